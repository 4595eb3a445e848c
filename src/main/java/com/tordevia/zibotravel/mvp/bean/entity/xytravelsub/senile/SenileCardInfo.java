/*
 * Serializable record for one senile card: name, number, status, end date, ID card, order and
 * real-name ticket IDs, a real-name token, renew status and an int safe amount. Values pass
 * through getters and setters unchanged, with no validation.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile;

import java.io.Serializable;

public class SenileCardInfo implements Serializable {

    private String cardName;
    private String cardNumber;
    private String cardStatus;
    private String endDate;
    private String idCard;
    private String orderId;
    /**
     * Kept beside realNameToken. Both are plain strings set from outside and are not checked
     * against each other here.
     */
    private String realNameTicketId;
    //实名令牌
    private String realNameToken;
    private String renewStatus;
    /**
     * Unlike the string-typed safeAmount in TourismYearCardQueryInfo, this one is an int and
     * defaults to 0 when never set.
     */
    private int safeAmount;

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

    public String getOrderId() {
        return orderId;
    }

    public String getRealNameTicketId() {
        return realNameTicketId;
    }

    public String getRealNameToken() {
        return realNameToken;
    }

    public String getRenewStatus() {
        return renewStatus;
    }

    public int getSafeAmount() {
        return safeAmount;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRealNameTicketId(String realNameTicketId) {
        this.realNameTicketId = realNameTicketId;
    }

    /**
     * Stores the token as given. The field is not transient, so the token is written out with the
     * other fields whenever an instance is serialized.
     */
    public void setRealNameToken(String realNameToken) {
        this.realNameToken = realNameToken;
    }

    public void setRenewStatus(String renewStatus) {
        this.renewStatus = renewStatus;
    }

    public void setSafeAmount(int safeAmount) {
        this.safeAmount = safeAmount;
    }
}
