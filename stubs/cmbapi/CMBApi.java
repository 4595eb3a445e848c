// Stand-in for the CMB bank pay SDK (cmbapi.CMBApi), written from this app's calls.
package cmbapi;

import android.content.Intent;

public interface CMBApi {

    void sendReq(CMBRequest request);

    void handleIntent(Intent intent, CMBEventHandler handler);
}
