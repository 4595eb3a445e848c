// Stand-in for the CMB bank pay SDK (cmbapi.CMBResponse), written from this app's calls.
package cmbapi;

public class CMBResponse {
    /** 0 means paid. */
    public int respCode;
}
