/*
 * Builds Retrofit API proxies whose requests carry client headers held in static fields. Callers
 * set those fields once through initApiConfig, then call createApi, which builds a new RestAdapter
 * under api_lock and returns restAdapter.create(clazz). The endpoint is the caller's prefix unless
 * the interface has a @UrlPrefix method. A custom interceptor replaces the default header logic.
 */
package com.velrovo.core;

import com.velrovo.annotation.AnnotatedFinder;

import java.util.HashMap;
import java.util.Map;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class ApiFactoryAgent {
    private static Map<String, Object> cache = new HashMap<String, Object>();

    private static Map<String, RestAdapter> cacheRestAdapter = new HashMap<String, RestAdapter>();
    private static String mUsn;
    private static String mToken;
    private static String mClientVersion;
    /**
     * Shared monitor for every adapter build, so concurrent callers build one at a time.
     */
    public static Byte[] api_lock = new Byte[0];

    private ApiFactoryAgent() {
    }

    /**
     * The values are read at request time, so calling this after an API is created still changes
     * that API's headers.
     */
    public static void initApiConfig(String usn, String token, String clientVersion) {
        mUsn = usn;
        mToken = token;
        mClientVersion = clientVersion;
    }

    @SuppressWarnings("All")
    public static <T> T createApi(String perfixUrl, Class<T> clazz, RequestInterceptor requestInterceptor) {
        synchronized (api_lock) {
            // A read timeout of 0 is always passed here; the nested lock on the same monitor is
            // reentrant, so it does not deadlock.
            return createApi(clazz, 0, perfixUrl, requestInterceptor);
        }
    }

    private static <T> T createApi(Class<T> clazz, long readTimeout, String apiUrlPrefix, RequestInterceptor requestInterceptor) {
        RestAdapter restAdapter;
        synchronized (api_lock) {
            restAdapter = restBuild(clazz, readTimeout, apiUrlPrefix, requestInterceptor);
        }
        return restAdapter.create(clazz);
    }

    private static <T> RestAdapter restBuild(Class<T> clazz, long readTimeout, String apiUrlPrefix, RequestInterceptor requestInterceptor) {
        RestAdapter.Builder builder = new RestAdapter.Builder();
        if (requestInterceptor != null) {
            builder.setRequestInterceptor(requestInterceptor);
        } else {
            // The default interceptor reads the static fields on each request, not when the API is
            // built.
            builder.setRequestInterceptor(new RequestInterceptor() {
                @Override
                public void intercept(RequestFacade request) {
                    final String clientVersion = mClientVersion;
                    final String deviceType = "android";
                    final String token = mToken;
                    final String usn = mUsn;
                    request.addHeader("client_version", clientVersion);
                    request.addHeader("device", deviceType);
                    // token and usn are sent only when non-null and non-empty; client_version and
                    // device are always added.
                    if (!ApiFactoryAgent.isEmpty(token)) {
                        request.addHeader("token", token);
                    }
                    if (!ApiFactoryAgent.isEmpty(usn)) {
                        request.addHeader("usn", usn);
                    }
                }
            });
        }
        // For example, ActionApi has no @UrlPrefix method, so the caller's prefix becomes the
        // endpoint.
        String urlPreFix = AnnotatedFinder.getUrlPreFix(clazz, apiUrlPrefix);
        builder.setEndpoint(urlPreFix);
        // The OkHttp client comes from OkHttpUtils with the requested read timeout.
        builder.setClient(new OkClient(OkHttpUtils.getInstance(readTimeout)));
        builder.setLogLevel(RestAdapter.LogLevel.BASIC);
        return builder.build();
    }

    /**
     * Null and "" both count as empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
