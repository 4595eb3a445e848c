// Backend replacement: recharge/*, the transit cards' accounts and their recharge orders (the card host's APDU loop).
package backend;

import static backend.Store.str;

import backend.Backend.Call;
import backend.Backend.Fail;
import backend.Backend.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A bus-card recharge is an order of payType "2" (PayRoutes) that carries "finished" false once paid, until
 * its amount is written to the card. The write is the card's load transaction, driven step by step from here:
 * task 1 selects the card and INITIALIZEs FOR LOAD, task 2 checks the card's MAC1 and sends CREDIT FOR LOAD
 * with MAC2, task 3 takes the card's TAC and ends ("finishFlag" "00"). Each card's account (its number, the
 * balance last written and its loads) is kept in {@code cards}.
 */
public final class CardRoutes {
    static final String TERMINAL = "370300000001";
    private static final String LOAD_KEY = "CARD_LOAD_KEY_PLACEHOLDER";

    private CardRoutes() {
    }

    /** The load key's MAC over these hex fields, as card and server both compute it (4 bytes, hex). */
    public static String mac(String fields) {
        return Backend.md5(LOAD_KEY + fields).substring(0, 8).toUpperCase();
    }

    static void register(Map<String, Route> routes, Store store) {
        Map<String, JsonObject> cards = new HashMap<>();
        for (JsonObject card : store.list("cards")) {
            cards.put(card.get("cardNo").getAsString(), card.deepCopy());
        }
        Map<String, JsonObject> loads = new HashMap<>();

        // a card recharge is paid first, then written: it stays unfinished until the card has it
        Route payOrderApply = routes.get("pays/payServer/payOrderApply");
        routes.put("pays/payServer/payOrderApply", call -> {
            Object reply = payOrderApply.handle(call);
            if (("2".equals(call.str("payType")) || "4".equals(call.str("payType")) || "9".equals(call.str("payType"))) && reply instanceof JsonObject) {
                JsonObject order = PayRoutes.order(store, call.user(), ((JsonObject) reply).get("orderId").getAsString());
                order.addProperty("finished", false);
            }
            return reply;
        });

        // a tourism card's renewal paid from the balance is written to the card next, as one paid through a channel
        Route onlineAccountConsume = routes.get("account/accountBusiness/onlineAccountConsume");
        routes.put("account/accountBusiness/onlineAccountConsume", call -> {
            Object reply = onlineAccountConsume.handle(call);
            if ("9".equals(call.str("payType")) && reply instanceof JsonObject) {
                PayRoutes.order(store, call.user(), ((JsonObject) reply).get("orderId").getAsString()).addProperty("finished", false);
            }
            return reply;
        });

        // the tourism card (a year ticket): renewed for its months at its price, within 60 days of its end
        routes.put("recharge/tourTicketBusiness/tourTicketQuery", call -> {
            JsonObject card = cards.get(call.str("cardNumber"));
            if (card == null || !"tourism".equals(card.get("kind").getAsString())) {
                throw new Fail(Backend.PARAMS_ERROR, "未查询到该卡信息");
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"amount", "cardName", "cardStatus", "endDate", "idCard", "identification", "month", "safeAmount", "startDate"}) {
                info.add(key, card.get(key.equals("cardStatus") ? "status" : key));
            }
            info.addProperty("cardNumber", card.get("cardNo").getAsString());
            info.addProperty("uid", call.str("uid"));
            String renew = "01".equals(card.get("status").getAsString())
                    && !LocalDate.parse(card.get("endDate").getAsString()).isAfter(LocalDate.now().plusDays(60)) ? "0" : "1";
            JsonObject user = call.userOrNull();
            for (JsonObject order : store.orders) {
                if (user != null && user.get("userId").equals(order.get("userId")) && "9".equals(order.get("kind").getAsString())
                        && order.get("payStatus").getAsInt() == PayRoutes.PAID && order.has("finished") && !order.get("finished").getAsBoolean()
                        && card.get("cardNo").getAsString().equals(str(order.getAsJsonObject("request"), "cardNumber"))) {
                    renew = "2";
                    info.addProperty("orderId", order.get("orderId").getAsString());
                }
            }
            info.addProperty("renewStatus", renew);
            return info;
        });
        // the card host writes the new end date of a paid renewal to the card in one step
        routes.put("recharge/tourTicketBusiness/tourTicketRecharge", call -> {
            JsonObject order = PayRoutes.order(store, call.user(), call.str("orderId"));
            JsonObject card = account(cards, call.str("cardNumber"));
            if (!"9".equals(order.get("kind").getAsString()) || order.get("payStatus").getAsInt() != PayRoutes.PAID) {
                throw new Fail(Backend.PARAMS_ERROR, "订单未支付");
            }
            if (!card.get("cardNo").getAsString().equals(str(order.getAsJsonObject("request"), "cardNumber"))) {
                throw new Fail(Backend.PARAMS_ERROR, "请使用下单时的卡片充值");
            }
            if (!order.has("finished") || order.get("finished").getAsBoolean()) {
                throw new Fail(Backend.PARAMS_ERROR, "订单已完成写卡");
            }
            LocalDate end = LocalDate.parse(card.get("endDate").getAsString());
            LocalDate from = end.isBefore(LocalDate.now()) ? LocalDate.now() : end;
            card.addProperty("endDate", from.plusMonths(card.get("month").getAsLong()).toString());
            order.addProperty("finished", true);
            JsonObject reply = new JsonObject();
            reply.addProperty("payId", order.get("orderId").getAsString());
            reply.addProperty("finishFlag", "00");
            return reply;
        });

