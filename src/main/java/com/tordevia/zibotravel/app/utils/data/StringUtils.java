package com.tordevia.zibotravel.app.utils.data;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.tordevia.zibotravel.app.utils.BToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks for the login and register forms, and a few text conversions.
 */
public class StringUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Letters and digits only, with at least one of each.
     */
    private static final Pattern LETTER_DIGIT = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]+$");

    /**
     * A form value as it goes into an x-www-form-urlencoded body: UTF-8, and null as "null".
     */
    public static String urlEncode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Checks a phone number, and when checkCode is true also the code (or password) typed with it,
     * before a request is sent. The first problem found is shown as a toast and false returned.
     */
    public static boolean isPossibleRequest(Activity activity, String phone, String code, boolean checkCode) {
        if (TextUtils.isEmpty(phone)) {
            BToastUtils.showText(activity, "手机号码不能为空");
        } else if (!isPhoneNumber(phone.trim())) {
            BToastUtils.showText(activity, "手机号码格式有误");
        } else if (checkCode && TextUtils.isEmpty(code)) {
            BToastUtils.showText(activity, "验证码不能为空");
        } else {
            return true;
        }
        return false;
    }

    /**
     * "0A1B" gives {0x0A, 0x1B}; the same conversion as Utils.bytesFromHexStringNoBlank.
     */
    public static byte[] hexString2Bytes(String hex) {
        return Utils.bytesFromHexStringNoBlank(hex);
    }

    /**
     * Keeps the first character of a name and masks the rest, e.g. "张三丰" gives "张**".
     */
    public static String replaceName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        StringBuilder masked = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }

    public static boolean isLetterDigit(String text) {
        return text != null && LETTER_DIGIT.matcher(text).matches();
    }

    /**
     * The current time as "HH:mm", the form the time picker takes as its default.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * The whole file as Base64 text without line breaks; null when it cannot be read.
     */
    public static String fileToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
