/*
 * Registers the favourites, portfolio, feedback, notice, chat and featured-page endpoints on a
 * StandIn. Handlers read the seed's platforms, products, banners and "favourites" section, reshape
 * them as JSON into the app's beans, and keep per-user state in the store's FAVOURITE_PLATFORMS
 * and READ sets. Feedback sent through suggest/add is added both to SUGGESTIONS and, already read,
 * to SENT, which getMessage appends to the seed's messages.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.AddFavoriteBean;
import com.velrovo.model.entities.CollectionPlatInfoOutBean;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.ProductResponse;
import com.velrovo.model.entities.RecommendOutBean;
import com.velrovo.model.entities.SuccessDefaultBean;
import com.velrovo.model.entities.UserCollectInnerBean;
import com.velrovo.model.request.BannerDataResultBean;
import com.velrovo.model.request.PostSuggestData;
import com.velrovo.model.response.notice.ReponseMessageBean;
import com.velrovo.model.response.notice.ResponseNoticeBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the favourites (collection), portfolio, feedback, push-notice, chat and featured-page
 * endpoints. Favourites live in the store's per-user FAVOURITE_PLATFORMS set; notices and chat messages
 * come from the seed's "favourites" section (the chat also holds the feedback the user sent), each marked
 * read per user once the app reads it.
 */
