// Backend replacement: hce/HCEBusiness, the cloud bus card that the phone emulates (HCE), and the cities it works in.
package backend;

import backend.Backend.Fail;
import backend.Backend.Reply;
import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The card is opened by a paid fee order of pay type "5" (hceActivateCard). At a bus reader the app
 * hands each command APDU to hceOnlineConsume, which answers as a PBOC electronic purse paid from the
 * user's balance (fen): SELECT of the card's AID (answering the balance read at once), INITIALIZE FOR
 * PURCHASE (80 50 01 02) and DEBIT FOR PURCHASE (80 54 01 00), which takes the fare and records an order
 * of pay type "hceRide" in {@link Store#orders}. Replies are {cardNo, tradeNo, refreshtime, apdumap}:
 * apdumap maps command prefixes (lower-case hex, as the app sends them) to response APDUs.
 */
final class HceRoutes {
    static final String OPEN_FEE = "5", RIDE = "hceRide";

    private HceRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        JsonObject conf = store.data.getAsJsonObject("hce");
        String aid = conf.get("aid").getAsString().toLowerCase(Locale.ROOT);
        // reader sessions by trade number: user, pending fare and terminal
        Map<String, JsonObject> sessions = new HashMap<>();

        routes.put("hce/HCEBusiness/queryHCECard", call -> {
            JsonObject user = call.user();
            JsonObject reply = new JsonObject();
            reply.addProperty("hceStatus", status(user));
            reply.addProperty("cardNo", Store.str(user, "hceCardNo"));
            reply.addProperty("banlance", user.get("balance").getAsInt());
            reply.addProperty("opencardFee", conf.get("openFee").getAsInt());
            return reply;
        });
        routes.put("hce/HCEBusiness/hceActivateCard", call -> {
            JsonObject user = call.user();
            if ("01".equals(status(user))) {
                throw new Fail(Backend.PARAMS_ERROR, "已开通");
            }
            JsonObject order = null;
            for (JsonObject o : store.orders) {
                if (o.get("orderId").getAsString().equals(call.str("payId")) && o.get("userId").equals(user.get("userId"))
                        && OPEN_FEE.equals(Store.str(o, "kind"))) {
                    order = o;
                }
            }
            if (order == null || !QrRoutes.paid(order) || order.has("used")) {
                throw new Fail(Backend.PARAMS_ERROR, "开卡费用未支付");
            }
            order.addProperty("used", true);
            user.addProperty("hceStatus", "01");
            user.addProperty("hceCardNo", String.format(Locale.ROOT, "0310493010%010d", user.get("userId").getAsLong()));
            return null;
        });
        // status 4 with the fare once the trade is done
        routes.put("hce/HCEBusiness/hceConsumStatus", call -> {
            JsonObject ride = ride(store, call.user(), call.str("tradeno"));
            if (ride == null) {
                return null;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("amount", QrRoutes.yuan(ride.get("amount").getAsInt()));
            return new Reply(4, "交易完成", reply);
        });
        routes.put("hce/HCEBusiness/getHceConsumeList", call -> {
            JsonObject user = call.user();
            List<JsonObject> rides = new ArrayList<>();
            for (JsonObject order : store.orders) {
                if (RIDE.equals(Store.str(order, "kind")) && order.get("userId").equals(user.get("userId"))) {
                    rides.add(0, order);
                }
            }
            int count = Math.max(1, call.integer("count", 10));
            int page = Math.max(1, call.integer("page", 1));
            JsonArray tradeInfo = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(rides.size(), page * count); i++) {
                JsonObject ride = rides.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("cardNo", ride.get("cardNo").getAsString());
                item.addProperty("inTime", ride.get("tradingTime").getAsString());
                item.addProperty("settlementAmount", ride.get("amount").getAsInt());
                item.addProperty("tradeNo", ride.get("tradeNo").getAsString());
                item.addProperty("isConsume", true);
                item.addProperty("tradeType", "09");
                tradeInfo.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("tradeInfo", tradeInfo);
            return reply;
        });
        routes.put("advisory/informationModule/getLinkCityList", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("index", call.integer("index", 1));
            reply.addProperty("isUpdate", "0");
            reply.add("provinceCityList", store.data.getAsJsonArray("hceCities"));
            return reply;
        });

        routes.put("hce/HCEBusiness/hceOnlineConsume", call -> {
            JsonObject user = call.user();
            if (!"01".equals(status(user))) {
                throw new Fail(Backend.PARAMS_ERROR, "未开通云公交卡");
            }
            String capdu = call.str("apdu").toLowerCase(Locale.ROOT);
            String cardNo = user.get("hceCardNo").getAsString();
            JsonObject session = sessions.get(call.str("tradeNo"));
            if (session == null || !session.get("userId").equals(user.get("userId")) || session.has("done")) {
                session = new JsonObject();
                session.addProperty("userId", user.get("userId").getAsString());
                session.addProperty("tradeNo", "HCE" + System.nanoTime());
                sessions.put(session.get("tradeNo").getAsString(), session);
            }
            int balance = user.get("balance").getAsInt();
            Map<String, String> apdumap = new HashMap<>();
            if (capdu.startsWith("00a40400")) {
                // SELECT by name: Lc, then the AID
                int lc = Integer.parseInt(capdu.substring(8, 10), 16);
                String selected = capdu.length() >= 10 + 2 * lc ? capdu.substring(10, 10 + 2 * lc) : "";
                if (selected.equals(aid)) {
                    apdumap.put("00a40400", "6f" + hexLen(4 + aid.length() / 2) + "84" + hexLen(aid.length() / 2) + aid + "a5009000");
                    apdumap.put("805c000204", hex(balance & 0xFFFFFFFFL, 4) + "9000");
                } else {
                    apdumap.put("00a40400", "6a82");
                }
            } else if (capdu.startsWith("805c000204")) {
                apdumap.put("805c000204", hex(balance & 0xFFFFFFFFL, 4) + "9000");
            } else if (capdu.startsWith("80500102") && capdu.length() >= 10 + 22) {
                // INITIALIZE FOR PURCHASE: key index (1), amount (4), terminal (6)
                int amount = (int) Long.parseLong(capdu.substring(12, 20), 16);
                if (amount <= 0) {
                    apdumap.put("80500102", "6a80");
                } else if (balance < amount) {
                    apdumap.put("80500102", "9401");
                } else {
                    int seq = user.has("hceSeq") ? user.get("hceSeq").getAsInt() : 0;
                    session.addProperty("amount", amount);
                    session.addProperty("terminal", capdu.substring(20, 32));
                    // A PBOC purse answers INITIALIZE FOR PURCHASE with a fresh random number, but
                    // here the 4 bytes come from an MD5 of the trade number, so a repeated
                    // initialization within one session returns the same value.
                    String random = Backend.md5(session.get("tradeNo").getAsString()).substring(0, 8);
                    apdumap.put("80500102", hex(balance & 0xFFFFFFFFL, 4) + hex(seq, 2) + "000000" + "01" + "00" + random + "9000");
                }
            } else if (capdu.startsWith("80540100")) {
                // DEBIT FOR PURCHASE: takes the fare set by the initialization
                if (!session.has("amount")) {
                    apdumap.put("80540100", "6985");
                } else {
                    int amount = session.get("amount").getAsInt();
                    user.addProperty("balance", balance - amount);
                    user.addProperty("hceSeq", (user.has("hceSeq") ? user.get("hceSeq").getAsInt() : 0) + 1);
                    session.addProperty("done", true);
                    JsonObject ride = new JsonObject();
                    ride.addProperty("orderId", session.get("tradeNo").getAsString());
                    ride.addProperty("tradeNo", session.get("tradeNo").getAsString());
                    ride.addProperty("userId", user.get("userId").getAsString());
                    ride.addProperty("kind", RIDE);
                    ride.addProperty("channelId", "0"); // paid from the balance
                    ride.addProperty("time", System.currentTimeMillis());
                    ride.addProperty("cardNo", cardNo);
                    ride.addProperty("amount", amount);
                    ride.addProperty("payStatus", 1);
                    ride.addProperty("terminal", session.get("terminal").getAsString());
                    ride.addProperty("tradingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                    store.orders.add(ride);
                    // A PBOC purse verifies the MAC1 that the terminal puts in this command's data
                    // and computes TAC and MAC2 with its keys; this stub reads none of the
                    // command's data and answers with 16 hex digits of an MD5 over the trade
                    // number, fare and card number, which no terminal key can check.
                    String tac = Backend.md5(session.get("tradeNo").getAsString() + amount + cardNo).substring(0, 16);
                    apdumap.put("80540100", tac + "9000");
                }
            } else {
                apdumap.put(capdu.substring(0, Math.min(8, capdu.length())), "6d00");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("cardNo", cardNo);
            reply.addProperty("tradeNo", session.get("tradeNo").getAsString());
            reply.addProperty("refreshtime", conf.get("refreshtime").getAsInt());
            reply.add("apdumap", Backend.GSON.toJsonTree(apdumap));
            return reply;
        });
    }

    private static String status(JsonObject user) {
        return user.has("hceStatus") ? user.get("hceStatus").getAsString() : "00";
    }

    private static JsonObject ride(Store store, JsonObject user, String tradeNo) {
        for (JsonObject order : store.orders) {
            if (RIDE.equals(Store.str(order, "kind")) && order.get("userId").equals(user.get("userId"))
                    && tradeNo.equals(Store.str(order, "tradeNo"))) {
                return order;
            }
        }
        return null;
    }

    private static String hex(long value, int bytes) {
        return String.format(Locale.ROOT, "%0" + (2 * bytes) + "x", value);
    }

    private static String hexLen(int length) {
        return hex(length, 1);
    }
}
