// Backend replacement: bus/customBus, the custom bus: routes and their stops, reservations, tickets, refunds and the driver's QR.
package backend;

import backend.Backend.Fail;
import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data file's customRoutes are "open" (tickets on sale for the next {@link #SALE_DAYS} days, on the
 * route's weekdays, {@code seats} a day) or "recruit" (users reserve them). A ticket is one date of a paid
 * order of the app's payType "13", whose buyTicketsReq names the route, stops and dates; its tradeNo is the
 * order id and its index. Ticket states (0 unused, 1 used, 2 refunded, 3 expired) are kept here; a refund
 * goes back to the balance when the order was paid from it, less the route's refundRate percent.
 */
final class CustomBusRoutes {
    static final String TICKETS = "13";
    static final int SALE_DAYS = 7;
    /** A route is near a point when one of its stops is within this many metres. */
    static final int NEAR = 1500;
    static final int NO_DATA = 999;

    private CustomBusRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // per route: the userIds that reserved it; per ticket (tradeNo): its state; dates held while paying
        Map<String, Set<String>> reservations = new HashMap<>();
        Map<String, Integer> states = new HashMap<>();
        Map<String, Map<String, String>> held = new HashMap<>();
        Set<String> requests = new HashSet<>();

        routes.put("bus/customBus/getThreeRouteList", call -> {
            JsonObject user = call.userOrNull();
            String lat = call.str("latitude"), lon = call.str("longitude");
            JsonObject reply = new JsonObject();
            reply.add("commonRoute", common(store, user, reservations));
            reply.add("recommendedRoutesResp", nearest(store, "open", lat, lon, user, reservations));
            reply.add("recruitmentRouteResp", nearest(store, "recruit", lat, lon, user, reservations));
            return reply;
        });
        routes.put("bus/customBus/selectAllRouteList", call -> {
            JsonObject user = call.userOrNull();
            JsonObject reply = new JsonObject();
            reply.add("commonRoute", matching(store, "open", null, user, reservations));
            reply.add("recruitmentRouteResp", matching(store, "recruit", null, user, reservations));
            return reply;
        });
        routes.put("bus/customBus/searchRoute", call -> {
            JsonObject user = call.userOrNull();
            String text = call.str("searchInfo").trim();
            JsonObject reply = new JsonObject();
            reply.add("commonRoute", matching(store, "open", text, user, reservations));
            reply.add("recruitmentRouteResp", matching(store, "recruit", text, user, reservations));
            return reply;
        });
        // routes with a stop near the start and a later stop near the end: open ones, then recruiting ones
        routes.put("bus/customBus/selectRouteList", call -> {
            JsonObject user = call.userOrNull();
            JsonArray open = new JsonArray(), recruit = new JsonArray();
            for (JsonObject route : store.list("customRoutes")) {
                if (passes(route, call.str("startlatitude"), call.str("startlongitude"), call.str("endlatitude"), call.str("endlongitude"))) {
                    (route.get("state").getAsString().equals("open") ? open : recruit).add(detail(route, user, reservations));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("commonRoute", open);
            reply.add("recommendedRoutesResp", recruit);
            return reply;
        });
        // route names and stop names that hold the text
        routes.put("bus/customBus/searchRouteOrSite", call -> {
            String text = call.str("searchInfo").trim();
            JsonArray matched = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject route : store.list("customRoutes")) {
                List<String> names = new ArrayList<>();
                names.add(route.get("linenoName").getAsString());
                for (JsonElement site : route.getAsJsonArray("sites")) {
                    names.add(site.getAsJsonObject().get("siteName").getAsString());
                }
                for (String name : names) {
                    if (!text.isEmpty() && name.contains(text) && seen.add(name)) {
                        matched.add(name);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("matchedInfoList", matched);
            return reply;
        });
        routes.put("bus/customBus/getSiteInfoList", call -> {
            JsonObject reply = new JsonObject();
            reply.add("siteInfoList", route(store, call.str("routeNumber")).getAsJsonArray("sites"));
            return reply;
        });
        // 1 reserved now, 2 reserved before
        routes.put("bus/customBus/reservationLine", call -> {
            JsonObject user = call.user();
            JsonObject route = route(store, call.str("routeNumber"));
            if (!route.get("state").getAsString().equals("recruit")) {
                throw new Fail(Backend.PARAMS_ERROR, "该线路不在招募中");
            }
            boolean added = reservations.computeIfAbsent(route.get("routeNumber").getAsString(), k -> new HashSet<>())
                    .add(user.get("userId").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("reservationStatus", added ? 1 : 2);
            return reply;
        });
        // the regions a request names; sent only when the app's copy (index) is older
        routes.put("bus/customBus/getAreaAddress", call -> {
            JsonObject areas = store.data.getAsJsonObject("customAreas");
            int index = areas.get("index").getAsInt();
            JsonObject reply = new JsonObject();
            reply.addProperty("index", index);
            reply.addProperty("isUpdate", call.integer("index", 0) < index ? "1" : "0");
            if (call.integer("index", 0) < index) {
                reply.add("areaAddressList", areas.getAsJsonArray("areas"));
            }
            return reply;
        });
        routes.put("bus/customBus/routeCustomization", call -> {
            JsonObject user = call.user();
            for (String key : new String[]{"startPoint", "endPoint", "departureTime", "arrivalTime", "rideTime", "region", "area"}) {
                if (call.str(key).trim().isEmpty()) {
                    throw new Fail(Backend.PARAMS_ERROR, "请填写完整的定制信息");
                }
            }
            if (call.str("departureTime").compareTo(call.str("arrivalTime")) >= 0) {
                throw new Fail(Backend.PARAMS_ERROR, "到达时间须晚于出发时间");
            }
            String request = user.get("userId").getAsString() + "|" + call.str("startPoint") + "|" + call.str("endPoint")
                    + "|" + call.str("departureTime") + "|" + call.str("rideTime");
            if (!requests.add(request)) {
                throw new Fail(Backend.PARAMS_ERROR, "您已提交过相同的定制需求");
            }
            System.out.println("custom route requested: " + request);
            return null;
        });
        // the dates on sale with a seat left
        routes.put("bus/customBus/buyTicketsDateList", call -> {
            JsonObject user = call.user();
            JsonObject route = openRoute(store, call.str("routeNumber"));
            JsonArray dates = new JsonArray();
            for (String date : saleDates(route)) {
                if (left(store, route, date, held, user) > 0) {
                    dates.add(date);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("ticketDateList", dates);
            return reply;
        });
        // dates not on sale come back to be unselected; otherwise the dates are held for this user and
        // a discount is offered from discountNum tickets on (canDiscount 1), else none (2)
        routes.put("bus/customBus/ticketDiscount", call -> {
            JsonObject user = call.user();
            JsonObject route = openRoute(store, call.str("routeNumber"));
            List<String> dates = dates(call.str("ticketDateList"));
            if (dates.isEmpty() || call.integer("ticketsCount", 0) != dates.size()) {
                throw new Fail(Backend.PARAMS_ERROR, "请选择购票日期");
            }
            JsonArray refused = new JsonArray();
            List<String> onSale = saleDates(route);
            for (String date : dates) {
                if (!onSale.contains(date) || left(store, route, date, held, user) <= 0) {
                    refused.add(date);
                }
            }
            JsonObject reply = new JsonObject();
            int discountNum = route.get("discountNum").getAsInt();
            long total = dates.size() * route.get("price").getAsLong();
            reply.addProperty("discountNum", discountNum);
            reply.addProperty("discountRate", route.get("discountRate").getAsString());
            if (refused.size() > 0) {
                reply.addProperty("canDiscount", 1);
                reply.addProperty("discountAmonut", total);
                reply.add("nonPurchaseDateList", refused);
                return reply;
            }
            for (String date : dates) {
                held.computeIfAbsent(key(route, date), k -> new HashMap<>()).put(user.get("userId").getAsString(), date);
            }
            reply.addProperty("canDiscount", dates.size() >= discountNum ? 1 : 2);
            reply.addProperty("discountAmonut", total * route.get("discountPercent").getAsLong() / 100);
            return reply;
        });
        // the pay sheet was closed: the dates held for this user are let go
        routes.put("bus/customBus/scheduledCacheClearNotice", call -> {
            JsonObject user = call.user();
            JsonObject route = route(store, call.str("routeNumber"));
            for (String date : dates(call.str("ticketDateList"))) {
                Map<String, String> holders = held.get(key(route, date));
                if (holders != null) {
                    holders.remove(user.get("userId").getAsString());
                }
            }
            return null;
        });
        // today's unused tickets, the later unused ones, and a page of the rest (used, refunded, expired)
        routes.put("bus/customBus/myTicketsList", call -> {
            JsonObject user = call.user();
            String today = LocalDate.now().toString();
            JsonArray todays = new JsonArray(), later = new JsonArray(), done = new JsonArray();
            for (JsonObject ticket : tickets(store, user, states)) {
                int status = ticket.get("ticketsStatus").getAsInt();
                String date = ticket.get("travelDate").getAsString();
                if (status == 0 && date.equals(today)) {
                    ticket.addProperty("ticketType", 1);
                    todays.add(ticket);
                } else if (status == 0) {
                    later.add(ticket);
                } else {
                    done.add(ticket);
                }
            }
            int count = Math.max(1, call.integer("count", 20)), page = Math.max(1, call.integer("page", 1));
            JsonArray pageOfDone = new JsonArray();
            for (int i = (page - 1) * count; i < done.size() && i < page * count; i++) {
                pageOfDone.add(done.get(i));
            }
            JsonObject reply = new JsonObject();
            reply.add("todayTicketResp", todays);
            reply.add("rideTicketsResp", later);
            reply.add("completeTicketsResp", pageOfDone);
            return reply;
        });
        // the ride QR of an unused ticket: the ticket, the time and a check, as hex
        routes.put("bus/customBus/getTicketCode", call -> {
            JsonObject ticket = ticket(store, call.user(), states, call.str("tradeNo"));
            if (ticket.get("ticketsStatus").getAsInt() != 0) {
                throw new Fail(Backend.PARAMS_ERROR, "车票不可用");
            }
            String payload = ticket.get("tradeNo").getAsString() + "|" + ticket.get("routeNumber").getAsString()
                    + "|" + ticket.get("travelDate").getAsString() + "|" + System.currentTimeMillis() / 1000;
            JsonObject reply = new JsonObject();
            reply.addProperty("qrcode", hex(payload + "|" + Backend.md5(payload).substring(0, 8)));
            reply.addProperty("refreshTime", 60);
            reply.addProperty("ticketCode", ticket.get("ticketCode").getAsString());
            return reply;
        });
        // answers with the ticket in its current state (0 unused, 1 checked, 2 refunded, 3 expired)
        routes.put("bus/customBus/selectTicketStatus", call -> ticket(store, call.user(), states, call.str("tradeNo")));
        routes.put("bus/customBus/ticketRefundRateCont", call -> {
            JsonObject ticket = refundable(store, call.user(), states, call.str("cusbusTicketId"));
            return rate(store, ticket);
        });
        routes.put("bus/customBus/refundTicket", call -> {
            JsonObject user = call.user();
            JsonObject ticket = refundable(store, user, states, call.str("tradeNo"));
            JsonObject rate = rate(store, ticket);
            JsonObject order = PayRoutes.order(store, user, ticket.get("orderId").getAsString());
            String channel = order.get("channelId").getAsString();
            if (channel.equals("0")) {
                user.addProperty("balance", user.get("balance").getAsLong() + rate.get("finalRefundAmount").getAsLong());
            }
            states.put(ticket.get("tradeNo").getAsString(), 2);
            JsonObject reply = new JsonObject();
            reply.addProperty("refundAmount", rate.get("finalRefundAmount").getAsInt());
            reply.addProperty("refundChannel", Integer.parseInt(channel));
            reply.addProperty("refundNo", "R" + ticket.get("tradeNo").getAsString());
            reply.addProperty("refundStatus", 0);
            return reply;
        });
        // the driver of the call's user: car and routes
        routes.put("bus/customBus/getDriverInfo", call -> {
            JsonObject driver = driver(store, call.user());
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"driverName", "driverPhone", "carNumber", "carCustomNumber"}) {
                reply.add(key, driver.get(key));
            }
            JsonArray list = new JsonArray();
            for (JsonElement number : driver.getAsJsonArray("routes")) {
                JsonObject route = route(store, number.getAsString());
                JsonArray sites = route.getAsJsonArray("sites");
                JsonObject open = new JsonObject();
                open.addProperty("routeNumber", number.getAsString());
                open.add("startStation", sites.get(0).getAsJsonObject().get("siteName"));
                open.add("endStation", sites.get(sites.size() - 1).getAsJsonObject().get("siteName"));
                list.add(open);
            }
            reply.add("routeNumberList", list);
            reply.addProperty("refreshTime", "60");
            return reply;
        });
        // a new route QR for the driver's car on one of the driver's routes
        routes.put("bus/customBus/carRouteUpdateQrcode", call -> {
            JsonObject driver = driver(store, call.user());
            String number = call.str("routeNumber");
            boolean drives = false;
            for (JsonElement e : driver.getAsJsonArray("routes")) {
                drives |= e.getAsString().equals(number);
            }
            if (!drives || !call.str("carNumber").equals(driver.get("carNumber").getAsString())) {
                throw new Fail(Backend.PARAMS_ERROR, "车辆或线路信息有误");
            }
            String payload = number + "|" + driver.get("carNumber").getAsString() + "|" + System.currentTimeMillis() / 1000;
            JsonObject reply = new JsonObject();
            reply.addProperty("qrcode", hex(payload + "|" + Backend.md5(payload).substring(0, 8)));
            return reply;
        });
    }

    static JsonObject route(Store store, String routeNumber) throws Fail {
        for (JsonObject route : store.list("customRoutes")) {
            if (route.get("routeNumber").getAsString().equals(routeNumber)) {
                return route;
            }
        }
        throw new Fail(NO_DATA, "线路不存在");
    }

    static JsonObject openRoute(Store store, String routeNumber) throws Fail {
        JsonObject route = route(store, routeNumber);
        if (!route.get("state").getAsString().equals("open")) {
            throw new Fail(Backend.PARAMS_ERROR, "该线路未开通");
        }
        return route;
    }

    /** A route as the app lists it (RouteDetailInfo), with the user's reservation. */
    static JsonObject detail(JsonObject route, JsonObject user, Map<String, Set<String>> reservations) {
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"routeNumber", "linenoName", "price", "departureTime", "brief", "saleTime", "refundTime"}) {
            detail.add(key, route.get(key));
        }
        JsonArray sites = route.getAsJsonArray("sites");
        detail.add("startPoint", sites.get(0).getAsJsonObject().get("siteName"));
        detail.add("endPoint", sites.get(sites.size() - 1).getAsJsonObject().get("siteName"));
        Set<String> reserved = reservations.get(route.get("routeNumber").getAsString());
        detail.addProperty("reservationStatus", user != null && reserved != null && reserved.contains(user.get("userId").getAsString()) ? 1 : 0);
        return detail;
    }

    /** Routes of one state whose name or a stop holds the text (every one for null). */
    static JsonArray matching(Store store, String state, String text, JsonObject user, Map<String, Set<String>> reservations) {
        JsonArray list = new JsonArray();
        for (JsonObject route : store.list("customRoutes")) {
            boolean hit = text == null || route.get("linenoName").getAsString().contains(text)
                    || route.get("routeNumber").getAsString().equalsIgnoreCase(text);
            for (JsonElement site : route.getAsJsonArray("sites")) {
                hit |= text != null && !text.isEmpty() && site.getAsJsonObject().get("siteName").getAsString().contains(text);
            }
            if (hit && route.get("state").getAsString().equals(state)) {
                list.add(detail(route, user, reservations));
            }
        }
        return list;
    }

    /** The three routes of one state with a stop nearest the point. */
    static JsonArray nearest(Store store, String state, String lat, String lon, JsonObject user, Map<String, Set<String>> reservations) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject route : store.list("customRoutes")) {
            if (route.get("state").getAsString().equals(state)) {
                list.add(route);
            }
        }
        list.sort((a, b) -> Double.compare(distance(a, lat, lon), distance(b, lat, lon)));
        JsonArray three = new JsonArray();
        for (int i = 0; i < list.size() && i < 3; i++) {
            three.add(detail(list.get(i), user, reservations));
        }
        return three;
    }

