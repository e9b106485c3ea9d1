package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrovo.model.entities.BannerRedPackage;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.BbinResultBean;
import com.velrovo.model.entities.GetBbinResultBean;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.PlatformCode;
import com.velrovo.model.entities.RedPackageResultBean;
import com.velrovo.model.response.ResponseRedBag;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for red packets, coupons and experience money (RedPackageAPi), the authorisation with a
 * cooperating platform (TokenApi), a platform's appid (ProductApi.getPlatformAppid) and the coupon hub's
 * banner (PHPApi.getRedPacketBanner, PHP host).
 * Red packets and coupons are the seed's "redPackets" the user collected on the home page (Store.RED_PACKETS):
 * a CASH one is a red packet and a cash coupon (couponType "1"), a RATE one an add-rate ticket ("2"). A
 * packet is expired after its deadlineEnd; activeCoupon activates a user's coupons of a platform he has
 * authorised; one is used when its platform reports the use (the set USED, which no app call fills).
 * Experience money: the seed's "redbag" offers; collecting one makes an order (state "3"), using it marks
 * it "1" (needs the platform authorised, as using it on the platform does).
 */
final class RedbagRoutes implements StandIn.Area {
    static final String AUTHORIZED = "authorizedPlatforms", ACTIVE = "activeCoupons", USED = "usedRedPackets",
            ORDERS = "experienceOrders";
    private static final Gson GSON = new Gson();

