/*
 * Builds one shared OkHttpClient lazily under the class lock, with connect and read timeouts, a
 * response cache in the temp directory, and an interceptor that sets the User-Agent header on each
 * request. A positive readTimeout returns a clone with only that timeout changed; zero or less
 * returns the shared client.
 */
package com.velrovo.core;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * One OkHttpClient configured from HttpConfig; a positive readTimeout (seconds) gets a copy with
 * that read timeout.
 */
public class OkHttpUtils {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstance(long readTimeout) {
        if (client == null) {
            client = new OkHttpClient();
            client.setConnectTimeout(HttpConfig.HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS);
            client.setReadTimeout(HttpConfig.HTTP_READ_TIMEOUT, TimeUnit.SECONDS);
            // The size setting is in megabytes, e.g. 10 gives 10485760 bytes.
            client.setCache(new Cache(new File(System.getProperty("java.io.tmpdir"), HttpConfig.RESPONSE_CACHE),
                    HttpConfig.RESPONSE_CACHE_SIZE * 1024 * 1024));
            client.interceptors().add(chain -> chain.proceed(chain.request().newBuilder()
                    .header("User-Agent", HttpConfig.HTTP_USER_AGENT).build()));
        }
        if (readTimeout <= 0) {
            return client;
        }
        // The timeout is set on the clone, so the shared client keeps its configured read timeout.
        OkHttpClient copy = client.clone();
        copy.setReadTimeout(readTimeout, TimeUnit.SECONDS);
        return copy;
    }
}
