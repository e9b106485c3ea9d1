package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the /web-inner, /bjsv2, PHP and json-page hosts), which can't be had.
 * The app reaches it through the HTTP proxy setting (http.proxyHost/http.proxyPort), so every host the
 * code names lands here; answers are routed by path (and by Host where a route names one), built with
 * the app's own model classes from the {@link Store}. Each area adds its endpoints in its own
 * {@link Area} class, listed in {@link #AREAS}.
 */
public final class StandIn {

    /** Answers one request: a model object (sent as Gson JSON) or a byte[] (sent as a PNG). */
    public interface Handler {
        Object answer(Req q) throws Exception;
    }

    /** A web page answer: a plain small HTML page with a title and a body. */
    public static final class Html {
        private final String page;

        public Html(String title, String body) {
            page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        }

        @Override
        public String toString() {
            return page;
        }
    }

    /** One area's endpoints. */
    public interface Area {
        void addTo(StandIn s);
    }

    static final Area[] AREAS = {new UserRoutes(), new StartRoutes(), new ServiceRoutes(), new FavouriteRoutes(), new InvestRoutes(), new LinkedRoutes(), new BookRoutes(), new WealthRoutes(), new PlatformRoutes(), new RedbagRoutes()};

    private static final Gson GSON = new Gson();

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public StandIn(Store store) {
        this.store = store;
        get("/images/{name}", q -> png(q.var("name")));
        for (Area a : AREAS) a.addTo(this);
    }

    public StandIn get(String path, Handler h) {
        return on("GET", null, path, h);
    }

    public StandIn post(String path, Handler h) {
        return on("POST", null, path, h);
    }

    /** host null: any host. A route naming a host wins over one that doesn't. */
    public StandIn on(String method, String host, String path, Handler h) {
        Route r = new Route(method, host, Req.segments(path), h);
        if (host != null) routes.add(0, r); else routes.add(r);
        return this;
    }

    public StandIn start(InetSocketAddress at) throws IOException {
        server = HttpServer.create(at, 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            Req q = new Req(ex);
            Route r = find(q);
            if (r == null) {
                status = 404;
                out = new byte[0];
                System.err.println("standin: no route for " + q.method + " " + q.host + q.path);
            } else {
                Object a;
                synchronized (store) {
                    a = r.handler.answer(q);
                }
                if (a instanceof byte[]) {
                    type = "image/png";
                    out = (byte[]) a;
                } else if (a instanceof Html) {
                    type = "text/html; charset=UTF-8";
                    out = a.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    out = GSON.toJson(a).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Route find(Req q) {
        for (Route r : routes) {
            if (r.method.equals(q.method) && (r.host == null || r.host.equalsIgnoreCase(q.host)) && q.match(r.segments)) {
                return r;
            }
        }
        return null;
    }

    /** A plain placeholder picture, coloured by its name, for every image URL in the seed data. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(name.hashCode() | 0x404040);
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    private static final class Route {
        final String method, host;
        final String[] segments;
        final Handler handler;

        Route(String method, String host, String[] segments, Handler handler) {
            this.method = method;
            this.host = host;
            this.segments = segments;
            this.handler = handler;
        }
    }

    /** java standin.StandIn [port [seed.json]]: serves on all interfaces (a phone can use it as its Wi-Fi proxy). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Store store = args.length > 1 ? Store.load(args[1]) : Store.load();
        StandIn s = new StandIn(store).start(new InetSocketAddress(port));
        System.out.println("standin: listening on port " + s.port() + " (proxy 127.0.0.1:" + s.port() + ")");
    }
}
