package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrovo.model.dbmodel.HaveBoundAcc;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.AccRefreshOutBean;
import com.velrovo.model.entities.BDbindingList;
import com.velrovo.model.entities.BindingResultOutBean;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.HaveBoundAccBean;
import com.velrovo.model.entities.P2PNouCampResponse;
import com.velrovo.model.entities.ResponseBindChangeOutBean;
import com.velrovo.model.entities.ResponseBindListOutBean;
import com.velrovo.model.entities.ResponseUnbindBean;
import com.velrovo.model.entities.TradeBean;
import com.velrovo.model.entities.UserOftenPlatform;
import com.velrovo.model.request.RequestBinding;
import com.velrovo.model.response.GetBindingStateResponse;
import com.velrovo.model.response.ResponseGetTradeRecords;
import com.velrovo.model.response.ResponsePlatform;
import com.velrovo.model.response.ResponseUserOftenPlatform;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the linked platform accounts: binding one (AccountApi.binding, a Base64 body), its state,
 * password check, refresh and unbinding, the bound accounts; the platforms to link
 * (BusinessLogApi.getBDUserOftenPlatform, PlatformApi.getPlatformList); a platform's trading pages and
 * rules (queryPlatform, queryPlatformTradingRules); its trade records (TradeApi.getTradeRecords) and the
 * transaction log (BusinessLogApi.getBusinessLog); and the web pages the web views load.
 * A binding is what the app posted (user, platform, platform username and password). The seed's "linked"
 * section gives a platform its balances, rules and trade records, which a user sees once bound.
 */
final class LinkedRoutes implements StandIn.Area {
    static final String BINDINGS = "linkedBindings";
    /** A refresh within this time answers 60006 with the time left. */
    static final long COOLING = 30 * 60 * 1000L;
    static final String[] TRADE_TYPES = {"充值", "提现", "投资", "投资", "还款", "其他", "其他"};
    private static final Gson GSON = new Gson();

