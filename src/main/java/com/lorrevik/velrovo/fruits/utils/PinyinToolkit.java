/*
 * Converts Chinese text to its full pinyin spelling by delegating to the shared CharacterParser
 * instance.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.lorrevik.wordorder.CharacterParser;

public class PinyinToolkit {

    /**
     * 汉字转全拼，如"首页"得"shouye"
     */
    public static String cn2Spell(String chinese) {
        return CharacterParser.getInstance().getSelling(chinese);
    }
}
