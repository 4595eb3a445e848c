// Backend replacement: gps/busModule (lines, stations, real-time buses, favourites, reminders, travel plans) and the ride-hailing fare estimate.
package backend;

import backend.Backend.Fail;
import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data file's busLines run their stations in order (direction "0") and back (direction "1"). The
 * buses are computed from the clock: one leaves the first station every {@code interval} minutes and
 * drives at {@link #SPEED} metres a minute, so where each bus is follows from the time of day.
 */
final class BusRoutes {
    /** Metres a bus drives in a minute; a bus within {@link #AT_STATION} metres of a station is in it. */
    static final double SPEED = 300, AT_STATION = 60;
    /** Stations within this many metres of the user are near. */
    static final int NEAR = 1500;
    static final int NO_DATA = 999;

    private BusRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // per user (by userId): favourites, arrival reminders and travel plans
        Map<String, List<JsonObject>> collections = new HashMap<>();
        Map<String, List<JsonObject>> reminders = new HashMap<>();
        Map<String, List<JsonObject>> plans = new HashMap<>();
        int[] ids = {0};

        routes.put("gps/busModule/selectBus", call -> {
            String name = call.str("selectName").trim();
            JsonArray lines = new JsonArray();
            JsonArray stations = new JsonArray();
            if (!name.isEmpty()) {
                for (JsonObject line : store.list("busLines")) {
                    if (line.get("lineName").getAsString().contains(name) || line.get("lineNo").getAsString().equals(name)) {
                        for (String direction : new String[]{"0", "1"}) {
                            List<String> names = stationNames(line, direction);
                            JsonObject item = new JsonObject();
                            item.addProperty("lineNo", line.get("lineNo").getAsString());
                            item.addProperty("lineName", line.get("lineName").getAsString());
                            item.addProperty("updown", direction);
                            item.addProperty("firstStation", names.get(0));
                            item.addProperty("lastStation", names.get(names.size() - 1));
                            item.addProperty("querySign", "2");
                            lines.add(item);
                        }
                    }
                }
                for (JsonObject station : store.list("busStations")) {
                    if (station.get("stationName").getAsString().contains(name)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("stationName", station.get("stationName").getAsString());
                        item.addProperty("querySign", "1");
                        stations.add(item);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("linesList", lines);
            reply.add("stationsList", stations);
            return reply;
        });

        routes.put("gps/busModule/getLineInfo", call -> {
            JsonObject line = line(store, call.str("lineNo"));
            String direction = direction(call.str("busDirection"));
            String now = call.str("nowStationName");
            if (!stationNames(line, direction).contains(now)) {
                now = nearestOnLine(store, line, direction, call.str("latitude"), call.str("longitude"));
            }
            return lineInfo(store, call, line, direction, now, collections, reminders);
        });
        routes.put("gps/busModule/getLineInfoByLineName", call -> {
            for (JsonObject line : store.list("busLines")) {
                if (line.get("lineName").getAsString().equals(call.str("lineName"))) {
                    String direction = stationNames(line, "1").get(0).equals(call.str("startStation")) ? "1" : "0";
                    return lineInfo(store, call, line, direction, "", collections, reminders);
                }
            }
            throw new Fail(NO_DATA, "未查询到该线路");
        });
        routes.put("gps/busModule/refreshBusInfo", call -> {
            JsonObject line = line(store, call.str("lineNo"));
            String direction = direction(call.str("busDirection"));
            String now = call.str("nowStationName");
            JsonObject reply = new JsonObject();
            reply.addProperty("lineNo", line.get("lineNo").getAsString());
            reply.addProperty("stationName", now);
            reply.addProperty("updown", direction);
            addBuses(store, reply, line, direction, now);
            return reply;
        });

        routes.put("gps/busModule/collectionLine", call -> {
            JsonObject user = call.user();
            List<JsonObject> mine = collections.computeIfAbsent(user.get("userId").getAsString(), k -> new ArrayList<>());
            String lineNo = call.str("lineNo");
            String stationName = call.str("stationName");
            if (!lineNo.isEmpty()) {
                line(store, lineNo);
            } else if (station(store, stationName) == null) {
                throw new Fail(NO_DATA, "未查询到该站点");
            }
            JsonObject collection = null;
            for (JsonObject c : mine) {
                if (c.get("lineNo").getAsString().equals(lineNo) && c.get("stationName").getAsString().equals(lineNo.isEmpty() ? stationName : "")) {
                    collection = c;
                }
            }
            if (collection == null) {
                collection = new JsonObject();
                collection.addProperty("id", "c" + (++ids[0]));
                collection.addProperty("lineNo", lineNo);
                collection.addProperty("stationName", lineNo.isEmpty() ? stationName : "");
                mine.add(collection);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", collection.get("id").getAsString());
            return reply;
        });
        routes.put("gps/busModule/deleteCollection", call -> {
            List<JsonObject> mine = collections.computeIfAbsent(call.user().get("userId").getAsString(), k -> new ArrayList<>());
            if (!mine.removeIf(c -> c.get("id").getAsString().equals(call.str("collectionId")))) {
                throw new Fail(NO_DATA, "该收藏不存在");
            }
            return null;
        });
        routes.put("gps/busModule/collectionLineList", call -> {
            List<JsonObject> mine = collections.computeIfAbsent(call.user().get("userId").getAsString(), k -> new ArrayList<>());
            JsonArray lineList = new JsonArray();
            JsonArray stationList = new JsonArray();
            for (JsonObject c : mine) {
                JsonObject item = new JsonObject();
                item.addProperty("id", c.get("id").getAsString());
                if (!c.get("lineNo").getAsString().isEmpty()) {
                    JsonObject line = line(store, c.get("lineNo").getAsString());
                    List<String> names = stationNames(line, "0");
                    item.addProperty("itemType", 1);
                    item.addProperty("lineNo", line.get("lineNo").getAsString());
                    item.addProperty("lineName", line.get("lineName").getAsString());
                    item.addProperty("startStation", names.get(0));
                    item.addProperty("lastStation", names.get(names.size() - 1));
                    item.addProperty("startTime", line.get("startTime").getAsString());
                    item.addProperty("endTime", line.get("endTime").getAsString());
                    item.addProperty("price", line.get("price").getAsString());
                    lineList.add(item);
                } else {
                    JsonObject station = station(store, c.get("stationName").getAsString());
                    item.addProperty("itemType", 2);
                    item.addProperty("stationName", station.get("stationName").getAsString());
                    item.addProperty("latitude", station.get("latitude").getAsString());
                    item.addProperty("longitude", station.get("longitude").getAsString());
                    item.addProperty("distance", String.valueOf((int) distanceTo(station, call.str("latitude"), call.str("longitude"))));
                    item.addProperty("lineListName", String.join(",", linesThrough(store, station.get("stationName").getAsString(), "lineName")));
                    item.addProperty("lineListId", String.join(",", linesThrough(store, station.get("stationName").getAsString(), "lineNo")));
                    stationList.add(item);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("lineList", lineList);
            reply.add("stationList", stationList);
            return reply;
        });

        routes.put("gps/busModule/arrivalReminder", call -> {
            List<JsonObject> mine = reminders.computeIfAbsent(call.user().get("userId").getAsString(), k -> new ArrayList<>());
            JsonObject line = line(store, call.str("lineNo"));
            String direction = direction(call.str("busDirection"));
            if (!stationNames(line, direction).contains(call.str("nowStationName"))) {
                throw new Fail(NO_DATA, "请先选择要提醒的站点");
            }
            mine.removeIf(r -> r.get("lineNo").getAsString().equals(call.str("lineNo")) && r.get("busDirection").getAsString().equals(direction));
            JsonObject reminder = new JsonObject();
            reminder.addProperty("serial", "r" + (++ids[0]));
            reminder.addProperty("lineNo", call.str("lineNo"));
            reminder.addProperty("busDirection", direction);
            reminder.addProperty("stationName", call.str("nowStationName"));
            mine.add(reminder);
            return null;
        });
        routes.put("gps/busModule/cancleArrivalReminder", call -> {
            List<JsonObject> mine = reminders.computeIfAbsent(call.user().get("userId").getAsString(), k -> new ArrayList<>());
            String direction = direction(call.str("busDirection"));
            if (!mine.removeIf(r -> r.get("lineNo").getAsString().equals(call.str("lineNo")) && r.get("busDirection").getAsString().equals(direction))) {
                throw new Fail(NO_DATA, "未设置到站提醒");
            }
            return null;
        });

        routes.put("gps/busModule/nearStations", call -> {
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject station : store.list("busStations")) {
                int distance = (int) distanceTo(station, call.str("latitude"), call.str("longitude"));
                if (distance <= NEAR) {
                    JsonObject item = new JsonObject();
                    item.addProperty("stationName", station.get("stationName").getAsString());
                    item.addProperty("latitude", station.get("latitude").getAsString());
                    item.addProperty("longitude", station.get("longitude").getAsString());
                    item.addProperty("distance", distance);
                    JsonArray lines = new JsonArray();
                    for (JsonObject line : store.list("busLines")) {
                        if (stationNames(line, "0").contains(station.get("stationName").getAsString())) {
                            JsonObject l = new JsonObject();
                            l.addProperty("lineNo", line.get("lineNo").getAsString());
                            l.addProperty("lineName", line.get("lineName").getAsString());
                            lines.add(l);
                        }
                    }
                    item.add("lines", lines);
                    near.add(item);
                }
            }
            near.sort((a, b) -> a.get("distance").getAsInt() - b.get("distance").getAsInt());
            return near;
        });
        routes.put("gps/busModule/siteContainsLines", call -> {
            String name = call.str("stationName");
            if (station(store, name) == null) {
                throw new Fail(NO_DATA, "未查询到该站点");
            }
            JsonArray stationInfo = new JsonArray();
            for (JsonObject line : store.list("busLines")) {
                if (!stationNames(line, "0").contains(name)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("lineNo", line.get("lineNo").getAsString());
                item.addProperty("lineName", line.get("lineName").getAsString());
                item.addProperty("stationName", name);
                JsonArray lineInfo = new JsonArray();
                for (String direction : new String[]{"0", "1"}) {
                    List<String> names = stationNames(line, direction);
                    int at = names.indexOf(name);
                    JsonObject info = new JsonObject();
                    info.addProperty("updown", direction);
                    info.addProperty("terminusNo", names.get(names.size() - 1));
                    info.addProperty("nextStation", at < names.size() - 1 ? names.get(at + 1) : "");
                    List<double[]> coming = approaching(store, line, direction, name);
                    info.addProperty("recentVehicle", coming.isEmpty() ? "" : String.valueOf((int) coming.get(0)[1]));
                    lineInfo.add(info);
                }
                item.add("lineInfo", lineInfo);
                stationInfo.add(item);
            }
            JsonObject reply = new JsonObject();
            JsonObject user = call.userOrNull();
            reply.addProperty("collectionId", "");
            if (user != null) {
                for (JsonObject c : collections.getOrDefault(user.get("userId").getAsString(), new ArrayList<>())) {
                    if (c.get("stationName").getAsString().equals(name)) {
                        reply.addProperty("collectionId", c.get("id").getAsString());
                    }
                }
            }
            reply.add("stationInfo", stationInfo);
            return reply;
        });

        routes.put("gps/busModule/travelPlanList", call ->
                plans.computeIfAbsent(call.user().get("userId").getAsString(), k -> new ArrayList<>()));
        routes.put("gps/busModule/addTravelPlan", call -> {
            List<JsonObject> mine = plans.computeIfAbsent(call.user().get("userId").getAsString(), k -> new ArrayList<>());
            if (call.str("startPosition").isEmpty() || call.str("endPosition").isEmpty() || call.str("travelTime").isEmpty()) {
                throw new Fail(Backend.PARAMS_ERROR, "请填写出行计划的起点、终点和出行时间");
            }
            JsonObject plan = null;
            for (JsonObject p : mine) {
                if (p.get("travelId").getAsString().equals(call.str("travelId"))) {
                    plan = p;
                }
            }
            if (plan == null) {
                plan = new JsonObject();
                plan.addProperty("travelId", "t" + (++ids[0]));
                mine.add(plan);
            }
            plan.addProperty("startStation", call.str("startPosition"));
            plan.addProperty("startLatitude", call.str("startLatitude"));
            plan.addProperty("startLongitude", call.str("startLongitude"));
            plan.addProperty("lastStation", call.str("endPosition"));
            plan.addProperty("endLatitude", call.str("endLatitude"));
            plan.addProperty("endLongitude", call.str("endLongitude"));
            plan.addProperty("travelTime", call.str("travelTime"));
            plan.addProperty("travelSwitch", call.str("travelSwitch"));
            plan.addProperty("lineName", call.str("recommendLine"));
            plan.addProperty("recommendStation", call.str("recommendStation"));
            plan.addProperty("stationCount", call.str("totalStationNum"));
            plan.addProperty("price", call.str("totalPrice"));
            plan.addProperty("reminders", call.str("remind"));
            return null;
        });
        routes.put("gps/busModule/deleteTravelPlan", call -> {
            List<JsonObject> mine = plans.computeIfAbsent(call.user().get("userId").getAsString(), k -> new ArrayList<>());
            if (!mine.removeIf(p -> p.get("travelId").getAsString().equals(call.str("travelId")))) {
                throw new Fail(NO_DATA, "该出行计划不存在");
            }
            return null;
        });

        // ride-hailing fare: 8 yuan for the first 3 km, 2 yuan a km after, 0.3 yuan a minute
        // (the app sends the drive's km and minutes)
        routes.put("user/othersModule/getNetcarEstimateCost", call -> {
            double km = Double.parseDouble(call.str("planTrip"));
            double minutes = Math.ceil(Double.parseDouble(call.str("planTime")));
            double fare = 8 + Math.max(0, km - 3) * 2 + minutes * 0.3;
            JsonObject reply = new JsonObject();
            reply.addProperty("busiUuid", call.str("adcode") + "-" + (++ids[0]));
            reply.addProperty("totalFare", String.format(Locale.ROOT, "%.2f", fare));
            reply.addProperty("planTime", String.valueOf((int) minutes));
            reply.addProperty("waitTime", "3");
            return reply;
        });
    }

    static JsonObject line(Store store, String lineNo) throws Fail {
        for (JsonObject line : store.list("busLines")) {
            if (line.get("lineNo").getAsString().equals(lineNo)) {
                return line;
            }
        }
        throw new Fail(NO_DATA, "未查询到该线路");
    }

    static JsonObject station(Store store, String name) {
        for (JsonObject station : store.list("busStations")) {
            if (station.get("stationName").getAsString().equals(name)) {
                return station;
            }
        }
        return null;
    }

    /** "1" goes back; anything else (the app sends "-1" when it does not know) is "0". */
    static String direction(String direction) {
        return "1".equals(direction) ? "1" : "0";
    }

    static List<String> stationNames(JsonObject line, String direction) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : line.getAsJsonArray("stations")) {
            names.add(direction.equals("1") ? 0 : names.size(), e.getAsString());
        }
        return names;
    }

    static List<String> linesThrough(Store store, String stationName, String field) {
        List<String> lines = new ArrayList<>();
        for (JsonObject line : store.list("busLines")) {
            if (stationNames(line, "0").contains(stationName)) {
                lines.add(line.get(field).getAsString());
            }
        }
        return lines;
    }

    /** The line's station nearest to the given point; the first station when the point is unknown. */
    static String nearestOnLine(Store store, JsonObject line, String direction, String lat, String lon) {
        List<String> names = stationNames(line, direction);
        String nearest = names.get(0);
        double best = Double.MAX_VALUE;
        for (String name : names) {
            double d = distanceTo(station(store, name), lat, lon);
            if (d < best) {
                best = d;
                nearest = name;
            }
        }
        return nearest;
    }

    static double distanceTo(JsonObject station, String lat, String lon) {
        try {
            return metres(station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble(),
                    Double.parseDouble(lat), Double.parseDouble(lon));
        } catch (NumberFormatException | NullPointerException e) {
            return Double.MAX_VALUE;
        }
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Metres from the first station to each station of the line in this direction. */
    static double[] offsets(Store store, List<String> names) {
        double[] at = new double[names.size()];
        for (int i = 1; i < names.size(); i++) {
            JsonObject a = station(store, names.get(i - 1)), b = station(store, names.get(i));
            at[i] = at[i - 1] + metres(a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble(),
                    b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble());
        }
        return at;
    }

    /** Each bus on the way now: {metres from the first station, departure number}. */
    static List<double[]> buses(Store store, JsonObject line, String direction) {
        double[] at = offsets(store, stationNames(line, direction));
        int interval = line.get("interval").getAsInt();
        double minute = LocalTime.now().toSecondOfDay() / 60.0;
        long departure = (long) Math.floor(minute / interval);
        List<double[]> buses = new ArrayList<>();
        for (long k = departure; k >= 0; k--) {
            double driven = (minute - k * interval) * SPEED;
            if (driven > at[at.length - 1]) {
                break;
            }
            buses.add(new double[]{driven, k});
        }
        return buses;
    }

    /** Buses not yet past the station, nearest first: {metres to go, stations to go, departure number}. */
    static List<double[]> approaching(Store store, JsonObject line, String direction, String station) {
        List<String> names = stationNames(line, direction);
        double[] at = offsets(store, names);
        int index = Math.max(0, names.indexOf(station));
        List<double[]> coming = new ArrayList<>();
        for (double[] bus : buses(store, line, direction)) {
            double toGo = at[index] - bus[0];
            if (toGo >= -AT_STATION) {
                int stops = 0;
                for (int i = 0; i <= index; i++) {
                    if (at[i] > bus[0] + AT_STATION) {
                        stops++;
                    }
                }
                coming.add(new double[]{Math.max(0, toGo), stops, bus[1]});
            }
        }
        coming.sort((a, b) -> Double.compare(a[0], b[0]));
        return coming;
    }

    static JsonObject lineInfo(Store store, Backend.Call call, JsonObject line, String direction, String now,
                               Map<String, List<JsonObject>> collections, Map<String, List<JsonObject>> reminders) {
        List<String> names = stationNames(line, direction);
        double[] at = offsets(store, names);
        JsonObject info = new JsonObject();
        info.addProperty("lineNo", line.get("lineNo").getAsString());
        info.addProperty("lineName", line.get("lineName").getAsString());
        info.addProperty("updown", direction);
        info.addProperty("startStation", names.get(0));
        info.addProperty("lastStation", names.get(names.size() - 1));
        info.addProperty("startTime", line.get("startTime").getAsString());
        info.addProperty("endTime", line.get("endTime").getAsString());
        info.addProperty("busType", line.get("busType").getAsString());
        info.addProperty("notice", line.get("notice").getAsString());
        info.addProperty("totalMeters", String.format(Locale.ROOT, "%.1f", at[at.length - 1] / 1000));
        info.addProperty("share", line.get("lineName").getAsString() + " " + names.get(0) + "-" + names.get(names.size() - 1));
        JsonObject nowStation = new JsonObject();
        nowStation.addProperty("stationName", now);
        info.add("nowStation", nowStation);
        JsonArray all = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject station = station(store, names.get(i));
            JsonObject item = new JsonObject();
            item.addProperty("serialNo", String.valueOf(i + 1));
            item.addProperty("stationName", names.get(i));
            item.addProperty("latitude", station.get("latitude").getAsString());
            item.addProperty("longitude", station.get("longitude").getAsString());
            all.add(item);
        }
        info.add("allStations", all);
        JsonObject user = call.userOrNull();
        if (user != null) {
            String userId = user.get("userId").getAsString();
            for (JsonObject c : collections.getOrDefault(userId, new ArrayList<>())) {
                if (c.get("lineNo").getAsString().equals(line.get("lineNo").getAsString())) {
                    info.addProperty("collectionId", c.get("id").getAsString());
                }
            }
            for (JsonObject r : reminders.getOrDefault(userId, new ArrayList<>())) {
                if (r.get("lineNo").getAsString().equals(line.get("lineNo").getAsString())
                        && r.get("busDirection").getAsString().equals(direction)) {
                    info.addProperty("reminderSerial", r.get("serial").getAsString());
                }
            }
        }
        addBuses(store, info, line, direction, now);
        return info;
    }

    /** The first two buses coming to the station, and every bus on the line with where it is. */
    static void addBuses(Store store, JsonObject info, JsonObject line, String direction, String now) {
        List<double[]> coming = approaching(store, line, direction, now);
        String[] cars = {"firstCar", "secondCar"};
        for (int i = 0; i < Math.min(2, coming.size()); i++) {
            JsonObject car = new JsonObject();
            car.addProperty("distance", (int) coming.get(i)[0]);
            car.addProperty("interval", (int) coming.get(i)[1]);
            car.addProperty("time", (int) Math.ceil(coming.get(i)[0] / SPEED));
            car.addProperty("planTime", -1);
            info.add(cars[i], car);
        }
        List<String> names = stationNames(line, direction);
        double[] at = offsets(store, names);
        JsonArray online = new JsonArray();
        for (double[] bus : buses(store, line, direction)) {
            int last = 0;
            while (last + 1 < at.length && at[last + 1] <= bus[0] + AT_STATION) {
                last++;
            }
            JsonObject from = station(store, names.get(last));
            JsonObject to = station(store, names.get(Math.min(last + 1, names.size() - 1)));
            double part = last + 1 < at.length ? Math.max(0, Math.min(1, (bus[0] - at[last]) / (at[last + 1] - at[last]))) : 0;
            JsonObject item = new JsonObject();
            item.addProperty("lineNo", line.get("lineNo").getAsString());
            item.addProperty("busDirection", direction);
            item.addProperty("busNo", String.format(Locale.ROOT, "鲁C%s%03d", line.get("lineNo").getAsString(), (long) bus[1] % 20 + (direction.equals("1") ? 500 : 100)));
            item.addProperty("arriveStation", names.get(last));
            item.addProperty("inOutStatus", Math.abs(bus[0] - at[last]) <= AT_STATION ? "1" : "0");
            item.addProperty("lat", String.valueOf(from.get("latitude").getAsDouble() + part * (to.get("latitude").getAsDouble() - from.get("latitude").getAsDouble())));
            item.addProperty("lon", String.valueOf(from.get("longitude").getAsDouble() + part * (to.get("longitude").getAsDouble() - from.get("longitude").getAsDouble())));
            online.add(item);
        }
        info.add("onlineBuses", online);
    }
}
