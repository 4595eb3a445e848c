// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served 6.8.34 fails to load under Robolectric (VerifyError); written from this app's calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * WeChat is not installed here, so the app can't be registered, no request reaches WeChat and
 * nothing is paid: registerApp and sendReq answer false, and no intent carries a WeChat answer.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiImpl();
    }

    private static class WXApiImpl implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }
    }
}
