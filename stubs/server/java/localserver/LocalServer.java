package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Local replacement of the app's web server, on the loopback address. It answers under both roots
 * the app uses, /api/ (YWebServices, Polambadi) and /yp-api/ (Client), from the endpoints the
 * Endpoints groups register, with its state in a DataStore.
 */
public class LocalServer {

    /** An endpoint and whether it needs the token of a signed-in user. */
    private static final class Route {
        final boolean auth;
        final Endpoint endpoint;

        Route(boolean auth, Endpoint endpoint) {
            this.auth = auth;
            this.endpoint = endpoint;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int requestedPort;
    private final DataStore store;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastAnswered;

    /** A server on the given port (0 = a free one) with the data of data.json. */
    public LocalServer(int port) throws IOException {
        this(port, DataStore.load());
    }

    public LocalServer(int port, DataStore store) {
        this.requestedPort = port;
        this.store = store;
        Endpoints.registerAll(this);
    }

    public DataStore store() {
        return store;
    }

    /** Adds an endpoint for METHOD and a path under the root, e.g. ("POST", "user/sendOtp"). */
    public synchronized void register(String method, String path, boolean auth, Endpoint endpoint) {
        routes.put(method.toUpperCase() + " " + path, new Route(auth, endpoint));
    }

    /** The endpoint registered for METHOD and path, or null (a group may wrap another's). */
    public synchronized Endpoint endpoint(String method, String path) {
        Route route = routes.get(method.toUpperCase() + " " + path);
        return route == null ? null : route.endpoint;
    }

    public void post(String path, boolean auth, Endpoint endpoint) {
        register("POST", path, auth, endpoint);
    }

    public void get(String path, boolean auth, Endpoint endpoint) {
        register("GET", path, auth, endpoint);
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized int port() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    /** The base the app's URLs are rebased on: scheme, host and port, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** True when no request is being answered and none has been for the given time. */
    public boolean idleFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastAnswered >= millis;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            reply(exchange);
        } finally {
            lastAnswered = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void reply(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String fullPath = exchange.getRequestURI().getPath();
        Response response;
        try {
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            response = answer(method, fullPath, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), raw);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, "Internal server error: " + e);
        }
        System.out.println(method + " " + fullPath + " -> " + response.httpStatus);
        byte[] bytes = GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response answer(String method, String fullPath, String rawQuery,
                            Map<String, java.util.List<String>> headers, byte[] raw) throws Exception {
        String root;
        String path;
        if (fullPath.startsWith("/api/")) {
            root = "api";
            path = fullPath.substring("/api/".length());
        } else if (fullPath.startsWith("/yp-api/")) {
            root = "yp-api";
            path = fullPath.substring("/yp-api/".length());
        } else {
            return Response.error(404, "Not found: " + fullPath);
        }
        Route route;
        Map<String, String> pathParams = new LinkedHashMap<>();
        synchronized (this) {
            route = routes.get(method + " " + path);
            // A path with {name} segments (e.g. "pb/farmer/{id}") matches any value there.
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (route != null) break;
                pathParams.clear();
                String[] want = e.getKey().split("[ /]", -1);
                String[] got = (method + " " + path).split("[ /]", -1);
                boolean same = want.length == got.length && e.getKey().contains("{");
                for (int i = 0; same && i < want.length; i++) {
                    if (want[i].startsWith("{") && want[i].endsWith("}") && !got[i].isEmpty()) {
                        pathParams.put(want[i].substring(1, want[i].length() - 1), got[i]);
                    } else {
                        same = want[i].equals(got[i]);
                    }
                }
                if (same) route = e.getValue();
            }
        }
        if (route == null) {
            return Response.error(404, "Not found: " + method + " " + fullPath);
        }
        if (store.isForceUpgrade()) {
            return Response.error(412, "Please upgrade app to latest version");
        }
        Request request = new Request(method, root, path, rawQuery, headers, new String(raw, StandardCharsets.UTF_8));
        request.raw = raw;
        request.query.putAll(pathParams);
        if (route.auth) {
            String token = request.header("Authorization");
            if (token != null && token.startsWith("Bearer ")) {
                token = token.substring("Bearer ".length());
            }
            request.token = token;
            request.user = store.userByToken(token);
            if (request.user == null) {
                return Response.error(401, "Session expired, please login again");
            }
        }
        return route.endpoint.handle(request);
    }

    /** Starts the server on the port given (default 8080) until the process is ended. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        LocalServer server = new LocalServer(port);
        server.start();
        System.out.println("Local server on " + server.url() + " (roots /api/ and /yp-api/), "
                + server.store().users().size() + " users");
        System.out.println("Run the app with -Dapp.server.url=" + server.url());
    }
}
