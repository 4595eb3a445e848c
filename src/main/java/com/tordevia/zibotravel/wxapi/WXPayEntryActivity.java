/*
 * Receives the callback intent from the WeChat SDK and passes it to IWXAPI, which calls onResp.
 * For pay responses it posts the result on EventBus under a success or failure tag, shows a toast
 * on failure, and then closes itself.
 */
package com.tordevia.zibotravel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    // Response type of a WeChat pay result
    private static final int COMMAND_PAY_BY_WX = 5;

    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates the stored intent so that later getIntent calls return this newest callback
        // rather than the one the activity started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        // Responses of any other type are ignored, and the activity stays open.
        if (resp.getType() == COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                EventBus.getDefault().post("0","WeChat_pays_successfully");
            } else {
                // Subscribers to the failure tag get the SDK's error text, or the fixed fallback
                // text when that is empty.
                String msg =(TextUtils.isEmpty(resp.errStr))?"支付失败":resp.errStr;
                Log.e("java", "onResp: " + resp.errCode);
                EventBus.getDefault().post(msg,"WeChat_pays_fail");
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            }
            Log.e("微信支付结果", "onResp: " + resp.errCode);
            Log.e("微信支付结果", "onResp: " + resp.toString());
            // Finishes only after a pay response has been handled.
            finish();
        }
    }
}
