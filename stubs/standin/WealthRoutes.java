package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.entities.CashFlowOutBean;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.CurrentInnerBean;
import com.velrovo.model.entities.CurrentProductOutBean;
import com.velrovo.model.entities.CurrentTotalInnerBean;
import com.velrovo.model.entities.MyAccountLogOutBean;
import com.velrovo.model.entities.MyAccountOutBean;
import com.velrovo.model.entities.TotalIncomeInnerBean;
import com.velrovo.model.entities.AvailableBalanceInnerBean;
import com.velrovo.model.response.ResponseCurrentFlow;
import com.velrovo.model.response.ResponseGetPlatformAccount;
import com.velrovo.model.response.ResponsePlatformAccountPreview;
import com.velrovo.model.response.ResposeTotalAccountPreview;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.LinkedRoutes.str;

/**
 * Stand-in for the wealth endpoints: the wealth tab (AccountApi.getWealthPreviewV14), total assets,
 * available balance and total income, the cash flow (AccountApi.getTradeRecords v2), one platform's
 * account and investments (TradeApi.getPlatformAccount v15), the reward account and its log
 * (AccountApi.getAccount/getAccountLog) and the current (huoqi) products and holdings.
 * A user's platform accounts are the platforms bound through {@link LinkedRoutes} (their balances from the
 * seed's "linked" section) plus one MANUAL account for the manual records; investments are those of
 * {@link InvestRoutes}. The seed's "wealth" section holds the current products and the current holdings
 * ("curFin", with their income logs), which a user has on the platforms bound; the reward account is the
 * cash red packets the user collected.
 */
final class WealthRoutes implements StandIn.Area {
    static final String OK = "1200000", NONE = "1200002";
    private static final Gson GSON = new Gson();

    /** One platform account of a user (or the MANUAL account of the manual records). */
    static final class Acc {
        String code, name, logo, dataSource, bindingId;
        double total, available, income, wait;
        int count;
    }

