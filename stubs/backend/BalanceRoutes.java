// Backend replacement: account/accountBusiness for the balance: top-up, balance payments and statements.
package backend;

import static backend.Store.str;

import backend.Backend.Fail;
import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's pay state, as these paths read it: "realNameStatus" "0" once real-named, "isSetPayPwd" "1"
 * once a pay password is set, kept as "payPassword" = MD5(password + salt), the form the app sends.
 */
final class BalanceRoutes {
    // the app's USER_INFO_ERROR, and two codes of this server's own
    static final int USER_INFO_ERROR = 998, PAY_PWD_ERROR = 1100016, BALANCE_LOW = 1100017;

    private BalanceRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        JsonObject config = store.data.getAsJsonObject("account");
        long maxBalance = config.get("maxBalance").getAsLong();
        // the least balance a ride needs, shown on the top-up screen
        routes.put("qrcode/qrCodeModule/getMinConsum", call -> {
            call.user();
            JsonObject reply = new JsonObject();
            reply.addProperty("leastAmount", config.get("leastAmount").getAsLong());
            return reply;
        });
        // account/accountBusiness: a top-up is checked, then ordered on a channel
        routes.put("account/accountBusiness/payAmountValidate", call -> {
            checkTopUp(call.user(), PayRoutes.amount(call), maxBalance);
            return null;
        });
        routes.put("account/accountBusiness/acountReharge", call -> {
            checkTopUp(call.user(), PayRoutes.amount(call), maxBalance);
            return PayRoutes.channelReply(PayRoutes.newOrder(store, call, "recharge"));
        });
        // a payment from the balance, with the pay password
        routes.put("account/accountBusiness/onlineAccountConsume", call -> {
            JsonObject user = call.user();
            long amount = PayRoutes.amount(call);
            if (!"0".equals(str(user, "realNameStatus"))) {
                throw new Fail(USER_INFO_ERROR, "请先完成实名认证");
            }
            if (!"1".equals(str(user, "isSetPayPwd"))) {
                throw new Fail(USER_INFO_ERROR, "请先设置支付密码");
            }
            if (!str(user, "payPassword").equalsIgnoreCase(call.str("tradingPassword"))) {
                throw new Fail(PAY_PWD_ERROR, "支付密码错误");
            }
            if (user.get("balance").getAsLong() < amount) {
                throw new Fail(BALANCE_LOW, "账户余额不足");
            }
            user.addProperty("balance", user.get("balance").getAsLong() - amount);
            JsonObject order = PayRoutes.record(store, user, call.str("payType"), amount, "0", PayRoutes.PAID, call);
            order.addProperty("channelNo", "0" + order.get("orderId").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("orderId", order.get("orderId").getAsString());
            reply.addProperty("amount", String.valueOf(amount));
            reply.addProperty("orderTime", order.get("tradingTime").getAsString());
            reply.addProperty("tradeNo", order.get("channelNo").getAsString());
            return reply;
        });
        // statements: the balance's movements with month totals, and every order of the user
        routes.put("account/accountBusiness/accountDetailedNew", call -> {
            JsonObject user = call.user();
            List<JsonObject> moves = new ArrayList<>();
            for (JsonObject order : store.orders) {
                if (order.get("userId").equals(user.get("userId")) && order.get("payStatus").getAsInt() == PayRoutes.PAID
                        && (order.get("kind").getAsString().equals("recharge") || order.get("channelId").getAsString().equals("0"))) {
                    moves.add(order);
                }
            }
            Map<String, long[]> months = new LinkedHashMap<>();
            for (JsonObject order : select(moves, call.str("orderDate"), call.str("orderType"))) {
                long[] totals = months.computeIfAbsent(month(order, "yyyyMM"), k -> new long[2]);
                totals[income(order) ? 0 : 1] += order.get("amount").getAsLong();
            }
            JsonArray dateList = new JsonArray();
            for (Map.Entry<String, long[]> e : months.entrySet()) {
                JsonObject total = new JsonObject();
                total.addProperty("dateStr", e.getKey());
                total.addProperty("incomeTotalAmount", e.getValue()[0]);
                total.addProperty("expendTotalAmount", e.getValue()[1]);
                dateList.add(total);
            }
            JsonObject reply = new JsonObject();
            reply.add("dataList", rows(page(select(moves, call.str("orderDate"), call.str("orderType")), call)));
            reply.add("dateList", dateList);
            return reply;
        });
        routes.put("account/accountBusiness/myDealing", call -> {
            JsonObject user = call.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : store.orders) {
                if (order.get("userId").equals(user.get("userId"))) {
                    mine.add(order);
                }
            }
            return rows(page(select(mine, call.str("orderDate"), call.str("orderType")), call));
        });
    }

    /** A top-up may not take the balance past the account's limit. */
    static void checkTopUp(JsonObject user, long amount, long maxBalance) throws Fail {
        if (user.get("balance").getAsLong() + amount > maxBalance) {
            throw new Fail(Backend.PARAMS_ERROR, "充值后账户余额不能超过" + maxBalance / 100 + "元");
        }
    }

    /**
     * Newest first, of the month "yyyyMM" when one is given, of one type when one is given: "1" top-ups,
     * "2" orders for a card, "3" the others ("0" or blank: all).
     */
    static List<JsonObject> select(List<JsonObject> orders, String month, String type) {
        List<JsonObject> selected = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            String kind = order.get("kind").getAsString().equals("recharge") ? "1"
                    : str(order.getAsJsonObject("request"), "cardNumber").isEmpty() ? "3" : "2";
            if ((month.isEmpty() || month(order, "yyyyMM").equals(month)) && (type.isEmpty() || type.equals("0") || type.equals(kind))) {
                selected.add(order);
            }
        }
        return selected;
    }

    static List<JsonObject> page(List<JsonObject> orders, Backend.Call call) {
        int count = Math.max(1, call.integer("count", 20));
        int from = (Math.max(1, call.integer("page", 1)) - 1) * count;
        return orders.subList(Math.min(from, orders.size()), Math.min(from + count, orders.size()));
    }

    /** The app's statement rows (UserOrderInfo). */
    static JsonArray rows(List<JsonObject> orders) {
        JsonArray rows = new JsonArray();
        for (JsonObject order : orders) {
            boolean recharge = order.get("kind").getAsString().equals("recharge");
            JsonObject row = new JsonObject();
            row.addProperty("orderId", order.get("orderId").getAsString());
            row.addProperty("orderDate", month(order, "yyyy年MM月"));
            row.addProperty("orderTime", order.get("tradingTime").getAsString());
            row.addProperty("amount", (income(order) ? "+" : "-") + String.format("%.2f", order.get("amount").getAsLong() / 100d));
            row.addProperty("orderTypeMsg", recharge ? "账户充值" : order.get("channelId").getAsString().equals("0") ? "余额支付" : "在线支付");
            row.addProperty("orderStatusMsg", new String[]{"", "支付成功", "待支付", "支付失败", "已撤销"}[order.get("payStatus").getAsInt()]);
            row.addProperty("orderTypeIconUrl", "");
            rows.add(row);
        }
        return rows;
    }

    static boolean income(JsonObject order) {
        return order.get("kind").getAsString().equals("recharge");
    }

    static String month(JsonObject order, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(order.get("time").getAsLong()));
    }
}
