/*
 * Static helpers for screens: checking whether location is on, hiding the soft keyboard, reading
 * the status bar height, and an input filter for money amounts. The methods share no state and can
 * be called in any order.
 */
package com.tordevia.zibotravel.app.utils.app;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtils {

    /**
     * Whether location is switched on: GPS or the network provider.
     */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Does nothing when no view has focus, because the keyboard is hidden through the focused
     * view's window token.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Status bar height in px, 0 when the system does not say.
     */
    public static int getStatusHeight(Activity activity) {
        // getIdentifier returns 0 when the system has no such resource, which is why the height
        // falls back to 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Money input: digits with at most one point and two decimals; a leading point becomes "0.".
     */
    public static InputFilter setDecimal() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter runs before an edit is applied, so it rebuilds the text as it would
                // read afterwards: kept prefix, inserted source, kept suffix. For example, dest
                // "12.3" with "4" typed at the end gives "12.34".
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // An edit that empties the field is accepted; returning null keeps the edit
                // unchanged.
                if (result.isEmpty()) {
                    return null;
                }
                // This fires only when the whole new text would be ".". The inserted "." becomes
                // "0." instead.
                if (".".equals(result)) {
                    return "0" + source.subSequence(start, end);
                }
                // Up to two decimals are allowed, so "12.345" fails. Returning "" drops the
                // inserted text and leaves the field as it was.
                if (!result.matches("\\d*(\\.\\d{0,2})?")) {
                    return "";
                }
                return null;
            }
        };
    }
}
