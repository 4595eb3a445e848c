/*
 * Handles JPush broadcasts by their action. A custom message posts to a Handler, which then shows
 * a local notification. When a notification arrives, the receiver posts an unread-message event,
 * may reopen a QR-code page that is already in front, raises the launcher badge and may post a
 * remind-status update. When a notification is tapped, it opens a page chosen by the scene in the
 * push's extra JSON and clears the badge. The three scene parsers share one shape: extra JSON
 * whose customData holds a scene name and a data object.
 */
package com.tordevia.zibotravel.app.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.ui.ShortcutBadgerUtils;
import com.tordevia.zibotravel.mvp.bean.pojo.pushbase.PushWeb;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class MyPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * bundle and context are overwritten by each onReceive and read later by the handler, so the
     * handler uses whatever the latest broadcast left in them.
     */
    private Bundle bundle;
    Context context;
    /**
     * Scene names compared exactly, case included, with the scene field of a push's customData.
     */
    private final String WEB = "web";
    private final String NATIVEBUSLINEDETAIL = "nativeBusLineDetail";
    private final String QRCODE = "CusTomQrCode";
    private final String QRCODE_NORMAL = "NormalQrCode";

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            processCustomMessage(context, bundle);
        }
    };

    @Override
    public void onReceive(final Context context, Intent intent) {
        this.context = context;
        // All branches share one try, so an exception at any step, for example printBundle on null
        // extras, is printed and the rest of that branch is skipped.
        try {
            Bundle bundle = intent.getExtras();
            this.bundle = bundle;
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // Each action is compared by calling equals on the constant, so a null action reaches
            // the unhandled branch instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.MESSAGE");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Shows the local notification later, through the Handler, instead of within this
                // call.
                handler.sendMessage(new Message());


            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知" + bundle.getString("cn.jpush.android.EXTRA"));

                // Bundle.getInt returns 0 when the id is missing.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String alert = bundle.getString("cn.jpush.android.ALERT");
                String customExtral = bundle.getString("cn.jpush.android.EXTRA");
                // Uses simple-eventbus post(event, tag): the event is the string "tag" and the tag
                // is "unread_messages".
                EventBus.getDefault().post("tag", "unread_messages");
                // Runs in this order: unread event, QR-page reopen, badge increment, remind-status
                // check. autoTump and CkgNotificationStatus each catch their own JSONException, so
                // a malformed extra does not stop the later steps.
                autoTump(context, bundle.getString("cn.jpush.android.EXTRA"));
                //通知Launcher角标数字+1
                ShortcutBadgerUtils.getInstance(context).addShortcutBadger();

                CkgNotificationStatus(customExtral);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

                String result = intent.getExtras().getString("cn.jpush.android.EXTRA");
                Logger.e("用户点击" + result);
                typeTump(context, result);

                // The badge is cleared after the tap has been routed, whichever page opened.
                ShortcutBadgerUtils.getInstance(context).removeShortcutBadger();

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a log dump of the extras. The notification id is read as an int and the connection
     * flag as a boolean, because getString returns null for values of other types. The extra JSON
     * is expanded into one line per top-level key; all other keys are read as strings.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An absent or empty extra is logged and skipped without being parsed.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Example: an extra of {"a":"1"} adds the line
                        // "key:cn.jpush.android.EXTRA, value: [a - 1]".
                        sb.append("\nkey:").append(key).append(", value: [").append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Shows a notification with fixed title and text. Because the id is always 1000, each call
     * replaces the notification shown by the previous one.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle("测试标题")
                .setContentText("测试内容")
                .setContentIntent(getDefalutIntent(context, Notification.FLAG_AUTO_CANCEL)) //设置通知栏点击意图
                .setTicker("测试通知来啦") //通知首次出现在通知栏，带上升动画效果的
                .setWhen(System.currentTimeMillis())  //通知产生的时间，会在通知信息里显示，一般是系统获取到的时间
                .setPriority(Notification.PRIORITY_DEFAULT)  //设置该通知优先级
                .setOngoing(false)  //ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setDefaults(Notification.DEFAULT_VIBRATE)  //向通知添加声音、闪灯和振动效果的最简单、最一致的方式是使用当前的用户默认设置，使用defaults属性，可以组合
                .setSmallIcon(R.mipmap.ic_launcher)//设置通知小ICON
                .setVibrate(new long[]{0L, 300L, 500, 700})
                .setLights(Color.BLUE, 300, 0)
                .setPriority(Notification.PRIORITY_MAX);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        notificationManager.notify(1000, notification);
    }

    public PendingIntent getDefalutIntent(Context context, int flags) {
        // Request code 1 is fixed, and the flags argument goes straight to
        // PendingIntent.getActivity.
        return PendingIntent.getActivity(context, 1, new Intent(), flags);
    }


    // 公交线路提醒类推送到达时，通知刷新提醒状态
    public void CkgNotificationStatus(String customExtral) {
        // Expects an extra like {"customData":{"scene":"nativeBusLineDetail"}}. optString turns
        // customData into text whether it is a JSON string or a nested object, and that text is
        // parsed again. Empty values return silently, and only the nativeBusLineDetail scene posts
        // an event.
        try {
            JSONObject rootObj = new JSONObject(customExtral);
            String data = rootObj.optString("customData");
            if (TextUtils.isEmpty(data)) return;
            JSONObject dataObj = new JSONObject(data);
            String scene = dataObj.optString("scene");

            if (TextUtils.isEmpty(scene)) return;

            switch (scene) {
                case NATIVEBUSLINEDETAIL:
                    // Posts the string "tag" under the tag "UPDATE_REMIND_STATUS".
                    EventBus.getDefault().post("tag", "UPDATE_REMIND_STATUS");
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // 二维码类推送到达时，若对应页面在前台则重新打开该页面
    public void autoTump(Context context, String customExtral) {
        try {
            JSONObject rootObj = new JSONObject(customExtral);
            String data = rootObj.optString("customData");
            if (TextUtils.isEmpty(data)) return;
            JSONObject dataObj = new JSONObject(data);
            String scene = dataObj.optString("scene");
            JSONObject actualDataObj = dataObj.optJSONObject("data");
            if (TextUtils.isEmpty(scene)) return;
            // CusTomQrCode goes to TicketInfoActivity with INTENT_INT_FLAG set to 1; NormalQrCode
            // goes to ByBusQrCodeActivity with no extras. Any other scene does nothing, and a page
            // that is not on top is never started from here.
            switch (scene) {
                case QRCODE:
                    if (APPUtils.isActivityTop(TicketInfoActivity.class, context)) {
                        Intent aintent = new Intent(context, TicketInfoActivity.class);
                        aintent.putExtra("INTENT_INT_FLAG", 1);
                        ActivityUtils.startActivity(aintent);
                    }
                    break;
                case QRCODE_NORMAL:
                    if (APPUtils.isActivityTop(ByBusQrCodeActivity.class, context)) {
                        ActivityUtils.startActivity(new Intent(context, ByBusQrCodeActivity.class));
                    }
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void typeTump(Context context, String customExtral) {
        // Routes a tapped notification to a page by its scene. Each case needs a data object;
        // without one nothing opens. Missing fields inside data become "" because optString
        // defaults to an empty string.
        try {
            JSONObject rootObj = new JSONObject(customExtral);
            String data = rootObj.optString("customData");
            if (TextUtils.isEmpty(data)) return;
            JSONObject dataObj = new JSONObject(data);
            String scene = dataObj.optString("scene");
            JSONObject actualDataObj = dataObj.optJSONObject("data");
            if (TextUtils.isEmpty(scene)) return;
            Intent intent;
            switch (scene) {
                // Example: data {"lineNo":"5","stationName":"A","busDirection":"1"} opens
                // BusLineDetailActivity with those three values as its line, start station and
                // direction extras.
                case NATIVEBUSLINEDETAIL: //原生公交详情
                    if (actualDataObj != null) {
                        String lineNo = actualDataObj.optString("lineNo");
                        String stationName = actualDataObj.optString("stationName");
                        String busDirection = actualDataObj.optString("busDirection");
                        intent = new Intent(context, BusLineDetailActivity.class);
                        intent.putExtra("key_bus_line_no", lineNo);
                        intent.putExtra("key_bus_line_start_station", stationName);
                        intent.putExtra("key_bus_line_direction", busDirection);
                        ActivityUtils.startActivity(intent);
                    }
                    break;
                // NormalQrCode and web both open WebViewActivity with the data's url passed
                // through PushWeb.withAndroidType; an empty url is passed through the same way.
                case QRCODE_NORMAL: //常规二维码
                    if (actualDataObj != null) {
                        String webURL = actualDataObj.optString("url");
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("URL", PushWeb.withAndroidType(webURL));
                        ActivityUtils.startActivity(intent);
                    }
                    break;
                case WEB: //web跳转
                    if (actualDataObj != null) {
                        String webURL = actualDataObj.optString("url");
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("URL", PushWeb.withAndroidType(webURL));
                        ActivityUtils.startActivity(intent);
                    }
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
