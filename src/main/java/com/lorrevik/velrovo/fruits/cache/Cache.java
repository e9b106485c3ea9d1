package com.lorrevik.velrovo.fruits.cache;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU memory cache of at most maxSize entries; the least recently used entry is dropped first and
 * reported through CallBack.onRemove.
 */
public class Cache<K, V> {
    private final LinkedHashMap<K, V> map;

    public interface CallBack<K, V> {
        V onMiss(K key);

        HashMap<K, V> onMisses(K key);

        void onRemove(K key, V value);

        void afterHit(K key, V value);
    }

    public Cache(final CallBack<K, V> callBack, final int maxSize) {
        map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                if (size() > maxSize) {
                    callBack.onRemove(eldest.getKey(), eldest.getValue());
                    return true;
                }
                return false;
            }
        };
    }

    public int getSize() {
        return map.size();
    }
}
