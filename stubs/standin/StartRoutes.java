package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jr360.crashhandler.modle.CrashInfo;
import com.velrovo.model.entities.HomePageChOutBean;
import com.velrovo.model.entities.BannerData;
import com.velrovo.model.request.HomeDataBean;
import com.velrovo.model.request.MaketData;
import com.velrovo.model.request.RecommendPlatform;
import com.velrovo.model.request.RecommendProduct;
import com.velrovo.model.request.SupermaketPage;
import com.velrovo.model.response.GetAllMyRewardingAdvertiseResponse;
import com.velrovo.model.response.GetIndexData;
import com.velrovo.model.response.GetIndexDataItems;
import com.velrovo.model.response.PullRewardingAdvertiseResponse;
import com.velrovo.model.response.ResponseGetIndex;
import com.velrovo.model.response.RewardAdvertise;
import com.velrovo.model.response.SplashBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the backend's start-up and home-page endpoints: splash data, banners, the home module
 * index, the recommended products, the red-packet adverts, a channel's items, the wake-up call, the crash log
 * and the PHP pages' URL prefix.
 */
final class StartRoutes implements StandIn.Area {
    private static final Gson GSON = new Gson();
    private static final java.lang.reflect.Type STRINGS = new TypeToken<List<String>>() {}.getType();

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        // WelComeImageDownloadService (api host) and SplashADApi (PHP host) read the same page.
        s.get("/api/json/loading_json.html", q -> st.seedList("splash", SplashBean.class));
        s.get("/api/banner/", q -> st.seedList("banners", BannerData.class));
        // The PHP pages' URL prefix (LoadPHPUrlPrefix): the host asked, which serves them.
        s.get("/f_manager/html/url.html", q -> LinkedRoutes.map("result", "success", "url", "http://" + q.host));
        s.post("/web-inner/artemis/api/v1/getIndex", q -> index(st, q.field("tag")));
        s.post("/web-inner/altair/v1/buildSupermaketPage", q -> supermarket(st, q.field("usn")));
        // The channel list ("more" on a home channel): the items of the seed channel asked for, none for another id.
        s.post("/web-inner/homePage/api/v1/getHomePageChItem", q -> {
            JsonObject r = new JsonObject();
            r.addProperty("sucess", "true");
            r.add("data", new JsonArray());
            for (JsonElement c : st.<JsonArray>seed("channels", JsonArray.class)) {
                JsonObject o = c.getAsJsonObject();
                if (o.get("channelId").getAsString().equals(q.field("channelId"))) r.add("data", o.get("items"));
            }
            return GSON.fromJson(r, HomePageChOutBean.class);
        });
        s.post("/web-inner/acrosstime/api/v1/getAllMyRewardingAdvertise", q -> {
            GetAllMyRewardingAdvertiseResponse r = new GetAllMyRewardingAdvertiseResponse();
            r.setSucess(true);
            r.setData(uncollected(st, q.field("usn")));
            return r;
        });
        s.post("/web-inner/acrosstime/api/v1/pullRewardingAdvertise", q -> {
            String usn = q.field("usn"), id = q.field("rewardingAdvertiseId");
            boolean open = false;
            for (RewardAdvertise a : uncollected(st, usn)) open |= a.getRewardingAdvertiseId().equals(id);
            if (open) st.set(Store.RED_PACKETS, usn).add(id);
            PullRewardingAdvertiseResponse r = new PullRewardingAdvertiseResponse();
            r.setData(open);
            return r;
        });
        // AccountApi (api host) and ActionApi (wake-up host) send the same call.
        s.get("/web-inner/grabstrategy/api/v1/appWakeUp/{usn}", q -> {
            st.list("wakeUps").add(q.var("usn"));
            return "success";
        });
        // A "start" record gets a new log id; a "crash" record names the one it belongs to.
        s.post("/loganalysis/api/v1/logStash", q -> {
            List<CrashInfo> logs = st.list("crashLogs");
            logs.add(q.<CrashInfo>body(CrashInfo.class));
            return java.util.Collections.singletonMap("data",
                    "start".equals(q.field("logType")) ? "log" + logs.size() : q.field("logId"));
        });
    }

    /** The seed modules of the tag, each "channel" module given its seed channel; no data for an unknown tag. */
    private static ResponseGetIndex index(Store st, String tag) {
        ResponseGetIndex r = new ResponseGetIndex();
        JsonObject byTag = st.<JsonObject>seed("index", JsonObject.class);
        if (tag == null || byTag == null || !byTag.has(tag)) return r;
        List<HomeDataBean> channels = st.seedList("channels", HomeDataBean.class);
        List<GetIndexDataItems> items = new ArrayList<>();
        for (JsonElement m : byTag.getAsJsonArray(tag)) {
            GetIndexDataItems item = GSON.fromJson(m, GetIndexDataItems.class);
            JsonObject o = m.getAsJsonObject();
            for (HomeDataBean c : channels) {
                if (o.has("channel") && o.get("channel").getAsString().equals(c.getChannelId())) item.setHPageChannelModel(c);
            }
            items.add(item);
        }
        GetIndexData data = new GetIndexData();
        data.setItems(items);
        r.setData(data);
        return r;
    }

    /** The seed's recommended products and platforms, in its order, marked with the user's favourites and bindings. */
    private static SupermaketPage supermarket(Store st, String usn) {
        Set<String> favourites = st.set(Store.FAVOURITE_PLATFORMS, usn), bound = st.set(Store.BOUND_PLATFORMS, usn);
        List<RecommendProduct> products = new ArrayList<>();
        for (String id : st.<List<String>>seed("recommendedProducts", STRINGS)) {
            for (RecommendProduct p : st.seedList("products", RecommendProduct.class)) {
                if (!id.equals(p.getProductId())) continue;
                p.setIsCollected(favourites.contains(p.getPlatformCode()));
                p.setPeriodType("MONTH".equals(p.getPeriodType()) ? "1" : "2"); // the app's 0 year / 1 month / 2 day
                products.add(p);
            }
        }
        List<RecommendPlatform> platforms = new ArrayList<>();
        for (String code : st.<List<String>>seed("recommendedPlatforms", STRINGS)) {
            for (RecommendPlatform p : st.seedList("platforms", RecommendPlatform.class)) {
                if (!code.equals(p.getPlatformCode())) continue;
                p.setCollected(favourites.contains(code));
                p.setCollectCount(st.count(Store.FAVOURITE_PLATFORMS, code));
                p.setHasBinding(bound.contains(code));
                platforms.add(p);
            }
        }
        MaketData data = new MaketData();
        data.setRecommendProducts(products);
        data.setRecommendPlatforms(platforms);
        SupermaketPage page = new SupermaketPage();
        page.setSuccess(true);
        page.setData(data);
        return page;
    }

    private static List<RewardAdvertise> uncollected(Store st, String usn) {
        List<RewardAdvertise> open = new ArrayList<>();
        if (usn == null || usn.isEmpty()) return open;
        Set<String> collected = st.set(Store.RED_PACKETS, usn);
        for (RewardAdvertise a : st.seedList("redPackets", RewardAdvertise.class)) {
            if (collected.contains(a.getRewardingAdvertiseId())) continue;
            // The home page reads the deadlines as milliseconds (Misc.parserData2ymd).
            a.setDeadlineStart(String.valueOf(RedbagRoutes.time(a.getDeadlineStart())));
            a.setDeadlineEnd(String.valueOf(RedbagRoutes.time(a.getDeadlineEnd())));
            open.add(a);
        }
        return open;
    }
}
