/*
 * Holds the fields of a bus card recharge request as a mutable bean with one getter and one setter
 * per field and no other logic. A caller fills it through the setters, including a list of
 * ApduBean entries, and reads it back through the getters. Nothing is validated, so every String
 * and the list start as null and taskIndex starts at 0 until set.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.nfc;

import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;

import java.util.List;

public class BusCardRechargeParams {
    private String cardNum;
    private String cardNumber;
    private String cardType;
    private String orderId;
    private String payId;
    /**
     * The list reference is stored and returned as given, so changes the caller makes to that list
     * after setRapduList show up through getRapduList.
     */
    private List<ApduBean> rapduList;
    private String sign;
    private int taskIndex;
    /**
     * UID and uid are two separate fields with their own accessors, getUID/setUID and
     * getUid/setUid; setting one leaves the other unchanged.
     */
    private String UID;
    private String uid;

    public String getCardNum() {
        return this.cardNum;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPayId() {
        return this.payId;
    }

    public List<ApduBean> getRapduList() {
        return this.rapduList;
    }

    public String getSign() {
        return this.sign;
    }

    public int getTaskIndex() {
        return this.taskIndex;
    }

    public String getUID() {
        return this.UID;
    }

    public String getUid() {
        return this.uid;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setRapduList(List<ApduBean> rapduList) {
        this.rapduList = rapduList;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
