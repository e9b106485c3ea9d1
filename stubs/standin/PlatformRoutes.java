package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.CommentBean;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.InnerRechargeDrawRecordBean;
import com.velrovo.model.entities.PlatformServiceBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.ProductwithHeartBean;
import com.velrovo.model.entities.PlatformServiceOutLineBean;
import com.velrovo.model.entities.RechargeDrawRecordBean;
import com.velrovo.model.entities.TenPlatformInnerBean;
import com.velrovo.model.entities.UserOftenPlatform;
import com.velrovo.model.entities.ZJSGPlatformListBean;
import com.velrovo.model.response.AddRechargeWithdrawalResponse;
import com.velrovo.model.response.BuildPlatformPage;
import com.velrovo.model.response.BuildPlatformPageResponse;
import com.velrovo.model.response.BuildProductListPageResponse;
import com.velrovo.model.response.PageChItemModels;
import com.velrovo.model.response.PlatformInfo;
import com.velrovo.model.response.QueryProductInfoResponse;
import com.velrovo.model.response.ResponseInnerRechargeDrawRecord;
import com.velrovo.model.response.ResponseRechargeDrawRecord;
import com.velrovo.model.response.ResponseUserOftenPlatform;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.LinkedRoutes.as;
import static standin.LinkedRoutes.map;
import static standin.LinkedRoutes.str;

/**
 * Stand-in for the platform and product endpoints: the platform info and service-phone lists, a
 * platform's page, the buy-platform shop, product detail, the recharge/withdraw platforms the user
 * uses (bound or added) with their records, product comments and the 纠错 page.
 */
final class PlatformRoutes implements StandIn.Area {
    /** Per user and type (RECHARGE/WITHDRAW): platform codes added with addUserPlatformOften. */
    static final String ADDED = "rechargePlatforms:";
    /** Error reports sent from the 纠错 page (usn, platformCode, content). */
    static final String ERRORS = "errorReports";
    /** Comments the app posted (Comment). */
    static final String COMMENTS = "platformComments";
    private static final String SUCCESS = "1200000";
    private static final Gson GSON = new Gson();

