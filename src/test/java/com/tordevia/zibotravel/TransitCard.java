package com.tordevia.zibotravel;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;

import com.tordevia.zibotravel.app.service.nfc.NfcUtils;

import backend.CardRoutes;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A contactless transit card held to the phone: its files and purse as the test sets them, answering the
 * APDUs the app sends through IsoDep ({@link Reader}, the IsoDep shadow a test names in its @Config).
 */
public final class TransitCard {
    public enum Kind { BUS, TOURISM, OTHER_TYPE, OLD_BUS, DRIVER, FOREIGN }

    /** The card on the reader now: the one last tapped. */
    static TransitCard present;

    public final Kind kind;
    public final String number;
    public final byte[] uid;
    public long balance;
    public long quota;
    /** Trade records, newest first: each amount (fen) and type ("02" load, "06" consume). */
    public final List<String[]> records = new ArrayList<>();
    private String pendingLoad;

    public TransitCard(Kind kind, String number, long balance) {
        this.kind = kind;
        this.number = number;
        this.balance = balance;
        this.uid = NfcUtils.hexStringToBytes(String.format("%08X", number.hashCode()));
    }

    public TransitCard record(long amount, String type, String time) {
        records.add(new String[]{hex(amount, 8), type, time});
        return this;
    }

    /** Holds the card to the phone while this activity has NFC in front: the tag arrives as a new intent. */
    public void tap(ActivityController<? extends Activity> screen) {
        present = this;
        screen.newIntent(tagIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent Android's NFC service dispatches for this card. */
    public Intent tagIntent() {
        present = this;
        Tag tag = Tag.createMockTag(uid, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, uid);
    }

    private boolean pboc() {
        return kind == Kind.BUS || kind == Kind.TOURISM || kind == Kind.OTHER_TYPE;
    }

    /** The card's answer to one command APDU (hex), ending in its status word. */
    String answer(String c) {
        if (c.equals("00A4040008A000000632010105")) {
            return pboc() ? "6F0A8408A0000006320101059000" : "6A82";
        }
        if (c.equals("FFCA000000")) {
            return NfcUtils.bytesToHexString(uid, uid.length).toUpperCase() + "9000";
        }
        if (c.equals("00A40000023F00")) {
            return "6F009000";
        }
        if (c.equals("00A404000BD3F1C1D6B9ABBDBB441001")) {
            return kind == Kind.DRIVER ? "6F009000" : "6A82";
        }
        if (kind == Kind.DRIVER) {
            // file 05: the driver card's number at bytes 8 to 15
            return c.equals("00B0850030") ? "0000000000000000" + number + repeat("00", 32) + "9000" : "6A82";
        }
        if (kind == Kind.OLD_BUS) {
            if (c.equals("00B095002F")) { // file 15: the number in three pieces (chars 18-24 and 34-44)
                return repeat("0", 18) + number.substring(0, 6) + repeat("0", 10) + number.substring(6, 16) + repeat("0", 50) + "9000";
            }
            if (c.equals("805C000104")) {
                return hex(balance, 8) + "9000";
            }
            return c.startsWith("00B2") ? recordAnswer(c) : "6A82";
        }
        if (!pboc()) {
            return "6A82";
        }
        if (c.equals("00B0970A01")) {
            return (kind == Kind.BUS ? "01" : kind == Kind.TOURISM ? "95" : "42") + "9000";
        }
        if (c.equals("00B0950A0A")) {
            return number + "9000";
        }
        if (c.equals("00B0950000") || c.equals("00B0970000")) {
            return repeat("0", 20) + number + "9000";
        }
        if (c.equals("805C000204")) {
            return hex(balance, 8) + "9000";
        }
        if (c.equals("805C010204")) {
            return hex(quota, 8) + "9000";
        }
        if (c.startsWith("00B2")) {
            return recordAnswer(c);
        }
        if (c.startsWith("805000020B")) { // INITIALIZE FOR LOAD: key index, amount, terminal
            String amount = c.substring(12, 20), terminal = c.substring(20, 32);
            String head = hex(balance, 8) + hex(records.size(), 4) + "0102" + "1A2B3C4D";
            pendingLoad = head + amount + terminal;
            return head + CardRoutes.mac(hex(balance, 8) + amount + "02" + terminal) + "9000";
        }
        if (c.startsWith("805200000B") && pendingLoad != null) { // CREDIT FOR LOAD: date, time, MAC2
            String amount = pendingLoad.substring(24, 32), terminal = pendingLoad.substring(32, 44);
            String when = c.substring(10, 24);
            if (!c.substring(24, 32).equals(CardRoutes.mac(amount + "02" + terminal + when))) {
                pendingLoad = null;
                return "9302"; // MAC invalid
            }
            balance += Long.parseLong(amount, 16);
            records.add(0, new String[]{amount, "02", when});
            pendingLoad = null;
            return CardRoutes.mac(hex(balance, 8) + when) + "9000";
        }
        return "6D00";
    }

    /** READ RECORD n of file 18: overdraft, amount, type, terminal, time. */
    private String recordAnswer(String c) {
        int n = Integer.parseInt(c.substring(4, 6), 16);
        if (n > records.size()) {
            return "6A83";
        }
        String[] r = records.get(n - 1);
        return hex(n, 4) + "000000" + r[0] + r[1] + "112233445566" + r[2] + "9000";
    }

    private static String hex(long value, int digits) {
        return String.format("%0" + digits + "X", value);
    }

    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(s);
        }
        return b.toString();
    }

    /** IsoDep over the card on the reader. */
    @Implements(IsoDep.class)
    public static class Reader extends ShadowIsoDep {
        @Implementation
        @Override
        protected byte[] transceive(byte[] command) throws IOException {
            if (present == null) {
                throw new IOException("Tag was lost.");
            }
            return NfcUtils.hexStringToBytes(present.answer(NfcUtils.bytesToHexString(command, command.length).toUpperCase()));
        }
    }
}
