/*
 * Converts between byte arrays and hex strings, reads and writes big-endian 16-bit values in
 * buffers, and checks whether MyHostService is the default NFC payment service. hexStringToBytes
 * relies on charToByte, and the short helpers use short index arithmetic throughout.
 */
package com.tordevia.zibotravel.app.service.nfc;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.orhanobut.logger.Logger;

/**
 * 类名称：NfcUtils
 * 类描述：Nfc工具类
 */
public class NfcUtils {

    /**
     * Lowercase, two characters per byte: {0x0A, 0xFF} gives "0aff". A null or empty array gives
     * null, not an empty string.
     */
    public static String ba2HexString(byte[] ba) {
        StringBuilder sb = new StringBuilder("");
        if (ba != null && ba.length > 0) {
            for (int i = 0; i < ba.length; i++) {
                String hex = Integer.toHexString(ba[i] & 0xFF);
                if (hex.length() < 2)
                    sb.append(0);
                sb.append(hex);
            }
            return sb.toString();
        }
        return null;
    }


    /**
     * 将获取到的data字节数组转换成16进制字符串
     */
    public static String bytesToHexString(byte[] data, int len) {
        // Encodes only the first len bytes, so len must not exceed data.length: {1,2,3} with len 2
        // gives "0102". A len of zero or less gives an empty string.
        StringBuilder stringBuilder = new StringBuilder("");
        if (data == null || data.length <= 0)
            return null;
        if (len <= 0)
            return "";
        for (int i = 0; i < len; i++) {

            int tempdata = data[i] & 0xFF;
            String hexstringTemp = Integer.toHexString(tempdata);
            if (hexstringTemp.length() < 2) {
                stringBuilder.append("0");
            }
            stringBuilder.append(hexstringTemp);

        }
        return stringBuilder.toString();
    }




    /**
     * Returns the digit's position in the uppercase table, so 'B' gives 11. Callers must uppercase
     * the input first.
     */
    private static byte charToByte(char c) {

        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 检查当前应用，是否是系统默认支付应用
     */
    public static void checkIsDefaultApp(Activity context) {
        try {
            // Any exception from these calls lands in the catch, which logs the same message as
            // the not-default branch.
            CardEmulation mCardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context));
            ComponentName componentName = new ComponentName(context.getApplicationContext(), MyHostService.class.getCanonicalName());
            boolean isDefault = mCardEmulation.isDefaultServiceForCategory(componentName, CardEmulation.CATEGORY_PAYMENT);
            if (!isDefault) {
                Intent changeDefault = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
                changeDefault.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
                changeDefault.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, componentName);
                // Opens the system prompt that lets the user switch the payment default. The
                // result returns to the activity with request code 0.
                context.startActivityForResult(changeDefault, 0);
                Logger.i("TAG", "\u5f53\u524d\u5e94\u7528\u4e0d\u662f\u9ed8\u8ba4\u652f\u4ed8\uff0c\u9700\u624b\u52a8\u8bbe\u7f6e");
            } else {
                Logger.i("TAG", "\u5f53\u524d\u5e94\u7528\u662f\u7cfb\u7edf\u9ed8\u8ba4\u652f\u4ed8\u7a0b\u5e8f");
            }
        } catch (Exception e) {
            Logger.i("TAG", "\u5f53\u524d\u5e94\u7528\u4e0d\u662f\u9ed8\u8ba4\u652f\u4ed8\uff0c\u9700\u624b\u52a8\u8bbe\u7f6e");
        }
    }

    /**
     * Returns the index just past the copied run in dest so calls can chain: dest_offset 4 with
     * length 3 returns 7.
     */
    public static short copyArray(byte[] src, short src_offset, byte[] dest, short dest_offset, short length) {
        for (short i = 0; i < length; i++)
            dest[(short) (dest_offset + i)] = src[(short) (src_offset + i)];
        return (short) (dest_offset + length);
    }

    /**
     * Big-endian: {0x01, 0x2C} gives 256 + 44 = 300. Only the high byte keeps its sign, so {0xFF,
     * 0x00} gives -256 and {0x00, 0xFF} gives 255.
     */
    public static short getShort(byte[] buf, short pos) {
        return (short) (((short) buf[pos] << 8) + ((short) buf[(short) (pos + 1)] & 0xff));
    }

    //用来控制16进制的转换
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        // Halving the length drops an odd trailing character: "1a2B" gives {0x1A, 0x2B}, while
        // "ABC" gives just {0xAB}.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (NfcUtils.charToByte(hexChars[pos]) << 4 | NfcUtils.charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Left-pads with zeros to at least length digits and never truncates: (255, 4) gives "00ff",
     * and -1 gives "ffffffff".
     */
    public static String integerToHexString(int i, int length) {
        String hexStr = "";
        String str = Integer.toHexString(i);
        if (str.length() < length) {
            int num = length - str.length();
            for (; num > 0; num--) {
                hexStr += "0";
            }
        }
        hexStr += str;
        return hexStr;
    }

    public static short makeShort(byte h, byte l)//返回为short
    {
        // Uses the same arithmetic as getShort, on two separate bytes.
        return (short) (((short) h << 8) + ((short) l & 0xff));

    }

    public static void printHexString(byte[] b) {
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            System.out.print(hex.toUpperCase());
        }

    }

    /**
     * Writes big-endian and returns pos + 2. For 300: the high byte is 1 and the low byte is 44,
     * giving {0x01, 0x2C}.
     */
    public static short setShort(byte[] buf, short pos, short val) {
        buf[pos] = (byte) (val >> 8);
        buf[pos + 1] = (byte) val;
        return (short) (pos + 2);
    }

    /**
     * 将 short 转化为字节数组
     */
    public static byte[] shortToByteArray(short n) {
        byte[] b = new byte[2];
        for (int i = 0; i < b.length; i++) {
            // At i = 0 the shift is 8, giving the high byte; at i = 1 it is 0, giving the low
            // byte. So -2 gives {0xFF, 0xFE}.
            int offset = (b.length - 1 - i) * 8;
            b[i] = (byte) ((n >>> offset) & 0xff);
        }
        return b;
    }


}
