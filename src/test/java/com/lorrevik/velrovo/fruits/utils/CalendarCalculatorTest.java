/*
 * Builds one investment record and fills a list of calendar days from it twice, checking that the
 * two calls share days rather than duplicating them, that the first repayment falls one month
 * after the bearing date, and the last day's sum.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.InvestmentRewardBean;
import com.velrovo.model.entities.InvestmentRewardResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalendarCalculatorTest {

    @Test
    public void manualRecordFillsOneDayPerRepayment() {
        InvestmentRecord record = new InvestmentRecord();
        record.setDataSource("1");
        record.setBearingDate("2016-01-15");
        record.setMoney(10000d);
        record.setPeriod(3);
        record.setPeriodType(1);
        record.setRate(12d);
        record.setProfitMethods(1);
        record.setManageRate(0d);
        record.setTenderRate("");
        record.setOfflineRate("");
        record.setExtraRate("");
        record.setContinueviRate("");

        List<InvestmentRewardResponse> days = new ArrayList<>();
        // The second call with the same record is expected to add a second entry to each existing
        // day instead of new days, which is why the list stays at three days while day one holds
        // two entries.
        CalendarCalculator.fillCalendarWithRecord(days, record);
        CalendarCalculator.fillCalendarWithRecord(days, record);

        assertEquals(3, days.size());
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(days.get(0).getCalendar());
        assertEquals(Calendar.FEBRUARY, first.get(Calendar.MONTH));
        assertEquals(15, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(2, days.get(0).getInvestmentRewardList().size());
        InvestmentRewardBean last = days.get(2).getInvestmentRewardList().get(0);
        // The 10000 principal plus one month's interest at 12% a year (10000 × 0.12 / 12 = 100)
        // gives 10100.
        assertEquals(10100, last.getSum(), 1e-6);
    }
}
