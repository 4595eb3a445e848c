/*
 * Static helpers for byte-level encoding: they convert BigIntegers to and from fixed-width
 * unsigned big-endian arrays, pack ints little-endian, encode BER lengths, and convert between
 * bytes and uppercase hex text with or without single-space separators. Each method is independent
 * and keeps no state. The only shared data is the hex digit table, which the encoders use and
 * whose inverse is fromDigit for the decoders.
 */
package com.tordevia.zibotravel.app.utils.data;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;


public class Utils {

    private final static char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * BigInteger.toByteArray is two's-complement big-endian, so a 32-byte value with its top bit
     * set comes back as 33 bytes with a leading 0x00 sign byte; that byte is dropped. Shorter
     * arrays are right-aligned, which pads with leading zeros, e.g. 0xFF gives [00 FF] and fills
     * the last two of the 32 bytes.
     */
    public static byte[] BigInteger32Byte(BigInteger bi) {
        byte[] data = new byte[32];
        byte[] data1 = null;
        data1 = bi.toByteArray();
        if (data1[0] == 0 && data1[1] < 0 && data1.length == 33) {
            System.arraycopy(data1, 1, data, 0, 32);
        } else {
            System.arraycopy(data1, 0, data, 32 - data1.length, data1.length);
        }

        return data;
    }

    /**
     * Reverse of BigInteger32Byte: it builds a 64-digit hex string and parses it in base 16, so
     * the result is never negative. Any length other than 32 returns null.
     */
    public static BigInteger Byte32BigInteger(byte[] data) {
        BigInteger bi = null;
        String digest = new String();

        if (data.length != 32) {
            return null;
        }

        for (int i = 0; i < 32; i++) {
            digest += String.format("%02X", data[i]);
        }
        bi = new BigInteger(digest, 16);


        return bi;
    }

    /**
     * Little-endian: 0x01020304 becomes [04 03 02 01].
     */
    public static byte[] IntToByte(int length) {
        byte[] data = new byte[4];

        data[0] = (byte) ((length >> 0) & 0xFF);
        data[1] = (byte) ((length >> 8) & 0xFF);
        data[2] = (byte) ((length >> 16) & 0xFF);
        data[3] = (byte) ((length >> 24) & 0xFF);

        return data;
    }


    public static byte[] SHA1(byte[] data) {
        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        digest.update(data);

        return (digest.digest());
    }

    public static byte[] asUnsigned32ByteArray(BigInteger value) {
        return asUnsignedNByteArray(value, 32);
    }

    /**
     * Returns null for a null value or one that needs more than len unsigned bytes. A length of
     * len+1 is accepted only when the extra first byte is the 0x00 sign byte, which is then
     * skipped. Shorter encodings are right-aligned and zero-padded.
     */
    public static byte[] asUnsignedNByteArray(BigInteger value, int len) {
        if (null == value) {
            return null;
        }
        byte[] data = new byte[len];
        if (value.toByteArray().length > len + 1) {
            return null;
        } else if (value.toByteArray().length == len + 1) {
            if (value.toByteArray()[0] != 0) {
                return null;
            }
            System.arraycopy(value.toByteArray(), 1, data, 0, len);

        } else {
            System.arraycopy(value.toByteArray(), 0, data, len - value.toByteArray().length, value.toByteArray().length);
        }

        return data;
    }

    public static byte[] buildHeader(byte temp, byte method, byte paramSizeUpper, byte paramSizeLower, byte dataSize) {


        return new byte[]{temp, method, paramSizeUpper, paramSizeLower, dataSize};
    }

    /**
     * Expects pairs of hex digits separated by single spaces, e.g. "0A 1B". The appended space
     * gives every byte exactly three characters: "0A 1B" becomes 6 characters and 2 bytes. Any
     * other length, a missing separator or a non-hex digit raises NumberFormatException. Empty
     * input returns null.
     */
    public static byte[] bytesFromHexString(String str) throws NumberFormatException {
        int n = 0;
        int i = 0;
        int j = 0;

        if (str.length() == 0) {
            return null;
        }

        str += " ";

        n = str.length();
        if ((n % 3) != 0) {
            throw (new NumberFormatException());
        }

        byte[] data = new byte[n / 3];

        try {
            for (i = 0; i < n; ) {

                data[j++] = (byte) ((fromDigit(str.charAt(i)) << 4) | (fromDigit(str.charAt(i + 1))));
                i += 2;
                if (str.charAt(i++) != ' ') {
                    throw (new NumberFormatException());
                }
            }
        } catch (IllegalArgumentException e) {
            throw (new NumberFormatException());
        }

        return data;
    }


