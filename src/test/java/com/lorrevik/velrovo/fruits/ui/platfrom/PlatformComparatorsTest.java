/*
 * Checks two comparators on the same input: six PlatformBean and six PlatformServiceBean objects
 * get identical sort letters and are sorted with Collections.sort. The resulting letter order and
 * positions are then compared with expected strings. Collections.sort is stable, so equal letters
 * staying in arrival order shows that the comparators return zero for ties.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.PlatformServiceBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The A-Z lists sort by sort letter with "#" (names not starting with a letter) last, keeping arrival order within a letter. */
public class PlatformComparatorsTest {
    /**
     * Two "#" and two "H" entries at separate positions make ties visible: the H beans from
     * positions 2 and 4 must come out as H2 then H4.
     */
    private static final String[] LETTERS = {"#", "Q", "H", "#", "H", "A"};

    @Test
    public void lettersAscendWithHashLastAndTiesKeepTheirOrder() {
        List<PlatformBean> infos = new ArrayList<>();
        List<PlatformServiceBean> phones = new ArrayList<>();
        for (int i = 0; i < LETTERS.length; i++) {
            PlatformBean b = new PlatformBean();
            b.setSortLetters(LETTERS[i]);
            b.setPlatformCode("p" + i);
            infos.add(b);
            PlatformServiceBean s = new PlatformServiceBean();
            s.setSortLetters(LETTERS[i]);
            phones.add(s);
        }
        // A copy taken before sorting, so that indexOf gives each service bean's arrival position.
        List<PlatformServiceBean> arrived = new ArrayList<>(phones);
        Collections.sort(infos, new PlatFormInfoComparator());
        Collections.sort(phones, new PlatServicePinyinComparator());
        StringBuilder codes = new StringBuilder(), order = new StringBuilder();
        for (int i = 0; i < infos.size(); i++) {
            codes.append(infos.get(i).getSortLetters()).append(infos.get(i).getPlatformCode()).append(' ');
            order.append(phones.get(i).getSortLetters()).append(arrived.indexOf(phones.get(i))).append(' ');
        }
        // Traced: A from position 5 comes first, then H2, H4 and Q1, and the two "#" entries from
        // positions 0 and 3 come last.
        assertEquals("Ap5 Hp2 Hp4 Qp1 #p0 #p3 ", codes.toString());
        assertEquals("A5 H2 H4 Q1 #0 #3 ", order.toString());
    }
}
