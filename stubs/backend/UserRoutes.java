// Backend replacement: user/userModule, the users and their sessions.
package backend;

import backend.Backend.Route;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(Map<String, Route> routes, Store store) {
        // user/userModule: install count, version check, user info
        routes.put("user/userModule/appFirstStart", call -> {
            store.installs++;
            return null;
        });
        routes.put("user/userModule/checkVersionUpdate", call -> {
            JsonObject version = store.data.getAsJsonObject("version").deepCopy();
            // a client already at the server's version is never prompted (enforced 2)
            if (compareVersions(call.headerStr("clientVersion"), version.get("versionName").getAsString()) >= 0) {
                version.addProperty("enforced", 2);
            }
            return version;
        });
        routes.put("user/userModule/getUserInfo", call -> Store.publicUser(call.user()));

        // user/userModule: login, SMS codes, register, passwords, profile, logout
        routes.put("user/userModule/getSalt", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("salt", registered(store, call.str("phone")).get("salt").getAsString());
            return reply;
        });
        routes.put("user/userModule/login", call -> {
            JsonObject user = registered(store, call.str("phone"));
            // the app sends MD5(password + salt), the form the password is kept in
            if (!user.has("password") || !user.get("password").getAsString().equalsIgnoreCase(call.str("password"))) {
                throw new Backend.Fail(USER_PWD_ERROR, "用户名或密码错误");
            }
            return loggedIn(store, user, call);
        });
        routes.put("user/userModule/getVerificationCode", call -> {
            String phone = call.str("phone"), type = call.str("businessType");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new Backend.Fail(Backend.PARAMS_ERROR, "手机号码格式有误");
            }
            if (CODE_REGISTER.equals(type)) {
                if (store.userByPhone(phone) != null) {
                    throw new Backend.Fail(USER_REGISTERED, "该手机号已注册");
                }
            } else {
                registered(store, phone);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(phone + "/" + type, code);
            // No SMS is sent in this stub. The code is only printed to the server's console, where
            // it has to be read off, whereas the service it imitates sends the code to the phone
            // by text message.
            System.out.println("SMS to " + phone + " (type " + type + "): " + code);
            return null;
        });
        routes.put("user/userModule/verifyLogin", call -> {
            JsonObject user = registered(store, call.str("phone"));
            useCode(store, call.str("phone") + "/" + CODE_LOGIN, call.str("verifyCode"));
            return loggedIn(store, user, call);
        });
        routes.put("user/userModule/register", call -> {
            String phone = call.str("phone");
            if (store.userByPhone(phone) != null) {
                throw new Backend.Fail(USER_REGISTERED, "该手机号已注册");
            }
            useCode(store, phone + "/" + CODE_REGISTER, call.str("verifyCode"));
            return loggedIn(store, store.addUser(phone, null), call);
        });
        // the forgotten-password check logs the user in, so the new password is set as for a logged-in user
        routes.put("user/userModule/checkUpdatePasswordVerCode", call -> {
            JsonObject user = registered(store, call.str("phone"));
            useCode(store, call.str("phone") + "/" + CODE_FORGET_PWD, call.str("password"));
            return loggedIn(store, user, call);
        });
        routes.put("user/userModule/checkOldPassword", call -> {
            JsonObject user = ownUser(call);
            if (!user.has("password") || !user.get("password").getAsString().equalsIgnoreCase(call.str("oldPassWord"))) {
                throw new Backend.Fail(USER_PWD_ERROR, "原密码错误");
            }
            return null;
        });
        // the code stays valid after this check: account cancellation sends it again
        routes.put("user/userModule/checkVerCode", call -> {
            ownUser(call);
            String code = store.smsCodes.get(call.str("phone") + "/" + call.str("businessType"));
            if (code == null || !code.equals(call.str("verifyCode"))) {
                throw new Backend.Fail(VERIFICATION_CODE_ERROR, "验证码错误");
            }
            return null;
        });
        routes.put("user/userModule/updatePassword", call -> {
            JsonObject user = ownUser(call);
            if (call.str("password").isEmpty()) {
                throw new Backend.Fail(Backend.PARAMS_ERROR, "密码不能为空");
            }
            user.addProperty("password", call.str("password"));
            user.addProperty("isSetPassword", "1");
            return new JsonObject();
        });
        routes.put("user/userModule/checkIsSetPassword", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("isSetPassword", registered(store, call.str("phone")).has("password") ? "1" : "0");
            return reply;
        });
        routes.put("user/userModule/uploadUserInfo", call -> {
            JsonObject user = ownUser(call);
            for (String key : new String[]{"nickName", "gender", "birthday"}) {
                if (!call.str(key).isEmpty()) {
                    user.addProperty(key, call.str(key));
                }
            }
            // "-1" keeps the avatar; else the picture comes as Base64 and is kept as a data URL
            if (!call.str("headPic").isEmpty() && !call.str("headPic").equals("-1")) {
                user.addProperty("headPic", "data:image/jpeg;base64," + call.str("headPic"));
            }
            return Store.publicUser(user);
        });
        routes.put("user/userModule/logout", call -> {
            JsonObject user = call.user();
            store.tokens.remove(user.get("token").getAsString());
            user.remove("token");
            return null;
        });
    }

    // the app's own statuses (app.api.Api) and SMS business types (Api.CODE_*)
    static final int USER_NOT_REGISTERED = 1100001, USER_REGISTERED = 1100002, USER_PWD_ERROR = 1100003,
            VERIFICATION_CODE_ERROR = 1100004;
    static final String CODE_REGISTER = "0", CODE_FORGET_PWD = "1", CODE_LOGIN = "3";
    private static final SecureRandom RANDOM = new SecureRandom();

    static JsonObject registered(Store store, String phone) throws Backend.Fail {
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            throw new Backend.Fail(USER_NOT_REGISTERED, "该号码尚未注册");
        }
        return user;
    }

    /** The caller's user, who must be the one the request's phone names. */
    static JsonObject ownUser(Backend.Call call) throws Backend.Fail {
        JsonObject user = call.user();
        if (!call.str("phone").isEmpty() && !call.str("phone").equals(user.get("phone").getAsString())) {
            throw new Backend.Fail(Backend.PARAMS_ERROR, "手机号码与登录账号不符");
        }
        return user;
    }

    /** Checks an SMS code and uses it up. */
    static void useCode(Store store, String key, String code) throws Backend.Fail {
        String sent = store.smsCodes.get(key);
        if (sent == null || !sent.equals(code)) {
            throw new Backend.Fail(VERIFICATION_CODE_ERROR, "验证码错误");
        }
        store.smsCodes.remove(key);
    }

    /** A new session for the user (a blacklisted one gets none), with the push id of this device. */
    static JsonObject loggedIn(Store store, JsonObject user, Backend.Call call) throws Backend.Fail {
        if (user.has("blacklisted") && user.get("blacklisted").getAsBoolean()) {
            throw new Backend.Fail(Backend.BLACK_LIST, "您的账户已被列入黑名单，请联系客服");
        }
        user.addProperty("registrationID", call.str("registrationID"));
        store.login(user);
        return Store.publicUser(user);
    }

    /** Compares dotted version names part by part, e.g. 1.2.10 > 1.2.4. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
