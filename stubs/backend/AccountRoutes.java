// Backend replacement: account/accountBusiness, the in-app account.
package backend;

import backend.Backend.Route;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // account/accountBusiness: balance (in fen)
        routes.put("account/accountBusiness/acountBalance", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("acountBalance", call.user().get("balance").getAsInt());
            return reply;
        });
    }
}
