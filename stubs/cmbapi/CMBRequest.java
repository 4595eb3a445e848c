// Stand-in for the CMB bank pay SDK (cmbapi.CMBRequest), written from this app's calls.
package cmbapi;

public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public String method;
}
