/*
 * Registers the account-book endpoints on a StandIn through addTo, each handler reading and
 * changing the one shared Store: bindings come from LinkedRoutes, manual records are InvestRoutes
 * plans over INVESTMENT_RECORDS, and USER_PLATFORMS and USED hold the picker's platforms. Answers
 * are maps turned into the app's response beans with LinkedRoutes.as. A record added here is
 * handed back through derive, so it shows, with its computed figures, in the preview, the record
 * list and the manual account page.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.response.AddRechargeWithdrawalResponse;
import com.velrovo.model.entities.DiaryOutBean;
import com.velrovo.model.entities.HandOutBean;
import com.velrovo.model.entities.SGPlatformList;
import com.velrovo.model.entities.ZJSGPlatformListBean;
import com.velrovo.model.request.PostNewDiaryData;
import com.velrovo.model.request.RequestRefreshs;
import com.velrovo.model.request.RequestSyncStates;
import com.velrovo.model.response.ResponseAccountBookPreviewData;
import com.velrovo.model.response.ResponseSaveUserPlatform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static standin.LinkedRoutes.as;
import static standin.LinkedRoutes.map;
import static standin.LinkedRoutes.str;

/**
 * Stand-in for the account book: its preview (one row per bound platform, from the seed's "linked"
 * balances, and one per platform of the user's manual records), the manual records (add, list, the manual
 * account page), the platform picker of a manual record (the user's platforms, the ones used lately, adding
 * one) and the sync states of the bindings (SyncApi). Bindings, refresh and unbinding are LinkedRoutes';
 * manual records live in {@link Store#INVESTMENT_RECORDS} (InvestRoutes edits and deletes them).
 */
