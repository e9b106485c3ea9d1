/*
 * Groups platform names by first letter through LetterOrder, sorts them with the pinyin
 * comparator, and checks the order and the set of letters collected. Chinese names take their
 * pinyin initial, a Latin name its capital first letter, and a name starting with a digit "#",
 * which sorts last.
 */
package com.lorrevik.wordorder;

import com.velrovo.model.dbmodel.PlatformBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class LetterOrderTest {

    private static PlatformBean platform(String name) {
        PlatformBean bean = new PlatformBean();
        bean.setPlatformName(name);
        bean.setPlatformCode(name);
        return bean;
    }

    @Test
    public void platformsAreGroupedByFirstPinyinLetter() {
        List<PlatformBean> list = Arrays.asList(platform("中银理财"), platform("360金融"), platform("爱投资"),
                platform("bitLoan"), platform("宝点网"));
        Set<String> letters = new HashSet<>();
        // The returned collection is copied so that sorting works on a list of its own.
        List<PlatformBean> sorted = new ArrayList<>(LetterOrder.getInstance().filledPlatData(letters, list));
        Collections.sort(sorted, new PinyinComparator<PlatformBean>());

        List<String> order = new ArrayList<>();
        for (PlatformBean bean : sorted) order.add(bean.getSortLetters() + bean.getPlatformName());
        assertEquals(Arrays.asList("A爱投资", "BbitLoan", "B宝点网", "Z中银理财", "#360金融"), order);
        // The set also holds "↑", though no platform is sorted under it.
        assertEquals(new HashSet<>(Arrays.asList("↑", "A", "B", "Z", "#")), letters);
    }
}
