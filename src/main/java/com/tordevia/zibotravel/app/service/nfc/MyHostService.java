/*
 * Emulates a card for an NFC reader by answering each command from a prefix-keyed response map
 * kept in the app component's extras, and otherwise signing the command and posting it to a server
 * on a new thread. The server reply, handled in httpRequest, replaces that map, keeps cardNo,
 * tradeNo and refreshtime for the next request, and answers the last command through
 * sendResponseApdu. When the answered command begins with 80540100 the session closes: the static
 * mIsSessionFinish flag silences commands for refreshtime seconds, the cache is cleared, an event
 * is posted and HCESuccessActivity opens.
 */
package com.tordevia.zibotravel.app.service.nfc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.app.service.nfc.entity.Apdu;
import com.tordevia.zibotravel.app.service.nfc.entity.BaseResp;
import com.tordevia.zibotravel.app.service.nfc.http.Http4Xml;
import com.tordevia.zibotravel.app.service.nfc.http.HttpRequestCallback;
import com.tordevia.zibotravel.app.utils.log.LogUtils;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCESuccessActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Card emulation service. A reader command is answered from the response map stored with ArmsUtils under
 * "map". If nothing matches, the command goes to the server and the reply is sent later with
 * sendResponseApdu.
 */
@SuppressLint("NewApi")
public class MyHostService extends HostApduService {
    /**
     * Static, so shared by every instance of the service; set when a session ends and cleared by
     * the timer in reqSuccess.
     */
    private static boolean mIsSessionFinish;
    /**
     * Seconds to ignore commands after a session ends; 2 until a server reply supplies another
     * value.
     */
    public int refreshtime = 2;
    /**
     * Card and trade numbers from the last successful server reply, sent with later requests when
     * not empty.
     */
    private String cardNo = "";
    private String tradeNo = "";
    /**
     * Most recent command as hex; the server reply is matched against it, not against the command
     * that caused the request.
     */
    private String mPosCapdu;

