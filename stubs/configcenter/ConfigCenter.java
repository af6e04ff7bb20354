// Stand-in for the config center (OSS file + CDN API) that ApiService and CrashReporter call: a JDK HttpServer on 127.0.0.1 answering from configcenter/center-data.json.
package configcenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigCenter {
    /** System property ApiService takes its OSS address list from (comma-separated). */
    public static final String OSS_URLS = "pridevik.oss.urls";

    private static ConfigCenter shared;

    /** Every request as "METHOD /path?query", and the bodies of the two reports. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> deviceReports = new CopyOnWriteArrayList<>();
    public final List<String> crashReports = new CopyOnWriteArrayList<>();
    public final String baseUrl;

    /** What it answers from (center-data.json with its ports and address); a test may change it. */
    public final JsonObject data;
    private final HttpServer server;

    /**
     * Starts the stand-in once per JVM (ApiService keeps its OSS list and CDN address for the
     * process) and points ApiService's OSS list at it.
     */
    public static synchronized ConfigCenter shared() throws IOException {
        if (shared == null) {
            shared = new ConfigCenter();
            System.setProperty(OSS_URLS, shared.baseUrl + "/baseurl.json");
        }
        return shared;
    }

    private ConfigCenter() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, loopback)) {
            closedPort = socket.getLocalPort();
        }
        String text;
        try (InputStream in = ConfigCenter.class.getResourceAsStream("center-data.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Nodes point at this server's own port (a real connect) or at a closed one (a timeout).
        data = JsonParser.parseString(text
                .replace("\"$PORT\"", String.valueOf(server.getAddress().getPort()))
                .replace("\"$CLOSED_PORT\"", String.valueOf(closedPort))
                .replace("$BASE_URL", baseUrl)).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String query = exchange.getRequestURI().getQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(method + " " + exchange.getRequestURI());
        boolean post = method.equals("POST");
        JsonElement reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/baseurl.json":
                JsonObject oss = new JsonObject();
                oss.addProperty("code", 200);
                oss.addProperty("msg", "ok");
                oss.addProperty("data", baseUrl);
                reply = oss;
                break;
            case "/api/v1/health":
                reply = envelope(null);
                break;
            case "/api/v1/client/config":
                reply = envelope(config(query, exchange.getRequestHeaders().getFirst("Accept-Language")));
                break;
            case "/api/v1/client/ads":
                reply = envelope(data.get("ads"));
                break;
            case "/api/v1/client/app-config":
                reply = envelope(data.get("app_config"));
                break;
            case "/api/v1/client/check-update":
                JsonObject update = data.getAsJsonObject("update").deepCopy();
                update.addProperty("need_update", newer(update.get("latest_version").getAsString(),
                        exchange.getRequestHeaders().getFirst("X-App-Version")));
                reply = envelope(update);
                break;
            case "/api/v1/client/report-device":
                if (post) deviceReports.add(body);
                reply = post ? envelope(null) : null;
                break;
            case "/api/v1/client/crash-report":
                if (post) crashReports.add(body);
                reply = post ? envelope(null) : null;
                break;
            default:
                reply = null;
        }
        byte[] out = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static JsonObject envelope(JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "ok");
        if (payload != null) reply.add("data", payload);
        return reply;
    }

    /**
     * The node list, with region names in the requested language; regions are left out when the
     * client already has the current nodes_version.
     */
    private JsonObject config(String query, String language) {
        long version = data.get("nodes_version").getAsLong();
        JsonObject config = new JsonObject();
        config.addProperty("nodes_version", version);
        if (("nodes_version=" + version).equals(query)) return config;
        JsonArray regions = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("regions")) {
            JsonObject region = element.getAsJsonObject().deepCopy();
            JsonObject names = region.remove("i18n").getAsJsonObject();
            if (language != null && names.has(language)) {
                for (Map.Entry<String, JsonElement> name : names.getAsJsonObject(language).entrySet()) {
                    region.add(name.getKey(), name.getValue());
                }
            }
            for (JsonElement node : region.getAsJsonArray("nodes")) {
                for (String key : new String[] {"country_code", "city_code", "country_name", "city_name"}) {
                    node.getAsJsonObject().add(key, region.get(key));
                }
            }
            regions.add(region);
        }
        config.add("regions", regions);
        return config;
    }

    /** Whether dotted version a is above b ("1.1.0" > "1.0.0"); a missing b counts as older. */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
