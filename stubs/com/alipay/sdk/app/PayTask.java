// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): the served 15.8.40 can't pay under Robolectric; written from this app's calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay is not installed here and its cashier can't be reached, so nothing is paid: payV2 answers at
 * once with resultStatus "6002" (network error) and an empty result, never "9000" (paid).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order string; the answer's keys are resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
