// Backend replacement: the paths it answers, each computed from the request and the state.
package backend;

import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Routes {
    private Routes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // advisory/informationModule: advertisements, the home feed and the user's messages
        routes.put("advisory/informationModule/loadAdvertising", call -> {
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject ad : store.list("advertisements")) {
                if (ad.get("bannerType").getAsString().equals(call.str("bannerType"))) {
                    ads.add(ad);
                }
            }
            return ads;
        });
        routes.put("advisory/informationModule/homeActivityNotice", call -> {
            JsonObject user = call.userOrNull();
            JsonObject home = new JsonObject();
            home.addProperty("unReadSize", String.valueOf(user == null ? 0 : unread(user)));
            JsonArray ads = new JsonArray();
            for (JsonObject ad : store.list("advertisements")) {
                if (ad.get("bannerType").getAsString().equals("3")) {
                    ads.add(ad);
                }
            }
            home.add("loadAdvertisingResp", ads);
            home.add("noticeInfosResp", store.data.get("notices"));
            home.add("newsInfosResp", store.data.get("news"));
            return home;
        });
        routes.put("advisory/informationModule/msgUnReadSizeNew", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("unReadSize", String.valueOf(unread(call.user())));
            return reply;
        });
        routes.put("advisory/informationModule/getMessageDetailListNew", call -> {
            JsonArray messages = call.user().getAsJsonArray("messages");
            int count = Math.max(1, call.integer("count", 10));
            int from = (Math.max(1, call.integer("page", 1)) - 1) * count;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(messages.size(), from + count); i++) {
                page.add(messages.get(i));
            }
            JsonObject reply = new JsonObject();
            reply.add("dataList", page);
            return reply;
        });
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
        // account/accountBusiness: balance (in fen)
        routes.put("account/accountBusiness/acountBalance", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("acountBalance", call.user().get("balance").getAsInt());
            return reply;
        });
    }

    static int unread(JsonObject user) {
        int unread = 0;
        for (JsonElement message : user.getAsJsonArray("messages")) {
            if (!message.getAsJsonObject().get("read").getAsBoolean()) {
                unread++;
            }
        }
        return unread;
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
