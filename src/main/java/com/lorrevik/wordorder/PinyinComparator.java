/*
 * Orders platform beans by their sortLetters labels: "↑" before everything, "#" after everything,
 * letters alphabetically. Both arguments must be the same one of the four bean types; otherwise
 * both labels stay empty and the pair compares as equal.
 */
package com.lorrevik.wordorder;

import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.AddFavoriteBean;
import com.velrovo.model.entities.CashFlowPlatBean;
import com.velrovo.model.entities.TenPlatformInnerBean;

import java.util.Comparator;

public class PinyinComparator<T> implements Comparator<T> {
    @SuppressWarnings("unchecked")
    @Override
    public int compare(T t1, T t2) {
        String sortLetters1 = "";
        String sortLetters2 = "";

        if (t1 instanceof PlatformBean && t2 instanceof PlatformBean) {
            sortLetters1 = ((PlatformBean) t1).getSortLetters();
            sortLetters2 = ((PlatformBean) t2).getSortLetters();
        } else if (t1 instanceof AddFavoriteBean && t2 instanceof AddFavoriteBean) {
            sortLetters1 = ((AddFavoriteBean) t1).getSortLetters();
            sortLetters2 = ((AddFavoriteBean) t2).getSortLetters();
        } else if (t1 instanceof TenPlatformInnerBean && t2 instanceof TenPlatformInnerBean) {
            sortLetters1 = ((TenPlatformInnerBean) t1).getSortLetters();
            sortLetters2 = ((TenPlatformInnerBean) t2).getSortLetters();
        } else if (t1 instanceof CashFlowPlatBean && t2 instanceof CashFlowPlatBean) {
            sortLetters1 = ((CashFlowPlatBean) t1).getSortLetters();
            sortLetters2 = ((CashFlowPlatBean) t2).getSortLetters();
        }

        // 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        if (sortLetters1.equals(sortLetters2)) {
            return 0;
        } else if (sortLetters1.equals("↑") || sortLetters2.equals("#")) {
            return -1;
        } else if (sortLetters1.equals("#") || sortLetters2.equals("↑")) {
            return 1;
        } else {
            // Single uppercase letters compare by char difference, e.g. "C" against "A" gives 2.
            return sortLetters1.compareTo(sortLetters2);
        }
    }

}
