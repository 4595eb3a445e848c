// Backend replacement: account/accountBusiness, the in-app account.
package backend;

import static backend.Store.str;

import backend.Backend.Route;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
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

        // account/accountBusiness: real name, pay password, unfinished orders
        routes.put("account/accountBusiness/realAuth", call -> {
            JsonObject user = call.user();
            String name = call.str("realName").trim(), id = call.str("idCardNo").trim().toUpperCase();
            if (name.isEmpty()) {
                throw new Backend.Fail(Backend.PARAMS_ERROR, "请输入姓名");
            }
            if (!validIdCard(id)) {
                throw new Backend.Fail(Backend.PARAMS_ERROR, "身份证号码有误");
            }
            if ("0".equals(user.get("realNameStatus").getAsString())) {
                // a real-named user proves the identity again (before a pay password is set)
                if (!name.equals(user.get("realName").getAsString()) || !id.equals(user.get("idCard").getAsString())) {
                    throw new Backend.Fail(Backend.PARAMS_ERROR, "姓名或身份证号与实名信息不一致");
                }
            } else {
                user.addProperty("realName", name);
                user.addProperty("idCard", id);
                user.addProperty("realNameStatus", "0");
                // the ID gives the birthday and the gender (odd 17th digit: male "0")
                user.addProperty("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
                user.addProperty("gender", (id.charAt(16) - '0') % 2 == 1 ? "0" : "1");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("authStatus", true);
            return reply;
        });
        // the pay password is kept as the app sends it, MD5(password + salt)
        routes.put("account/accountBusiness/updatePassword", call -> {
            JsonObject user = UserRoutes.ownUser(call);
            if (!"0".equals(user.get("realNameStatus").getAsString())) {
                throw new Backend.Fail(Backend.PARAMS_ERROR, "请先实名认证");
            }
            if (call.str("password").isEmpty()) {
                throw new Backend.Fail(Backend.PARAMS_ERROR, "密码不能为空");
            }
            user.addProperty("payPassword", call.str("password"));
            user.addProperty("isSetPayPwd", "1");
            return null;
        });
        routes.put("account/accountBusiness/checkOldTradePassword", call -> {
            JsonObject user = call.user();
            if (!user.has("payPassword") || !user.get("payPassword").getAsString().equalsIgnoreCase(call.str("oldTradePassword"))) {
                throw new Backend.Fail(UserRoutes.USER_PWD_ERROR, "原支付密码错误");
            }
            return null;
        });
        // an order of the user's that is paid but not finished: a card recharge carries "finished" false
        // until it is written to the card
        routes.put("account/accountBusiness/queryOrderValidate", call -> {
            String userId = call.user().get("userId").getAsString();
            JsonObject reply = new JsonObject();
            reply.addProperty("orderId", "");
            for (JsonObject order : store.orders) {
                if (userId.equals(str(order, "userId")) && str(order, "payStatus").equals(String.valueOf(PayRoutes.PAID))
                        && order.has("finished") && !flag(order, "finished")) {
                    reply.addProperty("orderId", str(order, "orderId"));
                }
            }
            return reply;
        });
        // cancelling the account: the balance goes back to the user's Alipay account as a refund order,
        // which stays unpaid (billing), and the user and its session are gone
        routes.put("pays/payServer/cancleAccount", call -> {
            JsonObject user = call.user();
            UserRoutes.useCode(store, user.get("phone").getAsString() + "/", call.str("verifyCode"));
            if ("0".equals(user.get("realNameStatus").getAsString()) && !call.str("realName").equals(user.get("realName").getAsString())) {
                throw new Backend.Fail(Backend.PARAMS_ERROR, "姓名与实名信息不一致");
            }
            int balance = user.get("balance").getAsInt();
            if (balance < 0) {
                throw new Backend.Fail(Backend.PARAMS_ERROR, "账户余额为负，无法注销");
            }
            if (balance > 0) {
                PayRoutes.record(store, user, "refund", balance, "1", PayRoutes.UNPAID, call);
            }
            store.tokens.remove(user.get("token").getAsString());
            store.users.remove(user);
            return null;
        });
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /** A resident ID number: 17 digits, a real past birth date, and the ISO 7064 MOD 11-2 check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
            if (birth.getYear() < 1900 || birth.isAfter(LocalDate.now())) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