        // no-card recharge: the card's account takes the amount now, the card gets it at an outlet's reader
        routes.put("recharge/suppleBusiness/checkCardStatus", call -> {
            call.user();
            JsonObject card = account(cards, call.str("cardNo"));
            JsonObject reply = new JsonObject();
            reply.addProperty("cardAccountBalance", String.valueOf(card.get("balance").getAsLong() + card.get("pending").getAsLong()));
            reply.addProperty("rechargeLowerLimit", "1000");
            reply.addProperty("rechargeUpperLimit", "20000");
            return reply;
        });
        routes.put("recharge/suppleBusiness/rechargeCardAccount", call -> {
            JsonObject order = PayRoutes.order(store, call.user(), call.str("transactionSerialNo"));
            JsonObject card = account(cards, call.str("cardNo"));
            if (!"4".equals(order.get("kind").getAsString()) || order.get("payStatus").getAsInt() != PayRoutes.PAID) {
                throw new Fail(Backend.PARAMS_ERROR, "订单未支付");
            }
            if (!call.str("cardNo").equals(str(order.getAsJsonObject("request"), "cardNumber"))
                    || !call.str("dealSum").equals(order.get("amount").getAsString())) {
                throw new Fail(Backend.PARAMS_ERROR, "充值信息与订单不符");
            }
            if (!order.has("finished") || order.get("finished").getAsBoolean()) {
                throw new Fail(Backend.PARAMS_ERROR, "订单已充值");
            }
            order.addProperty("finished", true);
            card.addProperty("pending", card.get("pending").getAsLong() + order.get("amount").getAsLong());
            return null;
        });

        // the taxi drivers' settlement cards: found by number and the driver's phone, or by the card itself
        routes.put("recharge/taxiCardModule/taxiSearchByPhone", call -> {
            JsonObject card = taxiCard(store, cards, call.str("cardNo"));
            if (!call.str("phone").equals(card.get("phone").getAsString())) {
                throw new Fail(Backend.PARAMS_ERROR, "卡号与手机号不匹配");
            }
            return taxiInfo(card);
        });
        routes.put("recharge/taxiCardModule/taxiSearchByNfc", call -> {
            JsonObject card = taxiCard(store, cards, call.str("cardNo"));
            if (!call.str("uid").equalsIgnoreCase(card.get("uid").getAsString())) {
                throw new Fail(Backend.PARAMS_ERROR, "卡片信息有误");
            }
            return taxiInfo(card);
        });

        // a paid order of this card not yet written to it
        routes.put("account/accountBusiness/orderValidate", call -> {
            String userId = call.user().get("userId").getAsString();
            JsonObject reply = new JsonObject();
            reply.addProperty("orderId", "");
            for (JsonObject order : store.orders) {
                if (userId.equals(order.get("userId").getAsString()) && order.get("kind").getAsString().equals(call.str("payType"))
                        && order.get("payStatus").getAsInt() == PayRoutes.PAID && order.has("finished") && !order.get("finished").getAsBoolean()
                        && call.str("cardNum").equals(str(order.getAsJsonObject("request"), "cardNumber"))) {
                    reply.addProperty("orderId", order.get("orderId").getAsString());
                }
            }
            return reply;
        });

