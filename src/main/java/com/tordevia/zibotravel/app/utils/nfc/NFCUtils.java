/*
 * Recognises NFC discovery intents and forwards them to another activity.
 */
package com.tordevia.zibotravel.app.utils.nfc;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.text.TextUtils;

public class NFCUtils {

    /**
     * 是否是NFC标签 Action
     */
    public static boolean isNFCAction(Intent intent) {
        // True for NDEF, tech or tag discovery actions; any other action, or none, gives false.
        return  TextUtils.equals(intent.getAction(), NfcAdapter.ACTION_NDEF_DISCOVERED) ||
                TextUtils.equals(intent.getAction(), NfcAdapter.ACTION_TECH_DISCOVERED) ||
                TextUtils.equals(intent.getAction(), NfcAdapter.ACTION_TAG_DISCOVERED) ;
    }

    /**
     * 中转NFC Intent
     */
    public static void transmitNFCIntent(Context context, Class activity, Intent intent){
        Intent newIntent = new Intent(context, activity);
        newIntent.setAction(intent.getAction());
        // Puts the original intent's whole extras Bundle under EXTRA_TAG, so the receiving
        // activity reads a Bundle there and must take the tag out of it.
        newIntent.putExtra(NfcAdapter.EXTRA_TAG, intent.getExtras());
        context.startActivity(newIntent);
    }

}