    /** One comment and the platform it is about (CommentBean has no platform code). */
    private static final class Comment {
        String platformCode;
        CommentBean bean;
    }

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        s.get("/bjsv2/platform/api/v1/getPlatformIntor", q -> platforms(st));
        s.get("/bjsv2/platform/api/v1/getPlatformPhoneList", q -> {
            List<PlatformServiceBean> phones = new ArrayList<>();
            for (PlatformBean b : platforms(st)) {
                JsonObject x = extra(st, b.getPlatformCode());
                phones.add(as(PlatformServiceBean.class, "platformName", b.getPlatformName(), "phone", str(x, "phone"),
                        "customerServiceTime", str(x, "customerServiceTime")));
            }
            return as(PlatformServiceOutLineBean.class, "result", 0, "value", phones);
        });
        // The platform summary page (PlatformInfoActivity: urlPre/summary/html/{intor}).
        s.get("/summary/html/{intor}", q -> {
            JsonObject p = LinkedRoutes.platform(st, q.var("intor"));
            return p == null ? null : new StandIn.Html(str(p, "platformName"), "<p>" + str(p, "fDescription") + "</p><p>"
                    + str(p, "fIncomerange") + "，" + str(p, "fStartmoney") + "元起投，" + str(p, "fSecurity") + "</p>");
        });
        // The 纠错 page (of a platform, or of none): a form that sends the report back here, where it is kept.
        s.get("/f_manager/api/error.php", q -> {
            JsonObject p = LinkedRoutes.platform(st, q.query("platformCode"));
            String about = p == null ? "" : str(p, "platformName");
            if (q.query("content") != null) {
                st.list(ERRORS).add(map("usn", q.query("usn"), "platformCode", q.query("platformCode"), "content", q.query("content")));
                return new StandIn.Html("纠错", "<p>已收到您对" + about + "的纠错，谢谢！</p>");
            }
            return new StandIn.Html("纠错", "<form><p>" + about + "</p><input type=\"hidden\" name=\"usn\" value=\"" + q.query("usn")
                    + "\"><input type=\"hidden\" name=\"platformCode\" value=\"" + q.query("platformCode")
                    + "\"><textarea name=\"content\"></textarea><input type=\"submit\" value=\"提交\"></form>");
        });
        s.post("/web-inner/altair/v1/buildPlatFormPage", q -> {
            String code = q.field("platformCode"), usn = q.field("usn");
            JsonObject p = LinkedRoutes.platform(st, code);
            if (p == null) return new BuildPlatformPageResponse();
            PlatformInfo info = GSON.fromJson(p, PlatformInfo.class);
            info.setfPlatformpoint(GSON.<List<String>>fromJson(extra(st, code).get("fPlatformpoint"), List.class));
            info.setCollectCount(st.count(Store.FAVOURITE_PLATFORMS, code));
            info.setCollected(usn != null && st.set(Store.FAVOURITE_PLATFORMS, usn).contains(code));
            info.setHasBinding(usn != null && LinkedRoutes.active(st, usn, code) != null);
            List<BuildPlatformPage> all = products(st, code);
            int start = Math.min(all.size(), Integer.parseInt(q.field("start"))), size = Integer.parseInt(q.field("size"));
            return as(BuildPlatformPageResponse.class, "data", map("platformInfo", info,
                    "products", all.subList(start, Math.min(all.size(), start + size))));
        });
        s.post("/web-inner/platformList/api/v1/getPlatformWithProCount", q -> {
            List<TenPlatformInnerBean> shop = new ArrayList<>();
            for (PlatformBean b : platforms(st)) {
                JsonObject p = LinkedRoutes.platform(st, b.getPlatformCode());
                int current = 0;
                List<BuildPlatformPage> all = products(st, b.getPlatformCode());
                for (BuildPlatformPage g : all) if ("HUOQI".equals(g.getProductType())) current++;
                shop.add(as(TenPlatformInnerBean.class, "platformCode", b.getPlatformCode(), "platformName", b.getPlatformName(),
                        "platformLogoImg", b.getLogoImg(), "platformRoundLogoImg", b.getLogoImg(),
                        "productCount", "" + (all.size() - current), "curFinProCount", "" + current,
                        "fDescription", str(p, "fDescription"), "fStartmoney", str(p, "fStartmoney"),
                        "fIncomerange", str(p, "fIncomerange"), "fSecurity", str(p, "fSecurity"),
                        "dataSource", "1".equals(b.getIsCooperation()) ? "COOPERATE" : "SPIDER",
                        "fPlatformpoint", extra(st, b.getPlatformCode()).get("fPlatformpoint")));
            }
            return as(CommonListOutBean.class, "sucess", "true", "data", shop);
        });
        s.post("/web-inner/altair/v1/queryProductInfo", q -> {
            for (BuildPlatformPage g : products(st, null)) {
                boolean byId = q.field("productId") != null;
                if (byId ? g.getProductId().equals(q.field("productId"))
                        : g.getPlatformCode().equals(q.field("platformCode")) && String.valueOf(q.field("productType")).equals(g.getProductType())) {
                    return as(QueryProductInfoResponse.class, "data", g);
                }
            }
            return new QueryProductInfoResponse();
        });
        // The product list: filtered by the condition (keyword, keyword to leave out, platforms, repayment types,
        // period days, rate range), sorted (1 rate, 2 period in days, 3 heat), one page of it.
        s.post("/web-inner/altair/v1/buildProductListPage", q -> {
            JsonObject c = q.json().getAsJsonObject("condition");
            String key = str(c, "keyWord"), profit = str(c, "profit"), sort = str(c, "sort"), exclude = str(c, "keywordExclude");
            List<BuildPlatformPage> found = new ArrayList<>();
            for (BuildPlatformPage g : products(st, null)) {
                int days = g.getPeriod() * ("1".equals(g.getPeriodType()) ? 30 : 1);
                boolean inPeriod = !c.has("periods") || c.getAsJsonArray("periods").size() == 0;
                for (JsonElement r : c.has("periods") ? c.getAsJsonArray("periods") : new JsonArray()) {
                    inPeriod |= days >= Integer.parseInt(str(r.getAsJsonObject(), "periodStart"))
                            && days < Integer.parseInt(str(r.getAsJsonObject(), "periodEnd"));
                }
                if (key != null && !key.isEmpty() && !g.getProductName().contains(key) && !g.getPlatformName().contains(key)) continue;
                if (exclude != null && !exclude.isEmpty() && (g.getProductName().contains(exclude) || g.getPlatformName().contains(exclude))) continue;
                if (!in(c, "platformCode", g.getPlatformCode()) || !in(c, "pmType", "" + g.getPmType()) || !inPeriod) continue;
                if (profit != null && profit.contains(":") && (g.getApr() < Double.parseDouble(profit.split(":")[0])
                        || g.getApr() >= Double.parseDouble(profit.split(":")[1]))) continue;
                found.add(g);
            }
            if ("1".equals(sort)) found.sort((a, b) -> Double.compare(b.getApr(), a.getApr()));
            if ("2".equals(sort)) found.sort(Comparator.comparingInt(g -> g.getPeriod() * ("1".equals(g.getPeriodType()) ? 30 : 1)));
            if ("3".equals(sort)) found.sort((a, b) -> b.getHeat() - a.getHeat());
            int start = Math.min(found.size(), q.json().get("start").getAsInt());
            return as(BuildProductListPageResponse.class, "data", map("products",
                    found.subList(start, Math.min(found.size(), start + q.json().get("size").getAsInt()))));
        });
        // Each asked platform: "0" when the user has it among the favourites, else "1".
        s.post("/bjsv2/product/api/v2/recommon/getMiscellaneous/{usn}", q -> {
            List<ProductwithHeartBean> hearts = new ArrayList<>();
            for (JsonElement code : q.json().getAsJsonArray("platformCodeList")) {
                boolean fav = st.set(Store.FAVOURITE_PLATFORMS, q.var("usn")).contains(code.getAsString());
                hearts.add(as(ProductwithHeartBean.class, "platformCode", code.getAsString(), "result", fav ? "0" : "1"));
            }
            return hearts;
        });
        // The old product tab's list: keyword, platform ids and periods in months (none: any), sort (1 rate, 2 heat,
        // 3 period), the page of the path.
        s.post("/product/api/v2/recommon/get/{start}/{size}", q -> {
            String key = q.field("keyword");
            List<Product> found = new ArrayList<>();
            for (Product p : FavouriteRoutes.products(st, null)) {
                if (!in(q.json(), "platformId", "" + p.getPlatformId())
                        || !in(q.json(), "period", "" + (int) ("1".equals(p.getPeriodType()) ? p.getPeriod() : p.getPeriod() / 30))) continue;
                if (key == null || p.getProductName().contains(key) || p.getPlatformName().contains(key)) found.add(p);
            }
            return page(found, q, "1", "2", "3");
        });
        // The products of some platforms (ProductPlatformMiscActivity): keyword, platform codes (none: all),
        // sort (1 rate, 2 period, 3 heat), the page of the path.
        s.post("/bjsv2/product/api/v3/recommon/get/{start}/{size}", q -> {
            String key = q.field("keyWord");
            List<Product> found = new ArrayList<>();
            for (Product p : FavouriteRoutes.products(st, null)) {
                if (!in(q.json(), "platformCode", p.getPlatformCode())) continue;
                if (key == null || p.getProductName().contains(key) || p.getPlatformName().contains(key)) found.add(p);
            }
            return page(found, q, "1", "3", "2");
        });
        // A platform's products (the app may send an empty product type, leaving the path's last segment empty).
        for (String path : new String[]{"/bjsv2/product/api/v2/recommon/getPlatformIsProduct/{platformId}/{productType}",
                "/bjsv2/product/api/v2/recommon/getPlatformIsProduct/{platformId}"}) {
            s.get(path, q -> {
                List<Product> out = new ArrayList<>();
                for (Product p : FavouriteRoutes.products(st, null)) {
                    if (q.var("platformId").equals(String.valueOf(p.getPlatformId()))) out.add(p);
                }
                return out;
            });
        }

