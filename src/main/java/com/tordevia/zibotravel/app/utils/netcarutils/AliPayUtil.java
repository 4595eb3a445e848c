/*
 * Runs an Alipay payV2 payment for one order string off the calling thread and reports the outcome
 * through a Handler. Callers create an instance with the order info, the paying Activity and a
 * Handler, then call toAliPay. Afterwards they handle a message whose what equals SDK_PAY_FLAG and
 * whose obj is the result map.
 */
package com.tordevia.zibotravel.app.utils.netcarutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayUtil {

    private String orderInfo;
    private Activity activity;
    private Handler handler;
    public int SDK_PAY_FLAG = 10012;

    public AliPayUtil(String orderInfo, Activity activity, Handler handler) {
        this.orderInfo = orderInfo;
        this.activity = activity;
        this.handler = handler;
    }

    public static AliPayUtil getInstance(String orderInfo, Activity activity, Handler handler) {

        return new AliPayUtil(orderInfo, activity, handler);
    }

    public void toAliPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment ends, so it runs on a new thread started for each
                // call; the Handler delivers the message on its own looper thread.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
