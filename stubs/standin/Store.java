package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's data: the seed file (platforms, products, banners, channels, splash...) and what
 * the app's own calls put in (users, SMS codes, per-user sets such as favourites, records).
 * Handlers run one at a time (the server locks the store around each).
 */
public final class Store {
    /** Per-user sets shared by the areas. */
    public static final String FAVOURITE_PLATFORMS = "favouritePlatforms", BOUND_PLATFORMS = "boundPlatforms",
            RED_PACKETS = "redPackets";
    /**
     * Shared list of investment records (com.velrovo.model.dbmodel.InvestmentRecord), each with its usn and
     * investmentId; manual ones (dataSource "MANUAL") are added by the account book's add call and edited or
     * deleted by InvestRoutes, which answers the investment and repayment lists from them.
     */
    public static final String INVESTMENT_RECORDS = "investmentRecords";

    private static final Gson GSON = new Gson();

    public static final class User {
        public final String usn;
        public String token;

        User(String usn) {
            this.usn = usn;
        }
    }

    private final JsonObject seed;
    public final Map<String, User> users = new HashMap<>();
    /** Phone number -> the code VCodeApi.send "sent" (a person running the server reads it on stdout). */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<Object>> lists = new HashMap<>();
    private final Map<String, Map<String, Set<String>>> sets = new HashMap<>();

    public Store(JsonObject seed) {
        this.seed = seed;
    }

    /** The seed file: system property standin.seed, default stubs/standin/seed.json (from the project root). */
    public static Store load() throws IOException {
        return load(System.getProperty("standin.seed", "stubs/standin/seed.json"));
    }

    public static Store load(String file) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return new Store(GSON.fromJson(r, JsonObject.class));
        }
    }

    /** A seed section read freshly as a list of the given model class (handlers may change the copies). */
    public <T> List<T> seedList(String section, Class<T> type) {
        return seed(section, TypeToken.getParameterized(List.class, type).getType());
    }

    /** A seed section read freshly as the given type; null when the section is absent. */
    public <T> T seed(String section, Type type) {
        JsonElement e = seed.get(section);
        // Gson hands JsonElement parts of a tree back as they are, so a copy keeps the seed untouched.
        return e == null ? null : GSON.<T>fromJson(e.deepCopy(), type);
    }

    public User user(String usn) {
        return users.get(usn);
    }

    public User register(String usn) {
        User u = users.get(usn);
        if (u == null) users.put(usn, u = new User(usn));
        return u;
    }

    /** Records of one kind (e.g. "wakeUps", "crashLogs"), in the order they came. */
    @SuppressWarnings("unchecked")
    public <T> List<T> list(String name) {
        List<Object> l = lists.get(name);
        if (l == null) lists.put(name, l = new ArrayList<>());
        return (List<T>) l;
    }

    /** One user's set of ids of one kind (e.g. the platform codes in FAVOURITE_PLATFORMS). */
    public Set<String> set(String name, String usn) {
        Map<String, Set<String>> byUser = sets.get(name);
        if (byUser == null) sets.put(name, byUser = new HashMap<>());
        Set<String> s = byUser.get(usn);
        if (s == null) byUser.put(usn, s = new LinkedHashSet<>());
        return s;
    }

    /** How many users' sets of this kind hold the id. */
    public int count(String name, String id) {
        int n = 0;
        Map<String, Set<String>> byUser = sets.get(name);
        if (byUser != null) for (Set<String> s : byUser.values()) if (s.contains(id)) n++;
        return n;
    }
}
