/*
 * Returns the value of a @UrlPrefix on any declared method of the class, or the given default when
 * none carries it.
 */
package com.velrovo.annotation;

import java.lang.reflect.Method;

public class AnnotatedFinder {
    public static <T> String getUrlPreFix(Class<T> clazz, String defaultUrlPrefix) {
        Method[] methods = clazz.getDeclaredMethods();
        for (Method m : methods) {
            if (!m.isBridge() && m.isAnnotationPresent(UrlPrefix.class)) {
                UrlPrefix annotation = m.getAnnotation(UrlPrefix.class);
                // When several methods are annotated, the last one in reflection order wins.
                defaultUrlPrefix = annotation.value();
            }
        }
        return defaultUrlPrefix;
    }
}
