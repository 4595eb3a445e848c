// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served 6.8.34 fails to load under Robolectric (VerifyError); written from this app's calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
