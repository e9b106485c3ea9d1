/*
 * Declares a contract for building a typed API from timeout, prefix and interceptor.
 */
package com.velrovo.core;

import retrofit.RequestInterceptor;

public abstract class ApiFactory {
    public abstract <T> T createApi(Class<T> clazz, long readTimeout, String apiUrlPrefix, RequestInterceptor requestInterceptor);
}
