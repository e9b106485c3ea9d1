package com.lorrevik.velrovo.fruits.ui.investment;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.dbmodel.InvestmentRecord;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import standin.Store;

/** Shared by the investment and repayment tests: the logged-in user's records, as the account book stores them. */
public final class Invest {
    /** yyyy-MM-dd, days from today. */
    public static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** A record of the user invested and bearing on start; months > 0 pays monthly (method 1), else one term after days (periodType 2). */
    public static InvestmentRecord record(StandInRule server, String id, String code, String start, double money, int months, int days) {
        InvestmentRecord r = new InvestmentRecord();
        r.setId((long) (server.store.list(Store.INVESTMENT_RECORDS).size() + 1));
        r.setUsn(Book.USN);
        r.setInvestmentId(id);
        r.setDataSource("MANUAL");
        r.setPlatformCode(code);
        r.setPlatformName(code + " Lending");
        r.setProductName("Note " + id);
        r.setMoney(money);
        r.setRate(12.0);
        r.setPeriod(months > 0 ? months : days);
        r.setPeriodType(months > 0 ? 1 : 2);
        r.setProfitMethods(months > 0 ? 1 : 2);
        r.setStartTime(start);
        r.setBearingDate(start);
        r.setDays(months > 0 ? months * 30 : days);
        server.store.list(Store.INVESTMENT_RECORDS).add(r);
        return r;
    }

    /** The list inside a pull-to-refresh view (its first row is the pull header), null while not shown. */
    public static ListView list(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? null : ((PullToRefreshListView) v).getRefreshableView();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
