/*
 * Holds HTTP settings: connect and read timeouts, a response cache name and size, and user agent.
 */
package com.velrovo.core;

public class HttpConfig {
    public final static int HTTP_CONNECT_TIMEOUT = 15;
    public final static int HTTP_READ_TIMEOUT = 60;
    public final static String RESPONSE_CACHE = "http.txt";
    public final static int RESPONSE_CACHE_SIZE = 20;
    public final static String HTTP_USER_AGENT = "android";
}
