/*
 * Checks the schedules Calc.calc works out for several repayment methods, chosen by method name
 * through matchProfitMethods, on loans from a fixed start day.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.velrovo.model.entities.Record;
import com.velrovo.model.entities.Reward;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class CalcTest {

    private static Record calc(double amount, double months, double yearRate, String method) {
        Calendar start = Calendar.getInstance();
        start.set(2016, Calendar.JANUARY, 15);
        // The helper passes (short) 1 in both short places and zeros for the six remaining
        // amounts, so only the amount, months, rate and method vary between tests.
        return Calc.calc(amount, start, months, (short) 1, yearRate, (short) 1, 0d, 0d, 0d, 0d, 0d, 0d,
                Calc.matchProfitMethods(method));
    }

    @Test
    public void monthlyInterestPrincipalAtTheEnd() {
        Record record = calc(10000, 6, 12, "按月返息 到期返本");
        // 10000 at 1 % a month pays 100 interest in each of 6 months, 600 in all. The principal
        // comes on the sixth entry, six months after the January start, which is July.
        assertEquals(600, record.getSum(), 1e-6);
        assertEquals(6, record.getRewards().size());
        assertEquals(100, record.getRewards().get(0).getSum(), 1e-6);
        Reward last = record.getRewards().get(5);
        assertEquals(10000, last.getPrincipal(), 1e-6);
        assertEquals(Calendar.JULY, last.getCalendar().get(Calendar.MONTH));
    }

    @Test
    public void equalInstalments() {
        Record record = calc(12000, 12, 12, "每月等额本息");
        // 1066.19 × 12 − 12000 ≈ 794.23 of interest, and the first month's interest is 12000 × 1 %
        // = 120.
        assertEquals(794.23, record.getSum(), 0.01);
        assertEquals(120, record.getRewards().get(0).getIncome(), 1e-6);
        assertEquals(1066.19, record.getRewards().get(0).getSum(), 0.01);
    }

    /** A daily rate of 12 / 365 % gives equal instalments the same interest as 12 % a year. */
    @Test
    public void equalInstalmentsAtADailyRate() {
        Calendar start = Calendar.getInstance();
        start.set(2016, Calendar.JANUARY, 15);
        Record record = Calc.calc(12000d, start, 12d, (short) 1, 12d / 365, (short) 2, 0d, 0d, 0d, 0d, 0d, 0d,
                Calc.matchProfitMethods("每月等额本息"));
        assertEquals(794.23, record.getSum(), 0.01);
    }

    @Test
    public void instalmentMethodsWorkOutASchedule() {
        Record record = calc(12000, 12, 12, "等额本金");
        // Equal principal of 1000 a month gives interest of 120, 110, …, 10, summing to 780. Flat
        // interest is 120 × 12 = 1440. With principal paid quarterly, the third entry pays 3000 of
        // principal plus 120 of interest, 3120.
        assertEquals(780, record.getSum(), 1e-6);
        assertEquals(10, record.getRewards().get(11).getIncome(), 1e-6);
        assertEquals(1440, calc(12000, 12, 12, "等本等息").getSum(), 1e-6);
        assertEquals(3120, calc(12000, 12, 12, "月还息按季等额本金").getRewards().get(2).getSum(), 1e-6);
    }

    @Test
    public void interestFirstPrincipalEntryCarriesNoIncome() {
        // Entry 1 is the principal repayment: it carries the 10000 and no income.
        Reward principal = calc(10000, 12, 12, "标满付息，到期还本").getRewards().get(1);
        assertEquals(0, principal.getIncome(), 1e-6);
        assertEquals(10000, principal.getSum(), 1e-6);
    }
}