    /**
     * 在子线程中将指令提交到服务器
     *
     * @param params 请求报文
     */
    private void transmit(String params, String headerData) {
        // processCommandApdu runs on the main thread, where Android forbids network calls, so each
        // post gets its own thread and the result arrives in httpRequest.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Http4Xml.getInstance().doPostHttpUrlConnection("https://hce.example:17055/hce/HCEBusiness/hceOnlineConsume", params, headerData, MyHostService.this.httpRequest);
            }
        }).start();
    }

    @Override
    public void onDeactivated(int reason) {
        LogUtils.getLogger().e("**********************************************************");
        LogUtils.getLogger().d(this.toString());
        LogUtils.getLogger().e("**********************************************************");
        LogUtils.getLogger().e("==onDeactivated:" + reason);
    }


    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        LogUtils.getLogger().e(this.toString());
        LogUtils.getLogger().e("====>>processCommandApdu:"+mIsSessionFinish);
        // Returning null sends nothing, so the reader gets no answer at all while the flag is set.
        if (mIsSessionFinish) {
            LogUtils.getLogger().d("====>> isSessionFinish is true");
            return null;
        } else {
            String capdu = NfcUtils.ba2HexString(commandApdu);
            if (capdu == null) {
                return null;
            }
            mPosCapdu =capdu;
            LinkedTreeMap<String,String> map = (LinkedTreeMap<String, String>) ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).extras().get("map");
            LogUtils.getLogger().d("====>>capdu:"+capdu);
            if (map != null) {
                // Entries are tried in insertion order and the first key that is a prefix of the
                // command wins; key 00B0 would answer both 00B00000 and 00B08100.
                for (Map.Entry<String, String> entry : map.entrySet()) {

                    if (capdu.startsWith(entry.getKey())) {
                        String rapdu = entry.getValue();
                        LogUtils.getLogger().d("====>>rapdu:"+rapdu);
                        sendResponseApdu(NfcUtils.hexStringToBytes(rapdu));
                        return null;
                    }
                }
            }

            Gson gson = new Gson();
            Apdu apdu = new Apdu();
            apdu.setApdu(capdu);
            if (!TextUtils.isEmpty(cardNo)) {
                apdu.setCardNo(cardNo);
            }
            if (!TextUtils.isEmpty(tradeNo)) {
                apdu.setTradeNo(tradeNo);
            }
            // The sign is computed over the apdu before its sign field is set and then added to
            // the body, while the header travels with the request separately.
            HeaderDataAndSign signedNetParams = SignHelper.getHeaderAndSign(gson, apdu);
            apdu.setSign(signedNetParams.getSign());
            String params = gson.toJson(apdu);
            LogUtils.getLogger().d("send to server:" + params);

            String headerData = signedNetParams.getHeader();
            transmit(params, headerData);

            // Null tells the system the answer follows later through sendResponseApdu, once the
            // server replies.
            return null;
        }
    }

    /**
     * A reply that is not ok or has no data leaves the cache, numbers and flag unchanged and sends
     * nothing to the reader.
     */
    Http4Xml.HttpRequest httpRequest = new HttpRequestCallback<LinkedTreeMap<String,Object>>(){

        @Override
        public void reqSuccess(BaseResp<LinkedTreeMap<String, Object>> resp) {

            // A fresh map, so the stored cache becomes exactly this reply's apdumap and earlier
            // entries are dropped.
            LinkedTreeMap<String,String> map = new LinkedTreeMap<>();

            if(resp.isOk()){
                LinkedTreeMap<String,Object> data = resp.getData();

                if(data == null)
                    return;

                cardNo = (String) data.get("cardNo");
                LogUtils.getLogger().d("====>>cardNo:"+cardNo);
                tradeNo = (String) data.get("tradeNo");
                LogUtils.getLogger().d("====>>tradeNo:"+tradeNo);

                LogUtils.getLogger().d("====>>map:"+data.toString());


                // The value is cast to Double, so 3.0 becomes 3 through intValue; a missing key
                // makes new Double(null) throw on unboxing and the old refreshtime stays.
                Double doubleRefreshTime = (Double) data.get("refreshtime");
                try{
                    refreshtime = new Double(doubleRefreshTime).intValue();
                    LogUtils.getLogger().d("=====>>refreshtime:"+refreshtime);
                }catch (Exception e){

                }

                if(data != null){
                    LinkedTreeMap<String,String> apdumap = (LinkedTreeMap<String,String>) data.get("apdumap");
                    if (apdumap != null) {

                        for (Map.Entry<String, String> c : apdumap.entrySet()) {
                            map.put(c.getKey(), c.getValue());
                        }
                    }
                }

                //存缓存
                ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).extras().put("map",map);

                //没有匹配的应答时不再继续处理
                boolean matched = false;
                LinkedTreeMap<String,String> splitMap = map;
                // Same first-prefix-wins lookup as processCommandApdu, but on the new map and for
                // mPosCapdu; without a match that command gets no response.
                for (Map.Entry<String, String> entry : splitMap.entrySet()) {
                    if (mPosCapdu.startsWith(entry.getKey())) {
                        String rapdu = entry.getValue();
                        LogUtils.getLogger().d("====>>rapdu:"+rapdu);
                        sendResponseApdu(NfcUtils.hexStringToBytes(rapdu));
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    return;
                }

                // Only this prefix ends a session; any other matched command keeps it open.
                if (mPosCapdu.startsWith("80540100")) {
                    mIsSessionFinish = true;
                    Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(1000);
                    //清缓存
                    ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).extras().put("map",null);

                    // When the timer completes after refreshtime seconds, onComplete clears
                    // mIsSessionFinish so new commands are handled again; refreshtime is read now,
                    // so a later reply cannot change this wait.
                    Observable.timer(refreshtime, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    LogUtils.getLogger().d("====>>定时器-->>onSubscribe");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.getLogger().d("====>>定时器-->>onError:"+e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                    mIsSessionFinish = false;
                                    LogUtils.getLogger().d("====>>定时器-->>onComplete:"+mIsSessionFinish);
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    LogUtils.getLogger().d("====>>定时器-->>onNext:"+aLong);
                                }

                            });


                    Message message = new Message();
                    message.what = 400001;
                    EventBus.getDefault().post(message, "event_tag_hce");

                    Intent success = new Intent(getApplicationContext(), HCESuccessActivity.class);
                    // Required because the activity is started from a service context, which has
                    // no task of its own.
                    success.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    success.putExtra("INTENT_STRING_ORDERINFO",tradeNo);
                    startActivity(success);
                }

            }

        }

        // Only logs and shows a toast; no response is sent, so the reader's pending command stays
        // unanswered.
        @Override
        public void reqFail(int code,String result) {
            LogUtils.getLogger().e("====>>reqFail-->code:"+code+"-->result:"+result);
            Toast.makeText(getBaseContext(),"操作失败("+code+"):"+result,Toast.LENGTH_SHORT).show();
        }

        @Override
        public void reqException(Exception e) {
            LogUtils.getLogger().e("====>>reqFail-->e:"+e.getMessage());
            Toast.makeText(getBaseContext(),"操作异常"+e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    };

}
