/*
 * Reads transit and driver cards over NFC, routes the user to the matching info or top-up screen,
 * and runs server-driven card recharges. getCardInfo sends a fixed, ordered batch of card commands
 * through NfcHandler, checks which directory selection succeeded, and builds a WrapNfcInfo from
 * the response strings. busCardLoad and tourismCardLoad read the card, then post a signed first
 * step on a background thread. The httpRequest callback then loops: it sends the server's commands
 * to the card and posts the card's responses back, until the server reports the recharge finished.
 * mBusinessType, mOrderId, mCardNum and mUid carry state between these steps, and the owner must
 * call onResume, onPause and onDestroy in step with its activity.
 */
package com.tordevia.zibotravel.app.utils.nfc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.app.service.nfc.NfcHandler;
import com.tordevia.zibotravel.app.service.nfc.NfcHandlerCallback;
import com.tordevia.zibotravel.app.service.nfc.entity.BaseResp;
import com.tordevia.zibotravel.app.service.nfc.entity.CardRechargeResp;
import com.tordevia.zibotravel.app.service.nfc.http.Http4Xml;
import com.tordevia.zibotravel.app.service.nfc.http.HttpRequestCallback;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.data.DateUtils;
import com.tordevia.zibotravel.app.utils.log.LogUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.nfc.BusCardRechargeParams;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCSwipeActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardTopUpActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoTopUpActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 淄博交通一卡通对外暴露的类
 */
public class XYCardHelper {

    /**
     * These string keys are separate from the int cardType codes (1 bus, 2 tourism, 3 unknown, 4
     * driver) that getCardInfo writes into WrapNfcInfo and that resolveCardInfo switches on.
     */
    public static final String CARD_TYPE_BUS_CARD = "card_type_bus_card";
    public static final String CARD_TYPE_TOURISM_CARD = "card_type_tourism_card";
    public static final String CARD_TYPE_DRIVER_CARD = "card_type_driver_card";
    public static final String CARD_TYPE_UNKNOWN = "card_type_unknown";
    /**
     * The two-character tradeType taken from each trade record (characters 18 to 19 of its data
     * part) can be compared against these codes.
     */
    public static final String CARD_TRADE_RECORD_TYPE_LOAD = "02";       //充值
    public static final String CARD_TRADE_RECORD_TYPE_CONSUME = "06";    //消费
    public static final String CARD_TRADE_RECORD_TYPE_UNLOAD = "03";     //撤销充值
    public static final String CARD_TRADE_RECORD_TYPE_UPDATE_LIMIT = "07";      //更新限额
    public static final String CARD_TRADE_RECORD_TYPE_COMPOSE_CONSUME = "09"; //复合消费

    public static final String OLD_CARD_TRADE_RECORD_TYPE_CONSUME = "05";  //消费
    public static final String OLD_CARD_TRADE_RECORD_TYPE_LOAD = "01"; //充值

    /**
     * Every card response ends in a four-character status word; isGetResponseSuccess treats only
     * this ending, with data in front of it, as success.
     */
    private static final String SUCCESS = "9000";

    /**
     * Compared with the card-type response after its status word is stripped. "01" gives cardType
     * 1 and "95" gives 2. Any other value gives 3, including null from a failed read.
     */
    private static final String BUS_CARD_TYPE_NORMAL_DATA = "01"; //普通卡的卡类型数据
    private static final String BUS_CARD_TYPE_TOURISM_DATA = "95"; //旅游卡的卡类型数据

    private static final String OLD_CAPDU_QUERY_CARD_BALANCE = "805C000104"; //查询老公交卡钱包余额

    public static final String CAPDU_QUERY_CARD_TYPE = "00B0970A01"; //查询卡类型
    public static final String CAPDU_QUERY_CARD_BALANCE = "805C000204"; //查询卡钱包余额
    public static final String CAPDU_QUOTA_CARD_BALANCE = "805C010204"; //quota余额
    public static final String CAPDU_QUERY_BUS_CARD_NUM = "00B0950A0A"; //查询公交卡卡号
    public static final String CAPDU_FILE_INFO_15 = "00B0950000"; //票证信息15
    public static final String CAPDU_FILE_INFO_17 = "00B0970000"; //票证信息17
    public static final String CAPDU_GET_UID = "ffca000000";
    /**
     * The trade-record loops walk all ten entries in array order and parse each successful
     * response into one TradeInfoBean.
     */
    public static final String[] CAPDU_QUERY_CARD_TRADE_RECORDS = {"00B201C400", "00B202C400", "00B203C400",
            "00B204C400", "00B205C400", "00B206C400", "00B207C400", "00B208C400", "00B209C400", "00B20AC400"};  //查询交易记录
    public static final String CAPDU_SELECT_AID_BUS_CARD = "00A4040008A000000632010105"; //选择目录
    public static final String CAPDU_SELECT_AGE_CARD_2F00 = "805C000204";

    public static final String CAPDU_SELECT_AID_DRIVER_CARD = "00a404000bD3F1C1D6B9ABBDBB441001";
    public static final String OLD_CAPDU_SELECT_AID_DRIVER_CARD = "00A40400065A4247475142";
    public static final String CAPDU_QUERY_DRIVER_CARD_NUM = "00B0850030";//查询驾驶员卡卡号
    private static final String OLD_CAPDU_FILE_INFO_15 = "00B095002F"; //老卡票证信息15
    public static final String CAPDU_SELECT_AID_AGE_CARD = "00A4040008A00000000386980704";
    public static final String CAPDU_SELECT_FILE_3F00 = "00A40000023F00"; //选择文件3f00
    public static final String CAPDU_SELECT_3F00 = "00A40000023F00"; //选择文件3f00

    /**
     * Stored in mBusinessType. It picks which URL each continuation step is posted to and is
     * handed back in rechargeBusinessResult.
     */
    private static final int BUSINESS_TYPE_BUS_CARD_RECHARGE = 1;//公交卡充值
    private static final int BUSINESS_TYPE_TOURISM_CARD_RECHARGE = 2;//旅游卡充值

