package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** One request to the stand-in server: what the app's Retrofit-1 interfaces send (path, query, JSON or Base64 body). */
public final class Req {
    private static final Gson GSON = new Gson();

    public final String method, host, path;
    private final String[] segments;
    private final Map<String, String> vars = new HashMap<>();
    private final Map<String, String> query = new HashMap<>();
    private final HttpExchange ex;
    private final byte[] body;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod();
        // Through a proxy the request line carries the absolute URI; otherwise the Host header names the host.
        URI uri = ex.getRequestURI();
        String h = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
        host = h == null ? "" : h.replaceFirst(":\\d+$", "");
        path = uri.getRawPath();
        segments = segments(path);
        if (uri.getRawQuery() != null) {
            for (String kv : uri.getRawQuery().split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        }
        body = bytes.toByteArray();
    }

    /** A path variable, e.g. "usn" of /bjsv2/.../{usn}. */
    public String var(String name) {
        return vars.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The user the app's interceptor names in the "usn" header ("" when logged out). */
    public String usn() {
        String u = header("usn");
        return u == null ? "" : u;
    }

    /** The body read as the app's own request bean (or a generic type such as a List of beans). */
    public <T> T body(Type type) {
        return GSON.fromJson(text(), type);
    }

    public JsonObject json() {
        JsonObject o = body(JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    /** A string member of the JSON body, or null. */
    public String field(String name) {
        JsonObject o = json();
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** AccountApi.binding/change send Base64 of the JSON as "multipart/form-data" with no boundary. */
    private String text() {
        String type = header("Content-Type");
        if (type != null && type.startsWith("multipart/form-data") && !type.contains("boundary")) {
            return new String(Base64.getMimeDecoder().decode(body), StandardCharsets.UTF_8);
        }
        return new String(body, StandardCharsets.UTF_8);
    }

    boolean match(String[] pattern) {
        if (pattern.length != segments.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) found.put(p.substring(1, p.length() - 1), decode(segments[i]));
            else if (!p.equals(segments[i])) return false;
        }
        vars.clear();
        vars.putAll(found);
        return true;
    }

    /** A path's segments; a trailing slash does not count. */
    static String[] segments(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