    /** One collected experience money. */
    static final class Order {
        String usn, orderId, id, state;
        long created;
    }

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        s.post("/web-inner/account/api/v1/getUnusedRedPackages", q -> redBags(st, q, "INIT"));
        s.post("/web-inner/account/api/v1/getUsedRedPackages", q -> redBags(st, q, "USED"));
        s.post("/web-inner/account/api/v1/getExpireRedPackages", q -> redBags(st, q, "EXPIRED"));
        s.post("/web-inner/coupon/api/v1/getCouponOrders", q -> {
            JsonArray data = new JsonArray();
            String type = "2".equals(q.field("couponType")) ? "RATE" : "CASH";
            for (JsonObject p : packets(st, q.field("phoneNumber"), type)) {
                data.add(obj("platformCode", platformCode(st, str(p, "platformName")), "platformName", str(p, "platformName"),
                        "couponValue", str(p, "parValue"), "description", str(p, "hongbaoDesc1"),
                        "expire", str(p, "deadlineEnd").substring(0, 10), "state", state(st, q.field("phoneNumber"), p)));
            }
            return coupons("10000", data);
        });
        // 10000 the user's coupons of the platform are active; 50005 the platform is not authorised; 50006 none to activate.
        s.post("/web-inner/coupon/api/v1/activeCoupon", q -> {
            String usn = q.field("phoneNumber"), code = q.field("platformId");
            if (!st.set(AUTHORIZED, usn).contains(code)) return coupons("50005", null);
            int n = 0;
            for (String type : new String[]{"CASH", "RATE"}) {
                for (JsonObject p : packets(st, usn, type)) {
                    if (code.equals(platformCode(st, str(p, "platformName"))) && "INIT".equals(state(st, usn, p))) {
                        st.set(ACTIVE, usn).add(str(p, "rewardingAdvertiseId"));
                        n++;
                    }
                }
            }
            return coupons(n > 0 ? "10000" : "50006", null);
        });
        s.post("/web-inner/experience/api/v2/getExperiencePage", q -> experiencePage(st, q.field("usn")));
        // 50001 no such experience money; 50002 already collected.
        s.post("/web-inner/experience/api/v1/collectExperienceMoney", q -> {
            String usn = q.field("usn"), id = q.field("exprienceMoneyId");
            if (offer(st, id) == null) return result("50001");
            for (Order o : orders(st, usn)) if (o.id.equals(id)) return result("50002");
            Order o = new Order();
            o.usn = usn;
            o.id = id;
            o.orderId = "e" + (st.list(ORDERS).size() + 1);
            o.state = "3";
            o.created = System.currentTimeMillis();
            st.list(ORDERS).add(o);
            return result("10000");
        });
        // 50006 no such unused order of the user; 50007 its platform is not authorised.
        s.post("/web-inner/experience/api/v1/useExperienceMoney", q -> {
            String usn = q.field("usn");
            for (Order o : orders(st, usn)) {
                if (!o.orderId.equals(q.field("exprienceMoneyOrderId")) || !"3".equals(o.state)) continue;
                if (!st.set(AUTHORIZED, usn).contains(str(offer(st, o.id), "platformCode"))) return result("50007");
                o.state = "1";
                return result("10000");
            }
            return result("50006");
        });
        // data: the user authorised the platform (then code 1).
        s.get("/web-inner/token/api/v1/getIsAuthorized/{usn}/{platformCode}", q -> {
            boolean yes = st.set(AUTHORIZED, q.var("usn")).contains(q.var("platformCode"));
            return GSON.fromJson(obj("success", true, "code", yes ? 1 : 0, "data", yes), P2PTokenResponse.class);
        });
        s.post("/web-inner/token/api/v1/updateAuthorizeStatus", q -> {
            Set<String> yes = st.set(AUTHORIZED, q.field("usn"));
            if ("1".equals(q.field("status"))) yes.add(q.field("platformCode"));
            else yes.remove(q.field("platformCode"));
            return GSON.fromJson(obj("success", true, "code", 1, "data", true), P2PTokenResponse.class);
        });
        // The platform's token for the user, once he authorised it; else 30004 (平台不授权).
        s.get("/web-inner/token/api/v1/getUserToken/{usn}/{platformCode}", q -> {
            String usn = q.var("usn"), code = q.var("platformCode");
            if (!st.set(AUTHORIZED, usn).contains(code)) return GSON.fromJson(obj("success", false, "code", 30004), P2PGetUserResponse.class);
            String key = Integer.toHexString((usn + "/" + code).hashCode());
            return GSON.fromJson(obj("success", true, "code", 0, "data", obj("access_token", "at" + key, "signature", "sg" + key)),
                    P2PGetUserResponse.class);
        });
        s.get("/bjsv2/product/api/v2/recommon/getPlatformAppid/{platformCode}", q -> {
            JsonObject ids = redbag(st).getAsJsonObject("appids");
            String code = q.var("platformCode");
            return GSON.fromJson(obj("platformCode", code, "appid", ids.has(code) ? ids.get(code).getAsString() : null), PlatformCode.class);
        });
        s.on("GET", "phpapi.wealthsite.example", "/f_manager/html/hb_banner_json.html",
                q -> GSON.fromJson(redbag(st).get("banners"), BannerRedPackage[].class));
    }

    /** The user's red packets (CASH) in the state asked for, a page of them (start, limit). */
    private static ResponseRedBag redBags(Store st, Req q, String state) {
        String usn = q.field("usn");
        JsonArray bags = new JsonArray();
        for (JsonObject p : packets(st, usn, "CASH")) {
            String now = state(st, usn, p);
            if (!now.equals(state) && !("INIT".equals(state) && "ACTIVED".equals(now))) continue;
            bags.add(obj("redPackageId", str(p, "rewardingAdvertiseId"), "showName", str(p, "hongbaoName"),
                    "desc1", str(p, "hongbaoDesc1"), "desc2", str(p, "hongbaoDesc2"), "money", num(p, "parValue"),
                    "useMoney", "USED".equals(now) ? num(p, "parValue") : 0, "startTime", time(str(p, "deadlineStart")),
                    "endTime", time(str(p, "deadlineEnd"))));
        }
        JsonArray page = new JsonArray();
        int start = Math.max(0, (int) num(q.json(), "start")), limit = (int) num(q.json(), "limit");
        for (int i = start; i < bags.size() && i < start + limit; i++) page.add(bags.get(i));
        return GSON.fromJson(obj("success", true, "code", "1100000", "data", obj("redPackages", page)), ResponseRedBag.class);
    }

    /** The offers the user has not collected (all of them for no user), his orders, and their sums. */
    private static BbinResultBean experiencePage(Store st, String usn) {
        List<Order> mine = usn == null || usn.isEmpty() ? new ArrayList<>() : orders(st, usn);
        JsonArray offers = new JsonArray(), orders = new JsonArray();
        double avail = 0, used = 0, income = 0;
        for (JsonElement e : redbag(st).getAsJsonArray("experienceMoneys")) {
            boolean taken = false;
            for (Order o : mine) taken |= o.id.equals(str(e.getAsJsonObject(), "id"));
            if (!taken) offers.add(e);
        }
        for (Order o : mine) {
            JsonObject b = offer(st, o.id).deepCopy();
            double value = num(b, "value");
            if ("3".equals(o.state)) avail += value;
            if ("1".equals(o.state)) {
                used += value;
                income += value * num(b, "apr") / 100 * num(b, "days") / 365;
            }
            b.addProperty("orderId", o.orderId);
            b.addProperty("orderState", o.state);
            b.addProperty("createTime", String.valueOf(o.created));
            b.addProperty("url", str(b, "withdrawUrl"));
            orders.add(b);
        }
        JsonObject data = obj("avali", money(avail), "userd", money(used), "estimateIncome", money(income));
        data.add("experienceMoneys", offers);
        data.add("experienceMoneyOrders", orders);
        return GSON.fromJson(obj("success", "true", "data", data), BbinResultBean.class);
    }

    /** The seed's red packets of a reward type the user collected on the home page. */
    private static List<JsonObject> packets(Store st, String usn, String type) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> collected = st.set(Store.RED_PACKETS, usn == null ? "" : usn);
        for (JsonElement e : st.<JsonArray>seed("redPackets", JsonArray.class)) {
            JsonObject p = e.getAsJsonObject();
            if (type.equals(str(p, "rewardType")) && collected.contains(str(p, "rewardingAdvertiseId"))) out.add(p);
        }
        return out;
    }

    /** USED, EXPIRED (after its deadline), ACTIVED or INIT. */
    private static String state(Store st, String usn, JsonObject p) {
        String id = str(p, "rewardingAdvertiseId");
        if (st.set(USED, usn).contains(id)) return "USED";
        if (time(str(p, "deadlineEnd")) < System.currentTimeMillis()) return "EXPIRED";
        return st.set(ACTIVE, usn).contains(id) ? "ACTIVED" : "INIT";
    }

    private static String platformCode(Store st, String name) {
        for (JsonElement e : st.<JsonArray>seed("platforms", JsonArray.class)) {
            if (name.equals(str(e.getAsJsonObject(), "platformName"))) return str(e.getAsJsonObject(), "platformCode");
        }
        return null;
    }

    private static List<Order> orders(Store st, String usn) {
        List<Order> out = new ArrayList<>();
        for (Order o : st.<Order>list(ORDERS)) if (o.usn.equals(usn)) out.add(o);
        return out;
    }

    private static JsonObject offer(Store st, String id) {
        for (JsonElement e : redbag(st).getAsJsonArray("experienceMoneys")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject redbag(Store st) {
        return st.seed("redbag", JsonObject.class);
    }

    private static RedPackageResultBean coupons(String code, JsonArray data) {
        JsonObject result = new JsonObject();
        result.add("data", data == null ? new JsonArray() : data);
        JsonObject r = obj("code", code, "msg", "success");
        r.add("result", result);
        return GSON.fromJson(r, RedPackageResultBean.class);
    }

    private static GetBbinResultBean result(String code) {
        return GSON.fromJson(obj("success", String.valueOf("10000".equals(code)), "code", code), GetBbinResultBean.class);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static double num(JsonObject o, String name) {
        try {
            return Double.parseDouble(str(o, name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A seed time ("yyyy-MM-dd HH:mm:ss") in milliseconds. */
    static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }
}
