/*
 * Both methods build the path as APP_CACHE plus key, so loadData finds what savaData wrote under
 * the same key; T is not checked here.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.lanreza.cocount.util.PathCommonDefines;
import com.lanreza.cocount.util.SerializeUtil;

/**
 * 列表缓存：对象序列化到 APP_CACHE 下以 key 命名的文件，没有缓存时 loadData 返回 null
 */
public class CacheUtil {

    public static <T> T loadData(String key) {
        return new SerializeUtil<T>().readDataToFile(PathCommonDefines.APP_CACHE + key);
    }

    public static <T> void savaData(T data, String key) {
        new SerializeUtil<T>().writeDataToFile(data, PathCommonDefines.APP_CACHE + key);
    }
}