    /**
     * Set by busCardLoad or tourismCardLoad and read later by the httpRequest callback on every
     * step. Starting a second recharge before the first finishes overwrites them, so later steps
     * of the first carry the second order's values.
     */
    private int mBusinessType;//充值类型
    private String mOrderId;
    /**
     * mCardNum is filled when a load reads the card. mUid is refreshed on every getCardInfo or
     * getCardInfoTest run, so a continuation step sends the UID from the latest read.
     */
    private String mCardNum;
    private String mUid;

    /**
     * Endpoint for every step of a bus card recharge, first request and continuations alike.
     */
    public static final String URL_BUS_CARD_LOAD =
            "https://app.transit-card.example:17055/recharge/rechargeBusiness/rechargeApply";
    /**
     * Endpoint for every step of a tourism card recharge.
     */
    public static final String URL_TOURISM_CARD_LOAD =
        "https://app.transit-card.example:17055/recharge/tourTicketBusiness/tourTicketRecharge";


    /**
     * Only the most recently shown dialog is held here, and onDestroy dismisses that one.
     */
    private CommomDialog commomDialog;
    private NfcHandler mNfcHandler;
    private Activity mActivity;
    private XyNfcHelperListener mListener;
    /**
     * Affects only the NFC-disabled prompt in nfcHandlerCallback; when false, that case reports
     * through the listener alone.
     */
    public boolean isShowDialog = true;

    /**
     * NfcHandler is built and initialised against the activity right away, so the helper must be
     * created after the activity exists and before onResume calls enableNfc.
     */
    private XYCardHelper(Activity activity, XyNfcHelperListener listener) {
        mNfcHandler = new NfcHandler(nfcHandlerCallback);
        mNfcHandler.init(activity);
        mListener = listener;
        mActivity = activity;
    }

    /**
     * Returns a fresh helper on every call, each with its own NfcHandler and recharge state;
     * nothing is shared between instances.
     */
    public static XYCardHelper getInstants(Activity activity, XyNfcHelperListener listener) {
        return new XYCardHelper(activity, listener);
    }

