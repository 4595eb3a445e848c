// Backend replacement: advisory/informationModule, the advertisements, home feed and the user's messages.
package backend;

import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class InfoRoutes {
    private InfoRoutes() {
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
}
