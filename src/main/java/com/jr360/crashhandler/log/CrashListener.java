/*
 * Callbacks for shutting the app down after an uncaught exception and for sending a saved crash
 * file.
 */
package com.jr360.crashhandler.log;

import java.io.File;

public interface CrashListener {
    void closeApp(Thread thread, Throwable ex);

    /**
     * 发送异常信息到服务器
     */
    void sendFile(File file);
}
