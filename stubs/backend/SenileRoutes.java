// Backend replacement: recharge/senileCard, the senior card's annual review and its insurance.
package backend;

import backend.Backend.Fail;
import backend.Backend.Route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A senior card is a record of the data file's "senileCards", keyed by card number: cardName, idCard,
 * cardStatus ("01" in use), endDate, renewStatus (as the app reads it: "3" reviewed and insured, "4" the
 * annual fee unpaid) and safeAmount (the insurance, in fen). The insurance is paid through the pay paths
 * as an order of payType "12" whose request names the card; once such an order is paid, the card reads
 * renewStatus "3" with that order's id.
 */
final class SenileRoutes {
    static final String INSURANCE = "12";
    static final int FACE_TRIES = 3;

    private SenileRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // a query hands out a ticket for the face check: ticket → card number
        Map<String, String> tickets = new HashMap<>();
        // failed face checks per card
        Map<String, Integer> failures = new HashMap<>();

        routes.put("recharge/senileCard/senileCardQuery", call -> {
            String number = call.str("cardNumber").trim();
            JsonObject card = card(store, number);
            if (card == null || !card.get("cardName").getAsString().equals(call.str("cardName").trim())
                    || !card.get("idCard").getAsString().equalsIgnoreCase(call.str("idCard").trim())) {
                throw new Fail(Backend.PARAMS_ERROR, "卡号、姓名或身份证号有误");
            }
            JsonObject reply = card.deepCopy();
            reply.addProperty("cardNumber", number);
            String ticket = UUID.randomUUID().toString().replace("-", "");
            tickets.put(ticket, number);
            reply.addProperty("realNameTicketId", ticket);
            reply.addProperty("realNameToken", Backend.md5(ticket + number));
            JsonObject paid = insurance(store, number);
            if (paid != null) {
                reply.addProperty("renewStatus", "3");
                reply.addProperty("orderId", paid.get("orderId").getAsString());
            }
            return reply;
        });

        // the face check's result, reported by the app for the ticket of its last query ("1": passed)
        routes.put("recharge/senileCard/getAttestationResult", call -> {
            call.user();
            String number = tickets.get(call.str("realNameTicketId"));
            if (number == null || !number.equals(call.str("cardNo").trim())) {
                throw new Fail(Backend.PARAMS_ERROR, "认证信息已失效，请重新查询");
            }
            int failed = failures.getOrDefault(number, 0);
            if (failed >= FACE_TRIES) {
                throw new Fail(Backend.PARAMS_ERROR, "认证次数已用完，请到线下网点办理");
            }
            boolean passed = "1".equals(call.str("realNameesult"));
            if (passed) {
                tickets.remove(call.str("realNameTicketId"));
            } else {
                failures.put(number, ++failed);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("authResult", passed ? "1" : "0");
            reply.addProperty("leftRealNameTimes", FACE_TRIES - failed);
            reply.addProperty("realNameFailTimes", String.valueOf(failed));
            return reply;
        });
    }

    static JsonObject card(Store store, String number) {
        JsonElement card = store.data.getAsJsonObject("senileCards").get(number);
        return card == null ? null : card.getAsJsonObject();
    }

    /** The paid insurance order of this card, if any. */
    static JsonObject insurance(Store store, String number) {
        for (JsonObject order : store.orders) {
            JsonObject request = order.getAsJsonObject("request");
            if (INSURANCE.equals(order.get("kind").getAsString()) && order.get("payStatus").getAsInt() == PayRoutes.PAID
                    && request != null && request.has("cardNumber") && number.equals(request.get("cardNumber").getAsString())) {
                return order;
            }
        }
        return null;
    }
}
