// Backend replacement: pays/payServer, the orders paid through a channel (Alipay, WeChat, UnionPay, QiShang, CMB).
package backend;

import backend.Backend.Call;
import backend.Backend.Fail;
import backend.Backend.Route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * An order is a record of {@link Store#orders}: orderId, userId, kind ("recharge" for the account's
 * top-up, else the app's payType), amount (fen), channelId, channelNo, payStatus (1 paid, 2 unpaid,
 * 3 failed, 4 revoked), time (ms), tradingTime and the request's own fields under "request" (cardNumber,
 * saveOthersOrder, buyTicketsReq, senileCardInfo, …). No channel pays here: an order stays unpaid until
 * test code calls {@link #markPaid}, as the channel's notification would.
 */
public final class PayRoutes {
    public static final int PAID = 1, UNPAID = 2;
    private static int sequence;

    private PayRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // pays/payServer: an order paid through a channel, then its result
        routes.put("pays/payServer/payOrderApply", call -> {
            if (call.body.has("amount") && call.body.get("amount").getAsLong() == 0) {
                // a free order (e.g. a zero fee) has nothing to pay: it is paid at once, on any channel
                JsonObject order = record(store, call.user(), call.str("payType"), 0, call.str("channerId"), PAID, call);
                order.addProperty("channelNo", call.str("channerId") + order.get("orderId").getAsString());
                return channelReply(order);
            }
            return channelReply(newOrder(store, call, call.str("payType")));
        });
        routes.put("pays/payServer/queryPayResult", call -> {
            JsonObject order = order(store, call.user(), call.str("orderId"));
            JsonObject reply = new JsonObject();
            reply.addProperty("orderId", order.get("orderId").getAsString());
            reply.addProperty("channerNo", order.get("channelNo").getAsString());
            reply.addProperty("payStatus", order.get("payStatus").getAsInt());
            reply.addProperty("tradingTime", order.get("tradingTime").getAsString());
            return reply;
        });
    }

    /** Marks the order paid, as its channel's notification would, and credits a top-up to the balance. */
    public static void markPaid(Store store, String orderId) {
        synchronized (store) {
            for (JsonObject order : store.orders) {
                if (order.get("orderId").getAsString().equals(orderId) && order.get("payStatus").getAsInt() != PAID) {
                    order.addProperty("payStatus", PAID);
                    order.addProperty("time", System.currentTimeMillis());
                    order.addProperty("tradingTime", time(order.get("time").getAsLong()));
                    if (order.get("kind").getAsString().equals("recharge")) {
                        JsonObject user = userById(store, order.get("userId").getAsString());
                        user.addProperty("balance", user.get("balance").getAsLong() + order.get("amount").getAsLong());
                    }
                }
            }
        }
    }

    /** A new order of this kind for the call's user, unpaid on the channel the call names (not the balance). */
    static JsonObject newOrder(Store store, Call call, String kind) throws Fail {
        JsonObject user = call.user();
        long amount = amount(call);
        String channel = call.str("channerId");
        if (!channel.matches("[12346]")) {
            throw new Fail(Backend.PARAMS_ERROR, "不支持的支付方式");
        }
        JsonObject order = record(store, user, kind, amount, channel, UNPAID, call);
        order.addProperty("channelNo", channel + order.get("orderId").getAsString());
        return order;
    }

    /** Records an order with the request's own fields (password and sign left out). */
    static JsonObject record(Store store, JsonObject user, String kind, long amount, String channel, int status, Call call) {
        long now = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("%04d", ++sequence));
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("kind", kind);
        order.addProperty("amount", amount);
        order.addProperty("channelId", channel);
        order.addProperty("channelNo", "");
        order.addProperty("payStatus", status);
        order.addProperty("time", now);
        order.addProperty("tradingTime", time(now));
        JsonObject request = call.body.deepCopy();
        request.remove("sign");
        request.remove("tradingPassword");
        order.add("request", request);
        store.orders.add(order);
        return order;
    }

    /** What the app's channel needs to start paying (OrderApplyResp). */
    static JsonObject channelReply(JsonObject order) {
        String orderId = order.get("orderId").getAsString();
        String yuan = String.format("%.2f", order.get("amount").getAsLong() / 100d);
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", orderId);
        reply.addProperty("channelId", order.get("channelId").getAsString());
        reply.addProperty("channelNo", order.get("channelNo").getAsString());
        reply.addProperty("tradingTime", order.get("tradingTime").getAsString());
        switch (order.get("channelId").getAsString()) {
            case "1": // Alipay's order string
                reply.addProperty("aliPayData", "out_trade_no=" + orderId + "&total_amount=" + yuan + "&subject=" + order.get("kind").getAsString());
                break;
            case "2": // WeChat's prepay
                reply.addProperty("appid", "YOUR_WECHAT_APP_ID");
                reply.addProperty("partnerid", "1900000109");
                reply.addProperty("prepayid", "wx" + orderId);
                reply.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                reply.addProperty("timestamp", String.valueOf(order.get("time").getAsLong() / 1000));
                reply.addProperty("packAge", "Sign=WXPay");
                reply.addProperty("sign", Backend.md5(orderId + reply.get("noncestr").getAsString()).toUpperCase());
                break;
            case "4": // QiShang bank's H5 cashier: its URL and the form it is posted
                JsonObject form = new JsonObject();
                form.addProperty("out_trade_no", orderId);
                form.addProperty("total_fee", String.valueOf(order.get("amount").getAsLong()));
                form.addProperty("fee_type", "1");
                form.addProperty("subject", order.get("kind").getAsString());
                form.addProperty("service", "pay_service");
                form.addProperty("sign_type", "MD5");
                form.addProperty("sign", Backend.md5(orderId + form.get("total_fee").getAsString()));
                reply.addProperty("eurl", "https://app.transit.example:17055/qspay/gateway");
                reply.addProperty("aliPayData", form.toString());
                break;
            default: // UnionPay's and CMB's trade numbers
                reply.addProperty("aliPayData", order.get("channelNo").getAsString());
                break;
        }
        return reply;
    }

    /** The user's own order of this id. */
    static JsonObject order(Store store, JsonObject user, String orderId) throws Fail {
        for (JsonObject order : store.orders) {
            if (order.get("orderId").getAsString().equals(orderId) && order.get("userId").equals(user.get("userId"))) {
                return order;
            }
        }
        throw new Fail(Backend.PARAMS_ERROR, "订单不存在");
    }

    /** The call's amount in fen: a whole number above 0. */
    static long amount(Call call) throws Fail {
        JsonElement amount = call.body.get("amount");
        try {
            long fen = amount == null ? 0 : amount.getAsLong();
            if (fen > 0) {
                return fen;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Fail(Backend.PARAMS_ERROR, "金额有误");
    }

    static JsonObject userById(Store store, String userId) {
        for (JsonObject user : store.users) {
            if (user.get("userId").getAsString().equals(userId)) {
                return user;
            }
        }
        throw new IllegalStateException("no user " + userId);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