    /** One current holding: its product, its income log (oldest first) and its sums. */
    static final class CurFin {
        String id;
        JsonObject product;
        List<JsonObject> logs = new ArrayList<>();
        double total, income, yesterday, week, month;
    }

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        s.post("/web-inner/account/api/v14/wealthPreviewV14", q -> {
            String usn = q.field("usn");
            List<Acc> accs = accounts(st, usn);
            double total = 0, available = 0, income = 0, fin = 0;
            List<Object> rows = new ArrayList<>();
            for (Acc a : accs) {
                total += a.total;
                available += a.available;
                income += a.income;
                rows.add(LinkedRoutes.map("platformCode", a.code, "platformName", a.name, "platformLogoImg", a.logo,
                        "platformRoundLogoImg", a.logo, "dataSource", a.dataSource, "bindingId", a.bindingId, "code", "200",
                        "totalBalance", money(a.total), "availableBalance", money(a.available), "sumIncome", money(a.income),
                        "waitRepayment", money(a.wait), "investmentCount", "" + a.count));
            }
            for (CurFin c : curFins(st, usn)) fin += c.total;
            return LinkedRoutes.as(ResposeTotalAccountPreview.class, "code", OK, "result", LinkedRoutes.map(
                    "totalAccount", LinkedRoutes.map("totalBalance", money(total), "availableBalance", money(available),
                            "sumIncome", money(income), "totalFinanceAmount", money(fin),
                            "investmentCount", "" + InvestRoutes.plans(st, usn, p -> true).size()),
                    "platAccounts", rows));
        });
        // Total assets: every platform account, a page of them.
        s.post("/web-inner/account/api/v1/platformAccountPreview", q -> {
            List<Acc> accs = accounts(st, q.field("usn"));
            double total = 0;
            List<Object> rows = new ArrayList<>();
            for (Acc a : accs) total += a.total;
            for (Acc a : page(accs, q.field("pageNumber"), q.field("pageSize"))) {
                rows.add(LinkedRoutes.map("platformCode", a.code, "platformName", a.name, "platformLogoImg", a.logo,
                        "platformRoundLogoImg", a.logo, "dataSource", a.dataSource, "totalBalance", money(a.total),
                        "availableBalance", money(a.available), "sumIncome", money(a.income), "waitRepayment", money(a.wait)));
            }
            return LinkedRoutes.as(ResponsePlatformAccountPreview.class, "code", OK, "message", "success!", "result",
                    LinkedRoutes.map("totalAccount", LinkedRoutes.map("totalBalance", money(total)), "platAccounts", rows));
        });
        // Available balance: the bound platforms' balances, a page of them.
        s.post("/web-inner/account/api/v14/accountBalancePreview", q -> {
            String usn = q.field("usn");
            List<Acc> bound = new ArrayList<>();
            double sum = 0;
            for (Acc a : accounts(st, usn)) {
                if ("MANUAL".equals(a.dataSource)) continue;
                bound.add(a);
                sum += a.available;
            }
            List<Object> rows = new ArrayList<>();
            for (Acc a : page(bound, q.field("pageNumber"), q.field("pageSize"))) {
                rows.add(LinkedRoutes.map("usn", usn, "platformCode", a.code, "platformName", a.name, "code", "200",
                        "availableBalance", money(a.available), "platformLogoImg", a.logo, "platformRoundLogoImg", a.logo,
                        "dataSource", a.dataSource));
            }
            return single(AvailableBalanceInnerBean.class, LinkedRoutes.map("totalAvailableBalance", money(sum), "accountBalances", rows));
        });
        s.post("/web-inner/account/api/v19/totalIncomePreview", q -> {
            double sum = 0;
            List<Object> rows = new ArrayList<>();
            for (Acc a : accounts(st, q.field("usn"))) {
                sum += a.income;
                rows.add(LinkedRoutes.map("platformCode", a.code, "platformName", a.name, "platformRoundLogoImg", a.logo,
                        "dataSource", a.dataSource, "totalIncome", money(a.income)));
            }
            return single(TotalIncomeInnerBean.class, LinkedRoutes.map("totalIncome", money(sum), "incomes", rows));
        });
        // The cash flow: the trade records of every bound platform, newest first, a page of them, by month.
        s.post("/web-inner/trade/api/v2/getTradeRecords", q -> {
            List<JsonObject> all = new ArrayList<>();
            for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, q.field("usn"))) all.addAll(LinkedRoutes.trades(st, k.code));
            all.sort(Comparator.comparing((JsonObject t) -> str(t, "date")).thenComparing(t -> Integer.parseInt(str(t, "id"))).reversed());
            List<Object> rows = new ArrayList<>();
            for (JsonObject t : page(all, q.field("pageNumber"), q.field("pageSize"))) {
                int type = t.get("type").getAsInt();
                String date = str(t, "date");
                rows.add(LinkedRoutes.map("platformName", str(LinkedRoutes.platform(st, str(t, "platformCode")), "platformName"),
                        "tradeType", LinkedRoutes.TRADE_TYPES[type], "sign", type == 0 || type == 4 ? "RED" : type < 4 ? "GREEN" : null,
                        "tradeAmount", money(t.get("amount").getAsDouble()), "description", str(t, "description"),
                        "tradeDate", date, "sortLetters", date.substring(0, 4) + "年" + date.substring(5, 7) + "月"));
            }
            return LinkedRoutes.as(CashFlowOutBean.class, "code", OK, "result", rows);
        });
        // One platform's account of the data source asked for, its current holdings and a page of its
        // investments in the state asked for ("ALL": every one), after the investment id given ("-1": from the first).
        s.post("/web-inner/trade/api/v15/getPlatformAccount", q -> {
            String usn = q.field("usn"), code = q.field("platformCode"), state = q.field("state"), after = q.field("investmentRecordId");
            boolean manual = "MANUAL".equals(q.field("dataSource"));
            List<InvestRoutes.Plan> plans = InvestRoutes.plans(st, usn, p -> code != null && code.equals(p.rec.getPlatformCode())
                    && manual == "MANUAL".equals(p.rec.getDataSource()));
            LinkedRoutes.Binding k = manual ? null : LinkedRoutes.active(st, usn, code);
            if (k == null && plans.isEmpty()) return LinkedRoutes.as(ResponseGetPlatformAccount.class, "code", NONE);
            Acc a = manual ? manual(code, plans) : bound(st, usn, k);
            List<Object> records = new ArrayList<>();
            boolean started = after == null || "-1".equals(after);
            int rows = (int) num(q.field("rows"));
            for (InvestRoutes.Plan p : plans) {
                if (records.size() == rows) break;
                if (started && (state == null || "ALL".equals(state) || state.equals(p.state()))) records.add(InvestRoutes.detail(p));
                started |= String.valueOf(after).equals(p.rec.getInvestmentId());
            }
            List<Object> fins = new ArrayList<>();
            if (!manual) {
                for (CurFin c : curFins(st, usn)) {
                    if (!code.equals(str(c.product, "platformCode"))) continue;
                    fins.add(LinkedRoutes.map("curInvestId", c.id, "productName", str(c.product, "productName"),
                            "totalFinanceAmount", money(c.total), "yesterdayIncome", money(c.yesterday), "totalIncome", money(c.income),
                            "annualRate", str(c.product, "apr"), "platformCode", code, "platformLogoImg", str(c.product, "platformLogoImg"),
                            "platformRoundLogoImg", str(c.product, "platformLogoImg")));
                }
            }
            JsonObject p = manual ? null : LinkedRoutes.platform(st, code);
            return LinkedRoutes.as(ResponseGetPlatformAccount.class, "code", OK, "result", LinkedRoutes.map(
                    "account", LinkedRoutes.map("totalBalance", money(a.total), "availableBalance", money(a.available),
                            "waitRepayment", money(a.wait), "sumIncome", money(a.income)),
                    "investCurFinRecords", fins, "investmentRecords", records,
                    "accountUrl", p == null ? null : str(p, "platformWebsite") + "/account",
                    "purchase", p == null ? null : str(p, "platformWebsite") + "/buy"));
        });
        // The reward account: the cash red packets collected (nothing withdrawn here; withdrawing is the web page's).
        s.post("/web-inner/account/api/v1/getAccount", q -> {
            double sum = 0;
            for (JsonObject r : rewards(st, q.field("usn"))) sum += r.get("parValue").getAsDouble();
            return LinkedRoutes.as(MyAccountOutBean.class, "success", true, "data", LinkedRoutes.map("total", sum,
                    "available", sum, "withDrawalslock", 0, "sumWithDrawals", 0, "sumReward", sum, "estimateReward", 0));
        });
        // Its log, newest first, "limit" from "start".
        s.post("/web-inner/account/api/v1/getAccountLog", q -> {
            List<JsonObject> all = rewards(st, q.field("usn"));
            all.sort(Comparator.comparing((JsonObject r) -> str(r, "deadlineStart")).reversed());
            int start = (int) num(q.field("start")), limit = (int) num(q.field("limit"));
            List<Object> rows = new ArrayList<>();
            for (JsonObject r : all.subList(Math.min(start, all.size()), Math.min(start + limit, all.size()))) {
                rows.add(LinkedRoutes.map("showName", str(r, "hongbaoName"), "moneyType", "ADD", "money", str(r, "parValue"),
                        "time", str(r, "deadlineStart")));
            }
            return LinkedRoutes.as(MyAccountLogOutBean.class, "success", true, "data", rows);
        });
        // Current holdings: the sums and the holdings.
        s.post("/web-inner/curFin/api/v19/curFinPagepreview", q -> {
            double yesterday = 0, week = 0, month = 0, income = 0, total = 0;
            List<CurFin> fins = curFins(st, q.field("usn"));
            for (CurFin c : fins) {
                yesterday += c.yesterday;
                week += c.week;
                month += c.month;
                income += c.income;
                total += c.total;
            }
            return single(CurrentInnerBean.class, LinkedRoutes.map("yesterdayIncome", money(yesterday), "weekIncome", money(week),
                    "monthIncome", money(month), "totalIncome", money(income), "totalFinanceAmount", money(total), "invests", beans(fins)));
        });
        s.post("/web-inner/curFin/api/v19/incomePagePreview", q -> {
            List<CurFin> fins = curFins(st, q.field("usn"));
            double income = 0;
            for (CurFin c : fins) income += c.income;
            return single(CurrentTotalInnerBean.class, LinkedRoutes.map("totalIncome", money(income), "invests", beans(fins)));
        });
        // One holding's sums and its income log, newest first, "rows" from "offset".
        s.post("/web-inner/curFin/api/v14/getCurFinIncomePrePage", q -> {
            for (CurFin c : curFins(st, q.field("usn"))) {
                if (!c.id.equals(q.field("curFinInvestId"))) continue;
                List<Object> rows = new ArrayList<>();
                int from = (int) num(q.field("offset")), n = (int) num(q.field("rows"));
                for (int i = c.logs.size() - 1 - from; i >= 0 && rows.size() < n; i--) {
                    JsonObject l = c.logs.get(i);
                    rows.add(LinkedRoutes.map("logName", str(l, "logName"), "type", str(l, "type"), "value", str(l, "value"),
                            "time", "" + InvestRoutes.day(str(l, "time"))));
                }
                return LinkedRoutes.as(ResponseCurrentFlow.class, "code", OK, "result", LinkedRoutes.map(
                        "aresInvestCurFinRecord", LinkedRoutes.map("curInvestId", c.id, "productName", str(c.product, "productName"),
                                "totalFinanceAmount", money(c.total), "yesterdayIncome", money(c.yesterday),
                                "totalIncome", money(c.income), "annualRate", str(c.product, "apr"),
                                "platformCode", str(c.product, "platformCode")),
                        "curFinIncomeLogs", rows));
            }
            return LinkedRoutes.as(ResponseCurrentFlow.class, "code", NONE);
        });
        // The current products on sale, each marked followed when the user has its platform as a favourite.
        s.post("/web-inner/altair/v1/buildHuoQiPage", q -> {
            String usn = q.field("usn");
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement e : wealth(st).getAsJsonArray("currentProducts")) {
                JsonObject p = e.getAsJsonObject();
                String code = str(p, "platformCode");
                p.addProperty("collected", "" + (usn != null && st.set(Store.FAVOURITE_PLATFORMS, usn).contains(code)));
                p.addProperty("collectionCount", st.count(Store.FAVOURITE_PLATFORMS, code));
                products.add(p);
            }
            return LinkedRoutes.as(CurrentProductOutBean.class, "success", "true", "data", LinkedRoutes.map("products", products));
        });
    }

    /** The MANUAL account (when the user has manual records), then the bound platforms. */
    static List<Acc> accounts(Store st, String usn) {
        List<Acc> out = new ArrayList<>();
        List<InvestRoutes.Plan> manual = InvestRoutes.plans(st, usn, p -> "MANUAL".equals(p.rec.getDataSource()));
        if (!manual.isEmpty()) out.add(manual(null, manual));
        for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, usn)) out.add(bound(st, usn, k));
        return out;
    }

    /** Manual records: what is still out, the interest received and what is still to come. */
    private static Acc manual(String code, List<InvestRoutes.Plan> plans) {
        Acc a = new Acc();
        a.code = code;
        a.name = "手工记账";
        a.dataSource = "MANUAL";
        for (InvestRoutes.Plan p : plans) {
            a.count++;
            a.income += p.got(false);
            for (InvestRoutes.Term t : p.terms) if (!t.received()) a.wait += t.principal + t.interest;
            if (!"INVEST_END".equals(p.state())) a.total += (p.rec.getMoney() == null ? 0 : p.rec.getMoney()) - p.got(true);
        }
        return a;
    }

    /** A bound platform: the seed's balances, and what its crawled records still bring. */
    private static Acc bound(Store st, String usn, LinkedRoutes.Binding k) {
        JsonObject p = LinkedRoutes.platform(st, k.code);
        Acc a = new Acc();
        a.code = k.code;
        a.name = str(p, "platformName");
        a.logo = str(p, "platformLogoImg");
        a.dataSource = "SPIDER";
        a.bindingId = k.id;
        a.total = num(str(p, "totalBalance"));
        a.available = num(str(p, "availableBalance"));
        a.income = num(str(p, "sumIncome"));
        for (InvestRoutes.Plan pl : InvestRoutes.plans(st, usn, pl -> k.code.equals(pl.rec.getPlatformCode())
                && !"MANUAL".equals(pl.rec.getDataSource()))) {
            a.count++;
            for (InvestRoutes.Term t : pl.terms) if (!t.received()) a.wait += t.principal + t.interest;
        }
        return a;
    }

    /**
     * The user's current holdings on the platforms bound. The holding is what came in less what went out;
     * its income the "收益" entries; yesterday's the last of them, the week's and month's those in the seven
     * days up to it and in its month.
     */
    static List<CurFin> curFins(Store st, String usn) {
        List<CurFin> out = new ArrayList<>();
        JsonObject w = wealth(st);
        for (JsonElement e : w.getAsJsonArray("curFin")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject product = null;
            for (JsonElement pe : w.getAsJsonArray("currentProducts")) {
                if (str(pe.getAsJsonObject(), "productId").equals(str(h, "productId"))) product = pe.getAsJsonObject();
            }
            if (product == null || LinkedRoutes.active(st, usn, str(product, "platformCode")) == null) continue;
            CurFin c = new CurFin();
            c.id = str(h, "curInvestId");
            c.product = product;
            String last = null;
            for (JsonElement le : h.getAsJsonArray("logs")) {
                JsonObject l = le.getAsJsonObject();
                c.logs.add(l);
                double v = num(str(l, "value"));
                c.total += "ADD".equals(str(l, "type")) ? v : -v;
                if ("收益".equals(str(l, "logName"))) last = str(l, "time");
            }
            for (JsonObject l : c.logs) {
                if (last == null || !"收益".equals(str(l, "logName"))) continue;
                double v = num(str(l, "value"));
                long days = (InvestRoutes.day(last) - InvestRoutes.day(str(l, "time"))) / 86400000L;
                c.income += v;
                if (days == 0) c.yesterday += v;
                if (days < 7) c.week += v;
                if (str(l, "time").startsWith(last.substring(0, 7))) c.month += v;
            }
            out.add(c);
        }
        return out;
    }

    private static List<Object> beans(List<CurFin> fins) {
        List<Object> out = new ArrayList<>();
        for (CurFin c : fins) {
            out.add(LinkedRoutes.map("productName", str(c.product, "productName"), "totalFinanceAmount", money(c.total),
                    "yesterdayIncome", money(c.yesterday), "totalIncome", money(c.income), "annualRate", str(c.product, "apr") + "%",
                    "platformCode", str(c.product, "platformCode"), "platformLogoImg", str(c.product, "platformLogoImg"),
                    "platformRoundLogoImg", str(c.product, "platformLogoImg")));
        }
        return out;
    }

    /** The seed's cash red packets the user collected. */
    private static List<JsonObject> rewards(Store st, String usn) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = st.seed("redPackets", JsonArray.class);
        for (JsonElement e : all) {
            JsonObject r = e.getAsJsonObject();
            if ("CASH".equals(str(r, "rewardType")) && st.set(Store.RED_PACKETS, usn).contains(str(r, "rewardingAdvertiseId"))) out.add(r);
        }
        return out;
    }

    private static JsonObject wealth(Store st) {
        return st.seed("wealth", JsonObject.class);
    }

    /** A CommonSingleOutBean of the given result class, as the app's handlers check it. */
    private static Object single(Class<?> inner, Map<String, Object> result) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", OK);
        r.put("message", "success!");
        r.put("result", result);
        Type type = TypeToken.getParameterized(CommonSingleOutBean.class, inner).getType();
        return GSON.fromJson(GSON.toJsonTree(r), type);
    }

    /** Page pageNumber (from 1) of pageSize. */
    private static <T> List<T> page(List<T> all, String pageNumber, String pageSize) {
        int size = (int) num(pageSize), from = (int) Math.min((long) Math.max(num(pageNumber) - 1, 0) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return InvestRoutes.money(d);
    }
}
