// Stand-in for the CMB bank pay SDK (cmbapi.CMBConstants), written from this app's calls.
package cmbapi;

public class CMBConstants {
    public static final String TAG = "CMBApi";
}
