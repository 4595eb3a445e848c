/*
 * Builds the header sent with each request and the signature that goes with it. getRequestHeader
 * fills a fresh RequestHeader from the cached user and the device. Each getHeaderAndSign overload
 * turns the body into key=value pairs sorted by key, appends the header's phone, timestamp, token
 * and userId, adds a fixed suffix and hashes the whole string with Md5Util. The returned header
 * JSON is serialised from the same RequestHeader object that was signed, so the timestamp it
 * carries matches the one in the signature.
 */
package com.tordevia.zibotravel.app.http;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.RequestHeader;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

public class SignHelper {

    /**
     * Overwritten on every getRequestHeader call with the current version name.
     */
    private static String clientVersion;

    /**
     * 获取header和签名
     */
    public static HeaderDataAndSign getHeaderAndSign(Gson gson, Object obj) {
        // A new header is built on each call, so each signature uses the current time in
        // milliseconds.
        RequestHeader header = getRequestHeader();
        StringBuilder headerContext = new StringBuilder();
        // Fixed order is phone, timestamp, token, userId. Null or empty values become "", so every
        // key still appears, e.g. "phone=&timestamp=<millis>&token=&userId=" when logged out.
        headerContext.append("phone=")
                .append(TextUtils.isEmpty(header.getPhone()) ? "" : header.getPhone())
                .append("&timestamp=")
                .append(TextUtils.isEmpty(header.getTimestamp()) ? "" : header.getTimestamp())
                .append("&token=")
                .append(TextUtils.isEmpty(header.getToken()) ? "" : header.getToken())
                .append("&userId=")
                .append(TextUtils.isEmpty(header.getUserId()) ? "" : header.getUserId());


        StringBuilder dataContext = new StringBuilder();
        // The body is serialised to JSON and read back as a map of strings. It must be a flat JSON
        // object: Gson reads numbers and booleans as their text, but a nested object or array
        // cannot be read as a string value.
        if (obj != null) {
            Map<String, String> mapTypes = gson.fromJson(
                    gson.toJson(obj),
                    new TypeToken<Map<String, String>>() {
                    }.getType()
            );
            // sign and rapduList are removed so they never enter the signed string; removing a key
            // that is absent changes nothing.
            mapTypes.remove("sign");
            mapTypes.remove("rapduList");
            //使用TreeMap对Map进行排序
            Map<String, String> ascendingOrderMap = new TreeMap<>(mapTypes);
            Set<String> keySet = ascendingOrderMap.keySet();

            // Example: a body {"b":"2","a":"1"} gives "a=1&b=2&". The trailing '&' on each pair
            // separates the data part from the "phone=" that follows.
            for (String string : keySet) {
                dataContext.append(string);
                dataContext.append("=");
                dataContext.append(ascendingOrderMap.get(string) + "&");
            }

            // This only happens when the map is empty, as with a body that serialises to "{}". The
            // data part is then a lone "&", the same as for a null body.
            if (dataContext.toString().length() < 1) {
                dataContext.append("&");
            }
        } else {
            dataContext.append("&");
        }
        // Resulting string: "data=" followed by the data part, then the header part, then the
        // constant suffix with no separator, e.g. "data=a=1&phone=...&userId=42" plus the suffix.
        // Changing the key order, any separator or the suffix changes every signature.
        StringBuilder encryString = new StringBuilder("data=")
                .append(dataContext.toString())
                .append(headerContext.toString())
                .append("SIGN_SALT_PLACEHOLDER");

        Log.d("Http", "加密前的字符串" + dataContext.toString());
        String sign = Md5Util.getMd5(encryString.toString());
        // The header is serialised after it has been signed, and from the same object, so the
        // timestamp sent is the timestamp signed.
        return new HeaderDataAndSign(gson.toJson(header), sign);
    }


