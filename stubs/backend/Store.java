// Backend replacement: the in-memory state of the server, over the data file beside it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Users, their tokens and messages, and the data file's lines, stations, notices and the rest. */
public final class Store {
    public final JsonObject data;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** Orders of every kind (recharges, rides, tickets, …), for payments, statements and invoices. */
    public final List<JsonObject> orders = new ArrayList<>();
    /** The last SMS code sent to each phone and purpose, e.g. "13800000000/0" → "123456". */
    public final Map<String, String> smsCodes = new HashMap<>();
    int installs;

    Store(String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Records of one kind from the data file, e.g. "advertisements". */
    public List<JsonObject> list(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    public JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    public JsonObject userByPhone(String phone) {
        for (JsonObject user : users) {
            if (user.get("phone").getAsString().equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** A new user with a fresh salt and id, and the given password (stored as MD5(password + salt)). */
    public JsonObject addUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(10000 + users.size()));
        user.addProperty("phone", phone);
        user.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("salt", UUID.randomUUID().toString().substring(0, 8));
        user.addProperty("isSetPassword", password == null ? "2" : "1");
        user.addProperty("isSetPayPwd", "0");
        user.addProperty("realNameStatus", "1");
        user.addProperty("isOpenQrcode", "0");
        // type 2: a custom-bus driver of the data file
        user.addProperty("userTypeList", CustomBusRoutes.driverByPhone(this, phone) != null ? "1,2" : "1");
        user.addProperty("balance", 0);
        if (password != null) {
            user.addProperty("password", Backend.md5(password + user.get("salt").getAsString()));
        }
        // every new user gets the system messages of the data file, unread
        JsonArray messages = new JsonArray();
        for (JsonObject message : list("messages")) {
            JsonObject copy = message.deepCopy();
            copy.addProperty("read", false);
            messages.add(copy);
        }
        user.add("messages", messages);
        users.add(user);
        return user;
    }

    /** Logs the user in: a new token replaces the old one. */
    public String login(JsonObject user) {
        if (user.has("token")) {
            tokens.remove(user.get("token").getAsString());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        tokens.put(token, user);
        return token;
    }

    /** A record's field as text, "" when the record or the field is missing. */
    public static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The user as the app sees it: everything but the server's secrets and lists. */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("payPassword");
        copy.remove("messages");
        return copy;
    }
}
