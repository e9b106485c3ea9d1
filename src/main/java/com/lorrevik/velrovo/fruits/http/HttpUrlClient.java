/*
 * Downloads the whole body at the fixed PHP_GET_PREFIX_URL with a plain GET and returns it decoded
 * as UTF-8 text; any connection or read failure reaches the caller as an IOException.
 */
package com.lorrevik.velrovo.fruits.http;

import com.lorrevik.velrovo.fruits.persistence.Constant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * description:HttpURLConnection 请求
 */
public class HttpUrlClient {

    /**获取PHP前缀URL的json文本*/
    public static String getPhpUrl() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(Constant.PHP_GET_PREFIX_URL).openConnection();
        try {
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Copies up to 1024 bytes per read until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
