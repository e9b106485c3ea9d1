/*
 * Stores an object as a Gson JSON string in Settings under a caller-chosen key and turns it back
 * into an object on read. save swallows every exception, so a failed write leaves the old value.
 * Both reads return null when the stored text cannot be parsed into the requested type. The Type
 * overload is for generic types such as List<Foo>, whose element class a plain Class cannot carry.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.lorrevik.velrovo.fruits.db.Settings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * <p>描述：用于缓存非分页的Json数据</p>
 */
@SuppressWarnings("unchecked")
public class JsonCache<T> {

    public JsonCache() {
    }

    public void save(String key, T result) {
        try {
            Gson gson = new Gson();
            String bjson = gson.toJson(result);
            Settings.set(key, bjson);
        } catch (Exception e) {
        }
    }

    public T read(String key, Class<T> tClass) {
        String bjson = Settings.get(key);
        Gson mGson = new Gson();
        T t = null;
        try {
            t = mGson.fromJson(bjson, tClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }


    /**
     * T 可以是List循环获取
     * @param key
     * @param type
     * @return
     */
    public T read(String key, Type type) {
        String bjson = Settings.get(key);
        Gson mGson = new Gson();
        T t = null;
        try {
            t = mGson.fromJson(bjson, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }
}
