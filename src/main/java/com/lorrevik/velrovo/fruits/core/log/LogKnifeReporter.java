/*
 * Reports a log bundle by posting its LogEvent on the event bus registered under LogReport.TAG; as
 * a LogCenterReporter it runs only when it is the top of its chain.
 */
package com.lorrevik.velrovo.fruits.core.log;

import com.jr360.timber.log.Timber;
import com.squareup.otto.Bus;
import com.velrovo.core.LogReport;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.entities.LogBundle;
import com.velrovo.model.entities.LogEvent;
import com.velrovo.model.entities.LogType;

public class LogKnifeReporter extends LogCenterReporter implements ILogDispatcher {

    public LogKnifeReporter() {
        super(LogType.KNIFE);
    }

    @Override
    protected void reporter(LogBundle bundle) {
        final LogEvent logEvent = bundle.getLogEvent();
        final Bus bus = BusProviderNew.instance.getBus(LogReport.TAG);
        // When no bus is registered, the event is silently dropped with no log line.
        if (bus != null) {
            bus.post(logEvent);
            Timber.e("LogKnifeReporter dispatcher this log event finish......");
        }
    }
}
