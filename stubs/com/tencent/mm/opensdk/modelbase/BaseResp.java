// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served 6.8.34 fails to load under Robolectric (VerifyError); written from this app's calls.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request; errCode 0 means success. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;

    /** The kind of request this answers. */
    public abstract int getType();
}
