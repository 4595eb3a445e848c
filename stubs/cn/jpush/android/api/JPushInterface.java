// Stand-in for JPush's Android SDK (cn.jpush.android.api.JPushInterface), written from this app's calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * No push service is rebuilt: the registration id is made once per install and kept in the app's
 * preferences, and the alias is only kept in memory.
 */
public class JPushInterface {
    private static final String PREFS_NAME = "cn.jpush.android.stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final int REGISTRATION_ID_LENGTH = 19;

    private static String sRegistrationId;
    private static String sAlias;

    /** Registers this install: its registration id is made here if it was not yet. */
    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static synchronized String getRegistrationID(Context context) {
        if (sRegistrationId == null) {
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_REGISTRATION_ID, null);
            if (id == null) {
                SecureRandom random = new SecureRandom();
                StringBuilder sb = new StringBuilder(REGISTRATION_ID_LENGTH);
                for (int i = 0; i < REGISTRATION_ID_LENGTH; i++) {
                    sb.append(Character.forDigit(random.nextInt(16), 16));
                }
                id = sb.toString();
                prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
            }
            sRegistrationId = id;
        }
        return sRegistrationId;
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }
}
