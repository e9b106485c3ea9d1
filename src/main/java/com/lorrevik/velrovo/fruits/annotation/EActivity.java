/*
 * Marks an activity class with a layout id and a page tag; LogKnife reads tag at runtime and
 * LogKnifeProcessor reads it during compilation.
 */
package com.lorrevik.velrovo.fruits.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EActivity {

    /**
     * activity layoutId Defaults to 0.
     */
    int value() default 0;

    /**
     * 页面名称拼音tag Defaults to "NONE_NAME".
     */
    String tag() default "NONE_NAME";

}
