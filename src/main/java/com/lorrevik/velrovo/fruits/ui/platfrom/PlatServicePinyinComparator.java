/*
 * Orders PlatformServiceBean by sort letters. compareLetters holds the rule and is package-visible
 * so PlatFormInfoComparator reuses it.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import com.velrovo.model.entities.PlatformServiceBean;

import java.util.Comparator;

/**
 * 平台客服按拼音首字母排序：A-Z在前，"#"排在最后
 */
public class PlatServicePinyinComparator implements Comparator<PlatformServiceBean> {

    @Override
    public int compare(PlatformServiceBean o1, PlatformServiceBean o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    /**
     * Equality is checked first, so two "#" values return 0. Otherwise "#" vs "B" gives 1, "B" vs
     * "#" gives -1, and other pairs use plain String order.
     */
    static int compareLetters(String s1, String s2) {
        if (s1.equals(s2)) {
            return 0;
        } else if (s1.equals("#")) {
            return 1;
        } else if (s2.equals("#")) {
            return -1;
        }
        return s1.compareTo(s2);
    }
}
