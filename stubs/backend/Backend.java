// Backend replacement: the app's server can't be had, so this small server stands in for it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS on port 17055 for app.transit.example, app.transit-card.example and hce.example (the
 * names reach this machine, 127.0.0.1, through the hosts file handed to the JVM). Each call is a POST of JSON
 * with the signed "header" header; the reply is the app's BaseJson shape {status, message, data}.
 * State lives in memory ({@link Store}) over the data file beside this class.
 */
public final class Backend {
    public static final int PORT = 17055;
    public static final String DIR = System.getProperty("backend.dir", "stubs/backend");
    // the app's own status codes (app.api.ResponseCode and app.api.Api)
    public static final int OK = 0, PARAMS_ERROR = 997, TOKEN_PAST = 1100010, BLACK_LIST = 1100014;

    /** A handler of one path; it returns the reply's data or throws {@link Fail}. */
    public interface Route {
        Object handle(Call call) throws Fail;
    }

    /** A refused call: its status and message go back in the envelope. */
    public static final class Fail extends Exception {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply whose status is not 0 but which still carries data (e.g. a low balance with its amounts). */
    public static final class Reply {
        final int status;
        final String message;
        final Object data;

        public Reply(int status, String message, Object data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    /** One request: its body, its header and, for a known token, its user. */
    public static final class Call {
        public final JsonObject body;
        public final JsonObject header;
        final Store store;

        Call(JsonObject body, JsonObject header, Store store) {
            this.body = body;
            this.header = header;
            this.store = store;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int integer(String key, int fallback) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user of this call's token, or TOKEN_PAST (BLACK_LIST for a blacklisted user). */
        public JsonObject user() throws Fail {
            JsonObject user = store.userByToken(headerStr("token"));
            if (user == null) {
                throw new Fail(TOKEN_PAST, "登录已过期，请重新登录");
            }
            if (user.has("blacklisted") && user.get("blacklisted").getAsBoolean()) {
                throw new Fail(BLACK_LIST, "您的账户已被列入黑名单，请联系客服");
            }
            return user;
        }

        public JsonObject userOrNull() {
            return store.userByToken(headerStr("token"));
        }

        public String headerStr(String key) {
            JsonElement e = header.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    static final Gson GSON = new Gson();
    private static Backend running;
    private final HttpsServer server;
    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private Backend(int port) throws Exception {
        store = new Store(DIR + "/data.json");
        Routes.register(routes, store);
        // listens where the hosts file handed to the JVM points the app's names
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("app.transit.example"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", this::exchange);
        server.createContext("/download/", exchange -> ToolRoutes.download(exchange, store));
        server.start();
    }

    /** Starts the server once per JVM (tests share it) and returns it. */
    public static synchronized Backend start() throws Exception {
        if (running == null) {
            running = new Backend(PORT);
        }
        return running;
    }

    /** Stops the running server; its state goes with it. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend listening on https://app.transit.example:" + PORT);
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "/server.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String text = read(exchange.getRequestBody());
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String headerText = exchange.getRequestHeaders().getFirst("header");
            JsonObject header = headerText == null ? new JsonObject() : JsonParser.parseString(headerText).getAsJsonObject();
            Route route = routes.get(path);
            if (route == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            if (!sign(body, header).equalsIgnoreCase(body.has("sign") ? body.get("sign").getAsString() : "")) {
                throw new Fail(PARAMS_ERROR, "签名错误");
            }
            Object data;
            synchronized (store) {
                data = route.handle(new Call(body, header, store));
            }
            if (data instanceof Reply) {
                Reply r = (Reply) data;
                reply.addProperty("status", r.status);
                reply.addProperty("message", r.message);
                data = r.data;
            } else {
                reply.addProperty("status", OK);
                reply.addProperty("message", "成功");
            }
            if (data != null) {
                reply.add("data", GSON.toJsonTree(data));
            }
        } catch (Fail fail) {
            reply.addProperty("status", fail.status);
            reply.addProperty("message", fail.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("status", PARAMS_ERROR);
            reply.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app's signature (app.http.SignHelper): sorted body pairs, then the header's four fields. */
    static String sign(JsonObject body, JsonObject header) {
        StringBuilder data = new StringBuilder();
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().equals("rapduList") && e.getValue().isJsonPrimitive()) {
                sorted.put(e.getKey(), e.getValue().getAsString());
            }
        }
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            data.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        if (data.length() < 1) {
            data.append('&');
        }
        Call call = new Call(body, header, null);
        return md5("data=" + data + "phone=" + call.headerStr("phone") + "&timestamp=" + call.headerStr("timestamp")
                + "&token=" + call.headerStr("token") + "&userId=" + call.headerStr("userId") + "SIGN_SALT_PLACEHOLDER");
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