    /** One binding the app posted; an unbound one is kept, so its password is still known. */
    static final class Binding {
        String usn, code, username, password, id;
        boolean active;
        long refreshed;
    }

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        // 10000 bound (valid 1); 60001 the user has the platform bound, or another user has this account;
        // 60002 the account is known with another password.
        s.post("/web-inner/accout/api/v3/binding", q -> {
            JsonObject b = q.json();
            String usn = str(b, "usn"), code = str(b, "platformCode"), user = str(b, "username"), pwd = str(b, "password");
            String result = active(st, usn, code) != null ? "60001" : null;
            for (Binding k : st.<Binding>list(BINDINGS)) {
                if (result != null || !k.code.equals(code) || !k.username.equals(user)) continue;
                result = !k.password.equals(pwd) ? "60002" : k.active ? "60001" : null;
            }
            if (result == null) {
                Binding k = new Binding();
                k.usn = usn;
                k.code = code;
                k.username = user;
                k.password = pwd;
                k.id = "b" + (st.list(BINDINGS).size() + 1);
                k.active = true;
                st.list(BINDINGS).add(k);
                st.set(Store.BOUND_PLATFORMS, usn).add(code);
                result = "10000";
            }
            return as(BindingResultOutBean.class, "success", "10000".equals(result) ? "true" : "false", "code", result,
                    "data", map("valid", "10000".equals(result) ? "1" : "0"));
        });
        s.post("/web-inner/account/api/v3/getBindingState", q -> {
            Binding k = active(st, q.field("usn"), q.field("platformCode"));
            return as(GetBindingStateResponse.class, "data", k == null ? map("valid", 0)
                    : map("valid", 1, "bindingId", k.id, "username", k.username, "platformCode", k.code, "usn", k.usn));
        });
        s.post("/web-inner/accout/api/v2/getBinding", q -> {
            Binding k = active(st, q.field("usn"), q.field("platformCode"));
            return as(RequestBinding.class, "success", k != null ? "true" : "false", "code", k != null ? "10000" : "60003",
                    "data", k == null ? null : map("bindingId", k.id, "username", k.username, "platformCode", k.code, "valid", 1));
        });
        // The password check of a bound account (ThridLoginActivity "alter_bounded").
        s.post("/web-inner/accout/api/v3/change", q -> {
            Binding k = active(st, q.field("usn"), q.field("platformCode"));
            boolean ok = k != null && k.username.equals(q.field("username")) && k.password.equals(q.field("password"));
            return as(ResponseBindChangeOutBean.class, "success", ok ? "true" : "false", "code", ok ? "10000" : "60002",
                    "data", map("valid", ok ? "1" : "0"));
        });
        s.post("/web-inner/accout/api/v2/unbinding", q -> {
            Binding k = active(st, q.field("usn"), q.field("platformCode"));
            if (k != null) {
                k.active = false;
                st.set(Store.BOUND_PLATFORMS, k.usn).remove(k.code);
            }
            return as(ResponseUnbindBean.class, "code", k != null ? "10000" : "60003");
        });
        s.post("/web-inner/accout/api/v2/refresh", q -> {
            Binding k = active(st, q.field("usn"), q.field("platformCode"));
            long now = System.currentTimeMillis(), left = k == null ? 0 : k.refreshed + COOLING - now;
            String code = k == null ? "60003" : left > 0 ? "60006" : "10000";
            if ("10000".equals(code)) k.refreshed = now;
            return as(AccRefreshOutBean.class, "code", code, "data", map("refreshCoolingTime", String.valueOf(Math.max(left, 0))));
        });
        s.post("/web-inner/accout/api/v2/getBindings", q -> {
            List<Object> data = new ArrayList<>();
            for (Binding k : bindings(st, q.field("usn"))) data.add(map("platformCode", k.code));
            return as(ResponseBindListOutBean.class, "data", data);
        });
        // The bound accounts with the platform's balances.
        s.get("/bjsv2/api/v1/account/platform/{usn}", q -> {
            List<HaveBoundAcc> out = new ArrayList<>();
            for (Binding k : bindings(st, q.var("usn"))) {
                JsonObject p = platform(st, k.code);
                out.add(new HaveBoundAcc(str(p, "platformId"), k.code, str(p, "platformName"), str(p, "platformLogoImg"),
                        str(p, "availableBalance"), str(p, "totalBalance"), str(p, "sumIncome"), k.id, k.username, "4"));
            }
            return out;
        });
        // The bound platforms (FoundFragment: whether the user has any).
        s.get("/api/v1/account/binding/{usn}", q -> {
            List<HaveBoundAccBean> out = new ArrayList<>();
            for (Binding k : bindings(st, q.var("usn"))) out.add(as(HaveBoundAccBean.class, "platform", k.code, "valid", 1));
            return out;
        });
        s.get("/web-inner/acrosstime/api/v1/getBDUserOftenPlatform/{usn}", q -> {
            String usn = q.var("usn");
            List<BDbindingList> bound = new ArrayList<>();
            for (Binding k : bindings(st, usn)) {
                BDbindingList b = new BDbindingList();
                b.setBindingId(k.id);
                b.setUsn(usn);
                b.setPlatformCode(k.code);
                b.setDateSource("SPIDER");
                bound.add(b);
            }
            UserOftenPlatform data = new UserOftenPlatform();
            data.setQubdPlatformList(platforms(st));
            data.setScPlatformList(new ArrayList<>(st.set(Store.FAVOURITE_PLATFORMS, usn)));
            data.setBdbindingList(bound);
            ResponseUserOftenPlatform r = new ResponseUserOftenPlatform();
            r.setSucess(true);
            r.setCode("10000");
            r.setData(data);
            return r;
        });
        // The transaction log's platform filter (entities.PlatformBean: "id" is the platform id) and the account book's
        // platform list (dbmodel.PlatformBean).
        s.get("/bjsv2/platform/api/v1/getPlatformList", q -> {
            List<Object> out = new ArrayList<>();
            for (PlatformBean b : platforms(st)) {
                out.add(map("id", b.getPlatformId(), "platformId", b.getPlatformId(), "platformCode", b.getPlatformCode(),
                        "platformName", b.getPlatformName(), "logoImg", b.getLogoImg()));
            }
            return out;
        });
        // AcrosstimeApi (ResponsePlatform) and BusinessLogApi (BusinessRROutBean) read the same answer.
        s.get("/web-inner/acrosstime/api/v1/queryPlatform/{platformCode}", q -> {
            JsonObject p = platform(st, q.var("platformCode"));
            if (p == null) return as(ResponsePlatform.class, "code", "60003");
            String site = str(p, "platformWebsite");
            return as(ResponsePlatform.class, "code", "10000", "data", map("platformId", str(p, "platformId"),
                    "platformCode", str(p, "platformCode"), "platformName", str(p, "platformName"), "logoImg", str(p, "platformLogoImg"),
                    "intor", str(p, "intor"), "isCooperation", str(p, "isCooperation"), "valid", "1", "buyUrl", site + "/buy",
                    "rechargeUrl", site + "/recharge", "withdrawUrl", site + "/withdraw"));
        });
        s.get("/web-inner/acrosstime/api/v1/queryPlatformTradingRules/{platformCode}", q -> {
            JsonObject p = platform(st, q.var("platformCode"));
            return as(CommonListOutBean.class, "sucess", p == null ? "false" : "true", "data", p == null ? null : p.get("rules"));
        });
        // Newest first, "rows" at a time; "offset" is the id of the last record shown ("-1": from the newest).
        s.post("/web-inner/trade/api/v1/getTradeRecords", q -> {
            JsonObject b = q.json();
            String code = str(b, "platformCode"), offset = str(b, "offset");
            int rows = Integer.parseInt(str(b, "rows"));
            List<Object> page = new ArrayList<>();
            if (active(st, str(b, "usn"), code) != null) {
                for (JsonObject t : trades(st, code)) {
                    if (page.size() == rows || !"-1".equals(offset) && Integer.parseInt(str(t, "id")) >= Integer.parseInt(offset)) continue;
                    int type = t.get("type").getAsInt();
                    page.add(map("id", str(t, "id"), "platformName", str(platform(st, code), "platformName"),
                            "tradeType", TRADE_TYPES[type], "sign", type == 0 || type == 4 ? "RED" : type < 4 ? "GREEN" : null,
                            "tradeAmount", String.format("%.2f", t.get("amount").getAsDouble()), "description", str(t, "description"),
                            "tradeDate", str(t, "date"), "sortLetters", str(t, "date").substring(0, 7)));
                }
            }
            return as(ResponseGetTradeRecords.class, "code", "10000", "result", page);
        });
        // The records of the bound platforms of the asked types (and platform ids, none: all), newest first,
        // "size" from "start"; money is the platform balance after each.
        s.post("/bjsv2/api/v2/getBusinessLog", q -> {
            JsonObject b = q.json();
            String usn = str(b, "usn");
            List<String> ids = b.has("platformIds") && !b.get("platformIds").isJsonNull()
                    ? GSON.<List<String>>fromJson(b.get("platformIds"), List.class) : new ArrayList<String>();
            List<Object> types = GSON.fromJson(b.get("type"), List.class);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Binding k : bindings(st, usn)) {
                JsonObject p = platform(st, k.code);
                List<JsonObject> ts = trades(st, k.code);
                double balance = 0;
                for (int i = ts.size() - 1; i >= 0; i--) {
                    JsonObject t = ts.get(i);
                    int type = t.get("type").getAsInt();
                    double amount = t.get("amount").getAsDouble();
                    balance += type == 1 || type == 2 || type == 3 ? -amount : amount;
                    if (!types.contains((double) type) || !ids.isEmpty() && !ids.contains(str(p, "platformId"))) continue;
                    all.add(map("businessId", str(t, "id"), "platformId", str(p, "platformId"), "platformCode", k.code,
                            "businessName", str(p, "platformName"), "businessType", String.valueOf(type),
                            "rprodAmount", String.format("%.2f", amount), "money", String.format("%.2f", balance), "time", str(t, "date")));
                }
            }
            all.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("time")).reversed());
            int start = b.get("start").getAsInt(), size = b.get("size").getAsInt();
            List<TradeBean> out = new ArrayList<>();
            for (Map<String, Object> m : all.subList(Math.min(start, all.size()), Math.min(start + size, all.size()))) {
                out.add(GSON.fromJson(GSON.toJsonTree(m), TradeBean.class));
            }
            return out;
        });
        // The token hand-off to a cooperating platform's recharge/withdraw/account/buy page: an order with its
        // access token (code 0: the app then asks the platform's app id and posts the bundle to the page).
        for (String kind : new String[]{"recharge", "deposit", "account", "buy"}) {
            s.post("/web-inner/noucamp/api/v1/" + kind, q -> {
                List<Map<String, Object>> orders = st.list("noucampOrders");
                String no = "N" + (orders.size() + 1);
                orders.add(map("kind", kind, "usn", q.field("usn"), "platformCode", q.field("platformCode"), "orderNum", no));
                return as(P2PNouCampResponse.class, "code", 0, "data", map("usn", q.field("usn"), "platformCode",
                        q.field("platformCode"), "orderNum", no, "accessToken", "at-" + no, "signature", "sig-" + no));
            });
        }
        // The web pages: a platform's own pages (also posted to by the token hand-off) and its agreement.
        for (String path : new String[]{"/{code}", "/{code}/{page}", "/{code}/{page}/{id}"}) {
            s.on("GET", "www.platform.example", path, q -> page(st, q.var("code"), q.var("page")));
            s.on("POST", "www.platform.example", path, q -> page(st, q.var("code"), q.var("page")));
        }
        for (String path : new String[]{"/summary/html/ptxy/{file}", "/agreement/{file}"}) {
            s.get(path, q -> {
                JsonObject p = platform(st, q.var("file").replace(".html", ""));
                return p == null ? null : new StandIn.Html(str(p, "platformName") + "服务协议",
                        "<p>" + str(p, "platformName") + "与您就平台账号的注册、授权与资金往来约定如下……</p>");
            });
        }
    }

    /** A platform's page: its introduction, or its buy/register/recharge/withdraw/account page. */
    private static Object page(Store st, String code, String page) {
        JsonObject p = platform(st, code);
        if (p == null) return null;
        Map<String, String> names = new HashMap<>();
        names.put("buy", "购买");
        names.put("register", "注册");
        names.put("recharge", "充值");
        names.put("withdraw", "提现");
        names.put("account", "我的账户");
        String title = str(p, "platformName") + (page == null ? "" : "-" + names.getOrDefault(page, page));
        return new StandIn.Html(title, "<p>" + str(p, "fDescription") + "</p><p>" + str(p, "fIncomerange") + "</p>");
    }

    static Binding active(Store st, String usn, String code) {
        for (Binding k : st.<Binding>list(BINDINGS)) if (k.active && k.usn.equals(usn) && k.code.equals(code)) return k;
        return null;
    }

    static List<Binding> bindings(Store st, String usn) {
        List<Binding> out = new ArrayList<>();
        for (Binding k : st.<Binding>list(BINDINGS)) if (k.active && k.usn.equals(usn)) out.add(k);
        return out;
    }

    /** The seed platform with its "linked" facts (balances, rules) where the seed has them, else balances of 0; null if unknown. */
    static JsonObject platform(Store st, String code) {
        JsonObject linked = st.<JsonObject>seed("linked", JsonObject.class).getAsJsonObject("platforms");
        for (JsonElement e : st.<com.google.gson.JsonArray>seed("platforms", com.google.gson.JsonArray.class)) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "platformCode").equals(code)) continue;
            for (String f : new String[]{"totalBalance", "availableBalance", "sumIncome"}) p.addProperty(f, "0.00");
            if (linked.has(code)) for (Map.Entry<String, JsonElement> f : linked.getAsJsonObject(code).entrySet()) p.add(f.getKey(), f.getValue());
            return p;
        }
        return null;
    }

    static List<PlatformBean> platforms(Store st) {
        List<PlatformBean> out = new ArrayList<>();
        for (JsonElement e : st.<com.google.gson.JsonArray>seed("platforms", com.google.gson.JsonArray.class)) {
            String code = str(e.getAsJsonObject(), "platformCode");
            JsonObject p = platform(st, code);
            PlatformBean b = new PlatformBean();
            b.setPlatformId(str(p, "platformId"));
            b.setPlatformCode(code);
            b.setPlatformName(str(p, "platformName"));
            b.setLogoImg(str(p, "platformLogoImg"));
            b.setPlatformLogoRound(str(p, "platformLogoImg"));
            out.add(b);
        }
        return out;
    }

    /** A platform's trade records, newest (highest id) first. */
    static List<JsonObject> trades(Store st, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.<JsonObject>seed("linked", JsonObject.class).getAsJsonArray("trades")) {
            if (str(e.getAsJsonObject(), "platformCode").equals(code)) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingInt((JsonObject t) -> Integer.parseInt(str(t, "id"))).reversed());
        return out;
    }

    static String str(JsonObject o, String name) {
        return o == null || !o.has(name) || o.get(name).isJsonNull() ? null : o.get(name).getAsString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The app's model object of these members. */
    static <T> T as(Class<T> type, Object... kv) {
        return GSON.fromJson(GSON.toJsonTree(map(kv)), type);
    }
}
