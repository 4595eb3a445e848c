/*
 * Serializable holder for a tourism annual card record: amount, safe amount, card name, number and
 * status, start and end dates, ID-card and identification strings, order ID, renew status, a month
 * string and a uid, all strings. Getters and setters pass values through unchanged, and toString
 * builds a one-line debug text from most fields.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc;

import java.io.Serializable;

/**
 * @description:  旅游年卡
 **/
public class TourismYearCardQueryInfo implements Serializable {
    /**
     * amount and safeAmount are kept as text; nothing here parses them, so their format is
     * whatever the setter received.
     */
    private String amount;
    private String cardName;
    private String cardNumber;
    private String cardStatus;
    private String endDate;
    private String idCard;
    private String identification;
    /**
     * month is the only field with a default, "3", which stays until setMonth replaces it, even
     * with null.
     */
    private String month="3";
    private String orderId;
    private String renewStatus;
    private String safeAmount;
    private String startDate;
    private String uid;

    public String getAmount() {
        return amount;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdentification() {
        return identification;
    }

    public String getMonth() {
        return month;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRenewStatus() {
        return renewStatus;
    }

    public String getSafeAmount() {
        return safeAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUid() {
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRenewStatus(String renewStatus) {
        this.renewStatus = renewStatus;
    }

    public void setSafeAmount(String safeAmount) {
        this.safeAmount = safeAmount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The text covers nine of the thirteen fields; month, orderId, renewStatus and safeAmount are
     * left out, so they never appear in output built from it.
     */
    @Override
    public String toString() {
        // String concatenation renders a null field as the word null, so a fresh instance prints
        // amount='null', cardName='null' and so on for every included field.
        return "TourismYearCardQueryInfo{" +
                "amount='" + amount + '\'' +
                ", cardName='" + cardName + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", endDate='" + endDate + '\'' +
                ", idCard='" + idCard + '\'' +
                ", identification='" + identification + '\'' +
                ", startDate='" + startDate + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
