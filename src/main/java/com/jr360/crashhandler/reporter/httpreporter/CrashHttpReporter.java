/*
 * Uploads crash logs to a remote log store in two steps that share one CrashInfo object.
 * setCrashInfo posts a "start" record and keeps the log id the server returns. The sendReport
 * override reads a saved crash log file and posts its text as a "crash" record, tagged with that
 * id and the current time. It deletes the file once the server accepts it.
 */
package com.jr360.crashhandler.reporter.httpreporter;

import android.content.Context;
import android.util.Log;

import com.jr360.crashhandler.api.CrashApi;
import com.jr360.crashhandler.modle.CrashInfo;
import com.jr360.crashhandler.modle.ResponseLogStash;
import com.jr360.crashhandler.reporter.AbstractCrashHandler;
import com.jr360.crashhandler.util.CrashUtil;
import com.velrovo.core.ApiFactoryAgent;

import java.io.File;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 处理exception，send到服务器log库中
 */

public class CrashHttpReporter extends AbstractCrashHandler {
    /**
     * Set by setCrashInfo and then reused for every crash upload, which overwrites its fields in
     * place.
     */
    private CrashInfo crashInfo;
    /**
     * Log id that links crash uploads to the start record. It is filled by setLogId or by a
     * successful start call, and stays null until one of them runs.
     */
    private String logId;

    public CrashHttpReporter(Context ctx) {
        super(ctx);
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * Sends the start record with an empty log id and a zero crash time. Only on success do logId
     * and the caller's callback receive the server's data. A failed request leaves logId as it was
     * and never calls the callback.
     */
    public void setCrashInfo(final CrashInfo crashInfo, final Callback<String> callback) {
        this.crashInfo = crashInfo;
        // Unlike the one in sendReport, this API instance adds no Accept-Encoding header.
        CrashApi crashApi = ApiFactoryAgent.createApi("http://api.crashreport.example", CrashApi.class, null);
        crashInfo.setLogType("start");
        crashInfo.setLogId("");
        crashInfo.setCrashTime(0L);
        crashApi.logStash(crashInfo, new Callback<ResponseLogStash>() {
            @Override
            public void success(ResponseLogStash responseLogStash, Response response) {
                logId = responseLogStash.getData();
                callback.success(responseLogStash.getData(), response);
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    @Override
    protected void sendReport(String name, String event, final File log) {
        Log.e("CrashHttpReporter", "deleteLog");
        String content = null;
        try {
            content = CrashUtil.readFile(log.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure nothing is sent, and the log file stays on disk.
            return;
        }
        CrashApi crashApi = ApiFactoryAgent.createApi("http://api.crashreport.example", CrashApi.class, new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Accept-Encoding", "gzip");
            }
        });
        crashInfo.setCrashInfo(content);
        crashInfo.setLogType("crash");
        // Uses whatever logId holds now, which may be null if the start call has not succeeded
        // yet.
        crashInfo.setLogId(logId);
        crashInfo.setCrashTime(System.currentTimeMillis());
        crashApi.logStash(crashInfo, new Callback<ResponseLogStash>() {
            @Override
            public void success(ResponseLogStash responseLogStash, Response response) {
                // The file is deleted only after a successful upload, so a failed upload leaves it
                // in place.
                deleteLog(log);
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * delete finished log
     */
    private void deleteLog(File log) {
        Log.d("CrashHttpReporter", "delete: " + log.getName());
        log.delete();

    }

}
