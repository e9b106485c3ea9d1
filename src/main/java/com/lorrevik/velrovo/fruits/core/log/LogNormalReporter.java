/*
 * Reports a log bundle by posting its LogEvent on the bus registered under LogReport.TAG, doing
 * the same work as the knife reporter but built with a different log type.
 */
package com.lorrevik.velrovo.fruits.core.log;

import com.jr360.timber.log.Timber;
import com.velrovo.core.LogReport;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.entities.LogBundle;
import com.velrovo.model.entities.LogEvent;
import com.velrovo.model.entities.LogType;

public class LogNormalReporter extends LogCenterReporter implements ILogDispatcher {

    public LogNormalReporter() {
        super(LogType.NOMARL);
    }

    @Override
    protected void reporter(LogBundle bundle) {
        final LogEvent logEvent = bundle.getLogEvent();
        // There is no null check here, so if getBus returns null this line throws.
        BusProviderNew.instance.getBus(LogReport.TAG).post(logEvent);
        Timber.e("LogNormalReporter " + "dispatcher this log event finish......");
    }
}
