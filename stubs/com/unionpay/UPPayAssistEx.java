// Stand-in for the UnionPay payment SDK (com.unionpay.UPPayAssistEx), written from this app's calls.
package com.unionpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

/**
 * No UnionPay payment control is here, so every order ends unpaid. The answer reaches the
 * activity's onActivityResult with the extra "pay_result" set to "fail".
 */
public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent data = new Intent();
        data.putExtra("pay_result", "fail");
        PendingIntent result = activity.createPendingResult(REQUEST_CODE, data,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (result == null) {
            // No activity manager to hand the result back (e.g. under Robolectric).
            return -1;
        }
        try {
            result.send(Activity.RESULT_OK);
        } catch (PendingIntent.CanceledException e) {
            return -1;
        }
        return 0;
    }
}
