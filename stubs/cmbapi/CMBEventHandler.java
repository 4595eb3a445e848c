// Stand-in for the CMB bank pay SDK (cmbapi.CMBEventHandler), written from this app's calls.
package cmbapi;

public interface CMBEventHandler {

    void onResp(CMBResponse response);
}
