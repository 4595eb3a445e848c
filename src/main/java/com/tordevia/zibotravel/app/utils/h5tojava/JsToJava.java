/*
 * Exposes Java actions to a page inside GeneralWebView. Each @JavascriptInterface method is called
 * on the WebView's bridge thread and posts its work to the UI thread through webView.post. There
 * it posts EventBus events, starts or finishes activities, or answers the page by calling a named
 * JavaScript function (getPosition, getLogin, getHead, getSign and others) through loadUrl. The
 * timestamp field is shared state: setHeader records it and setSign reuses it, so a page must call
 * setHeader before setSign to sign with a matching timestamp.
 */
package com.tordevia.zibotravel.app.utils.h5tojava;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.mvp.bean.entity.QSPayDetailsData;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCSwipeActivity;
import com.tordevia.zibotravel.mvp.ui.widget.GeneralWebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;


public class JsToJava {

    private static final String TAG = "JsToJava";

    private Activity mContext;

    private GeneralWebView webView;

    private Intent intent;

    /**
     * Written by setHeader and read by setSign. It stays null until setHeader has parsed a header.
     */
    private String timestamp;

    /**
     * State codes compared against retry's state argument in its switch.
     */
    private final String TRYAGAINTOOPENCARD = "4";
    private final String RETRY_OPEN_YARDS = "5";
    private final String RETRYLOOPTOSAVE = "3";
    private final String BUS_CARD_RING = "2";
    private final String TOURIST_YEAR_CARD_RING = "9";


    private final String PAY = "2";


    public JsToJava(Activity mContext, GeneralWebView webView) {
        this.mContext = mContext;
        this.webView = webView;
    }

