// Backend replacement: user/userModule, the users and their sessions.
package backend;

import backend.Backend.Route;

import com.google.gson.JsonObject;

import java.util.Map;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // user/userModule: install count, version check, user info
        routes.put("user/userModule/appFirstStart", call -> {
            store.installs++;
            return null;
        });
        routes.put("user/userModule/checkVersionUpdate", call -> {
            JsonObject version = store.data.getAsJsonObject("version").deepCopy();
            // a client already at the server's version is never prompted (enforced 2)
            if (compareVersions(call.headerStr("clientVersion"), version.get("versionName").getAsString()) >= 0) {
                version.addProperty("enforced", 2);
            }
            return version;
        });
        routes.put("user/userModule/getUserInfo", call -> Store.publicUser(call.user()));
    }

    /** Compares dotted version names part by part, e.g. 1.2.10 > 1.2.4. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
