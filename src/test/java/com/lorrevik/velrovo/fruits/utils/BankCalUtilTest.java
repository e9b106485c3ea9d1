/*
 * Checks BankCalUtil's interest formulas and its day gap.
 */
package com.lorrevik.velrovo.fruits.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BankCalUtilTest {

    @Test
    public void interestAndDayGaps() {
        // 12000 at 1 % a month gives 120 × 1.01^12 / (1.01^12 − 1) ≈ 1066.19 per instalment.
        assertEquals(1066.19, BankCalUtil.mYDEBX(12000, 12, 12), 0.01);
        assertEquals(600, BankCalUtil.aRaYFX(10000, 12, 6, 1), 1e-9);
        // 10000 × 1.01^12 ≈ 11268.25.
        assertEquals(11268.25, BankCalUtil.yCFBFX(10000, 12, 12, 1), 0.01);
        // 172800000 ms is 2 × 86400000, that is, two days.
        assertEquals(2, BankCalUtil.dateGap("0", "172800000"));
    }
}
