/*
 * Orders PlatformBean by sort letters through the shared compareLetters rule, so platforms and
 * platform services sort alike.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import com.velrovo.model.dbmodel.PlatformBean;

import java.util.Comparator;

/**
 * 平台信息按拼音首字母排序：A-Z在前，"#"排在最后
 */
public class PlatFormInfoComparator implements Comparator<PlatformBean> {

    @Override
    public int compare(PlatformBean o1, PlatformBean o2) {
        return PlatServicePinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