    /**
     * Drives the recharge loop. Each successful response either ends the recharge or carries a
     * taskIndex and a command list for the next round trip between card and server.
     */
    private Http4Xml.HttpRequest httpRequest = new HttpRequestCallback<CardRechargeResp>() {
        @Override
        public void reqException(Exception ex) {
            mListener.onError(ex.getMessage());
        }

        @Override
        public void reqFail(int code, String errorMsg) {
            mListener.onError(errorMsg);
        }

        @Override
        public void reqSuccess(BaseResp<CardRechargeResp> ret) {

            // A null response returns silently, and the listener never hears how the recharge
            // ended.
            if (ret == null) return;
            if (ret.isOk()) {
                CardRechargeResp data = ret.getData();
                // When true, the server has no more card commands for this order.
                boolean finish = data.isFinish();//充值结束标志
                if (finish) {
                    // Re-reads the card so pages can show the new balance; the result is posted on
                    // EventBus with the tag "CXDK". Because this Observable has no scheduler, the
                    // read runs synchronously on this thread before rechargeBusinessResult below
                    // is called.
                    getCardInfoTest(new XyCardOperateListener() {
                        @Override
                        public void getCardInfo(WrapNfcInfo wrapNfcInfo) {
                            Logger.e("====>>圈存后读卡WrapNfcInfo:"+wrapNfcInfo.toString());
                            //充值完成后读取最新卡数据并通知页面刷新
                            EventBus.getDefault().post(wrapNfcInfo, "CXDK");
                        }

                        @Override
                        public void interruptionError(String msg) {
                            Logger.e("====>>interruptionError:"+msg);
                        }

                        @Override
                        public void commandResponseError(String msg) {

                        }
                    });
                    // Success is reported regardless of whether the re-read above succeeded.
                    mListener.rechargeBusinessResult(mBusinessType, true, mOrderId, ret.getMessage());
                } else {
                    //没结束，继续充值交易
                    BusCardRechargeParams paramsVo = new BusCardRechargeParams();
                    // The server's taskIndex is echoed back so it can tell which step these card
                    // responses answer. Both the payId/orderId pair and the cardNum/cardNumber
                    // pair are set, covering the fields each business's first request uses.
                    paramsVo.setTaskIndex(data.getTaskIndex());
                    paramsVo.setPayId(mOrderId);
                    paramsVo.setOrderId(mOrderId);
                    paramsVo.setCardType("1");
                    paramsVo.setCardNum(mCardNum);
                    paramsVo.setCardNumber(mCardNum);
                    paramsVo.setUid(mUid);
                    List<ApduBean> apduBeanList = data.getCapduList();
                    // A missing command list ends the recharge as a failure with a fixed message
                    // rather than posting an empty step.
                    if (apduBeanList == null) {
                        mListener.rechargeBusinessResult(mBusinessType, false, mOrderId, "充值失败，请检查您的卡片是否是山东城联卡、齐达通卡");
                        return;
                    }
                    // mNfcHandler is nulled by onDestroy; if the screen was destroyed during the
                    // network call, the loop stops here without notifying the listener.
                    NfcHandler nfcHandler = mNfcHandler;
                    if (nfcHandler == null) {
                        return;
                    }
                    // Sends the server's command list to the card in a single batch and collects
                    // one response bean per command for the next request.
                    List<ApduBean> rapduBeanList = nfcHandler.transmitCommand(apduBeanList);
                    Gson gson = new Gson();
                    // The sign is taken from paramsVo before the card responses are attached, so
                    // moving setRapduList above this line changes what SignHelper receives.
                    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, paramsVo);
                    paramsVo.setSign(headerAndSign.getSign());
                    paramsVo.setRapduList(rapduBeanList);
                    // The JSON is produced after both sign and responses are set, so it carries
                    // both.
                    String json = gson.toJson(paramsVo);

                    // Each business posts the next step to its own URL.
                    if (mBusinessType == BUSINESS_TYPE_BUS_CARD_RECHARGE) {
                        sendBusCardRechargeRequest(json, headerAndSign.getHeader());
                    } else if (mBusinessType == BUSINESS_TYPE_TOURISM_CARD_RECHARGE) {
                        sendTourismCardRecharge(json, headerAndSign.getHeader());
                    }
                }

            } else {
                // A response that is not ok ends the recharge as a failure using the server's
                // message.
                mListener.rechargeBusinessResult(mBusinessType, false, mOrderId, ret.getMessage());
            }

        }
    };
    /**
     * Turns NfcHandler failures into dialogs. Type 2 offers the system NFC settings, type 3 asks
     * for another swipe, and any other type only reaches the listener.
     */
    private NfcHandlerCallback nfcHandlerCallback = new NfcHandlerCallback() {
        @Override
        public void onFail(int type, String msg) {
            // The listener is always told first, even when a dialog follows or isShowDialog
            // suppresses it.
            mListener.nfcError(type, msg);
            Resources res = mActivity.getResources();
            switch (type) {
                case 2: //nfc未开启
                    // With dialogs disabled, the NFC-off case returns after the listener call and
                    // shows nothing.
                    if (isShowDialog) {
                        commomDialog = DialogUtils.showTwoDialog(mActivity, res.getString(R.string.nfc_not_open_alert),
                            res.getString(R.string.go_to_setting),
                            res.getString(R.string.cancle), new OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                    // Only the confirm button opens the system NFC settings
                                    // screen; both buttons dismiss the dialog.
                                    if (confirm) { //前往系统设置页面开启nfc
                                        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                                        mActivity.startActivity(intent);
                                    }
                                }
                            });
                    } else {
                        return;
                    }

                    break;
                // Nothing further happens here; it relies on the user presenting the card again.
                case 3: //提示重新刷卡
                    commomDialog = DialogUtils.showAlertDialog(mActivity, res.getString(R.string.nfc_swipe_agin));
                    break;
            }

        }
    };

    /**
     * Callbacks for the helper's owner. onError carries HTTP failures, nfcError carries NfcHandler
     * failures, and rechargeBusinessResult carries the final outcome of a load.
     */
    public interface XyNfcHelperListener {
        void onError(String msg);

        void nfcError(int type, String msg); //nfc扫描异常回调

        /**
         * No-op by default, so owners that never recharge need not implement it.
         */
        default void rechargeBusinessResult(int businessType, boolean isSuccess, String orderId, String msg) {

        }


    }


    /**
     * Only the card type is passed; NFCSwipeActivity reads it under "key_nfc_card_type".
     */
    public void goSwipeCardActivity(String type) {
        Intent intent = new Intent(mActivity, NFCSwipeActivity.class);
        intent.putExtra("key_nfc_card_type", type);
        mActivity.startActivity(intent);
    }

    /**
     * Adds the order id and write-card flag to the swipe screen's extras so it can continue an
     * order once the card is read.
     */
    public void goSwipeCardActivity(String type, String orderId, String writeCard) {
        Intent intent = new Intent(mActivity, NFCSwipeActivity.class);
        intent.putExtra("key_nfc_card_type", type);
        intent.putExtra("order_id", orderId);
        intent.putExtra("key_write_card", writeCard);
        mActivity.startActivity(intent);
    }

    /**
     * The stick-card extra uses its own key as the value, so the receiver can only test for its
     * presence.
     */
    public void goSwipeStickCardActivity(String type) {
        Intent intent = new Intent(mActivity, NFCSwipeActivity.class);
        intent.putExtra("key_nfc_card_type", type);
        intent.putExtra("key_nfc_stick_card_type", "key_nfc_stick_card_type");
        mActivity.startActivity(intent);
    }

    /**
     * Must be paired with onPause; enableNfc uses mNfcHandler without a null check, so calling
     * this after onDestroy throws.
     */
    public void onResume() {
        mNfcHandler.enableNfc();
    }

    public void onPause() {
        mNfcHandler.disableNfc();
    }

    /**
     * After this, mNfcHandler is null, so onResume, onPause, getCardInfo and getCardInfoTest throw
     * if called. Only the recharge continuation checks for null first.
     */
    public void onDestroy() {
        if (mNfcHandler != null) {
            mNfcHandler.onDestroy();
        }
        if (commomDialog != null) {
            commomDialog.dismiss();
        }
        mNfcHandler = null;
    }

    /**
     * 根据卡类型跳转到对应的卡信息页面
     */
    public void resolveCardInfo(WrapNfcInfo wrapNfcInfo) {
        // A null result, such as when no read happened, is ignored without any message.
        if (wrapNfcInfo == null) {
            return;
        }
        // Codes come from getCardInfo. Types 1 (including old cards) and 2 open info screens; 3 is
        // a card that opened the bus directory with an unrecognised type byte; 4 is a driver card.
        switch (wrapNfcInfo.getCardType()) {
            case 1:
                // The cast holds for lists built by getCardInfo, which always creates an
                // ArrayList.
                goBusCardInfoActivity(wrapNfcInfo.getCardNum(), wrapNfcInfo.getBalance(), wrapNfcInfo.isOldCard(),
                        wrapNfcInfo.isQuota(), (ArrayList<HCEInfoTRS.TradeInfoBean>) wrapNfcInfo.getTradeRecords());
                break;
            case 2:
                goTourismCardInfoActivity(wrapNfcInfo);
                break;
            case 3:
                BToastUtils.showText(mActivity, "暂不支持此卡片");
                break;
            case 4:
                goDriverCardInfoActivity(wrapNfcInfo.getUid(), wrapNfcInfo.getCardNum());
                break;
            default:
                BToastUtils.showText(mActivity, "不支持此卡片");
                break;
        }
    }

    /**
     * 公交卡充值
     */
    public void busCardLoad(String orderId) {
        // State is set before the read so that httpRequest later knows which URL and order the
        // continuation belongs to.
        mBusinessType = BUSINESS_TYPE_BUS_CARD_RECHARGE;
        mOrderId = orderId;
        getCardInfo(new XyCardOperateListener() {

            // Only cardType 1 proceeds, which includes old cards. The hideLoading casts in this
            // listener require the helper to be built with an NFCSwipeActivity; any other activity
            // throws ClassCastException.
            @Override
            public void getCardInfo(WrapNfcInfo wrapNfcInfo) {
                //刷卡完成
                if (wrapNfcInfo.getCardType() != 1) {
                    ((NFCSwipeActivity) mActivity).hideLoading();
                    commomDialog = DialogUtils.showAlertDialog(mActivity,
                            mActivity.getResources().getString(R.string.please_make_sure_is_bus_card));

                } else {
                    Gson gson = new Gson();
                    BusCardRechargeParams paramsVo = new BusCardRechargeParams();
                    mCardNum = wrapNfcInfo.getCardNum();
                    paramsVo.setCardNum(wrapNfcInfo.getCardNum());
                    paramsVo.setCardType("1");
                    paramsVo.setPayId(orderId);
                    // taskIndex 1 marks the first step. The server's response supplies the next
                    // index together with the first command list.
                    paramsVo.setTaskIndex(1);
                    paramsVo.setUID(wrapNfcInfo.getUid());
                    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, paramsVo);
                    paramsVo.setSign(headerAndSign.getSign());

                    String json = gson.toJson(paramsVo);

                    // The first step goes out with no card responses; later steps are posted by
                    // httpRequest.
                    sendBusCardRechargeRequest(json, headerAndSign.getHeader());

                }
            }

            // Reached both for read errors and for cards the reader doesn't recognise. The loading
            // indicator is hidden before the message dialog is shown.
            @Override
            public void commandResponseError(String msg) {
                Logger.e("====>>commandResponseError:"+msg);
                ((NFCSwipeActivity) mActivity).hideLoading();
                commomDialog = DialogUtils.showAlertDialog(mActivity, msg);
            }

            @Override
            public void interruptionError(String msg) {
                Logger.e("====>>interruptionError:"+msg);
            }


        });
    }

    /**
     * Same flow as busCardLoad, but it accepts only cardType 2 and posts to the tourism URL.
     */
    public void tourismCardLoad(String orderId) {
        mBusinessType = BUSINESS_TYPE_TOURISM_CARD_RECHARGE;
        mOrderId = orderId;
        getCardInfo(new XyCardOperateListener() {
            @Override
            public void getCardInfo(WrapNfcInfo wrapNfcInfo) {
                //刷卡完成
                if (wrapNfcInfo.getCardType() != 2) {
                    ((NFCSwipeActivity) mActivity).hideLoading();
                    commomDialog = DialogUtils.showAlertDialog(mActivity,
                            mActivity.getResources().getString(R.string.please_make_sure_is_tourism_card));
                } else {
                    Gson gson = new Gson();
                    BusCardRechargeParams paramsVo = new BusCardRechargeParams();
                    mCardNum = wrapNfcInfo.getCardNum();
                    // The tourism request uses the cardNumber, orderId and setUid fields, unlike
                    // the bus request.
                    paramsVo.setCardNumber(wrapNfcInfo.getCardNum());
                    paramsVo.setCardType("1");
                    paramsVo.setOrderId(orderId);
                    paramsVo.setTaskIndex(1);
                    paramsVo.setUid(wrapNfcInfo.getUid());
                    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, paramsVo);
                    paramsVo.setSign(headerAndSign.getSign());
                    // An empty response list is attached after signing, so the first request
                    // serialises an empty array for it.
                    paramsVo.setRapduList(new ArrayList<>());

                    String json = gson.toJson(paramsVo);

                    sendTourismCardRecharge(json, headerAndSign.getHeader());
                }
            }

            @Override
            public void commandResponseError(String msg) {
                Logger.e("====>>commandResponseError:"+msg);
                ((NFCSwipeActivity) mActivity).hideLoading();
                commomDialog = DialogUtils.showAlertDialog(mActivity, msg);
            }

            @Override
            public void interruptionError(String msg) {
                Logger.e("====>>interruptionError:"+msg);
            }
        });
    }

    /**
     * Each step starts its own thread so the blocking HTTP call stays off the caller's thread. The
     * result arrives through httpRequest on whatever thread Http4Xml uses, and that is where the
     * next card exchange runs.
     */
    private void rechargeRequest(String url, String json, String header) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Http4Xml.getInstance().doPostHttpUrlConnection(url, json, header, httpRequest);
            }
        }).start();
    }

    private void sendTourismCardRecharge(String json, String header) {
        rechargeRequest(URL_TOURISM_CARD_LOAD, json, header);
    }

    private void sendBusCardRechargeRequest(String json, String header) {
        rechargeRequest(URL_BUS_CARD_LOAD, json, header);
    }

    /**
     * Balance and trade records come straight from WrapNfcInfo; balance is -1 when the balance
     * read failed.
     */
    private void goBusCardInfoActivity(String cardNum, int balance, boolean isOldCard, boolean isQuota, ArrayList<HCEInfoTRS.TradeInfoBean> list) {
        Intent intent = new Intent(mActivity, BusCardInfoActivity.class);
        intent.putExtra("nfc_bus_card_card_num", cardNum);
        intent.putExtra("is_old_card", isOldCard);
        intent.putExtra("is_quota_card", isQuota);
        intent.putExtra("nfc_bus_card_card_balance", balance);
        intent.putParcelableArrayListExtra("nfc_bus_card_card_trade_records", list);
        mActivity.startActivity(intent);
    }

    /**
     * Driver cards (type 4) go to the taxi top-up screen with only UID and card number.
     */
    private void goDriverCardInfoActivity(String uid, String cardNum) {
        Intent intent = new Intent(mActivity, TaxiCardTopUpActivity.class);
        intent.putExtra("nfc_uid", uid);
        intent.putExtra("nfc_bus_card_card_num", cardNum);
        mActivity.startActivity(intent);
    }

    /**
     * The tourism screen also gets the raw data parts of file info 15 and 17, which are null if
     * those reads failed.
     */
    private void goTourismCardInfoActivity(WrapNfcInfo wrapNfcInfo) {
        Intent intent = new Intent(mActivity, TravelGoTopUpActivity.class);
        intent.putExtra("nfc_uid", wrapNfcInfo.getUid());
        intent.putExtra("nfc_bus_card_card_num", wrapNfcInfo.getCardNum());
        intent.putExtra("CARD_INFO_15", wrapNfcInfo.getFileInfo15());
        intent.putExtra("CARD_INFO_17", wrapNfcInfo.getFileInfo17());
        mActivity.startActivity(intent);
    }

    /**
     * Opens the NFC connection, sends every probe command in one batch, and classifies the card by
     * which selection succeeded. The checks run in order: new bus directory, then old card file
     * 15, then driver directory.
     */
    public void getCardInfo(XyCardOperateListener listener) {
        mNfcHandler.connectNfc();
        // Keys are the command strings themselves, so each distinct command appears once.
        // LinkedHashMap keeps insertion order, so iteration follows the order of these puts.
        Map<String, String> map = new LinkedHashMap<>();
        map.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD);
        map.put(CAPDU_GET_UID, CAPDU_GET_UID);
        map.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE);
        map.put(CAPDU_QUERY_BUS_CARD_NUM, CAPDU_QUERY_BUS_CARD_NUM);
        map.put(CAPDU_QUERY_CARD_BALANCE, CAPDU_QUERY_CARD_BALANCE);
        map.put(CAPDU_QUOTA_CARD_BALANCE, CAPDU_QUOTA_CARD_BALANCE);
        map.put(OLD_CAPDU_FILE_INFO_15, OLD_CAPDU_FILE_INFO_15);
        map.put(OLD_CAPDU_SELECT_AID_DRIVER_CARD, OLD_CAPDU_SELECT_AID_DRIVER_CARD);
        map.put(OLD_CAPDU_QUERY_CARD_BALANCE, OLD_CAPDU_QUERY_CARD_BALANCE);

        // All ten record reads are queued for every card, even though only bus cards parse them.
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[0], CAPDU_QUERY_CARD_TRADE_RECORDS[0]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[1], CAPDU_QUERY_CARD_TRADE_RECORDS[1]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[2], CAPDU_QUERY_CARD_TRADE_RECORDS[2]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[3], CAPDU_QUERY_CARD_TRADE_RECORDS[3]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[4], CAPDU_QUERY_CARD_TRADE_RECORDS[4]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[5], CAPDU_QUERY_CARD_TRADE_RECORDS[5]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[6], CAPDU_QUERY_CARD_TRADE_RECORDS[6]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[7], CAPDU_QUERY_CARD_TRADE_RECORDS[7]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[8], CAPDU_QUERY_CARD_TRADE_RECORDS[8]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[9], CAPDU_QUERY_CARD_TRADE_RECORDS[9]);  //查询交易记录

        map.put(CAPDU_SELECT_AID_DRIVER_CARD, CAPDU_SELECT_AID_DRIVER_CARD);  //选择驾驶卡目录
        map.put(CAPDU_SELECT_FILE_3F00, CAPDU_SELECT_FILE_3F00);  //选择驾驶卡3f00
        map.put(CAPDU_QUERY_DRIVER_CARD_NUM, CAPDU_QUERY_DRIVER_CARD_NUM); //查询驾驶员卡卡号
        map.put(CAPDU_FILE_INFO_15, CAPDU_FILE_INFO_15);
        map.put(CAPDU_FILE_INFO_17, CAPDU_FILE_INFO_17);

        // No scheduler is applied, so this block runs synchronously on the thread that calls
        // getCardInfo, including every card exchange.
        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            Map<String, String> resultMap;
            // mUid is updated here so a recharge continuation posts the UID from this read.
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            resultMap = mNfcHandler.transmitCommand(map);
            // Returning here emits neither onNext nor onComplete, so the listener gets no callback
            // and closeConnectNfc is not called.
            if (resultMap == null) {
                return;
            }
            String selectBusCard = resultMap.get(CAPDU_SELECT_AID_BUS_CARD);
            // A successful select of the bus directory decides the card is a new-format card;
            // type, number, balance and records are then parsed from their own entries.
            if (isGetResponseSuccess(selectBusCard)) {//选择淄博公交卡目录成功，是公交卡

                int cardType = -1;
                String cardNum = null;
                String fileInfo15Record = null;
                String fileInfo17Record = null;
                int balanceInt = -1;

                //卡类型数据
                String cardTypeData = map.get(CAPDU_QUERY_CARD_TYPE);
                // Gets the data part of the entry stored under the card-type command key, or null
                // when that read failed; the comparisons below then choose 1, 2 or 3.
                String cardTypeData1 = getCardTypeData(cardTypeData);

                if (TextUtils.equals(cardTypeData1, BUS_CARD_TYPE_NORMAL_DATA)) {//普通卡
                    cardType = 1;
                } else if (TextUtils.equals(cardTypeData1, BUS_CARD_TYPE_TOURISM_DATA)) {//旅游卡
                    cardType = 2;
                } else {//未知卡
                    cardType = 3;
                }
                // cardNum stays null if this read failed; the Log.i below is reached only on
                // success, so it never logs null.
                String busCardNumData = map.get(CAPDU_QUERY_BUS_CARD_NUM);
                if (isGetResponseSuccess(busCardNumData)) {
                    cardNum = getCardNum(busCardNumData);
                    Log.i("zyf",cardNum);
                }
                // -1 is kept as the balance when the read fails, matching getCardBalance's own
                // failure value.
                String balanceData = map.get(CAPDU_QUERY_CARD_BALANCE);
                if (isGetResponseSuccess(balanceData)) {
                    balanceInt = getCardBalance(balanceData);
                }
                // getCardNum only strips the status word, so these fields hold the raw hex data
                // part of each file.
                String fileInfo15Data = map.get(CAPDU_FILE_INFO_15);
                if (isGetResponseSuccess(fileInfo15Data)) {

                    fileInfo15Record = getCardNum(fileInfo15Data);

                }
                String fileInfo17Data = map.get(CAPDU_FILE_INFO_17);
                if (isGetResponseSuccess(fileInfo17Data)) {

                    fileInfo17Record = getCardNum(fileInfo17Data);

                }
                WrapNfcInfo wrapNfcInfo = new WrapNfcInfo();
                wrapNfcInfo.setCardType(cardType);
                wrapNfcInfo.setUid(uid);
                wrapNfcInfo.setCardNum(cardNum);
                wrapNfcInfo.setBalance(balanceInt);
                wrapNfcInfo.setFileInfo15(fileInfo15Record);
                wrapNfcInfo.setFileInfo17(fileInfo17Record);
                List<HCEInfoTRS.TradeInfoBean> list = new ArrayList<>();
                // Each successful record's data part is cut by fixed positions. For data
                // "0000000000000003E802" followed by 14 date characters, characters 10 to 17 are
                // "000003E8", so the amount is 1000, and characters 18 and 19 give trade type
                // "02".
                for (String i : new ArrayList<>(Arrays.asList(CAPDU_QUERY_CARD_TRADE_RECORDS))) {
                    String s = map.get(i);
                    HCEInfoTRS.TradeInfoBean infoBean = new HCEInfoTRS.TradeInfoBean();

                    if (!TextUtils.isEmpty(s)) {
                        // Takes the last four characters as the status word; a response shorter
                        // than four characters would throw here and reach onError.
                        String s1 = s.substring(s.length() - 4, s.length());
                        if (s1.equals(SUCCESS)) {
                            String rapduData = getRapduData(s);
                            // Parsed as hex into an int; eight hex digits above 7FFFFFFF throw
                            // NumberFormatException, which ends the read through onError.
                            int amount = Integer.parseInt(rapduData.substring(10, 18), 16);
                            // Zero-amount records are dropped, so the list can hold fewer than ten
                            // entries.
                            if (amount == 0){
                                continue;
                            }
                            infoBean.setSettlementAmount(amount);
                            // The last 14 characters of the data part are handed to
                            // DateUtils.formatDate as the time.
                            infoBean.setInTime(DateUtils.formatDate(rapduData.substring(rapduData.length() - 14)));
                            infoBean.setTradeType(rapduData.substring(18, 20));
                            list.add(infoBean);
                        }
                    }
                }
                // A positive quota value marks the card as quota; if the quota read fails,
                // setQuota is never called and WrapNfcInfo keeps its default.
                String quotaData = map.get(CAPDU_QUOTA_CARD_BALANCE);
                if (isGetResponseSuccess(quotaData)) {
                    int quota = getCardBalance(quotaData);
                    Log.i("quota限额",quota+"元");
                    if (quota>0){
                        wrapNfcInfo.setQuota(true);
                    }else {
                        wrapNfcInfo.setQuota(false);
                    }
                }

                wrapNfcInfo.setTradeRecords(list);
                // New-directory cards are always flagged as not old, which drives is_old_card on
                // the info screen.
                wrapNfcInfo.setOldCard(false);
                emitter.onNext(wrapNfcInfo);
            } else {//老卡
                // Reached when the bus directory select failed. A successful old file-15 read is
                // treated as an old bus card and reported as cardType 1.
                String oldFileInfo15Data = resultMap.get(OLD_CAPDU_FILE_INFO_15);
                if (isGetResponseSuccess(oldFileInfo15Data)) {
                    // The card number comes from fixed positions in the old file-15 data; see
                    // getOldZiBoBusCardNum.
                    String oldBusCardNum = getOldZiBoBusCardNum(map.get(OLD_CAPDU_FILE_INFO_15));
                    LogUtils.getLogger().d("driverCardNum" + oldBusCardNum);
                    // Old cards use a separate balance command; without a successful read, the
                    // balance setter is skipped and WrapNfcInfo keeps its default.
                    String balanceData = map.get(OLD_CAPDU_QUERY_CARD_BALANCE);
                    WrapNfcInfo wrapNfcInfo = new WrapNfcInfo();
                    wrapNfcInfo.setCardType(1);
                    if (isGetResponseSuccess(balanceData)) {
                        wrapNfcInfo.setBalance(getCardBalance(balanceData));
                    }
                    // Same record parsing as the new-card branch, applied to the same ten reads.
                    List<HCEInfoTRS.TradeInfoBean> list = new ArrayList<>();
                    for (String i : new ArrayList<>(Arrays.asList(CAPDU_QUERY_CARD_TRADE_RECORDS))) {
                        String s = map.get(i);
                        HCEInfoTRS.TradeInfoBean infoBean = new HCEInfoTRS.TradeInfoBean();

                        if (!TextUtils.isEmpty(s)) {

                            String s1 = s.substring(s.length() - 4, s.length());
                            if (s1.equals(SUCCESS)) {

                                String rapduData = getRapduData(s);
                                int amount = Integer.parseInt(rapduData.substring(10, 18), 16);
                                if (amount == 0){
                                    continue;
                                }
                                infoBean.setSettlementAmount(amount);
                                infoBean.setInTime(DateUtils.formatDate(rapduData.substring(rapduData.length() - 14)));
                                infoBean.setTradeType(rapduData.substring(18, 20));
                                list.add(infoBean);
                            }

                        }
                    }

                    wrapNfcInfo.setTradeRecords(list);

                    wrapNfcInfo.setUid(uid);
                    wrapNfcInfo.setCardNum(oldBusCardNum);
                    wrapNfcInfo.setOldCard(true);

                    emitter.onNext(wrapNfcInfo);

                } else {//驾驶卡
                    // Last fallback: a successful driver directory select yields cardType 4 with
                    // the card number cut by getDriverCardNum.
                    String selectDriverCard = resultMap.get(CAPDU_SELECT_AID_DRIVER_CARD);
                    if (isGetResponseSuccess(selectDriverCard)) {
                        String driverCardNum = getDriverCardNum(map.get(CAPDU_QUERY_DRIVER_CARD_NUM));
                        WrapNfcInfo wrapNfcInfo = new WrapNfcInfo();
                        wrapNfcInfo.setCardType(4);
                        wrapNfcInfo.setUid(uid);
                        wrapNfcInfo.setCardNum(driverCardNum);
                        emitter.onNext(wrapNfcInfo);

                    } else {
                        // Unsupported cards get an error callback but no onNext; the onComplete
                        // below still closes the connection.
                        listener.commandResponseError("不支持此卡片");
                    }

                }
            }
            // onComplete closes the NFC connection. An exception in the block goes to onError
            // instead, which also calls closeConnectNfc.
            emitter.onComplete();


        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                // Hands the parsed card to the caller; at most one WrapNfcInfo is emitted per
                // read.
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown in the create block, such as a parse failure, arrives here;
                // the message goes to the caller and the connection is closed.
                e.printStackTrace();
                Logger.e(e.getMessage());
                listener.commandResponseError(e.getMessage());
                mNfcHandler.closeConnectNfc();
            }

            @Override
            public void onComplete() {
                // Normal end of a read, reached on every branch except the null result map.
                mNfcHandler.closeConnectNfc();
            }
        });

    }

    /**
     * Same read and classification as getCardInfo, with several differences. It does not call
     * connectNfc. The old-card branch is chosen by the old driver directory select instead of file
     * 15. Bus cards get no quota or old-card flag, and old cards get no trade records. The
     * httpRequest callback uses it to re-read after a finished recharge.
     */
    public void getCardInfoTest(XyCardOperateListener listener) {

        Map<String, String> map = new LinkedHashMap<>();
        map.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD); //选择交通卡目录
        map.put(CAPDU_GET_UID, CAPDU_GET_UID); //查询UID
        map.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE); //查询卡类型
        map.put(CAPDU_QUERY_BUS_CARD_NUM, CAPDU_QUERY_BUS_CARD_NUM); //查询卡号
        map.put(CAPDU_QUERY_CARD_BALANCE, CAPDU_QUERY_CARD_BALANCE); //查询余额
        map.put(CAPDU_QUOTA_CARD_BALANCE, CAPDU_QUOTA_CARD_BALANCE);
        map.put(OLD_CAPDU_SELECT_AID_DRIVER_CARD, OLD_CAPDU_SELECT_AID_DRIVER_CARD); //选择司机卡目录
        map.put(OLD_CAPDU_FILE_INFO_15, OLD_CAPDU_FILE_INFO_15); //读取老卡票证信息15
        map.put(OLD_CAPDU_QUERY_CARD_BALANCE, OLD_CAPDU_QUERY_CARD_BALANCE); //查询老卡卡余额
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[0], CAPDU_QUERY_CARD_TRADE_RECORDS[0]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[1], CAPDU_QUERY_CARD_TRADE_RECORDS[1]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[2], CAPDU_QUERY_CARD_TRADE_RECORDS[2]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[3], CAPDU_QUERY_CARD_TRADE_RECORDS[3]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[4], CAPDU_QUERY_CARD_TRADE_RECORDS[4]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[5], CAPDU_QUERY_CARD_TRADE_RECORDS[5]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[6], CAPDU_QUERY_CARD_TRADE_RECORDS[6]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[7], CAPDU_QUERY_CARD_TRADE_RECORDS[7]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[8], CAPDU_QUERY_CARD_TRADE_RECORDS[8]);  //查询交易记录
        map.put(CAPDU_QUERY_CARD_TRADE_RECORDS[9], CAPDU_QUERY_CARD_TRADE_RECORDS[9]);  //查询交易记录
        map.put(CAPDU_SELECT_AID_DRIVER_CARD, CAPDU_SELECT_AID_DRIVER_CARD);  //选择驾驶卡目录
        map.put(CAPDU_SELECT_FILE_3F00, CAPDU_SELECT_FILE_3F00);  //选择驾驶卡3f00
        map.put(CAPDU_QUERY_DRIVER_CARD_NUM, CAPDU_QUERY_DRIVER_CARD_NUM); //查询驾驶员卡卡号
        map.put(CAPDU_FILE_INFO_15, CAPDU_FILE_INFO_15);
        map.put(CAPDU_FILE_INFO_17, CAPDU_FILE_INFO_17);

        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {

            // Also updates mUid, so a re-read after a recharge replaces the UID the continuation
            // used.
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            Map<String, String> resultMap = mNfcHandler.transmitCommand(map);
            // As in getCardInfo, a null result leaves the stream without a terminal event and the
            // connection open.
            if (resultMap == null) {
                return;
            }

            String selectBusCard = resultMap.get(CAPDU_SELECT_AID_BUS_CARD);
            if (isGetResponseSuccess(selectBusCard)) {//选择淄博公交卡目录成功，是公交卡

                int cardType = -1;
                String cardNum = null;
                String fileInfo15Record = null;
                String fileInfo17Record = null;
                int balanceInt = -1;

                //卡类型数据
                String cardTypeData = map.get(CAPDU_QUERY_CARD_TYPE);
                String cardTypeData1 = getCardTypeData(cardTypeData);

                if (TextUtils.equals(cardTypeData1, BUS_CARD_TYPE_NORMAL_DATA)) {//普通卡
                    cardType = 1;
                } else if (TextUtils.equals(cardTypeData1, BUS_CARD_TYPE_TOURISM_DATA)) {//旅游卡
                    cardType = 2;
                } else {//未知卡
                    cardType = 3;
                }
                String busCardNumData = map.get(CAPDU_QUERY_BUS_CARD_NUM);
                if (isGetResponseSuccess(busCardNumData)) {
                    cardNum = getCardNum(busCardNumData);
                    Log.i("zyf",cardNum);
                }
                String balanceData = map.get(CAPDU_QUERY_CARD_BALANCE);
                if (isGetResponseSuccess(balanceData)) {
                    balanceInt = getCardBalance(balanceData);
                }
                String fileInfo15Data = map.get(CAPDU_FILE_INFO_15);
                if (isGetResponseSuccess(fileInfo15Data)) {

                    fileInfo15Record = getCardNum(fileInfo15Data);

                }
                String fileInfo17Data = map.get(CAPDU_FILE_INFO_17);
                if (isGetResponseSuccess(fileInfo17Data)) {

                    fileInfo17Record = getCardNum(fileInfo17Data);

                }
                WrapNfcInfo wrapNfcInfo = new WrapNfcInfo();
                wrapNfcInfo.setCardType(cardType);
                wrapNfcInfo.setUid(uid);
                wrapNfcInfo.setCardNum(cardNum);
                wrapNfcInfo.setBalance(balanceInt);
                wrapNfcInfo.setFileInfo15(fileInfo15Record);
                wrapNfcInfo.setFileInfo17(fileInfo17Record);
                List<HCEInfoTRS.TradeInfoBean> list = new ArrayList<>();
                for (String i : new ArrayList<>(Arrays.asList(CAPDU_QUERY_CARD_TRADE_RECORDS))) {
                    String s = map.get(i);
                    HCEInfoTRS.TradeInfoBean infoBean = new HCEInfoTRS.TradeInfoBean();

                    // Uses isGetResponseSuccess, so a response of exactly four characters or an
                    // empty one is skipped instead of being cut.
                    if (isGetResponseSuccess(s)) {

                            String rapduData = getRapduData(s);
                            int amount = Integer.parseInt(rapduData.substring(10, 18), 16);
                            if (amount == 0){
                                continue;
                            }
                            infoBean.setSettlementAmount(amount);
                            infoBean.setInTime(DateUtils.formatDate(rapduData.substring(rapduData.length() - 14)));
                            infoBean.setTradeType(rapduData.substring(18, 20));
                            list.add(infoBean);

                    }
                }
                // Only records are added here; setQuota and setOldCard are never called on this
                // path.
                wrapNfcInfo.setTradeRecords(list);
                emitter.onNext(wrapNfcInfo);
                emitter.onComplete();
            } else {//老卡
                // This branch keys on the old driver directory select, while the card number still
                // comes from the old file-15 entry.
                String selectOldDriverCard = resultMap.get(OLD_CAPDU_SELECT_AID_DRIVER_CARD);
                if (isGetResponseSuccess(selectOldDriverCard)) {
                    // If that file-15 read failed, its entry is null or has no data, and
                    // getRapduData or the substring cuts throw, sending the read to onError.
                    String driverCardNum = getOldZiBoBusCardNum(map.get(OLD_CAPDU_FILE_INFO_15));
                    LogUtils.getLogger().d("driverCardNum" + driverCardNum);
                    WrapNfcInfo wrapNfcInfo = new WrapNfcInfo();
                    wrapNfcInfo.setCardType(1);
                    String balanceData = map.get(OLD_CAPDU_QUERY_CARD_BALANCE);
                    if (isGetResponseSuccess(balanceData)) {
                        wrapNfcInfo.setBalance(getCardBalance(balanceData));
                    }
                    wrapNfcInfo.setUid(uid);
                    wrapNfcInfo.setCardNum(driverCardNum);
                    wrapNfcInfo.setOldCard(true);
                    emitter.onNext(wrapNfcInfo);
                    emitter.onComplete();
                } else {//驾驶卡
                    String selectDriverCard = resultMap.get(CAPDU_SELECT_AID_DRIVER_CARD);
                    if (isGetResponseSuccess(selectDriverCard)) {
                        String driverCardNum = getDriverCardNum(map.get(CAPDU_QUERY_DRIVER_CARD_NUM));
                        WrapNfcInfo wrapNfcInfo = new WrapNfcInfo();
                        wrapNfcInfo.setCardType(4);
                        wrapNfcInfo.setUid(uid);
                        wrapNfcInfo.setCardNum(driverCardNum);
                        emitter.onNext(wrapNfcInfo);
                        emitter.onComplete();

                    } else {
                        // Each branch here calls onComplete itself, so the connection is closed on
                        // every non-error outcome.
                        listener.commandResponseError("不支持此卡片");
                        emitter.onComplete();
                    }

                }
            }

        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike getCardInfo, the error path does not call closeConnectNfc.
                e.printStackTrace();
                Logger.e(e.getMessage());
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });

    }

    /**
     * Returns -1 for a failed read. Otherwise the data part is read as unsigned hex:
     * "000003E89000" leaves "000003E8", which gives 1000. Values above 7FFFFFFF make
     * Integer.parseInt throw NumberFormatException.
     */
    private int getCardBalance(String data) {
        if (!isGetResponseSuccess(data)) {
            return -1;
        }
        String balanceHexStr = getRapduData(data);
        BigInteger bigInteger = new BigInteger(balanceHexStr, 16);
        return Integer.parseInt(bigInteger.toString(10));
    }

    /**
     * Returns the whole data part unchanged; it is also used for file info 15 and 17, not only
     * card numbers.
     */
    private String getCardNum(String data) {

        return getRapduData(data);

    }

    /**
     * Null for any failed read, so the card-type comparisons fall through to unknown (3).
     */
    private String getCardTypeData(String data) {

        if (isGetResponseSuccess(data)) {
            return getRapduData(data);
        }
        return null;
    }

    /**
     * Takes characters 16 to 31 of the data part, a 16-character number. A data part shorter than
     * 32 characters throws StringIndexOutOfBoundsException.
     */
    private String getDriverCardNum(String data) {

        return getRapduData(data).substring(16,32);

    }

    /**
     * Joins characters 18–21, 22–23 and 34–43 of the data part. The first two pieces are adjacent,
     * so the result is characters 18–23 followed by 34–43, 16 characters in total. The data part
     * must be at least 44 characters.
     */
    private String getOldZiBoBusCardNum(String data) {
        String cardNum = getRapduData(data);
        StringBuffer stringBuffer = new StringBuffer();
        String string = stringBuffer.append(cardNum.substring(18, 22)).append(cardNum.substring(22, 24)).append(cardNum.substring(34, 44)).toString();

        return string;
    }

    private String getOldZiBoBusCardBalance(String data) {
        String cardNum = getRapduData(data);
        return cardNum.substring(35, 44);
    }

    /**
     * Needs more than just a status word. For example, null or "" gives false, "9000" alone gives
     * false because it has no data, and "019000" gives true. Any status other than "9000" gives
     * false.
     */
    private boolean isGetResponseSuccess(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        if (data.length() == 4) {
            return false;
        }
        if (data.length() > 4) {
            String sw = getSW(data);
            return TextUtils.equals(SUCCESS, sw);
        }
        return false;
    }

    /**
     * Caller must ensure the length is at least four, which isGetResponseSuccess does before
     * calling.
     */
    private String getSW(String data) {
        return data.substring((data.length() - 4), data.length());
    }

    /**
     * Strips the four-character status word. A string shorter than four throws, and a string of
     * exactly four yields "". Callers other than getCardBalance and getCardTypeData rely on an
     * earlier success check for this.
     */
    @NonNull
    private String getRapduData(String data) {
        return data.substring(0, (data.length() - 4));
    }


    /**
     * getCardInfo is invoked once per successful read, and commandResponseError on exceptions or
     * unsupported cards.
     */
    public interface XyCardOperateListener {

        /**
         * No-op default, so implementations need only the read callbacks.
         */
        public default void busCardLoad(String orderId) {

        }

        public void getCardInfo(WrapNfcInfo wrapNfcInfo);
        public void commandResponseError(String msg);

        public void interruptionError(String msg);

    }
}