final class FavouriteRoutes implements StandIn.Area {
    private static final Gson GSON = new Gson();
    static final String READ = "readMessages", SUGGESTIONS = "suggestions", SENT = "sentMessages";

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        s.get("/web-inner/collection/api/v15/queryUserFavorites/{usn}", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String code : st.set(Store.FAVOURITE_PLATFORMS, q.var("usn"))) {
                JsonObject p = platform(st, code);
                p.addProperty("platformRoundLogoImg", p.get("platformLogoImg").getAsString());
                p.addProperty("onSaleCount", String.valueOf(products(st, code).size()));
                p.add("fPlatformpointDesc", GSON.toJsonTree(new String[]{p.get("fSecurity").getAsString()}));
                p.add("favoritesActivityList", new JsonArray());
                rows.add(p);
            }
            return as(success("sucess", rows), new TypeToken<CommonListOutBean<UserCollectInnerBean>>() {}.getType());
        });
        s.get("/web-inner/collection/api/v1/deleteUserFavoritesPlatform/{usn}/{platformCode}", q ->
                as(success("sucess", st.set(Store.FAVOURITE_PLATFORMS, q.var("usn")).remove(q.var("platformCode"))), SuccessDefaultBean.class));
        // Read as AddFavoriteBean, PruchaseBean (its "id" is the platform id) and PlatformBean lists by its callers: one answer serves all.
        s.get("/bjsv2/platform/api/v1/getPlatformBuy", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.<List<JsonObject>>seed("platforms", new TypeToken<List<JsonObject>>() {}.getType())) {
                AddFavoriteBean b = GSON.fromJson(p, AddFavoriteBean.class);
                b.setPlatformLogoRound(p.get("platformLogoImg").getAsString());
                b.setLogoImg(b.getPlatformLogoRound());
                list.add(GSON.toJsonTree(b).getAsJsonObject());
                list.get(list.size() - 1).addProperty("id", b.getPlatformId());
            }
            return list;
        });
        s.post("/web-inner/collection/api/v1/saveUserFavoritesPlatform", q -> {
            JsonObject b = q.json();
            Set<String> fav = st.set(Store.FAVOURITE_PLATFORMS, b.get("usn").getAsString());
            boolean known = b.has("platformCodeList");
            // The codes are added only when the list is present and every code names a seed
            // platform; one unknown code adds none and answers "false".
            if (known) for (JsonElement c : b.getAsJsonArray("platformCodeList")) known &= platform(st, c.getAsString()) != null;
            if (known) for (JsonElement c : b.getAsJsonArray("platformCodeList")) fav.add(c.getAsString());
            return as(success("sucess", known), SuccessDefaultBean.class);
        });
        s.get("/web-inner/collection/api/v2/queryUserPlatformInProduct/{platformCode}/{usn}", q -> {
            String code = q.var("platformCode");
            JsonObject p = platform(st, code), data = new JsonObject();
            if (p == null) return as(success("sucess", null), CollectionPlatInfoOutBean.class);
            List<Product> list = products(st, code);
            data.addProperty("platformId", list.isEmpty() ? "" : String.valueOf(list.get(0).getPlatformId()));
            data.addProperty("count", String.valueOf(list.size()));
            data.add("favoritesData", p);
            JsonObject heat = new JsonObject();
            heat.addProperty("platformCode", code);
            heat.addProperty("heat", p.get("heat").getAsString());
            heat.addProperty("collections", String.valueOf(st.count(Store.FAVOURITE_PLATFORMS, code)));
            data.add("platformHeat", heat);
            data.add("productList", GSON.toJsonTree(list));
            return as(success("sucess", data), CollectionPlatInfoOutBean.class);
        });
        // Spreads the amount evenly over the seed products that end within the months asked for.
        s.post("/web-inner/altair/v1/queryInvestCombination", q -> {
            JsonObject b = q.json();
            int months = b.get("monthNum").getAsInt();
            double money = b.get("money").getAsDouble(), total = 0;
            List<Product> fit = new ArrayList<>();
            for (Product p : products(st, null)) {
                // Day periods are counted in 30-day months, so a 90-day product fits a 3-month
                // request.
                if (("1".equals(p.getPeriodType()) ? p.getPeriod() : p.getPeriod() / 30) <= months) fit.add(p);
            }
            JsonArray models = new JsonArray();
            for (Product p : fit) {
                // Example: 10000 over 2 fitting products at apr 12 for 6 months gives a part of
                // 5000 and an income of 300 each.
                double part = money / fit.size(), income = part * p.getApr() / 100 * months / 12;
                total += income;
                JsonObject m = GSON.toJsonTree(p).getAsJsonObject();
                m.addProperty("productId", p.getId());
                m.addProperty("platformLogoImg", p.getLogoImg());
                m.addProperty("isCooperation", p.getIsCooperation() == 1 ? "true" : "false");
                m.addProperty("apr", String.valueOf(p.getApr()));
                m.addProperty("money", String.format("%.2f", part));
                m.addProperty("income", String.format("%.2f", income));
                models.add(m);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalIncome", String.format("%.2f", total));
            // The yearly rate of the whole mix: a total of 600 on 10000 over 6 months gives
            // 600/10000*1200/6 = 12.00.
            data.addProperty("apr", String.format("%.2f", fit.isEmpty() ? 0 : total / money * 1200 / months));
            data.add("modelList", models);
            return as(success("success", fit.isEmpty() ? null : data), RecommendOutBean.class);
        });
        // Feedback is also the user's own (read) message in the JINMEI chat.
        s.post("/bjsv2/suggest/api/v2/suggest/add/", q -> {
            PostSuggestData d = q.body(PostSuggestData.class);
            st.list(SUGGESTIONS).add(d);
            JsonObject m = new JsonObject();
            m.addProperty("id", "s" + st.list(SUGGESTIONS).size());
            m.addProperty("usn", String.valueOf(d.getUsn()));
            m.addProperty("channel", "JINMEI");
            m.addProperty("from", "USER");
            m.addProperty("content", d.getContent());
            m.addProperty("time", System.currentTimeMillis());
            st.list(SENT).add(m);
            st.set(READ, m.get("usn").getAsString()).add(m.get("id").getAsString());
            return as(success("sucess", true), SuccessDefaultBean.class);
        });
        s.get("/web-inner/sms/api/v1/getNotice", q -> read(st, "notices", q.query("usn"), null, ResponseNoticeBean.class));
        s.get("/web-inner/sms/api/v1/readNotice", q -> markRead(st, "notices", q.query("usn"), q.query("id"), ResponseNoticeBean.class));
        s.get("/web-inner/sms/api/v1/getMessage", q -> read(st, "messages", q.query("usn"), q.query("type"), ReponseMessageBean.class));
        s.get("/web-inner/sms/api/v1/readMessage", q -> markRead(st, "messages", q.query("usn"), q.query("id"), ResponseNoticeBean.class));
        // The featured page: the first recommended product, the banners and the product's platform.
        s.get("/product/api/v2/recommon/get", q -> {
            String id = st.<List<String>>seed("recommendedProducts", new TypeToken<List<String>>() {}.getType()).get(0);
            JsonObject o = new JsonObject();
            for (Product p : products(st, null)) {
                if (!p.getId().equals(id)) continue;
                p.setColtype(st.set(Store.FAVOURITE_PLATFORMS, q.usn()).contains(p.getPlatformCode()) ? 0 : -1); // 0 a favourite, -1 not
                o.add("value", GSON.toJsonTree(p));
            }
            return as(o, ProductResponse.class);
        });
        s.get("/advertisement/api/v1/banner/get_all", q -> {
            JsonObject o = new JsonObject();
            o.add("value", st.seed("banners", JsonArray.class));
            return as(o, BannerDataResultBean.class);
        });
        s.get("/platform/api/v1/getPlatform/{id}", q -> {
            for (Product p : products(st, null)) {
                if (String.valueOf(p.getPlatformId()).equals(q.var("id"))) return GSON.fromJson(platform(st, p.getPlatformCode()), PlatformBean.class);
            }
            return new PlatformBean();
        });
    }

    private static JsonObject platform(Store st, String code) {
        for (JsonObject p : st.<List<JsonObject>>seed("platforms", new TypeToken<List<JsonObject>>() {}.getType())) {
            if (p.get("platformCode").getAsString().equals(code)) return p;
        }
        return null;
    }

    /** The seed products (of one platform, or all for null) as the app's Product: periodType 1 month / 2 day. */
    static List<Product> products(Store st, String code) {
        List<Product> list = new ArrayList<>();
        for (JsonObject p : st.<List<JsonObject>>seed("products", new TypeToken<List<JsonObject>>() {}.getType())) {
            if (code != null && !code.equals(p.get("platformCode").getAsString())) continue;
            p.add("id", p.remove("productId"));
            p.add("logoImg", p.get("platformLogoImg"));
            p.addProperty("periodType", "MONTH".equals(p.get("periodType").getAsString()) ? "1" : "2");
            p.addProperty("isCooperation", p.get("isCooperation").getAsBoolean() ? 1 : 0);
            list.add(GSON.fromJson(p, Product.class));
        }
        return list;
    }

    /**
     * The seed's notices or messages (of one sender type, or all for null), then the messages this user sent,
     * each UNREAD until this user read it.
     */
    private static <T> List<T> read(Store st, String section, String usn, String type, Class<T> model) {
        List<T> list = new ArrayList<>();
        Set<String> read = st.set(READ, usn);
        JsonArray all = st.<JsonObject>seed("favourites", JsonObject.class).getAsJsonArray(section);
        // The user's sent messages go in as deep copies, so marking their state does not touch the
        // stored ones.
        if ("messages".equals(section)) for (JsonObject m : st.<JsonObject>list(SENT)) if (m.get("usn").getAsString().equals(usn)) all.add(m.deepCopy());
        for (JsonElement e : all) {
            JsonObject m = e.getAsJsonObject();
            if (type != null && !type.equals(m.get("channel").getAsString())) continue;
            m.addProperty("state", read.contains(m.get("id").getAsString()) ? "READ" : "UNREAD");
            list.add(GSON.fromJson(m, model));
        }
        return list;
    }

    private static <T> T markRead(Store st, String section, String usn, String id, Class<T> model) {
        for (JsonElement e : st.<JsonObject>seed("favourites", JsonObject.class).getAsJsonArray(section)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                st.set(READ, usn).add(id);
                return GSON.fromJson(e, model);
            }
        }
        return null;
    }

    /** {flag: "true"/"false" (or the value), data}: the envelope the app's answer beans share. */
    private static JsonObject success(String flag, Object data) {
        JsonObject o = new JsonObject();
        // A Boolean becomes the flag's own value with no data field; any other value sets the flag
        // to "true", or "false" for null, and is sent as data.
        if (data instanceof Boolean) {
            o.addProperty(flag, String.valueOf(data));
        } else {
            o.addProperty(flag, data == null ? "false" : "true");
            o.add("data", GSON.toJsonTree(data));
        }
        return o;
    }

    private static <T> T as(JsonObject o, Type type) {
        return GSON.fromJson(o, type);
    }
}
