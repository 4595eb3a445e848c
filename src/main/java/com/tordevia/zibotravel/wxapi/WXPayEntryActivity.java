package com.tordevia.zibotravel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.a.a.b.a_2;
import com.tencent.a.a.f.b;
import com.tencent.a.a.f.c;
import com.tencent.a.a.f.e;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements c {
    // Response type of a WeChat pay result
    private static final int COMMAND_PAY_BY_WX = 5;

    private b api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = e.a(this, "YOUR_WECHAT_APP_ID");
        api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent.
        setIntent(intent);
        api.a(intent, this);
    }

    @Override
    public void onReq(a_2 req) {
    }

    @Override
    public void onResp(com.tencent.a.a.b.b resp) {
        // Other response types are ignored and leave this activity open.
        if (resp.a() == COMMAND_PAY_BY_WX) {
            // Only zero counts as success.
            if (resp.a == 0) {
                EventBus.getDefault().post("0","WeChat_pays_successfully");
            } else {
                // A null or empty message falls back to a generic failure text.
                String msg =(TextUtils.isEmpty(resp.b_3))?"支付失败":resp.b_3;
                Log.e("java", "onResp: " + resp.a);
                EventBus.getDefault().post(msg,"WeChat_pays_fail");
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            }
            Log.e("微信支付结果", "onResp: " + resp.a);
            Log.e("微信支付结果", "onResp: " + resp.toString());
            // Closed after any pay response, success or failure.
            finish();
        }
    }
}
