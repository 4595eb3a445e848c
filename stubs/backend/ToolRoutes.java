// Backend replacement: the tool box's vehicle search, the ride-hailing page's address and the update package.
package backend;

import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ToolRoutes {
    private ToolRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // gps/busModule: vehicles whose number holds the typed digits (the search runs as the user types)
        routes.put("gps/busModule/busSearch", call -> {
            String busid = call.str("busid").trim();
            JsonArray found = new JsonArray();
            for (JsonObject vehicle : store.list("vehicles")) {
                if (!busid.isEmpty() && vehicle.get("busid").getAsString().contains(busid)) {
                    found.add(vehicle);
                }
            }
            return found;
        });
        // user/userModule: the ride-hailing page is opened for a logged-in user only (its address is signed by the app)
        routes.put("user/userModule/getNetcarIndexUrl", call -> {
            call.user();
            return new JsonObject();
        });
    }

    /** GET /download/NAME: the package of the server's version (a small generated zip), else 404. */
    static void download(HttpExchange exchange, Store store) throws IOException {
        JsonObject version;
        synchronized (store) {
            version = store.data.getAsJsonObject("version").deepCopy();
        }
        String url = version.get("packageUrl").getAsString();
        if (!exchange.getRequestURI().getPath().equals(url.substring(url.indexOf('/', url.indexOf("//") + 2)))) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((version.get("versionName").getAsString() + " " + version.get("versionCode").getAsString())
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] body = new byte[64 * 1024];
            new Random(version.get("versionCode").getAsLong()).nextBytes(body);
            zip.write(body);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }
}
