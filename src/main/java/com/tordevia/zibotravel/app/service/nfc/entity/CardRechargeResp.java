/*
 * Plain bean for one recharge step: a list of ApduBean items, a finish flag, payId, sign and
 * taskIndex. Every field is set and read without checks.
 */
package com.tordevia.zibotravel.app.service.nfc.entity;

import android.text.TextUtils;

import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;

import java.util.List;

/**
 * 响应以及确认 APDU等内容
 */

public class CardRechargeResp {

    /**
     * Stays null until setCapduList is called, and the getter returns it as stored.
     */
    private List<ApduBean> capduList;
    private String finishFlag;//结束标志码
    private String payId;
    private String sign;
    private int taskIndex;

    public List<ApduBean> getCapduList() {
        return capduList;
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public String getPayId() {
        return payId;
    }

    public String getSign() {
        return sign;
    }

    public int getTaskIndex() {
        return taskIndex;
    }

    /**
     * True only for the exact string "00". TextUtils.equals makes a null flag return false rather
     * than throw.
     */
    public boolean isFinish() {
        return TextUtils.equals(finishFlag, "00");
    }

    public void setCapduList(List<ApduBean> capduList) {
        this.capduList = capduList;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

}
