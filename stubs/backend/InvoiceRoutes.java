// Backend replacement: account/invoice, e-invoices over the paid orders, the cards bound for offline invoices and the invoices issued.
package backend;

import static backend.Store.str;

import backend.Backend.Fail;
import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Orders (Store.orders, as PayRoutes records them: orderId, kind, amount in fen, tradingTime
 * "yyyy-MM-dd HH:mm:ss", userId, payStatus 1 = paid, request.cardNumber for a card's recharge) are invoiced by
 * business type: "1" the user's card recharges (kind "2"), "2" the paid orders of a card the user bound, "3" the
 * user's account recharges (kind "recharge"), "4" the user's no-card recharges (kind "4"). An order is invoiced once, within the allowed months.
 */
final class InvoiceRoutes {
    static final int PAID = 1;
    private static final Map<String, String> ORDER_TYPES = new HashMap<>();

    static {
        ORDER_TYPES.put("1", "2");
        ORDER_TYPES.put("3", "recharge");
        ORDER_TYPES.put("4", "4");
    }

    private InvoiceRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        JsonObject config = store.data.getAsJsonObject("invoice");
        Map<String, List<JsonObject>> cards = new HashMap<>();   // userId → bound cards (BindCardListInfo)
        List<JsonObject> invoices = new ArrayList<>();           // issued invoices, oldest first (InvoiveHistoryInfo)
        Set<String> invoiced = new HashSet<>();                   // orderIds already on an invoice
        int allowMonths = config.get("allowMonthNum").getAsInt();

        routes.put("account/invoice/getSysTime", call -> {
            call.user();
            JsonObject reply = new JsonObject();
            reply.addProperty("allowMonthNum", config.get("allowMonthNum").getAsString());
            reply.addProperty("sysDate", now());
            return reply;
        });
        routes.put("account/invoice/orderList", call -> {
            JsonObject user = call.user();
            String begin = call.str("beginMonth"), end = call.str("endMonth");
            JsonArray reply = new JsonArray();
            for (JsonObject order : invoiceable(store, cards, invoiced, allowMonths, user, call.str("businessType"), call.str("cardNo"))) {
                String month = order.get("tradingTime").getAsString().substring(0, 7).replace("-", "");
                if (!begin.isEmpty() && month.compareTo(begin) < 0 || !end.isEmpty() && month.compareTo(end) > 0) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("orderId", order.get("orderId").getAsString());
                item.addProperty("amount", order.get("amount").getAsInt());
                item.addProperty("orderTime", order.get("tradingTime").getAsString());
                reply.add(item);
            }
            return reply;
        });
        routes.put("account/invoice/applyInvoice", call -> {
            JsonObject user = call.user();
            String headerType = call.str("invoiceHeaderType");
            if (call.str("invoiceHeader").isEmpty() || call.str("email").isEmpty()
                    || "1".equals(headerType) && call.str("taxNo").isEmpty()) {
                throw new Fail(Backend.PARAMS_ERROR, "请填写完整的发票信息");
            }
            JsonArray chosen = call.str("orderList").isEmpty() ? new JsonArray() : JsonParser.parseString(call.str("orderList")).getAsJsonArray();
            if (chosen.size() == 0) {
                throw new Fail(Backend.PARAMS_ERROR, "请选择您要开的发票");
            }
            // every chosen order must still be open to this user under the business type (a card's: the first order's card)
            String cardNo = "";
            for (JsonObject order : store.orders) {
                if ("2".equals(call.str("businessType")) && str(order, "orderId").equals(chosen.get(0).getAsJsonObject().get("orderId").getAsString())) {
                    cardNo = cardNo(order);
                }
            }
            List<JsonObject> open = invoiceable(store, cards, invoiced, allowMonths, user, call.str("businessType"), cardNo);
            int total = 0;
            JsonArray orderIds = new JsonArray();
            for (JsonElement e : chosen) {
                JsonObject order = null;
                for (JsonObject o : open) {
                    if (o.get("orderId").getAsString().equals(e.getAsJsonObject().get("orderId").getAsString())) {
                        order = o;
                    }
                }
                if (order == null) {
                    throw new Fail(Backend.PARAMS_ERROR, "订单不可开票");
                }
                total += order.get("amount").getAsInt();
                orderIds.add(order.get("orderId").getAsString());
            }
            if (!String.valueOf(total).equals(call.str("invoiceAmount"))) {
                throw new Fail(Backend.PARAMS_ERROR, "开票金额与订单不符");
            }
            for (JsonElement id : orderIds) {
                invoiced.add(id.getAsString());
            }
            // an e-invoice is issued at once: code, number and request serial
            JsonObject invoice = new JsonObject();
            invoice.addProperty("id", String.valueOf(invoices.size() + 1));
            invoice.addProperty("userId", user.get("userId").getAsString());
            for (String key : new String[]{"businessType", "invoiceHeader", "invoiceHeaderType", "taxNo", "phone", "address", "account", "email", "remarks"}) {
                invoice.addProperty(key, call.str(key));
            }
            invoice.addProperty("invoiceAmount", total);
            invoice.addProperty("applyTime", call.str("applyTime").isEmpty() ? now() : call.str("applyTime"));
            invoice.addProperty("update_time", now());
            invoice.addProperty("invoiceContent", config.get("invoiceContent").getAsString());
            invoice.addProperty("invoiceType", "1");
            invoice.addProperty("invoiceStatus", "2");
            invoice.addProperty("fpdm", config.get("invoiceCode").getAsString());
            invoice.addProperty("fphm", String.format("%08d", invoices.size() + 1));
            invoice.addProperty("fpqqlsh", "FP" + System.currentTimeMillis() + invoices.size());
            invoice.add("orderIds", orderIds);
            invoices.add(invoice);
            return null;
        });
        routes.put("account/invoice/invoiceHistoryList", call -> {
            String userId = call.user().get("userId").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = invoices.size() - 1; i >= 0; i--) {
                if (invoices.get(i).get("userId").getAsString().equals(userId)) {
                    mine.add(invoices.get(i));
                }
            }
            int count = Math.max(1, call.integer("count", 10)), page = Math.max(1, call.integer("page", 1));
            JsonArray reply = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(mine.size(), page * count); i++) {
                JsonObject item = mine.get(i).deepCopy();
                item.remove("orderIds");
                reply.add(item);
            }
            return reply;
        });
        routes.put("account/invoice/bindCardList", call -> cards.getOrDefault(call.user().get("userId").getAsString(), new ArrayList<>()));
        routes.put("account/invoice/bindCard", call -> {
            List<JsonObject> mine = cards.computeIfAbsent(call.user().get("userId").getAsString(), k -> new ArrayList<>());
            String cardNo = call.str("cardNo");
            if (cardNo.isEmpty() || call.str("amount").isEmpty() || call.str("tac").isEmpty()) {
                throw new Fail(Backend.PARAMS_ERROR, "请填写完整的交易信息");
            }
            for (JsonObject card : mine) {
                if (card.get("cardNo").getAsString().equals(cardNo)) {
                    throw new Fail(Backend.PARAMS_ERROR, "该卡已绑定");
                }
            }
            // the card is proven by one of its paid trades: the amount, and the day when a trade time is given
            String day = call.str("dealtime").length() >= 8 ? call.str("dealtime").substring(0, 8) : "";
            JsonObject trade = null;
            for (JsonObject order : store.orders) {
                if (cardNo.equals(cardNo(order)) && status(order) == PAID && str(order, "amount").equals(call.str("amount"))
                        && (day.isEmpty() || str(order, "tradingTime").replace("-", "").startsWith(day))) {
                    trade = order;
                }
            }
            if (trade == null) {
                throw new Fail(Backend.PARAMS_ERROR, "未查到该卡的交易记录，请核对交易信息");
            }
            String type = str(request(trade), "cardType").isEmpty() ? "1" : str(request(trade), "cardType");
            JsonObject card = new JsonObject();
            card.addProperty("cardNo", cardNo);
            card.addProperty("cardType", type);
            JsonObject typeNames = config.getAsJsonObject("cardTypes");
            card.addProperty("cardTypeDesc", typeNames.has(type) ? typeNames.get(type).getAsString() : "");
            mine.add(card);
            return null;
        });
        routes.put("account/invoice/unbindCard", call -> {
            List<JsonObject> mine = cards.getOrDefault(call.user().get("userId").getAsString(), new ArrayList<>());
            for (JsonObject card : mine) {
                if (card.get("cardNo").getAsString().equals(call.str("cardNo"))) {
                    mine.remove(card);
                    return null;
                }
            }
            throw new Fail(Backend.PARAMS_ERROR, "该卡未绑定");
        });
    }

    /** The paid, not yet invoiced orders within the allowed months that the user may invoice under the business type. */
    private static List<JsonObject> invoiceable(Store store, Map<String, List<JsonObject>> cards, Set<String> invoiced,
                                                int allowMonths, JsonObject user, String businessType, String cardNo) throws Fail {
        String userId = user.get("userId").getAsString();
        if ("2".equals(businessType)) {
            boolean bound = false;
            for (JsonObject card : cards.getOrDefault(userId, new ArrayList<>())) {
                bound |= card.get("cardNo").getAsString().equals(cardNo);
            }
            if (!bound) {
                throw new Fail(Backend.PARAMS_ERROR, "该卡未绑定");
            }
        } else if (!ORDER_TYPES.containsKey(businessType)) {
            throw new Fail(Backend.PARAMS_ERROR, "不支持的开票类型");
        }
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, 1 - allowMonths);
        String firstMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(first.getTime());
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject order : store.orders) {
            boolean ours = "2".equals(businessType) ? cardNo.equals(cardNo(order))
                    : userId.equals(str(order, "userId")) && ORDER_TYPES.get(businessType).equals(str(order, "kind"));
            if (ours && status(order) == PAID && !invoiced.contains(str(order, "orderId"))
                    && str(order, "tradingTime").compareTo(firstMonth) >= 0) {
                open.add(order);
            }
        }
        return open;
    }

    private static int status(JsonObject order) {
        try {
            return Integer.parseInt(str(order, "payStatus"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The card of a card's order: the pay request's card number. */
    private static String cardNo(JsonObject order) {
        return str(request(order), "cardNumber");
    }

    private static JsonObject request(JsonObject order) {
        return order.has("request") ? order.getAsJsonObject("request") : new JsonObject();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
