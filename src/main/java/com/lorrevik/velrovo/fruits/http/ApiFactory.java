/*
 * Builds typed client objects for an interface class by handing a base URL, the class and a new
 * header interceptor to ApiFactoryAgent.createApi, then returning its result. createApi and
 * updateApi read HttpConfig's server URL, and createPHPApi reads its PHP URL. Each call reads the
 * URL again and wraps the given Context in a fresh HttpRequestIntercepter.
 */
package com.lorrevik.velrovo.fruits.http;

import android.content.Context;

import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.utils.HttpConfig;
import com.velrovo.core.ApiFactoryAgent;

/**
 * description:HTTP工具
 */
public class ApiFactory {
    /**创建一个HTTP工具：获取URL*/
    public static <T> T createApi(Context context, Class<T> clazz) {
        String url = HttpConfig.getServerUrl();
        return ApiFactoryAgent.createApi(url, clazz, new HttpRequestIntercepter(context));
    }

    public static <T> T createApi(Class<T> clazz) {
        // Uses the application singleton as the Context, so callers that have none still get the
        // same headers.
        return createApi(BaseApplication.getInstance(), clazz);
    }

    /***
     * 处理文件上传，使用服务器URL创建HTTP工具
     * @param context
     * @param clazz
     * @return
     */
    public static <T> T updateApi(Context context, Class<T> clazz) {
        String url = HttpConfig.getServerUrl();
        return ApiFactoryAgent.createApi(url, clazz, new HttpRequestIntercepter(context));
    }

    /**创建一个HTTP工具：获取前缀URL*/
    public static <T> T createPHPApi(Context context, Class<T> clazz) {
        String url = HttpConfig.getPHPUrl();
        return ApiFactoryAgent.createApi(url, clazz, new HttpRequestIntercepter(context));
    }

}