    /** The open routes the user holds tickets of. */
    static JsonArray common(Store store, JsonObject user, Map<String, Set<String>> reservations) throws Fail {
        JsonArray list = new JsonArray();
        if (user == null) {
            return list;
        }
        Set<String> numbers = new HashSet<>();
        for (JsonObject order : store.orders) {
            if (order.get("userId").equals(user.get("userId")) && order.get("kind").getAsString().equals(TICKETS)
                    && order.get("payStatus").getAsInt() == PayRoutes.PAID) {
                String number = buy(order).get("routeNumber").getAsString();
                if (numbers.add(number)) {
                    list.add(detail(route(store, number), user, reservations));
                }
            }
        }
        return list;
    }

    static double distance(JsonObject route, String lat, String lon) {
        double best = Double.MAX_VALUE;
        for (JsonElement site : route.getAsJsonArray("sites")) {
            best = Math.min(best, siteDistance(site.getAsJsonObject(), lat, lon));
        }
        return best;
    }

    static double siteDistance(JsonObject site, String lat, String lon) {
        try {
            return BusRoutes.metres(site.get("latitude").getAsDouble(), site.get("longitude").getAsDouble(),
                    Double.parseDouble(lat), Double.parseDouble(lon));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    /** A stop near the start comes before a stop near the end. */
    static boolean passes(JsonObject route, String startLat, String startLon, String endLat, String endLon) {
        JsonArray sites = route.getAsJsonArray("sites");
        for (int i = 0; i < sites.size(); i++) {
            if (siteDistance(sites.get(i).getAsJsonObject(), startLat, startLon) <= NEAR) {
                for (int j = i + 1; j < sites.size(); j++) {
                    if (siteDistance(sites.get(j).getAsJsonObject(), endLat, endLon) <= NEAR) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The next days on the route's weekdays (1 Monday … 7 Sunday), from tomorrow. */
    static List<String> saleDates(JsonObject route) {
        List<String> dates = new ArrayList<>();
        String days = "," + route.get("days").getAsString() + ",";
        for (int i = 1; i <= SALE_DAYS; i++) {
            LocalDate date = LocalDate.now().plusDays(i);
            if (days.contains("," + date.getDayOfWeek().getValue() + ",")) {
                dates.add(date.toString());
            }
        }
        return dates;
    }

    static String key(JsonObject route, String date) {
        return route.get("routeNumber").getAsString() + "/" + date;
    }

    /** Seats left on the date: less the tickets sold (not refunded) and the dates others hold while paying. */
    static int left(Store store, JsonObject route, String date, Map<String, Map<String, String>> held, JsonObject user) throws Fail {
        int left = route.get("seats").getAsInt();
        for (JsonObject order : store.orders) {
            if (order.get("kind").getAsString().equals(TICKETS) && order.get("payStatus").getAsInt() == PayRoutes.PAID) {
                JsonObject buy = buy(order);
                if (buy.get("routeNumber").getAsString().equals(route.get("routeNumber").getAsString())) {
                    for (JsonElement d : buy.getAsJsonArray("allBuyTickets")) {
                        left -= d.getAsString().equals(date) ? 1 : 0;
                    }
                }
            }
        }
        Map<String, String> holders = held.get(key(route, date));
        if (holders != null) {
            for (String holder : holders.keySet()) {
                left -= holder.equals(user.get("userId").getAsString()) ? 0 : 1;
            }
        }
        return left;
    }

    static List<String> dates(String json) throws Fail {
        List<String> dates = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                dates.add(e.getAsString());
            }
        } catch (RuntimeException e) {
            throw new Fail(Backend.PARAMS_ERROR, "日期有误");
        }
        return dates;
    }

    /** The order's BuyTicketInfo (buyTicketsReq). */
    static JsonObject buy(JsonObject order) throws Fail {
        try {
            return JsonParser.parseString(order.getAsJsonObject("request").get("buyTicketsReq").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(Backend.PARAMS_ERROR, "购票信息有误");
        }
    }

    /** The user's tickets (CustomTicketInfo), newest order first, one a date of each paid ticket order. */
    static List<JsonObject> tickets(Store store, JsonObject user, Map<String, Integer> states) throws Fail {
        List<JsonObject> tickets = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (int o = store.orders.size() - 1; o >= 0; o--) {
            JsonObject order = store.orders.get(o);
            if (!order.get("userId").equals(user.get("userId")) || !order.get("kind").getAsString().equals(TICKETS)
                    || order.get("payStatus").getAsInt() != PayRoutes.PAID) {
                continue;
            }
            JsonObject buy = buy(order);
            JsonObject route = route(store, buy.get("routeNumber").getAsString());
            JsonArray dates = buy.getAsJsonArray("allBuyTickets");
            for (int i = 0; i < dates.size(); i++) {
                String tradeNo = order.get("orderId").getAsString() + String.format("%02d", i + 1);
                String date = dates.get(i).getAsString();
                int status = states.getOrDefault(tradeNo, 0);
                if (status == 0 && date.compareTo(today) < 0) {
                    status = 3;
                }
                JsonObject ticket = new JsonObject();
                ticket.addProperty("tradeNo", tradeNo);
                ticket.addProperty("orderId", order.get("orderId").getAsString());
                ticket.addProperty("ticketCode", Backend.md5(tradeNo).substring(0, 8).toUpperCase());
                ticket.addProperty("routeNumber", route.get("routeNumber").getAsString());
                ticket.add("linenoName", route.get("linenoName"));
                ticket.add("startPoint", buy.get("startPoint"));
                ticket.add("endPoint", buy.get("endPoint"));
                ticket.add("departureTime", route.get("departureTime"));
                ticket.add("saleTime", route.get("saleTime"));
                ticket.add("refundTime", route.get("refundTime"));
                ticket.addProperty("travelDate", date);
                ticket.addProperty("travelTime", date + " " + route.get("departureTime").getAsString());
                ticket.addProperty("originalPrice", route.get("price").getAsLong());
                ticket.addProperty("payAmount", order.get("amount").getAsLong() / dates.size());
                ticket.addProperty("ticketsStatus", status);
                ticket.addProperty("ticketType", 0);
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    static JsonObject ticket(Store store, JsonObject user, Map<String, Integer> states, String tradeNo) throws Fail {
        for (JsonObject ticket : tickets(store, user, states)) {
            if (ticket.get("tradeNo").getAsString().equals(tradeNo)) {
                return ticket;
            }
        }
        throw new Fail(NO_DATA, "车票不存在");
    }

    /** An unused ticket of a later day: tickets of today or before are not refunded. */
    static JsonObject refundable(Store store, JsonObject user, Map<String, Integer> states, String tradeNo) throws Fail {
        JsonObject ticket = ticket(store, user, states, tradeNo);
        if (ticket.get("ticketsStatus").getAsInt() != 0) {
            throw new Fail(Backend.PARAMS_ERROR, "该车票不可退");
        }
        if (ticket.get("travelDate").getAsString().compareTo(LocalDate.now().toString()) <= 0) {
            throw new Fail(Backend.PARAMS_ERROR, "当日车票不可退");
        }
        return ticket;
    }

    /** The ticket's refund: what was paid, less the route's refundRate percent. */
    static JsonObject rate(Store store, JsonObject ticket) throws Fail {
        int percent = route(store, ticket.get("routeNumber").getAsString()).get("refundRate").getAsInt();
        long paid = ticket.get("payAmount").getAsLong();
        long fee = paid * percent / 100;
        JsonObject rate = new JsonObject();
        rate.addProperty("ticketAmount", paid);
        rate.addProperty("refundRate", percent + "%");
        rate.addProperty("refundServiceChargeAmount", fee);
        rate.addProperty("finalRefundAmount", paid - fee);
        return rate;
    }

    static JsonObject driver(Store store, JsonObject user) throws Fail {
        JsonObject driver = driverByPhone(store, user.get("phone").getAsString());
        if (driver == null || !("," + user.get("userTypeList").getAsString() + ",").contains(",2,")) {
            throw new Fail(NO_DATA, "您不是定制公交司机");
        }
        return driver;
    }

    /** The data file's custom-bus driver of the phone, or null. */
    static JsonObject driverByPhone(Store store, String phone) {
        for (JsonObject driver : store.list("customDrivers")) {
            if (driver.get("driverPhone").getAsString().equals(phone)) {
                return driver;
            }
        }
        return null;
    }

    static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