    /**
     * Writes three characters per byte and then drops the final space, so [0A 1B] gives "0A 1B".
     * Math.max keeps an empty input at an empty string instead of a negative length.
     */
    public static String toHexString(byte[] data) {
        final int n = data.length;
        int pos = 0;

        char[] buf = new char[n * 3];
        for (int i = 0; i < n; i++) {
            byte b = data[i];
            buf[pos++] = HEX_DIGITS[(b >> 4) & 0x0F];

            buf[pos++] = HEX_DIGITS[b & 0x0F];
            buf[pos++] = ' ';

        }

        return new String(buf, 0, Math.max(buf.length - 1, 0));
    }


    public static String toHexStringNoBlank(byte[] data) {
        final int n = data.length;
        int pos = 0;

        char[] buf = new char[n * 2];
        for (int i = 0; i < n; i++) {
            byte b = data[i];
            buf[pos++] = HEX_DIGITS[(b >> 4) & 0x0F];
            buf[pos++] = HEX_DIGITS[b & 0x0F];

        }

        return new String(buf, 0, buf.length);
    }


    /**
     * Inverse of toHexStringNoBlank. It accepts upper- or lowercase digits, so "0a1B" gives [0A
     * 1B]. An odd length or a non-hex digit raises NumberFormatException, and empty input returns
     * null.
     */
    public static byte[] bytesFromHexStringNoBlank(String str) throws NumberFormatException {
        int n = 0;
        int i = 0;

        if (str.length() == 0) {
            return null;
        }

        n = str.length();
        if ((n % 2) != 0) {
            throw (new NumberFormatException());
        }

        byte[] data = new byte[n / 2];

        try {
            for (i = 0; i < data.length; i++) {
                data[i] = (byte) (((fromDigit(str.charAt(2 * i)) << 4) | (fromDigit(str.charAt(2 * i + 1)))));
            }
        } catch (IllegalArgumentException e) {
            throw (new NumberFormatException());
        }

        return data;
    }


    private static int fromDigit(char ch) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        }

        if (ch >= 'A' && ch <= 'F') {
            return ch - 'A' + 10;
        }

        if (ch >= 'a' && ch <= 'f') {
            return ch - 'a' + 10;
        }

        throw new IllegalArgumentException("invalid hex digit '" + ch + "'");
    }


    public static byte[] clone_array(byte[] data) {
        byte[] data1 = new byte[data.length];

        System.arraycopy(data, 0, data1, 0, data.length);

        return data1;
    }


    /**
     * BER length encoding: below 0x80 it is one byte (5 gives 05), below 0x100 it is 0x81 plus one
     * byte (200 gives 81 C8), and otherwise it is 0x82 plus two big-endian bytes (336 gives 82 01
     * 50). The two-byte form keeps only the low 16 bits.
     */
    public static byte[] getBERLen(int nLen) {
        byte[] bLen = null;

        if (nLen >= 0x100) {
            bLen = new byte[3];
            bLen[0] = (byte) 0x82;
            bLen[1] = (byte) (nLen >> 8);
            bLen[2] = (byte) (nLen & 0xFF);
        } else if (nLen >= 0X80) {
            bLen = new byte[2];
            bLen[0] = (byte) 0x81;
            bLen[1] = (byte) nLen;
        } else {
            bLen = new byte[1];
            bLen[0] = (byte) nLen;
        }

        return bLen;
    }

    public static byte[] rand_bytes(int len) {
        Random random = new SecureRandom();
        byte[] bytes = new byte[len];
        random.nextBytes(bytes);
        return bytes;
    }


    /**
     * Expands each hex digit into four bits, zero-padded on the left, so "A1" becomes "10100001".
     * A null or odd-length input returns null. A non-hex character makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static String hexString2binaryString(String hexString)
    {
        if (hexString == null || hexString.length() % 2 != 0)
            return null;
        String result = "";
        String bString;
        for (int i = 0; i < hexString.length(); i++) {
            bString = "0000" + Integer.toBinaryString(Integer.parseInt(hexString.substring(i, i + 1), 16));
            result += bString.substring(bString.length() - 4);
        }
        return result;
    }


}
