// Backend replacement: advisory/informationModule, the advertisements, home feed, the user's messages and the service outlets.
package backend;

import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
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
        // advisory/informationModule: service outlets, by type (0 or none chosen: all), nearest first, paged
        routes.put("advisory/informationModule/allThePointTypes", call -> store.data.get("pointTypes"));
        routes.put("advisory/informationModule/allThePoints", call -> {
            double lat = Double.parseDouble(call.str("nowLatitude"));
            double lng = Double.parseDouble(call.str("nowLongitude"));
            int type = call.integer("pointbusinessType", 0);
            List<JsonObject> points = new ArrayList<>();
            for (JsonObject point : store.list("points")) {
                if (type <= 0 || point.getAsJsonArray("types").contains(new JsonPrimitive(type))) {
                    JsonObject copy = point.deepCopy();
                    copy.remove("types");
                    copy.addProperty("meters", metersBetween(lat, lng, copy.get("pointLatitude").getAsDouble(),
                            copy.get("pointLongitude").getAsDouble()));
                    points.add(copy);
                }
            }
            points.sort(Comparator.comparingDouble(p -> p.get("meters").getAsDouble()));
            int count = Math.max(1, call.integer("count", 10));
            int from = (Math.max(1, call.integer("page", 1)) - 1) * count;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(points.size(), from + count); i++) {
                JsonObject point = points.get(i);
                double meters = point.remove("meters").getAsDouble();
                point.addProperty("distance", meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000));
                page.add(point);
            }
            return page;
        });
    }

    /** Distance on the earth's surface between two positions, in metres. */
    static double metersBetween(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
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
