// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served 6.8.34 fails to load under Robolectric (VerifyError); written from this app's calls.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** A WeChat app-pay order, filled in from the server's prepay answer. */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
