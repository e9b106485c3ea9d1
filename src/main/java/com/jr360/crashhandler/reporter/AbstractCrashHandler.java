/*
 * Subclasses supply only sendReport; the rest installs this object as the process-wide handler
 * and, on a crash, writes the trace and reports it on the crashing thread. It then calls closeApp,
 * so the crash still ends the process.
 */
package com.jr360.crashhandler.reporter;

import android.content.Context;

import com.jr360.crashhandler.log.CrashListener;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Becomes the default uncaught-exception handler when built: a crash is written to
 * files/crash/&lt;time&gt;.log, handed to sendReport, and then passed on to the handler it replaced.
 */
public abstract class AbstractCrashHandler implements Thread.UncaughtExceptionHandler, CrashListener {
    protected final Context mContext;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    public AbstractCrashHandler(Context ctx) {
        mContext = ctx;
        // The previous handler must be read before setDefaultUncaughtExceptionHandler(this).
        // Swapping the two lines would store this object, and closeApp would then call itself
        // forever.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    protected abstract void sendReport(String name, String event, File log);

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            File dir = new File(mContext.getFilesDir(), "crash");
            dir.mkdirs();
            File log = new File(dir, System.currentTimeMillis() + ".log");
            PrintWriter writer = new PrintWriter(new FileWriter(log));
            ex.printStackTrace(writer);
            // Closing flushes the trace to disk before sendReport gets the file.
            writer.close();
            sendFile(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the process is ended even when writing or reporting threw.
        closeApp(thread, ex);
    }

    @Override
    public void sendFile(File file) {
        sendReport(file.getName(), "crash", file);
    }

    @Override
    public void closeApp(Thread thread, Throwable ex) {
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
