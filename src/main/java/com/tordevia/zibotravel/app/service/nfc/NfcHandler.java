/*
 * Drives a physical NFC card from an activity: init stores the activity and its default
 * NfcAdapter, enableNfc routes discovered tags to it, connectNfc opens an IsoDep channel,
 * transmitCommand exchanges hex commands over it, and closeConnectNfc ends it. Tags are read from
 * mActivity.getIntent(), so the activity must hold the NFC intent before these calls. Failures go
 * to the callback's onFail alongside null or partial results.
 */
package com.tordevia.zibotravel.app.service.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.text.TextUtils;

import com.tordevia.zibotravel.app.utils.log.LogUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NfcHandler {

    private NfcAdapter mNfcAdapter;
    private Activity mActivity;
    private NfcHandlerCallback mNfcHandlerCallback;
    private IsoDep mIsoDep;
    private Disposable mDisposable;

    public NfcHandler(NfcHandlerCallback nfcHandlerCallback) {
        mNfcHandlerCallback = nfcHandlerCallback;
    }

    /**
     * Must run before any other method, since each one reads mActivity or mNfcAdapter; the adapter
     * is null on devices without NFC.
     */
    public void init(Activity activity) {
        mActivity = activity;
        mNfcAdapter = NfcAdapter.getDefaultAdapter(mActivity);
    }

    /**
     * Clears the callback, so the handler should not be used afterwards: every failure path calls
     * onFail on it.
     */
    public void onDestroy() {
        mNfcHandlerCallback = null;

        if (mDisposable != null && !mDisposable.isDisposed()) {
            boolean disposable = mDisposable.isDisposed();
            mDisposable = null;
        }
    }

    //检查设备nfc是否可用
    private boolean checkNfc() {
        // Missing hardware (code 1) is checked before NFC being off (code 2), so only one failure
        // is reported.
        if (mNfcAdapter == null) {
            mNfcHandlerCallback.onFail(NfcHandlerCallback.Error.ERROR_CODE_NFC_COMPONENT_NOT_FOUND, NfcHandlerCallback.Error.ERROR_MESSAGE_NFC_COMPONENT_NOT_FOUND);
            return false;
        }
        if (!mNfcAdapter.isEnabled()) {
            mNfcHandlerCallback.onFail(NfcHandlerCallback.Error.ERROR_CODE_NFC_NOT_OPEN, NfcHandlerCallback.Error.ERROR_MESSAGE_NFC_NOT_OPEN);
            return false;
        } else {
            return true;
        }
    }

    //读NFC物理卡的卡号并返回
    public String readCardId() {
        // Without a tag in the current intent it reports code 6 and returns null.
        Intent intent = mActivity.getIntent();
        Tag mTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (mTag != null) {
            //读卡底层的卡号并转换成字符串
            byte[] cardNumberTmp = mTag.getId();
            String cardNumber = NfcUtils.bytesToHexString(cardNumberTmp, cardNumberTmp.length);
            LogUtils.getLogger().d("====>>uid:" + cardNumber);
            return cardNumber;
        } else {
            mNfcHandlerCallback.onFail(NfcHandlerCallback.Error.ERROR_CODE_NFC_UNKNOWN, NfcHandlerCallback.Error.ERROR_MESSAGE_NFC_UNKNOWN);
            return null;
        }
    }

    //开启设备 nfc 的前台模式
    public void enableNfc() {
        if (!checkNfc()) {
            return;
        }
        // The pending intent reopens this same activity class, and the null filters and tech lists
        // send every discovered tag to it while it is in the foreground.
        PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, new Intent(mActivity, mActivity.getClass()), 0);
        mNfcAdapter.enableForegroundDispatch(mActivity, pendingIntent, null, null);
    }

    //禁用设备 nfc 的前台模式
    public void disableNfc() {
        if (mNfcAdapter != null) {
            mNfcAdapter.disableForegroundDispatch(mActivity);
        }
    }

    //连接 nfc 返回通道
    public void connectNfc() {

        Intent intent = mActivity.getIntent();
        // Only the three tag discovery actions are handled; any other intent leaves mIsoDep as it
        // was.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (tag != null) {
                mIsoDep = IsoDep.get(tag);

                try {
                    mIsoDep.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                    mNfcHandlerCallback.onFail(NfcHandlerCallback.Error.ERROR_CODE_NFC_CONNECT_INTERRUPTION, NfcHandlerCallback.Error.ERROR_MESSAGE_NFC_CONNECT_INTERRUPTION);
                }
            }
        }
    }

    //关闭 nfc 返回通道
    public void closeConnectNfc() {

        if (mIsoDep != null && mIsoDep.isConnected()) {
            try {
                mIsoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
                mNfcHandlerCallback.onFail(NfcHandlerCallback.Error.ERROR_CODE_NFC_UNKNOWN, NfcHandlerCallback.Error.ERROR_MESSAGE_NFC_UNKNOWN);
            }
        }
    }

    //批量发送指令
    public List<ApduBean> transmitCommand(List<ApduBean> capdus) {

        // Needs a prior connectNfc; the literal 1 matches ERROR_CODE_NFC_COMPONENT_NOT_FOUND.
        if (mIsoDep == null) {
            mNfcHandlerCallback.onFail(1, "nfc component not found");
            return null;
        }

        List<ApduBean> apduBeanList = new ArrayList<>();
        try {
            if (!mIsoDep.isConnected()) {
                mIsoDep.connect();
            }

            // Each bean is filled in place and added to the result in input order.
            for (ApduBean bean : capdus) {

                String data = bean.getCapdu();

                LogUtils.getLogger().d("====>>capdu:" + data);
                byte[] rapduTemp = mIsoDep.transceive(NfcUtils.hexStringToBytes(data));
                String rapdu = NfcUtils.bytesToHexString(rapduTemp, rapduTemp.length);
                LogUtils.getLogger().d("====>>rapdu:" + rapdu);

                //发送成功后，将应答报文存入集合
                bean.setRapdu(rapdu);

                // The status word is set only when the response has at least 4 hex characters;
                // shorter ones keep their rapdu but no sw.
                if (!TextUtils.isEmpty(rapdu) && rapdu.length() >= 4) {
                    String sw = getSW(rapdu);
                    bean.setSw(sw);
                }

                apduBeanList.add(bean);
            }
        } catch (IOException e) {
            e.printStackTrace();

            // Beans not yet processed, including the failing one, are added with sw 8000, so the
            // result keeps one bean per command; failing on the 3rd of 5 gives 2 real responses
            // and 3 with 8000.
            for (ApduBean apduBean : capdus.subList(apduBeanList.size(), capdus.size())) {
                apduBean.setSw("8000");
                apduBeanList.add(apduBean);
            }
            mNfcHandlerCallback.onFail(NfcHandlerCallback.Error.ERROR_CODE_NFC_CONNECT_INTERRUPTION, NfcHandlerCallback.Error.ERROR_MESSAGE_NFC_CONNECT_INTERRUPTION);
        }

        return apduBeanList;
    }

    /**
     * Sends each map value as a command and puts the response into the same map under a key equal
     * to that command, a null response as empty; returns the map, or null with no IsoDep or on an
     * IO failure.
     */
    public Map<String, String> transmitCommand(Map<String, String> capduMap) {
        if (mIsoDep == null) {
            mNfcHandlerCallback.onFail(1, "nfc component not found");
            return null;
        }

        try {
            if (!mIsoDep.isConnected()) {
                mIsoDep.connect();
            }

            //遍历发送指令
            for (String data : capduMap.values()) {
                LogUtils.getLogger().d("====>>capdu:" + data);
                byte[] rapduTemp = mIsoDep.transceive(NfcUtils.hexStringToBytes(data));
                String rapdu = NfcUtils.bytesToHexString(rapduTemp, rapduTemp.length);
                LogUtils.getLogger().d("====>>rapdu:" + rapdu);
                //发送成功后，将应答报文存入集合
                if (rapdu == null){
                    rapdu = "";
                }
                capduMap.put(data, rapdu);
            }

            return capduMap;
        } catch (IOException e) {
            e.printStackTrace();
            mNfcHandlerCallback.onFail(NfcHandlerCallback.Error.ERROR_CODE_NFC_CONNECT_INTERRUPTION, NfcHandlerCallback.Error.ERROR_MESSAGE_NFC_CONNECT_INTERRUPTION);
        }

        return null;

    }

    //解析应答报文返回sw
    private String getSW(String capdu) {
        // Last four hex characters, the two status bytes: 6F109000 gives 9000; the caller checks
        // the length first.
        return capdu.substring(capdu.length() - 4, capdu.length());
    }
}
