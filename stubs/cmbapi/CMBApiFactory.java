// Stand-in for the CMB bank pay SDK (cmbapi.CMBApiFactory), written from this app's calls.
package cmbapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Neither the bank's app nor its H5 cashier is here, so every request ends unpaid. The answer goes
 * back the way the bank's would: through handleIntent to the activity's handler.
 */
public class CMBApiFactory {
    /** Any code but 0 is unpaid to the caller. */
    private static final int RESP_CODE_UNPAID = -1;

    private static CMBApiImpl sApi;

    public static synchronized CMBApi createCMBAPI(Activity activity, String appId) {
        sApi = new CMBApiImpl(activity);
        return sApi;
    }

    public static synchronized void destroyCMBAPI() {
        sApi = null;
    }

    private static class CMBApiImpl implements CMBApi {
        private final Activity activity;
        private CMBResponse pending;

        CMBApiImpl(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void sendReq(CMBRequest request) {
            CMBResponse response = new CMBResponse();
            response.respCode = RESP_CODE_UNPAID;
            pending = response;
            if (activity instanceof CMBEventHandler) {
                new Handler(Looper.getMainLooper()).post(() ->
                        handleIntent(activity.getIntent(), (CMBEventHandler) activity));
            }
        }

        @Override
        public void handleIntent(Intent intent, CMBEventHandler handler) {
            CMBResponse response = pending;
            if (response != null && handler != null) {
                pending = null;
                handler.onResp(response);
            }
        }
    }
}