        // Recharge / withdraw: the user's platforms are the bound ones and those added for the type.
        s.get("/web-inner/acrosstime/api/v1/getUserOftenPlatform/{usn}", q -> {
            String usn = q.var("usn");
            List<ZJSGPlatformListBean> recent = new ArrayList<>();
            List<String> used = st.list(BookRoutes.USED);
            for (int i = used.size() - 1; i >= 0; i--) {
                String[] u = used.get(i).split("\\|");
                if (u.length != 3 || !u[1].equals(usn)) continue;
                for (PlatformBean b : platforms(st)) {
                    if (!b.getPlatformCode().equals(u[2])) continue;
                    recent.add(as(ZJSGPlatformListBean.class, "usn", usn, "platformCode", u[2], "platformName", b.getPlatformName(),
                            "logoImg", b.getLogoImg(), "platformLogoRound", b.getPlatformLogoRound(), "rechargeUrl", b.getRechargeUrl(),
                            "withdrawUrl", b.getWithdrawUrl(), "isBusiness", "RECHARGE".equals(u[0]) ? "2" : "1"));
                }
            }
            List<Object> bound = new ArrayList<>();
            for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, usn)) bound.add(map("bindingId", k.id, "usn", usn, "platformCode", k.code));
            UserOftenPlatform data = as(UserOftenPlatform.class, "bdbindingList", bound, "zjoftenPlatformList", recent);
            data.setCzPlatformList(mine(st, usn, "RECHARGE", true));
            data.setTxBindingPlatformList(mine(st, usn, "WITHDRAW", true));
            data.setScPlatformList(new ArrayList<>(st.set(Store.FAVOURITE_PLATFORMS, usn)));
            ResponseUserOftenPlatform r = new ResponseUserOftenPlatform();
            r.setSucess(true);
            r.setCode("10000");
            r.setData(data);
            return r;
        });
        s.get("/web-inner/acrosstime/api/v1/queryIsUserNoPlatform/{usn}/{type}", q ->
                as(CommonListOutBean.class, "sucess", "true", "data", mine(st, q.var("usn"), q.var("type"), false)));
        s.post("/web-inner/acrosstime/api/v1/addUserPlatformOften", q -> {
            st.set(ADDED + q.field("type"), q.field("usn")).add(q.field("platformCode"));
            return as(AddRechargeWithdrawalResponse.class, "sucess", "true", "code", "10000");
        });
        // Records: the bound platforms' own trades of the type (LinkedRoutes' type 0 recharge, 1 withdraw).
        s.post("/web-inner/trade/api/v1/trade/withdrawRechargeStatistics", q -> {
            List<RechargeDrawRecordBean> rows = new ArrayList<>();
            for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, q.field("usn"))) {
                List<JsonObject> trades = trades(st, k.code, q.field("type"));
                if (trades.isEmpty()) continue;
                double sum = 0;
                for (JsonObject t : trades) sum += Double.parseDouble(str(t, "amount"));
                JsonObject p = LinkedRoutes.platform(st, k.code);
                rows.add(as(RechargeDrawRecordBean.class, "id", k.id, "platformCode", k.code, "platformName", str(p, "platformName"),
                        "platformLogoImg", str(p, "platformLogoImg"), "statisticsTradeAmount", String.format("%.2f", sum),
                        "lastTradeAmount", String.format("%.2f", Double.parseDouble(str(trades.get(0), "amount"))),
                        "lastTradeDate", str(trades.get(0), "date")));
            }
            return as(ResponseRechargeDrawRecord.class, "code", SUCCESS, "result", rows);
        });
        s.post("/web-inner/trade/api/v1/trade/queryBusinessLogForList", q -> {
            List<InnerRechargeDrawRecordBean> rows = new ArrayList<>();
            if (LinkedRoutes.active(st, q.field("usn"), q.field("platformCode")) != null) {
                for (JsonObject t : trades(st, q.field("platformCode"), q.field("type"))) {
                    rows.add(as(InnerRechargeDrawRecordBean.class, "tradeAmount", str(t, "amount"), "tradeDate", str(t, "date")));
                }
            }
            return as(ResponseInnerRechargeDrawRecord.class, "code", SUCCESS, "result", rows);
        });

        // Comments on (objectId, platformCode), newest first; a reply quotes the comment it answers.
        s.get("/bjsv2/comment/api/v1/platform/{productId}/{platformCode}/comment/{start}/{limit}", q -> {
            List<CommentBean> page = new ArrayList<>();
            List<Comment> all = st.list(COMMENTS);
            for (int i = all.size() - 1; i >= 0; i--) {
                Comment c = all.get(i);
                if (c.platformCode.equals(q.var("platformCode")) && c.bean.getObjectId().equals(q.var("productId"))) page.add(c.bean);
            }
            int start = Math.min(page.size(), Integer.parseInt(q.var("start")));
            return page.subList(start, Math.min(page.size(), start + Integer.parseInt(q.var("limit"))));
        });
        s.post("/bjsv2/comment/api/v1/platform/comment/reply", q -> {
            List<Comment> all = st.list(COMMENTS);
            CommentBean quoted = null;
            for (Comment c : all) if (c.bean.getCommentId().equals(q.field("commentId"))) quoted = c.bean;
            Comment c = new Comment();
            c.platformCode = q.field("platformCode");
            c.bean = as(CommentBean.class, "commentId", "c" + (all.size() + 1), "objectId", q.field("objectId"), "usn", q.field("usn"),
                    "content", q.field("content"), "insertTime", System.currentTimeMillis(), "comment", quoted);
            all.add(c);
            return c.bean;
        });
        s.post("/bjsv2/comment/api/v1/platform/{platformId}/comment/{commentId}/del", q -> {
            List<Comment> all = st.list(COMMENTS);
            for (Comment c : all) {
                if (c.bean.getCommentId().equals(q.var("commentId")) && c.bean.getUsn().equals(q.field("usn"))) {
                    all.remove(c);
                    return c.bean;
                }
            }
            return new CommentBean();
        });
    }

    /** Products sorted by the request's "sort" (the codes of rate first, heat first, shortest first), the page of the path. */
    private static List<Product> page(List<Product> found, Req q, String rate, String heat, String period) {
        String sort = q.field("sort");
        if (rate.equals(sort)) found.sort((a, b) -> Double.compare(b.getApr(), a.getApr()));
        if (heat.equals(sort)) found.sort((a, b) -> b.getHeat() - a.getHeat());
        if (period.equals(sort)) found.sort(Comparator.comparingDouble(p -> p.getPeriod() * ("1".equals(p.getPeriodType()) ? 30 : 1)));
        int start = Math.min(found.size(), Integer.parseInt(q.var("start")));
        return found.subList(start, Math.min(found.size(), start + Integer.parseInt(q.var("size"))));
    }

    /** Every seed platform with its id, cooperation flag, phone and recharge/withdraw pages. */
    static List<PlatformBean> platforms(Store st) {
        List<PlatformBean> out = LinkedRoutes.platforms(st);
        for (PlatformBean b : out) {
            JsonObject p = LinkedRoutes.platform(st, b.getPlatformCode()), x = extra(st, b.getPlatformCode());
            b.setIntor(str(p, "intor"));
            b.setIsCooperation(str(p, "isCooperation"));
            b.setPhone(str(x, "phone"));
            b.setRechargeUrl(str(x, "rechargeUrl"));
            b.setWithdrawUrl(str(x, "withdrawUrl"));
        }
        return out;
    }

    private static JsonObject extra(Store st, String code) {
        JsonObject x = st.<JsonObject>seed("platformExtras", JsonObject.class).getAsJsonObject(code);
        return x == null ? new JsonObject() : x;
    }

    /**
     * The seed products and current (HUOQI) products, of one platform or (code null) all, each with the seed
     * channels' items about its platform as its activities.
     */
    private static List<BuildPlatformPage> products(Store st, String code) {
        List<BuildPlatformPage> all = st.seedList("products", BuildPlatformPage.class);
        JsonObject wealth = st.seed("wealth", JsonObject.class);
        if (wealth != null) {
            for (JsonElement e : wealth.getAsJsonArray("currentProducts")) {
                all.add(GSON.fromJson(e, BuildPlatformPage.class));
            }
        }
        List<BuildPlatformPage> out = new ArrayList<>();
        for (BuildPlatformPage g : all) {
            if (code != null && !code.equals(g.getPlatformCode())) continue;
            g.setPeriodType("MONTH".equals(g.getPeriodType()) ? "1" : "2"); // the app's 1 month / 2 day (a current product's day)
            List<PageChItemModels> activities = new ArrayList<>();
            for (JsonElement c : st.<JsonArray>seed("channels", JsonArray.class)) {
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                    if (g.getPlatformCode().equals(str(i.getAsJsonObject(), "platformCode"))) activities.add(GSON.fromJson(i, PageChItemModels.class));
                }
            }
            g.setPageChItemModels(activities);
            out.add(g);
        }
        return out;
    }

    /** Whether a condition list (absent or empty: any; "0" alone: any) holds the value. */
    private static boolean in(JsonObject c, String name, String value) {
        if (!c.has(name) || c.get(name).isJsonNull() || c.getAsJsonArray(name).size() == 0) return true;
        for (JsonElement e : c.getAsJsonArray(name)) if (e.getAsString().equals(value) || e.getAsString().equals("0")) return true;
        return false;
    }

    /** The user's platforms of the type that have a page for it (mine), or the others that have one. */
    private static List<PlatformBean> mine(Store st, String usn, String type, boolean mine) {
        Set<String> codes = new HashSet<>(st.set(ADDED + type, usn));
        for (LinkedRoutes.Binding k : LinkedRoutes.bindings(st, usn)) codes.add(k.code);
        List<PlatformBean> out = new ArrayList<>();
        for (PlatformBean b : platforms(st)) {
            String url = "RECHARGE".equals(type) ? b.getRechargeUrl() : b.getWithdrawUrl();
            if (url != null && !url.isEmpty() && codes.contains(b.getPlatformCode()) == mine) out.add(b);
        }
        return out;
    }

    /** The platform's trades of RECHARGE (type 0) or WITHDRAW (type 1), newest first. */
    private static List<JsonObject> trades(Store st, String code, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : LinkedRoutes.trades(st, code)) {
            if (str(t, "type").equals("RECHARGE".equals(type) ? "0" : "1")) out.add(t);
        }
        return out;
    }
}