        // the card host's load loop
        routes.put("recharge/rechargeBusiness/rechargeApply", call -> {
            JsonObject user = call.user();
            String orderId = call.str("payId");
            JsonObject order = PayRoutes.order(store, user, orderId);
            if (!"2".equals(order.get("kind").getAsString()) || order.get("payStatus").getAsInt() != PayRoutes.PAID) {
                throw new Fail(Backend.PARAMS_ERROR, "订单未支付");
            }
            if (!order.has("finished") || order.get("finished").getAsBoolean()) {
                throw new Fail(Backend.PARAMS_ERROR, "订单已完成圈存");
            }
            String cardNum = call.str("cardNum");
            if (!cardNum.equals(str(order.getAsJsonObject("request"), "cardNumber"))) {
                throw new Fail(Backend.PARAMS_ERROR, "请使用下单时的卡片充值");
            }
            String amount = String.format("%08X", order.get("amount").getAsLong());
            JsonObject reply = new JsonObject();
            reply.addProperty("payId", orderId);
            JsonArray capdus = new JsonArray();
            switch (call.integer("taskIndex", 0)) {
                case 1:
                    capdus.add(apdu("00A4040008A000000632010105", 1));
                    capdus.add(apdu("805000020B01" + amount + TERMINAL + "10", 2));
                    loads.remove(orderId);
                    reply.addProperty("taskIndex", 2);
                    break;
                case 2: {
                    JsonObject init = rapdu(call, 2);
                    String r = init.get("rapdu").getAsString().toUpperCase();
                    if (r.length() != 36) {
                        throw new Fail(Backend.PARAMS_ERROR, "卡片圈存初始化失败");
                    }
                    String before = r.substring(0, 8);
                    if (!r.substring(24, 32).equals(mac(before + amount + "02" + TERMINAL))) {
                        throw new Fail(Backend.PARAMS_ERROR, "MAC1校验失败");
                    }
                    if (Long.parseLong(before, 16) + order.get("amount").getAsLong() > 100000) {
                        throw new Fail(Backend.PARAMS_ERROR, "卡内余额不可超过1000元");
                    }
                    String when = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    JsonObject load = new JsonObject();
                    load.addProperty("before", Long.parseLong(before, 16));
                    load.addProperty("when", when);
                    loads.put(orderId, load);
                    capdus.add(apdu("805200000B" + when + mac(amount + "02" + TERMINAL + when) + "04", 1));
                    reply.addProperty("taskIndex", 3);
                    break;
                }
                case 3: {
                    JsonObject load = loads.remove(orderId);
                    JsonObject credit = rapdu(call, 1);
                    if (load == null) {
                        throw new Fail(Backend.PARAMS_ERROR, "圈存流程有误");
                    }
                    long after = load.get("before").getAsLong() + order.get("amount").getAsLong();
                    String r = credit.get("rapdu").getAsString().toUpperCase();
                    if (!r.startsWith(mac(String.format("%08X", after) + load.get("when").getAsString()))) {
                        throw new Fail(Backend.PARAMS_ERROR, "TAC校验失败");
                    }
                    order.addProperty("finished", true);
                    JsonObject card = cards.computeIfAbsent(cardNum, n -> new JsonObject());
                    card.addProperty("cardNo", cardNum);
                    card.addProperty("status", "01");
                    card.addProperty("balance", after);
                    if (!card.has("pending")) {
                        card.addProperty("pending", 0);
                    }
                    reply.addProperty("finishFlag", "00");
                    return reply;
                }
                default:
                    throw new Fail(Backend.PARAMS_ERROR, "圈存流程有误");
            }
            reply.addProperty("finishFlag", "01");
            reply.add("capduList", capdus);
            return reply;
        });
    }

    /** A taxi card, with every paid top-up (payType "8", by balance or a channel) credited to it. */
    private static JsonObject taxiCard(Store store, Map<String, JsonObject> cards, String cardNo) throws Fail {
        JsonObject card = account(cards, cardNo);
        if (!"taxi".equals(card.get("kind").getAsString())) {
            throw new Fail(Backend.PARAMS_ERROR, "不是出租车结算卡");
        }
        for (JsonObject order : store.orders) {
            if ("8".equals(order.get("kind").getAsString()) && order.get("payStatus").getAsInt() == PayRoutes.PAID && !order.has("credited")
                    && cardNo.equals(str(order.getAsJsonObject("request"), "cardNumber"))) {
                card.addProperty("balance", card.get("balance").getAsLong() + order.get("amount").getAsLong());
                order.addProperty("credited", true);
            }
        }
        return card;
    }

    private static JsonObject taxiInfo(JsonObject card) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"name", "balance", "deadlineDate", "cardNo", "idCard"}) {
            info.add(key, card.get(key));
        }
        String no = card.get("cardNo").getAsString();
        info.addProperty("showCardNo", no.substring(0, 4) + "********" + no.substring(no.length() - 4));
        return info;
    }

    /** The card account of this number; a lost (02) or cancelled (03) card takes no recharge. */
    private static JsonObject account(Map<String, JsonObject> cards, String cardNo) throws Fail {
        JsonObject card = cards.get(cardNo);
        if (card == null) {
            throw new Fail(Backend.PARAMS_ERROR, "卡号不存在");
        }
        switch (card.get("status").getAsString()) {
            case "02":
                throw new Fail(Backend.PARAMS_ERROR, "该卡已挂失");
            case "03":
                throw new Fail(Backend.PARAMS_ERROR, "该卡已注销");
            default:
                return card;
        }
    }

    private static JsonObject apdu(String capdu, int index) {
        JsonObject apdu = new JsonObject();
        apdu.addProperty("capdu", capdu);
        apdu.addProperty("index", index);
        return apdu;
    }

    /** The card's answer to the given step of the last list: it must have ended in 9000. */
    private static JsonObject rapdu(Call call, int index) throws Fail {
        JsonElement list = call.body.get("rapduList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject apdu = e.getAsJsonObject();
                if (apdu.get("index").getAsInt() == index) {
                    if (!"9000".equals(str(apdu, "sw"))) {
                        throw new Fail(Backend.PARAMS_ERROR, "写卡失败，请重新贴卡");
                    }
                    return apdu;
                }
            }
        }
        throw new Fail(Backend.PARAMS_ERROR, "写卡失败，请重新贴卡");
    }
}
