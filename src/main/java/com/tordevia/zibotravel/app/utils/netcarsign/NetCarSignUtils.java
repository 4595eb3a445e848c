/*
 * Builds MD5 request signatures and URL-decodes JSON parameters. The signing methods join
 * non-empty parameters as key=value pairs in ascending key order, separated by &. They append a
 * fixed key, run the text through Md5Util and upper-case the result, returning it as a query
 * suffix or parameter string. getParam and payString both pass their encoded text to toURLDecoded,
 * which decodes it as UTF-8 and gives an empty string on null, empty or undecodable input.
 */
package com.tordevia.zibotravel.app.utils.netcarsign;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.tordevia.zibotravel.app.utils.data.Md5Util;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NetCarSignUtils {


    /**
     * Holds the last object returned by getParam; every call replaces it, so callers on different
     * threads share and overwrite the same field.
     */
    private static JSONObject objectParam;


    public static JSONObject getParam(String url) {
        if (TextUtils.isEmpty(url)){
            return new JSONObject();
        }
        if (url.indexOf("param=") < 0) {
            return new JSONObject();
        }
        // Keeps the text from the first "param=" onward, then the replace removes every "param="
        // in it; for example "a?param=%7B%22k%22%3A1%7D" decodes to {"k":1}.
        url = url.substring(url.indexOf("param="));
        String Code=url.replace("param=", "");
        String daima=Code;
        String data=toURLDecoded(daima).trim();//按UTF-8译码
        Log.e("截取后",data);
        try {
            // On a parse failure the result is an empty object, as for a url without a param.
            objectParam=new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            objectParam=new JSONObject();
        }
        return objectParam;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String netCarSign(String token) {
        /**构造map*/
        Map<String,String[]> map = new HashMap<>();
        map.put("appid",new String[]{"YOUR_APP_ID"});
        map.put("token",new String[]{token});
        /**根据map生成一个字符串*/
        String kv = map.keySet().stream()/**去掉不需要参于签名的字段*/
                .filter(k -> !"sign".equals(k))/**按ascii码由小到大排列key*/
                .sorted()/**拼接字符串*/
                .map(k -> String.format("%s=%s",k,map.get(k)[0]))
                .reduce((a,b) -> String.format("%s&%s",a,b))/**需要拼上私钥*/
                .map(x -> x + "YOUR_SIGN_KEY")
                .orElse("");/**对拼接后的字符进行MD5加密，然后转成全大写，即得到了sign*/
        // With only appid and token present, sorting puts appid first, so the digested text is
        // "appid=<id>&token=<token>" with the key appended directly after the token.
        String sign =  Md5Util.encodeMd5(kv).toUpperCase();
        // The logged URL shows *** in place of the token; the returned one carries the real token.
        Log.v("111111",String.format("?appid=%s&token=%s&sign=%s","YOUR_APP_ID","***",sign));
        return String.format("?appid=%s&token=%s&sign=%s","YOUR_APP_ID",token,sign);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String netCarSign(Map<String,String> map) {
        /**根据map生成一个字符串*/
        map.keySet().stream()/**去掉不需要参于签名的字段*/
                .filter(k -> !"sign".equals(k))/**按ascii码由小到大排列key*/
                .sorted()/**拼接字符串*/
                .map(k -> String.format("%s=%s",k,map.get(k)))
                .reduce((a,b) -> String.format("%s&%s",a,b))/**需要拼上私钥*/
                .map(x -> x + "YOUR_SIGN_KEY");
        String sign = "";
        return String.format("?appid=%s&token=%s&sign=%s","","",sign);
    }

/**
     * 传入map返回参与sign后的字符串
     */
    public static String newNetCarSign(SortedMap<Object, Object> packageParams) {
        StringBuffer s = new StringBuffer();
        StringBuffer sb = new StringBuffer();
        // Adds appid to the caller's own map, which guarantees at least one non-empty entry, so
        // cutting the last & below never runs on an empty string.
        packageParams.put("appid","YOUR_APP_ID");

        for (Map.Entry<Object, Object> entry : packageParams.entrySet()) {
            // Keys must be Strings or this cast throws; the sorted map supplies them in its key
            // order, and null or empty values are left out of both the signed text and the
            // returned string.
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            if (v != null && !"".equals(v)) {
                sb.append(k + "=" + v + "&");
                s.append(k + "=" + v + "&");
            }
        }

        // 去掉最后一个&
        String signString = s.toString();
        String  signStr=   signString.substring(0,signString.length()-1);
        StringBuffer signSB = new StringBuffer(signStr);
        // 拼上私钥
        signSB.append("YOUR_SIGN_KEY");
        System.out.println("字符串:" + signStr);
        String sign = Md5Util.encodeMd5(signSB.toString()).toUpperCase();
        System.out.println("MD5加密值:" + sign);
        // Returns text such as "appid=x&k=v&sign=ABC…", reusing sb's trailing & as the separator
        // before sign.
        return sb.toString() + "sign=" + sign;
    }



    /**
     * 取出data字段并按UTF-8解码
     */
    public static String payString(JSONObject jsonObject) {
        Log.e("选择的充值",jsonObject.toString());
        // A missing data field yields null, which toURLDecoded turns into an empty string; a
        // non-String value fails this cast.
        String daima= (String) jsonObject.opt("data");
        String data=toURLDecoded(daima).trim();//按UTF-8译码
        Log.e("data转换",data);
        return data;
    }


    /**
     * 将字符串按UTF-8解码
     */
    public static String toURLDecoded(String s){
        if (s == null || s.equals("")) {
            Log.e("error", "toURLEncoded error:"+s);
            return "";
        }

        try
        {
            // Encodes with the platform charset and rebuilds the string as UTF-8 before URLDecoder
            // runs, and URLDecoder also turns + into a space.
            String str = new String(s.getBytes(), "UTF-8");
            str = URLDecoder.decode(str, "UTF-8");
            return str;
        }
        catch (Exception e)
        {
            Log.e("toURLEncoded error:"+s, e.getLocalizedMessage());
        }

        return "";
    }
}
