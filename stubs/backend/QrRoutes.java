// Backend replacement: qrcode/qrCodeModule and qrbusiness/Business, the ride QR code.
package backend;

import static backend.Store.str;

import backend.Backend.Fail;
import backend.Backend.Reply;
import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The ride QR code: opening it (a fee order of pay type "14"), the codes themselves, the reader's scan
 * and the rides. A code is "ZBQR" userId.seq.issuedAt.validSeconds.sig, signed with this server's
 * secret, so a bus reader can check it on its own; each code's voucherNo is userId-seq. A scanned code
 * becomes an order of pay type "qrRide" in {@link Store#orders}, paid from the user's balance (fen).
 */
public final class QrRoutes {
    /** Pay type of the opening fee order, and of a ride. */
    static final String OPEN_FEE = "14", RIDE = "qrRide";
    private static final String SECRET = UUID.randomUUID().toString();

    private QrRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        JsonObject conf = store.data.getAsJsonObject("qrcode");

        // the opening fee, and the user's paid fee order that has not opened a code yet
        routes.put("qrcode/qrCodeModule/getOpenQrcodeFee", call -> {
            JsonObject user = call.user();
            JsonObject reply = new JsonObject();
            reply.addProperty("openQrcodeFee", conf.get("openFee").getAsString());
            JsonObject order = unusedFeeOrder(store, user);
            if (order != null) {
                reply.addProperty("orderId", order.get("orderId").getAsString());
            }
            return reply;
        });
        routes.put("qrcode/qrCodeModule/openQrcode", call -> {
            JsonObject user = call.user();
            if (!"0".equals(user.get("realNameStatus").getAsString())) {
                throw new Fail(Backend.PARAMS_ERROR, "请先完成实名认证");
            }
            JsonObject order = null;
            for (JsonObject o : store.orders) {
                if (o.get("orderId").getAsString().equals(call.str("orderId"))) {
                    order = o;
                }
            }
            if (order == null || !order.get("userId").equals(user.get("userId"))
                    || !OPEN_FEE.equals(str(order, "kind"))) {
                throw new Fail(Backend.PARAMS_ERROR, "订单不存在");
            }
            if (!paid(order)) {
                throw new Fail(Backend.PARAMS_ERROR, "订单未支付");
            }
            if (order.has("used")) {
                throw new Fail(Backend.PARAMS_ERROR, "订单已使用");
            }
            order.addProperty("used", true);
            user.addProperty("isOpenQrcode", "1");
            return null;
        });

        // the code: status 1 not logged in, 2 no real name, 3 low balance, 4 frozen, 1100014 in arrears
        routes.put("qrcode/qrCodeModule/getQrCode", call -> {
            JsonObject user = call.userOrNull();
            if (user == null) {
                return new Reply(1, "用户未登录", null);
            }
            if (!"1".equals(user.get("isOpenQrcode").getAsString())) {
                throw new Fail(Backend.PARAMS_ERROR, "未开通乘车码");
            }
            if (!"0".equals(user.get("realNameStatus").getAsString())) {
                return new Reply(2, "请先完成实名认证", null);
            }
            if (user.has("qrFrozen") && user.get("qrFrozen").getAsBoolean()) {
                return new Reply(4, "乘车码已冻结，请联系客服", null);
            }
            int balance = user.get("balance").getAsInt();
            if (balance < 0) {
                return new Reply(1100014, "您有未支付的乘车费用，请充值后使用", null);
            }
            int least = conf.get("leastAmount").getAsInt();
            JsonObject reply = new JsonObject();
            reply.addProperty("banlance", balance);
            reply.addProperty("least_account_amount", least);
            if (balance < least) {
                return new Reply(3, "余额不足", reply);
            }
            long now = System.currentTimeMillis() / 1000;
            int seq = nextSeq(user);
            reply.addProperty("onlineQrData", code(user, seq, now, conf.get("onlineValidSeconds").getAsInt()));
            reply.addProperty("voucherNo", user.get("userId").getAsString() + "-" + seq);
            reply.addProperty("refreshTime", conf.get("refreshTime").getAsInt());
            reply.addProperty("systemTime", now);
            if ("1".equals(call.str("needOfflineQr"))) {
                int indate = conf.get("indate").getAsInt();
                JsonArray offline = new JsonArray();
                for (int i = 0; i < conf.get("offlineCount").getAsInt(); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("qrcodeData", code(user, nextSeq(user), now, indate));
                    offline.add(item);
                }
                reply.add("offqrlist", offline);
                reply.addProperty("indate", indate);
                reply.addProperty("count", offline.size());
            }
            return reply;
        });

        // status 4 with the fare once the reader took the code; 0 while it is unused
        routes.put("qrbusiness/Business/qrConsumStatus", call -> {
            JsonObject user = call.user();
            for (JsonObject order : store.orders) {
                if (RIDE.equals(str(order, "kind")) && order.get("userId").equals(user.get("userId"))
                        && call.str("voucherNo").equals(str(order, "voucherNo"))) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("amount", yuan(order.get("amount").getAsInt()));
                    return new Reply(4, "已扫码", reply);
                }
            }
            return null;
        });

        // the rides, newest first, page by page
        routes.put("qrcode/qrCodeModule/getQrRoutingList", call -> {
            JsonObject user = call.user();
            List<JsonObject> rides = new ArrayList<>();
            for (JsonObject order : store.orders) {
                if (RIDE.equals(str(order, "kind")) && order.get("userId").equals(user.get("userId"))) {
                    rides.add(0, order);
                }
            }
            int count = Math.max(1, call.integer("count", 20));
            int page = Math.max(1, call.integer("page", 1));
            JsonArray tradeInfo = new JsonArray();
            Map<String, Integer> months = new LinkedHashMap<>();
            for (int i = 0; i < rides.size(); i++) {
                JsonObject ride = rides.get(i);
                String month = ride.get("tradingTime").getAsString().substring(0, 7);
                months.merge(month, ride.get("amount").getAsInt(), Integer::sum);
                if (i < (page - 1) * count || i >= page * count) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("tripNo", ride.get("orderId").getAsString());
                item.addProperty("inLineName", str(ride, "lineName"));
                item.addProperty("inStationName", str(ride, "inStation"));
                item.addProperty("inTime", ride.get("tradingTime").getAsString());
                item.addProperty("transTime", ride.get("tradingTime").getAsString());
                item.addProperty("months", month);
                item.addProperty("payStatus", "02");
                item.addProperty("settlementAmount", ride.get("amount").getAsInt());
                item.addProperty("moneySum", ride.get("amount").getAsInt());
                item.addProperty("qrCardId", str(ride, "voucherNo"));
                tradeInfo.add(item);
            }
            JsonArray moneyInfo = new JsonArray();
            for (Map.Entry<String, Integer> e : months.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("months", e.getKey());
                item.addProperty("moneySum", e.getValue());
                moneyInfo.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("tradeInfo", tradeInfo);
            reply.add("moneyInfo", moneyInfo);
            return reply;
        });
    }

    /**
     * What a bus reader does with a scanned code: checks its signature and age, refuses a code used
     * before, takes the fare from the user's balance (it may go below 0: the user is then in arrears)
     * and records the ride. Returns the ride order.
     */
    public static JsonObject busReaderScan(Store store, String qrData, String lineName, String station, int fare) throws Fail {
        String[] parts = qrData.startsWith("ZBQR") ? qrData.substring(4).split("\\.") : new String[0];
        if (parts.length != 5 || !sig(parts[0], parts[1], parts[2], parts[3]).equals(parts[4])) {
            throw new Fail(Backend.PARAMS_ERROR, "无效的乘车码");
        }
        if (System.currentTimeMillis() / 1000 > Long.parseLong(parts[2]) + Long.parseLong(parts[3])) {
            throw new Fail(Backend.PARAMS_ERROR, "乘车码已过期");
        }
        String voucherNo = parts[0] + "-" + parts[1];
        for (JsonObject order : store.orders) {
            if (voucherNo.equals(str(order, "voucherNo"))) {
                throw new Fail(Backend.PARAMS_ERROR, "乘车码已使用");
            }
        }
        JsonObject user = null;
        for (JsonObject u : store.users) {
            if (u.get("userId").getAsString().equals(parts[0])) {
                user = u;
            }
        }
        if (user == null || !"1".equals(user.get("isOpenQrcode").getAsString())) {
            throw new Fail(Backend.PARAMS_ERROR, "乘车码未开通");
        }
        user.addProperty("balance", user.get("balance").getAsInt() - fare);
        JsonObject ride = new JsonObject();
        ride.addProperty("orderId", "QR" + System.nanoTime());
        ride.addProperty("userId", parts[0]);
        ride.addProperty("kind", RIDE);
        ride.addProperty("channelId", "0"); // paid from the balance
        ride.addProperty("time", System.currentTimeMillis());
        ride.addProperty("voucherNo", voucherNo);
        ride.addProperty("amount", fare);
        ride.addProperty("payStatus", 1);
        ride.addProperty("lineName", lineName);
        ride.addProperty("inStation", station);
        ride.addProperty("tradingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        store.orders.add(ride);
        return ride;
    }

    private static JsonObject unusedFeeOrder(Store store, JsonObject user) {
        for (JsonObject order : store.orders) {
            if (OPEN_FEE.equals(str(order, "kind")) && order.get("userId").equals(user.get("userId"))
                    && paid(order) && !order.has("used")) {
                return order;
            }
        }
        return null;
    }

    /** Paid, or nothing to pay. */
    static boolean paid(JsonObject order) {
        return "1".equals(str(order, "payStatus")) || order.get("amount").getAsLong() == 0;
    }

    private static int nextSeq(JsonObject user) {
        int seq = user.has("qrSeq") ? user.get("qrSeq").getAsInt() + 1 : 1;
        user.addProperty("qrSeq", seq);
        return seq;
    }

    private static String code(JsonObject user, int seq, long issuedAt, int validSeconds) {
        String userId = user.get("userId").getAsString();
        return "ZBQR" + userId + "." + seq + "." + issuedAt + "." + validSeconds + "."
                + sig(userId, String.valueOf(seq), String.valueOf(issuedAt), String.valueOf(validSeconds));
    }

    private static String sig(String userId, String seq, String issuedAt, String validSeconds) {
        return Backend.md5(SECRET + userId + "." + seq + "." + issuedAt + "." + validSeconds).substring(0, 12);
    }

    static String yuan(int fen) {
        return String.format(Locale.US, "%.2f", fen / 100.0);
    }
}