    /**
     * 获取header和签名
     */
    public static HeaderDataAndSign getHeaderAndSign(Gson gson, JSONObject obj, String timestamp) {
        // Variant for a JSONObject body. A non-empty timestamp argument replaces the generated one
        // in the signature and in the returned header JSON.
        RequestHeader header = getRequestHeader();

        // Null or empty header fields become "", as in the other overload.
        String temphone = TextUtils.isEmpty(header.getPhone()) ? "" : header.getPhone();
        String signTimestamp;
        if (!TextUtils.isEmpty(timestamp)) {
            // Kept in a local so each call signs its own value.
            signTimestamp = timestamp;
            header.setTimestamp(timestamp);
        } else {
            signTimestamp = TextUtils.isEmpty(header.getTimestamp()) ? "" : header.getTimestamp();
        }
        String temptoken = TextUtils.isEmpty(header.getToken()) ? "" : header.getToken();
        String tempuserId = TextUtils.isEmpty(header.getUserId()) ? "" : header.getUserId();
        StringBuilder headerContext = new StringBuilder();
        headerContext.append("phone=")
                .append(temphone)
                .append("&timestamp=")
                .append(signTimestamp)
                .append("&token=")
                .append(temptoken)
                .append("&userId=")
                .append(tempuserId);


        StringBuilder dataContext = new StringBuilder();
        if (obj != null) {
            // obj.toString() is the object's JSON text, so no Gson round trip is needed. Unlike
            // the Object overload, only sign is removed here, so a rapduList key is signed.
            Map<String, String> mapTypes = gson.fromJson(
                    obj.toString(),
                    new TypeToken<Map<String, String>>() {
                    }.getType()
            );
            mapTypes.remove("sign");
            //使用TreeMap对Map进行排序
            Map<String, String> ascendingOrderMap = new TreeMap<>(mapTypes);
            Set<String> keySet = ascendingOrderMap.keySet();

            for (String string : keySet) {
                dataContext.append(string);
                dataContext.append("=");
                dataContext.append(ascendingOrderMap.get(string) + "&");
            }

            // As in the other overload, an empty object "{}" leaves the data part as a single "&".
            if (dataContext.toString().length() < 1) {
                dataContext.append("&");
            }
        } else {
            dataContext.append("&");
        }
        StringBuilder encryString = new StringBuilder("data=")
                .append(dataContext.toString())
                .append(headerContext.toString())
                .append("SIGN_SALT_PLACEHOLDER");

        Log.d("====>>加密前的字符串:", "加密前的字符串" + dataContext.toString());
        String sign = Md5Util.getMd5(encryString.toString());
        Logger.d((Object) ("====>>加密后的的sign:" + sign));
        return new HeaderDataAndSign(gson.toJson(header), sign);
    }


    /**
     * 获取Header字符串
     *
     * @return json字符串
     */
    @Deprecated
    public static String getHeaderString(Gson gson) {
        // Returns header JSON with no signature. Its timestamp is taken at the moment of this
        // call.
        return gson.toJson(getRequestHeader());
    }

    /**
     * 设置header字段
     *
     * @return RequestHeader
     */
    private static RequestHeader getRequestHeader() {
        // When no user is cached, userId and phone are set to "" and token stays "". A cached
        // user's null fields are passed through here and turned into "" only when signing.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        RequestHeader header = new RequestHeader();
        String token = "";
        if (user != null) {
            header.setUserId(user.getUserId());
            header.setPhone(user.getPhone());
            token = user.getToken();
        } else {
            header.setUserId("");
            header.setPhone("");
        }
        header.setToken(token);
        // Wall-clock milliseconds written as a decimal string.
        header.setTimestamp(String.valueOf(System.currentTimeMillis()));
        // Every "debug" substring is removed from the version name, e.g. "1.2.0debug" becomes
        // "1.2.0"; a name without it is used as is.
        clientVersion = com.jess.arms.utils.DeviceUtils.getVersionName(ContextUtils.obtainContext()).contains("debug")
                ? com.jess.arms.utils.DeviceUtils.getVersionName(ContextUtils.obtainContext()).replace("debug", "")
                : com.jess.arms.utils.DeviceUtils.getVersionName(ContextUtils.obtainContext());
        header.setClientVersion(clientVersion);
        header.setDeviceBrand(DeviceUtils.getManufacturer());
        header.setDeviceModel(DeviceUtils.getModel());
        header.setPlatform("Android");
        header.setPlatformVersion(DeviceUtils.getSDKVersionName());
        return header;
    }
}
