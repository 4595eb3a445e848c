// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served 6.8.34 fails to load under Robolectric (VerifyError); written from this app's calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