    /**
     * Forwards the page's string unchanged as an EventBus event tagged "add_eliminate".
     */
    @JavascriptInterface
    public void addNavRight(String remove) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("h5调用", "addNavRight");
                EventBus.getDefault().post(remove, "add_eliminate");
            }
        });
    }


    @JavascriptInterface
    public void certification() {
        webView.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * The code "1" finishes the host activity and "0" hands off to IntentUtils.tokenInvalid. Any
     * other code does nothing.
     */
    @JavascriptInterface
    public void downPage(String code) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (code.equals("1")) {
                    mContext.finish();
                } else if (code.equals("0")) {
                    IntentUtils.tokenInvalid(mContext, "");
                }
            }
        });
    }


    /**
     * A non-empty message is parsed into QSPayDetailsData and posted under "qs_pay_results". An
     * empty one posts "" under the same tag, so subscribers are told in either case before the
     * activity finishes.
     */
    @JavascriptInterface
    public void getQSBankData(String message) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("h5调用", "getQSBank" + message);
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(message)) {
                    QSPayDetailsData qsPayDetailsData = gson.fromJson(message, QSPayDetailsData.class);
                    EventBus.getDefault().post(qsPayDetailsData, "qs_pay_results");
                } else {
                    EventBus.getDefault().post("", "qs_pay_results");
                }
                mContext.finish();
            }
        });
    }


    /**
     * Each CommonConstants value is concatenated onto "" so the JSON holds strings. The object is
     * handed to the page's getPosition.
     */
    @JavascriptInterface
    public void goPosition() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("h5调用", "getPosition");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("locationCity", "" + CommonConstants.CURRENT_CITY);
                    jsonObject.put("lonStr", "" + CommonConstants.LONGITUDE);
                    jsonObject.put("latStr", "" + CommonConstants.LATITUDE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                webView.loadUrl("javascript:getPosition('" + jsonObject.toString() + "')");
            }
        });
    }


    @JavascriptInterface
    public void homeReturn() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("h5调用", "homeReturn");
                AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
            }
        });
    }


    /**
     * Returns the cached user's token to the page through getLogin.
     */
    @JavascriptInterface
    public void login() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                User user = UserCacheImpl.getInstance().getUser(mContext);
                webView.loadUrl("javascript:getLogin('" + user.getToken() + "')");
            }
        });
    }

    /**
     * Sends a fixed string literal to getLocation; nothing is read from the cached user or
     * location here.
     */
    @JavascriptInterface
    public void loglat() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:getLocation('{userId:00000000000000000000000000000000,phone:00000000000,token:YOUR_TOKEN,timestamp:1545099873706}')");
            }
        });
    }


    /**
     * Opens NetworkPointActivity and then finishes the current activity, so back navigation skips
     * this page.
     */
    @JavascriptInterface
    public void offlineFill() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("h5调用", "offlineFill");
                mContext.startActivity(new Intent(mContext, NetworkPointActivity.class));
                mContext.finish();
            }
        });
    }


    /**
     * Logs orderNo and replies through getPay with a text that embeds orderNo.
     */
    @JavascriptInterface
    public void pay(String orderNo, String timestamp, String sign, String money, String outTradeNo,
                    String packages, String appId, String nonceStr, String partnerId, String payCode,
                    String orderDetail, String openId, String subject, String payBusiness) {
        Log.v("参数", orderNo);

        webView.post(new Runnable() {

            @Override
            public void run() {
                webView.loadUrl("javascript:getPay('支付成功" + orderNo + "￥')");

            }
        });
    }


    /**
     * Only states "5" and "3" act. "5" opens BusQRcodeGuideActivity with its toolbar flag set. "3"
     * reopens NFCSwipeActivity to write the card for orderId, then finishes this activity. "4",
     * "2" and any other value do nothing.
     */
    @JavascriptInterface
    public void retry(String orderId, String tradeNo, String state, String orderState) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Logger.e("orderId" + orderId + ",tradeNo" + tradeNo + ",state" + state + ",orderState" + orderState);
                switch (state) {
                    case TRYAGAINTOOPENCARD:
                        break;
                    case RETRY_OPEN_YARDS:
                        intent = new Intent(mContext, BusQRcodeGuideActivity.class);
                        intent.putExtra("isInitToolbar", true);
                        mContext.startActivity(intent);
                        break;
                    case RETRYLOOPTOSAVE:
                        intent = new Intent(mContext, NFCSwipeActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("key_write_card", "key_write_card");
                        // An orderState of "9" selects the tourism-card recharge type; every other
                        // value selects bus-card recharge.
                        intent.putExtra("key_nfc_card_type", orderState.equals("9") ? "key_nfc_card_type_tourism_card_recharge" : "key_nfc_card_type_bus_card_recharge");
                        mContext.startActivity(intent);
                        mContext.finish();
                        break;
                    case BUS_CARD_RING:
                        break;
                }

            }
        });
    }

    /**
     * Replies to getHead with an object holding the signed request header. A "datas" object is
     * added only when a bus line number or an order id is present. For example, lineName "12" with
     * no order id yields datas {"lineName":"12"}. If the header is empty, nothing is sent and
     * timestamp keeps its previous value.
     */
    @JavascriptInterface
    public void setHeader() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(gson, null);
                String header = headerDataAndSign.getHeader();
                if (!TextUtils.isEmpty(header)) {
                    try {
                        JSONObject object = new JSONObject();

                        JSONObject jsonHeard = new JSONObject(header);

                        JSONObject lineNameObject = new JSONObject();

                        String lineName = ContextUtils.obtainBusLineNO();
                        if (!TextUtils.isEmpty(lineName)) {
                            Logger.e("接收到的公交纠错lineName", lineName);

                            lineNameObject.put("lineName", lineName);
                            object.put("datas", lineNameObject);

                            ArmsUtils.obtainAppComponentFromContext(mContext).extras().size();
                        } else {
                            Logger.e("接收到的公交纠错lineName", "lineName为空");

                        }
                        String orderId = ContextUtils.getOrderId();
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.e("接收到的orderId", orderId);
                            lineNameObject.put("orderId", orderId);
                            object.put("datas", lineNameObject);
                        }
                        object.put("header", jsonHeard);

                        // getString throws when the header has no timestamp. The catch below then
                        // skips the getHead call, so the page gets no reply.
                        timestamp = jsonHeard.getString("timestamp");
                        Logger.e("getHead时间戳:" + timestamp);

                        Logger.e("头部:" + headerDataAndSign.getHeader());
                        Logger.e("object" + object.toString());
                        Logger.e("getHead传给H5头部信息" + object.toString());
                        webView.loadUrl("javascript:getHead('" + object.toString() + "')");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Signs the page's request body with the timestamp saved by setHeader and returns the
     * signature through getSign. The literal "undefined" is treated as having no body and is
     * signed as null. A body that is not valid JSON ends in the catch, and no signature is sent.
     */
    @JavascriptInterface
    public void setSign(String requestBody) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("setSign接收到的数据", requestBody);
                if (!requestBody.equals("undefined")) {
                    try {
                        JSONObject requestBodyMap = new JSONObject(requestBody);
                        Log.e("requestBodyMap", requestBodyMap.toString());

                        Gson gson = new Gson();
                        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(gson, requestBodyMap, timestamp);
                        String sign = headerDataAndSign.getSign();
                        Log.e("hds", sign);
                        webView.loadUrl("javascript:getSign('" + sign + "')");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("requestBodyMap", new JSONObject().toString());
                    Gson gson = new Gson();
                    HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(gson, null, timestamp);
                    String sign = headerDataAndSign.getSign();
                    Log.e("hds", headerDataAndSign.getHeader());
                    webView.loadUrl("javascript:getSign('" + sign + "')");

                }
            }
        });
    }


    /**
     * Logs the four share fields and replies through getShare with a fixed success text.
     */
    @JavascriptInterface
    public void share(final String title, final String desc, final String linkUrl,
                      final String iconPath) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.v("h5传回来的数据", title + "," + desc + "," + linkUrl + "," + iconPath);

                webView.loadUrl("javascript:getShare('分享成功')");

            }
        });

    }


}