final class BookRoutes implements StandIn.Area {
    /** Platforms a user added for manual records (SGPlatformList). */
    static final String USER_PLATFORMS = "bookUserPlatforms";
    /** Platform codes picked for a record (usn|code), or for a recharge or withdraw (TYPE|usn|code), oldest first. */
    static final String USED = "bookUsedPlatforms";
    private static final Gson GSON = new Gson();

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        s.post("/web-inner/accountBook/api/v19/accountBookPreview", q -> {
            String usn = q.field("usn");
            List<Object> rows = new ArrayList<>();
            for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, usn)) {
                JsonObject p = LinkedRoutes.platform(st, k.code);
                int count = 0;
                for (InvestmentRecord m : st.seedList("investmentRecords", InvestmentRecord.class)) {
                    if (k.code.equals(m.getPlatformCode())) count++;
                }
                rows.add(map("platformCode", k.code, "platformName", str(p, "platformName"), "platformLogoImg",
                        str(p, "platformLogoImg"), "platformRoundLogoImg", str(p, "platformLogoImg"), "dataSource", "SPIDER",
                        "totalBalance", str(p, "totalBalance"), "sumIncome", str(p, "sumIncome"), "investmentCount", "" + count));
            }
            // Manual records by platform name: principal not yet back, interest received, count.
            Map<String, double[]> sums = new LinkedHashMap<>();
            Map<String, InvestmentRecord> first = new LinkedHashMap<>();
            for (InvestRoutes.Plan p : manual(st, usn)) {
                String name = p.rec.getPlatformName();
                if (!sums.containsKey(name)) {
                    sums.put(name, new double[3]);
                    first.put(name, p.rec);
                }
                double[] d = sums.get(name);
                d[0] += p.rec.getMoney() - p.got(true);
                d[1] += p.got(false);
                d[2]++;
            }
            for (String name : sums.keySet()) {
                double[] d = sums.get(name);
                InvestmentRecord m = first.get(name);
                rows.add(map("platformCode", m.getPlatformCode(), "platformName", name, "platformLogoImg", m.getPlatformLogoImg(),
                        "platformRoundLogoImg", m.getPlatformLogoImg(), "dataSource", "MANUAL", "totalBalance",
                        InvestRoutes.money(d[0]), "sumIncome", InvestRoutes.money(d[1]), "investmentCount", "" + (int) d[2]));
            }
            return as(ResponseAccountBookPreviewData.class, "code", "10000", "result", rows);
        });
        s.post("/bjsv2/investment/api/v1/addInvestmentRecordEntrting", q -> {
            PostNewDiaryData d = q.body(PostNewDiaryData.class);
            InvestmentRecord m = InvestRoutes.fill(new InvestmentRecord(), d);
            List<InvestmentRecord> all = st.list(Store.INVESTMENT_RECORDS);
            long id = 1;
            // The new id is one past the largest id held, and 1 when no record has an id; records
            // with a null id are skipped, so ids 1 and 3 give 4.
            for (InvestmentRecord r : all) if (r.getId() != null) id = Math.max(id, r.getId() + 1);
            m.setId(id);
            m.setInvestmentId("m" + (all.size() + 1) + "-" + System.nanoTime() % 100000);
            m.setPlatformId(d.getPlatformId() != null ? d.getPlatformId() : "p-" + d.getPlatformName());
            m.setStartTime(InvestRoutes.date(System.currentTimeMillis()));
            all.add(m);
            return derive(m);
        });
        // dataSources [1]: the manual records, else ([3, 4]) the crawled ones of the bound platforms, of the
        // platformCodes if sent; newest first, "size" from "start".
        s.post("/bjsv2/investment/api/v1/getInvestmentRecord", q -> {
            List<InvestmentRecord> out = new ArrayList<>();
            boolean manual = q.json().getAsJsonArray("dataSources").contains(new JsonPrimitive(1));
            List<?> codes = q.json().has("platformCodes") ? GSON.fromJson(q.json().get("platformCodes"), List.class) : null;
            List<InvestRoutes.Plan> all = InvestRoutes.plans(st, q.field("usn"), p -> "MANUAL".equals(p.rec.getDataSource()) == manual
                    && (codes == null || codes.contains(p.rec.getPlatformCode())));
            int start = q.json().get("start").getAsInt(), size = q.json().get("size").getAsInt();
            // Both bounds are clamped to the list size, so a start past the end gives an empty
            // page: with 5 records, start 4 and size 10, only the fifth is sent.
            for (InvestRoutes.Plan p : all.subList(Math.min(start, all.size()), Math.min(start + size, all.size()))) {
                out.add(derive(p.rec));
            }
            return out;
        });
        // The manual account: its sums and "rows" records after the one of id investmentRecordId.
        s.post("/web-inner/trade/api/v14/getPlatformDetailManual", q -> {
            List<InvestRoutes.Plan> all = manual(st, q.field("usn"));
            double balance = 0, income = 0, daily = 0;
            int from = 0;
            for (int i = 0; i < all.size(); i++) {
                InvestRoutes.Plan p = all.get(i);
                balance += p.rec.getMoney() - p.got(true);
                income += p.got(false);
                if (p.next() != null) daily += p.rec.getMoney() * p.rec.getRate() / 100 / 365;
                // When no record has the given id, from stays 0 and the page begins at the newest
                // record.
                if (Objects.equals(p.rec.getInvestmentId(), q.field("investmentRecordId"))) from = i + 1;
            }
            int rows = Integer.parseInt(q.field("rows"));
            List<Object> page = new ArrayList<>();
            for (InvestRoutes.Plan p : all.subList(from, Math.min(all.size(), from + rows))) page.add(InvestRoutes.detail(p));
            return as(HandOutBean.class, "code", InvestRoutes.OK, "result", map("investmentRecords", page, "account",
                    map("totalBalance", InvestRoutes.money(balance), "sumIncome", InvestRoutes.money(income),
                            "yesterdayIncome", InvestRoutes.money(daily))));
        });
        s.get("/web-inner/acrosstime/api/v1/getSGUserOftenPlatform/{usn}", q -> {
            String usn = q.var("usn");
            List<PlatformBean> all = LinkedRoutes.platforms(st);
            List<ZJSGPlatformListBean> used = new ArrayList<>();
            List<String> picks = st.list(USED);
            // Walking the picks from the end puts the latest pick first; typed keys
            // (TYPE|usn|code) never equal usn|code, so recharge and withdraw picks are left out
            // here.
            for (int i = picks.size() - 1; i >= 0; i--) {
                for (PlatformBean b : all) {
                    if (!picks.get(i).equals(usn + "|" + b.getPlatformCode())) continue;
                    used.add(as(ZJSGPlatformListBean.class, "usn", usn, "platformCode", b.getPlatformCode(), "platformName",
                            b.getPlatformName(), "logoImg", b.getLogoImg(), "platformLogoRound", b.getPlatformLogoRound(),
                            "isBusiness", "3"));
                }
            }
            List<SGPlatformList> mine = new ArrayList<>();
            for (SGPlatformList p : st.<SGPlatformList>list(USER_PLATFORMS)) if (usn.equals(p.getUsn())) mine.add(p);
            List<Object> bound = new ArrayList<>();
            for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, usn)) {
                bound.add(map("bindingId", k.id, "usn", usn, "platformCode", k.code));
            }
            return as(DiaryOutBean.class, "code", "10000", "sucess", "true", "data", map("zjsgPlatformList", used,
                    "sgPlatformList", mine, "qbPlatformList", all, "bdbindingList", bound,
                    "scPlatformList", new ArrayList<>(st.set(Store.FAVOURITE_PLATFORMS, usn))));
        });
        // The user's platforms: the ones added by name (saveUserPlatform), then the ones picked (addUserPlatform).
        s.get("/bjsv2/platform/api/v1/getUserPlatformList/{usn}", q -> {
            String usn = q.var("usn");
            List<PlatformBean> out = new ArrayList<>();
            for (SGPlatformList p : st.<SGPlatformList>list(USER_PLATFORMS)) {
                if (usn.equals(p.getUsn())) out.add(as(PlatformBean.class, "platformCode", p.getPlatformCode(), "platformName", p.getPlatformName()));
            }
            for (PlatformBean b : LinkedRoutes.platforms(st)) {
                for (String k : st.<String>list(USED)) {
                    // Unlike the often-used list, this one also takes the typed recharge and
                    // withdraw picks.
                    if (k.equals(usn + "|" + b.getPlatformCode()) || k.endsWith("|" + usn + "|" + b.getPlatformCode())) {
                        out.add(b);
                        break;
                    }
                }
            }
            return out;
        });
        // "0" added; "1" the user has a platform of that name.
        s.post("/bjsv2/platform/api/v1/saveUserPlatform", q -> {
            String usn = q.field("usn"), name = q.field("platformName");
            List<SGPlatformList> mine = st.list(USER_PLATFORMS);
            for (SGPlatformList p : mine) {
                if (p.getUsn().equals(usn) && p.getPlatformName().equals(name)) return as(ResponseSaveUserPlatform.class, "result", "1");
            }
            String now = InvestRoutes.date(System.currentTimeMillis());
            mine.add(as(SGPlatformList.class, "usn", usn, "platformName", name, "platformCode", "sg" + (mine.size() + 1),
                    "insertTime", now, "updateTime", now));
            return as(ResponseSaveUserPlatform.class, "result", "0");
        });
        s.post("/web-inner/acrosstime/api/v1/addUserPlatform", q -> {
            String key = q.field("usn") + "|" + q.field("platformCode");
            if (!"ACCOUNT".equals(q.field("type"))) key = q.field("type") + "|" + key;
            // Removing the key before adding it keeps one entry per key, moved to the end as the
            // newest.
            st.<String>list(USED).remove(key);
            st.<String>list(USED).add(key);
            return as(AddRechargeWithdrawalResponse.class, "sucess", "true", "code", "10000");
        });
        // One row per binding: a refresh is over at once (SUCCESS); the cooling time is what is left of it.
        s.post("/web-inner/accout/api/v2/getSyncStates", q -> {
            String usn = q.field("usn");
            long now = System.currentTimeMillis();
            List<Object> data = new ArrayList<>();
            for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, usn)) {
                JsonObject p = LinkedRoutes.platform(st, k.code);
                data.add(map("bindingId", k.id, "usn", usn, "platformCode", k.code, "platformName", str(p, "platformName"),
                        "platformRoundLogoImg", str(p, "platformLogoImg"), "syncStateType", "SUCCESS", "rateProgress", 100,
                        "lastSuccessTime", k.refreshed, "lastTriggerTime", k.refreshed, "lastTaskId", k.id + "-" + k.refreshed,
                        "refreshCoolingTime", Math.max(0, k.refreshed + LinkedRoutes.COOLING - now), "time", now));
            }
            return as(RequestSyncStates.class, "code", "10000", "success", "true", "data", data);
        });
        // Refreshes every binding out of its cooling time (10000), the others answer 60006.
        s.post("/web-inner/accout/api/v2/refreshs", q -> {
            long now = System.currentTimeMillis();
            List<Object> data = new ArrayList<>();
            for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, q.field("usn"))) {
                long left = k.refreshed + LinkedRoutes.COOLING - now;
                // Only a binding whose cooling time is over gets a new refresh time; the others
                // keep theirs and report what is left.
                if (left <= 0) k.refreshed = now;
                data.add(map("success", left <= 0, "code", left <= 0 ? 10000 : 60006,
                        "data", map("bindingId", k.id, "refreshCoolingTime", Math.max(0, left))));
            }
            return as(RequestRefreshs.class, "success", true, "code", 10000, "data", data);
        });
    }

    /** The user's manual records, newest first. */
    static List<InvestRoutes.Plan> manual(Store st, String usn) {
        return InvestRoutes.plans(st, usn, p -> "MANUAL".equals(p.rec.getDataSource()));
    }

    /** The figures a record is shown with: income, income received, end, state (1 ended), days left, this month's income, the next repayment. */
    static InvestmentRecord derive(InvestmentRecord m) {
        InvestRoutes.Plan p = InvestRoutes.plan(m);
        long end = p.terms.get(p.terms.size() - 1).date, today = InvestRoutes.today();
        double income = 0, month = 0;
        String ym = InvestRoutes.date(today).substring(0, 7);
        for (InvestRoutes.Term t : p.terms) {
            income += t.interest;
            if (InvestRoutes.date(t.date).startsWith(ym)) month += t.interest;
        }
        m.setEstimateIncome(Double.valueOf(InvestRoutes.money(income)));
        m.setMonthEstimateIncome(Double.valueOf(InvestRoutes.money(month)));
        m.setSumIncome(Double.valueOf(InvestRoutes.money(p.got(false))));
        m.setBearingDate(String.valueOf(p.bearing));
        m.setEndTime(String.valueOf(end));
        m.setState(end < today ? 1 : 0);
        // Whole days by integer division; a record already ended gives 0, not a negative count.
        m.setNextDays((double) Math.max(0, (end - today) / (24 * 3600 * 1000L)));
        InvestRoutes.Term next = p.next();
        m.setNextIncome(next == null ? 0 : Double.valueOf(InvestRoutes.money(next.principal + next.interest)));
        return m;
    }
}
