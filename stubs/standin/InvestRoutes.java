package standin;

import com.google.gson.JsonObject;
import com.lorrevik.velrovo.fruits.utils.Calc;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.InvestmentRewardBean;
import com.velrovo.model.entities.InvestmentRewardResponse;
import com.velrovo.model.entities.NormalBean;
import com.velrovo.model.entities.RechargeWithdrawBean;
import com.velrovo.model.entities.Record;
import com.velrovo.model.entities.Reward;
import com.velrovo.model.request.PostNewDiaryData;
import com.velrovo.model.request.RecommendPlatform;
import com.velrovo.model.response.PrincipalAccount;
import com.velrovo.model.response.Repayments;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for the investment and repayment endpoints (TradeApi, InvestmentApi). A user's investments are
 * the records of {@link Store#INVESTMENT_RECORDS} with the user's usn plus the seed's crawled records
 * ("investmentRecords") of the platforms the user has bound. Each record's repayment plan is worked out
 * from its money, rate, period and profit method; a term counts as received once its day is past.
 * Lists are in the app's paging: "rows" is the first index, "offset" the count (0: all).
 */
final class InvestRoutes implements StandIn.Area {
    static final String OK = "1200000";
    /** Calc's profit methods by code (Calc.matchProfitMethods). */
    static final String[] METHODS = {"其它", "按月返息 到期返本", "一次性还本付息", "每月等额本息", "等额本金", "等本等息",
            "月还息按季等额本金", "按日返息", "标满付息，到期还本", "利息复投"};

    /** One term of a record's repayment plan. */
    static final class Term {
        Plan plan;
        int no;
        long date;
        double principal, interest;

        boolean received() {
            return date < today();
        }
    }

    /** A record with its dates and plan. */
    static final class Plan {
        InvestmentRecord rec;
        long invested, bearing;
        final List<Term> terms = new ArrayList<>();

        double got(boolean principal) {
            double s = 0;
            for (Term t : terms) if (t.received()) s += principal ? t.principal : t.interest;
            return s;
        }

        Term next() {
            for (Term t : terms) if (!t.received()) return t;
            return null;
        }

        String state() {
            return bearing > today() ? "FINANCING" : next() == null ? "INVEST_END" : "REPAYMENT";
        }

        /** "ALL", "INVEST_END", else (INVESTING, REPAYMENT) the records not ended. */
        boolean in(String states) {
            return states == null || "ALL".equals(states) || "INVEST_END".equals(states) == "INVEST_END".equals(state());
        }
    }

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        s.post("/web-inner/trade/api/v1/getInvestmentRecords", q -> {
            long from = num(q.field("startTime")), to = num(q.field("endTime"));
            List<Plan> all = plans(st, q.field("usn"), p -> p.invested >= from && p.invested <= to);
            double sum = 0;
            for (Plan p : all) sum += p.rec.getMoney();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("investmentRecords", map(page(all, q.field("rows"), q.field("offset")), InvestRoutes::detail));
            r.put("sum", money(sum));
            return Collections.singletonMap("result", r);
        });
        s.post("/web-inner/trade/api/v1/getRewardByPeriod", q -> {
            long from = num(q.field("startTime")), to = num(q.field("endTime"));
            String state = q.field("state");
            List<Term> all = terms(st, q.field("usn"), t -> t.date >= from && t.date <= to
                    && ("1".equals(state) ? !t.received() : !"2".equals(state) || t.received()));
            if ("2".equals(state)) Collections.reverse(all);
            double sum = 0;
            for (Term t : all) sum += t.principal + t.interest;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("repayments", map(page(all, q.field("rows"), q.field("offset")), InvestRoutes::term));
            r.put("sum", money(sum));
            return Collections.singletonMap("result", r);
        });
        // TradeApi (calendar: year and month) and InvestmentApi (by platform or month) share the path.
        s.post("/web-inner/trade/api/v1/getRepaymentRecords", q -> {
            String state = q.field("state"), code = q.field("platformCode"), ym = month(q);
            boolean byPlatform = "PLATFORM".equals(q.field("dimension"));
            return ok(map(terms(st, q.field("usn"), t -> repayState(t, state)
                    && (byPlatform ? code != null && code.equals(t.plan.rec.getPlatformCode()) : date(t.date).startsWith(ym))),
                    InvestRoutes::term));
        });
        // The repayment plan of one record (the detail screen's second tab).
        s.post("/web-inner/trade/api/v1/getRewardsByInvestmentId", q -> ok(map(terms(st, q.field("usn"),
                t -> Objects.equals(t.plan.rec.getInvestmentId(), q.field("investmentId"))), InvestRoutes::term)));
        s.post("/web-inner/trade/api/v1/getTodayInvest", q ->
                ok(map(plans(st, q.field("usn"), p -> p.invested == today()), InvestRoutes::detail)));
        s.post("/web-inner/trade/api/v1/getTodayRepayment", q ->
                ok(map(terms(st, q.field("usn"), t -> t.date == today()), InvestRoutes::term)));
        s.post("/web-inner/trade/api/v1/getInvestmentRecordsByMonth", q -> {
            String ym = month(q), state = q.field("state");
            return ok(map(plans(st, q.field("usn"), p -> p.in(state) && date(p.invested).startsWith(ym)), InvestRoutes::detail));
        });
        s.post("/web-inner/trade/api/v1/getInvestmentRecordsByPlatform", q -> {
            String code = q.field("platformCode"), state = q.field("state"), after = q.field("investmentRecordId");
            List<Plan> all = plans(st, q.field("usn"), p -> code != null && code.equals(p.rec.getPlatformCode()) && p.in(state));
            double sum = 0;
            int from = 0;
            for (int i = 0; i < all.size(); i++) {
                sum += all.get(i).rec.getMoney();
                if (Objects.equals(all.get(i).rec.getInvestmentId(), after)) from = i + 1;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("invests", map(page(all, "" + from, q.field("rows")), InvestRoutes::detail));
            r.put("investCount", "" + all.size());
            r.put("sumMoney", money(sum));
            return ok(r);
        });
        s.post("/web-inner/trade/api/v1/getPrincipalAccount", q -> {
            boolean byMonth = "MONTH".equals(q.field("dimension"));
            String states = q.field("states");
            Map<String, PrincipalAccount> groups = new LinkedHashMap<>();
            for (Plan p : plans(st, q.field("usn"), p -> p.in(states))) {
                PrincipalAccount a = account(groups, byMonth ? date(p.invested).substring(0, 7) : p.rec.getPlatformCode(), p.rec, p.invested);
                a.setTotalPrincical(money(Double.parseDouble(a.getTotalPrincical()) + p.rec.getMoney()));
                a.setTotalRepayment(money(Double.parseDouble(a.getTotalRepayment()) + p.got(true) + p.got(false)));
                a.setCount(a.getCount() + 1);
            }
            return ok(new ArrayList<>(groups.values()));
        });
        s.post("/web-inner/trade/api/v1/getRepaymentAccount", q -> {
            boolean byMonth = "MONTH".equals(q.field("dimension"));
            String state = q.field("state");
            Map<String, PrincipalAccount> groups = new LinkedHashMap<>();
            for (Term t : terms(st, q.field("usn"), t -> repayState(t, state))) {
                PrincipalAccount a = account(groups, byMonth ? date(t.date).substring(0, 7) : t.plan.rec.getPlatformCode(), t.plan.rec, t.date);
                a.setTotalPrincical(money(Double.parseDouble(a.getTotalPrincical()) + t.principal + t.interest));
                a.setTotalRepayment(a.getTotalPrincical());
                a.setCount(a.getCount() + 1);
            }
            return ok(new ArrayList<>(groups.values()));
        });
        // The detail screen sends no usn in the body: the interceptor's header names the user.
        s.post("/web-inner/trade/api/v1/getInvestmentRecord", q -> {
            List<Plan> one = plans(st, q.usn(), p -> Objects.equals(p.rec.getInvestmentId(), q.field("investmentId")));
            return one.isEmpty() ? Collections.singletonMap("code", "1200001") : ok(detail(one.get(0)));
        });
        // Income calendar (old): the plan's terms by day between two "yyyy-MM-dd" dates.
        s.get("/bjsv2/investment/api/v1/getInvestmentReward/{usn}/{startDate}/{endDate}", q -> {
            long from = day(q.var("startDate")), to = day(q.var("endDate"));
            Map<Long, InvestmentRewardResponse> days = new LinkedHashMap<>();
            for (Term t : terms(st, q.var("usn"), t -> t.date >= from && t.date <= to)) {
                InvestmentRewardResponse d = days.get(t.date);
                if (d == null) {
                    days.put(t.date, d = new InvestmentRewardResponse());
                    d.setCalendar(t.date);
                }
                InvestmentRewardBean b = new InvestmentRewardBean();
                b.setCalendar(t.date);
                b.setNo(t.no);
                b.setIncome(t.interest);
                b.setPrincipal(t.principal);
                b.setMoney(t.plan.rec.getMoney());
                b.setRate(t.plan.rec.getRate());
                b.setPlatformName(t.plan.rec.getPlatformName());
                b.setPlatformLogoImg(t.plan.rec.getPlatformLogoImg());
                b.setProductName(t.plan.rec.getProductName());
                d.getInvestmentRewardList().add(b);
            }
            return new ArrayList<>(days.values());
        });
        // Withdraw list (ui.pay): the seed platforms, numbered from 1, "step" from "start".
        s.get("/bjsv2/platform/api/v1/getBusinessList/{start}/{step}", q -> {
            List<RechargeWithdrawBean> all = new ArrayList<>();
            for (RecommendPlatform p : st.seedList("platforms", RecommendPlatform.class)) {
                RechargeWithdrawBean b = new RechargeWithdrawBean();
                b.setId((long) all.size() + 1);
                b.setCode(p.getPlatformCode());
                b.setPlatformName(p.getPlatformName());
                b.setLogoImg(p.getPlatformLogoImg());
                b.setIntor(p.getIntor());
                b.setPlatformWebsite(LinkedRoutes.str(LinkedRoutes.platform(st, p.getPlatformCode()), "platformWebsite"));
                all.add(b);
            }
            return Collections.singletonMap("platforms", page(all, q.var("start"), q.var("step")));
        });
        // The platform's own recharge and withdraw pages, by the number above.
        s.get("/bjsv2/platformUrl/api/v1/getPlatformUrl/{id}", q -> {
            List<JsonObject> all = st.seedList("platforms", JsonObject.class);
            int i = (int) num(q.var("id")) - 1;
            if (i < 0 || i >= all.size()) return null;
            Map<String, String> r = new LinkedHashMap<>();
            r.put("rechargeUrl", LinkedRoutes.str(all.get(i), "platformWebsite") + "/recharge");
            r.put("withdrawUrl", LinkedRoutes.str(all.get(i), "platformWebsite") + "/withdraw");
            return r;
        });
        // A manual record: "0" when the user's record is gone.
        s.get("/bjsv2/investment/api/v1/deleteInvestmentRecordEntrting/{id}", q -> {
            NormalBean r = new NormalBean();
            r.result = st.<InvestmentRecord>list(Store.INVESTMENT_RECORDS).removeIf(m ->
                    q.usn().equals(m.getUsn()) && q.var("id").equals(m.getInvestmentId())) ? "0" : "1";
            return r;
        });
        s.post("/bjsv2/investment/api/v1/updateInvestmentRecordEntrting", q -> {
            PostNewDiaryData d = q.body(PostNewDiaryData.class);
            for (InvestmentRecord m : st.<InvestmentRecord>list(Store.INVESTMENT_RECORDS)) {
                if (Objects.equals(m.getUsn(), d.getUsn()) && Objects.equals(m.getInvestmentId(), d.getInvestmentId())) return fill(m, d);
            }
            return null;
        });
    }

    /** A manual record as DiaryEditActivity posts it (add and edit); days: its term in days. */
    static InvestmentRecord fill(InvestmentRecord m, PostNewDiaryData d) {
        m.setUsn(d.getUsn());
        m.setDataSource("MANUAL");
        m.setPlatformCode(d.getPlatformCode());
        m.setPlatformName(d.getPlatformName());
        m.setPlatformLogoImg(d.getPlatformLogoImg());
        m.setInvestmentName(d.getInvestmentName());
        m.setProductName(d.getProductName());
        m.setMoney(dbl(d.getMoney()));
        m.setRate(dbl(d.getRate()));
        m.setPeriod((int) dbl(d.getPeriod()));
        m.setPeriodType((int) dbl(d.getPeriodType()));
        m.setProfitMethods((int) dbl(d.getProfitMethods()));
        m.setBearingDate(d.getBearingDate());
        m.setManageRate(dbl(d.getManageRate()));
        m.setTenderRate(d.getTenderRate());
        m.setContinueviRate(d.getContinueviRate());
        m.setOfflineRate(d.getOfflineRate());
        m.setExtraRate(d.getExtraRate());
        m.setRemark(d.getRemark());
        Plan p = plan(m);
        m.setDays((int) ((p.terms.get(p.terms.size() - 1).date - p.bearing) / 86400000L));
        return m;
    }

    /** The user's records (manual, then crawled), newest investment first. */
    static List<Plan> plans(Store st, String usn, Predicate<Plan> keep) {
        List<InvestmentRecord> recs = new ArrayList<>();
        for (InvestmentRecord m : st.<InvestmentRecord>list(Store.INVESTMENT_RECORDS)) if (Objects.equals(m.getUsn(), usn)) recs.add(m);
        Set<String> bound = st.set(Store.BOUND_PLATFORMS, usn);
        for (InvestmentRecord m : st.seedList("investmentRecords", InvestmentRecord.class)) if (bound.contains(m.getPlatformCode())) recs.add(m);
        List<Plan> out = new ArrayList<>();
        for (InvestmentRecord m : recs) {
            Plan p = plan(m);
            if (keep.test(p)) out.add(p);
        }
        out.sort(Comparator.comparingLong((Plan p) -> p.invested).reversed());
        return out;
    }

    static List<Term> terms(Store st, String usn, Predicate<Term> keep) {
        List<Term> out = new ArrayList<>();
        for (Plan p : plans(st, usn, p -> true)) for (Term t : p.terms) if (keep.test(t)) out.add(t);
        out.sort(Comparator.comparingLong(t -> t.date));
        return out;
    }

    /**
     * Terms from the bearing day as the app's calculator (Calc) works them out for the record's profit method,
     * periodType (1 months, 2 days), rate, fees and rewards. Where Calc has none (method 0 其它, or a method it
     * does not work out by days): one term at the end for days and for 一次性还本付息 (2); else one per month, the
     * principal split evenly for the instalment methods (3-6) or paid with the last term; simple interest,
     * money x rate% x years.
     */
    static Plan plan(InvestmentRecord m) {
        Plan p = new Plan();
        p.rec = m;
        p.invested = day(m.getStartTime() != null ? m.getStartTime() : m.getBearingDate());
        p.bearing = m.getBearingDate() != null ? day(m.getBearingDate()) : p.invested;
        int period = m.getPeriod() == null ? 0 : m.getPeriod(), method = m.getProfitMethods() == null ? 0 : m.getProfitMethods();
        boolean months = Integer.valueOf(1).equals(m.getPeriodType());
        double money = m.getMoney() == null ? 0 : m.getMoney(), interest = money * (m.getRate() == null ? 0 : m.getRate()) / 100
                * (months ? period / 12.0 : period / 365.0);
        Record calc = null;
        try {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(p.bearing);
            calc = Calc.calc(money, c, (double) period, (short) (m.getPeriodType() == null ? 0 : m.getPeriodType()),
                    m.getRate() == null ? 0 : m.getRate(), (short) 1, 0d, m.getManageRate() == null ? 0 : m.getManageRate(),
                    dbl(m.getTenderRate()), dbl(m.getOfflineRate()), dbl(m.getExtraRate()), dbl(m.getContinueviRate()), (short) method);
        } catch (RuntimeException e) {
            // Calc works out some methods by months only.
        }
        if (calc != null && calc.getRewards() != null && !calc.getRewards().isEmpty()) {
            for (Reward w : calc.getRewards()) {
                Term t = new Term();
                t.plan = p;
                t.no = w.getNo();
                t.date = w.getCalendar().getTimeInMillis();
                t.interest = w.getIncome();
                t.principal = w.getPrincipal();
                p.terms.add(t);
            }
            return p;
        }
        int n = months && method != 2 ? Math.max(period, 1) : 1;
        for (int i = 1; i <= n; i++) {
            Term t = new Term();
            t.plan = p;
            t.no = i;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(p.bearing);
            c.add(months ? Calendar.MONTH : Calendar.DATE, months ? (n == 1 ? period : i) : period);
            t.date = c.getTimeInMillis();
            t.interest = interest / n;
            t.principal = method >= 3 && method <= 6 ? money / n : i == n ? money : 0;
            p.terms.add(t);
        }
        return p;
    }

    /** The record as the detail, list and calendar answers show it. */
    static com.velrovo.model.response.InvestmentRecord detail(Plan p) {
        InvestmentRecord m = p.rec;
        com.velrovo.model.response.InvestmentRecord r = new com.velrovo.model.response.InvestmentRecord();
        int method = m.getProfitMethods() == null ? 0 : m.getProfitMethods();
        double money = m.getMoney() == null ? 0 : m.getMoney(), interest = 0;
        for (Term t : p.terms) interest += t.interest;
        r.setId(String.valueOf(m.getId() != null ? m.getId() : num(m.getInvestmentId())));
        r.setInvestmentId(m.getInvestmentId());
        r.setDataSource(m.getDataSource());
        r.setPlatformCode(m.getPlatformCode());
        r.setPlatformName(m.getPlatformName());
        r.setPlatformLogoImg(m.getPlatformLogoImg());
        r.setPlatformRoundLogoImg(m.getPlatformLogoImg());
        r.setInvestmentName(m.getProductName() != null ? m.getProductName() : m.getInvestmentName());
        r.setMoney(money(money));
        r.setRate(money(m.getRate() == null ? 0 : m.getRate()) + "%");
        r.setPeriod(m.getPeriod() + (Integer.valueOf(1).equals(m.getPeriodType()) ? "个月" : "天"));
        r.setPeriodCode("" + m.getPeriodType());
        r.setProfitMethods(METHODS[method >= 0 && method < METHODS.length ? method : 0]);
        r.setProfitMethodsCode("" + method);
        r.setStartTime(date(p.invested));
        r.setBearingDate(date(p.bearing));
        r.setEndTime(date(p.terms.get(p.terms.size() - 1).date));
        r.setEstimateIncome(money(interest));
        r.setTotalRepayment(money(money + interest));
        r.setHaveRepayment(money(p.got(true) + p.got(false)));
        r.setReceivedPrincipal(money(p.got(true)));
        r.setSumIncome(money(p.got(false)));
        r.setSaperateFlag("Y");
        r.setTotalTerms("" + p.terms.size());
        int done = 0;
        for (Term t : p.terms) if (t.received()) done++;
        r.setCurrentTerm("" + done);
        Term next = p.next();
        r.setNextDate(next == null ? "" : date(next.date));
        r.setNextIncome(next == null ? "0.00" : money(next.principal + next.interest));
        r.setState(p.state());
        r.setManageRate(money(m.getManageRate() == null ? 0 : m.getManageRate()));
        r.setManageFee(money(interest * (m.getManageRate() == null ? 0 : m.getManageRate()) / 100));
        r.setTenderRate(money(dbl(m.getTenderRate())));
        r.setTenderFee(money(money * dbl(m.getTenderRate()) / 100));
        r.setContinueRate(money(dbl(m.getContinueviRate())));
        r.setContinueFee(money(money * dbl(m.getContinueviRate()) / 100));
        r.setOfflineRate(money(dbl(m.getOfflineRate())));
        r.setOfflineFee(money(money * dbl(m.getOfflineRate()) / 100));
        // Calc: the extra reward is a sum, not a rate.
        r.setExtraRate(money(dbl(m.getExtraRate())));
        r.setExtraFee(money(dbl(m.getExtraRate())));
        r.setRemark(m.getRemark() == null ? "" : m.getRemark());
        return r;
    }

    static Repayments term(Term t) {
        InvestmentRecord m = t.plan.rec;
        Repayments r = new Repayments();
        r.setId(m.getInvestmentId() + "-" + t.no);
        r.setInvestmentId(m.getInvestmentId());
        r.setDataSource(m.getDataSource());
        r.setPlatformCode(m.getPlatformCode());
        r.setPlatformName(m.getPlatformName());
        r.setPlatformLogoImg(m.getPlatformLogoImg());
        r.setPlatformRoundLogoImg(m.getPlatformLogoImg());
        r.setProductName(m.getProductName());
        r.setInvestmentName(m.getInvestmentName());
        r.setMoney(money(m.getMoney() == null ? 0 : m.getMoney()));
        r.setRate(money(m.getRate() == null ? 0 : m.getRate()) + "%");
        r.setBearingDate(date(t.plan.bearing));
        r.setReturnDate(date(t.date));
        r.setPrincipal(money(t.principal));
        r.setInterest(money(t.interest));
        r.setRepayment(money(t.principal + t.interest));
        r.setIsSeparate("Y");
        r.setRepaymentType("REWARD"); // a term of an investment (not EXT_REWARD, CUR_FINANCIAL)
        r.setCurrentTerm("" + t.no);
        r.setTotalTerms("" + t.plan.terms.size());
        r.setState(t.received() ? "REPAYED" : "TO_REPAY");
        return r;
    }

    /** HAVEREPAY: received; WAITREPAY: still to come; else all. */
    private static boolean repayState(Term t, String state) {
        return "HAVEREPAY".equals(state) ? t.received() : !"WAITREPAY".equals(state) || !t.received();
    }

    private static PrincipalAccount account(Map<String, PrincipalAccount> groups, String key, InvestmentRecord m, long when) {
        PrincipalAccount a = groups.get(key);
        if (a == null) {
            a = new PrincipalAccount(m.getUsn(), date(when).substring(0, 7), m.getPlatformCode(), "0", "0",
                    m.getPlatformName(), m.getPlatformLogoImg(), m.getPlatformLogoImg(), 0, m.getDataSource());
            groups.put(key, a);
        }
        return a;
    }

    /** "yyyy-MM" of the request's year and month ("3" or "03"). */
    private static String month(Req q) {
        return q.field("year") + "-" + String.format(Locale.US, "%02d", num(q.field("month")));
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", OK);
        r.put("result", result);
        return r;
    }

    private static <T> List<T> page(List<T> all, String first, String count) {
        int from = (int) Math.min(num(first), all.size()), n = (int) num(count);
        return all.subList(from, n <= 0 ? all.size() : Math.min(all.size(), from + n));
    }

    private static <A, B> List<B> map(List<A> in, Function<A, B> f) {
        List<B> out = new ArrayList<>();
        for (A a : in) out.add(f.apply(a));
        return out;
    }

    static long today() {
        return day(date(System.currentTimeMillis()));
    }

    /** Midnight of a "yyyy-MM-dd" date or of a millisecond time. */
    static long day(String s) {
        if (s == null) return 0;
        if (s.matches("\\d+")) s = date(Long.parseLong(s));
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(ms);
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim().replace("%", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
