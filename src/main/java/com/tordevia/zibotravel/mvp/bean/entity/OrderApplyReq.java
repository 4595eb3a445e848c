/*
 * Mutable request body for an order application. Amount is the only numeric field, a long that
 * defaults to 0; the other twelve fields are strings that stay null until set. No setter validates
 * or converts its input. toString summarizes the first seven fields and masks the trading
 * password.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * 订单申请-请求参数
 */

public class OrderApplyReq {
    private String channerId;
    /**
     * A primitive long, so an unset amount reads as 0 rather than null, unlike safeAmount, which
     * is a String.
     */
    private long amount;
    private String sign;
    private String payType;
    private String saveOthersOrder;
    private String merchantId;
    /**
     * Never appears in clear text in toString; see the masking there.
     */
    private String tradingPassword;
    private String leaseInfo;
    private String safeAmount;
    private String tradeNo;
    private String cardNumber;
    private String buyTicketsReq;
    private String senileCardInfo;

    public long getAmount() {
        return amount;
    }

    public String getBuyTicketsReq() {
        return buyTicketsReq;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getChannerId() {
        return channerId;
    }

    public String getLeaseInfo() {
        return leaseInfo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPayType() {
        return payType;
    }

    public String getSafeAmount() {
        return safeAmount;
    }

    public String getSaveOthersOrder() {
        return saveOthersOrder;
    }

    public String getSenileCardInfo() {
        return senileCardInfo;
    }

    public String getSign() {
        return sign;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradingPassword() {
        return tradingPassword;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBuyTicketsReq(String buyTicketsReq) {
        this.buyTicketsReq = buyTicketsReq;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setChannerId(String channerId) {
        this.channerId = channerId;
    }

    public void setLeaseInfo(String leaseInfo) {
        this.leaseInfo = leaseInfo;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSafeAmount(String safeAmount) {
        this.safeAmount = safeAmount;
    }

    public void setSaveOthersOrder(String saveOthersOrder) {
        this.saveOthersOrder = saveOthersOrder;
    }

    public void setSenileCardInfo(String senileCardInfo) {
        this.senileCardInfo = senileCardInfo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }

    /**
     * Lists channerId through tradingPassword only; leaseInfo, safeAmount, tradeNo, cardNumber,
     * buyTicketsReq and senileCardInfo are left out of the string.
     */
    @Override
    public String toString() {
        // The password part reads tradingPassword=null when unset and tradingPassword='***' for
        // any set value, such as "123456" or an empty string, so neither its length nor its
        // content ever shows.
        return "OrderApplyReq{" +
                "channerId='" + channerId + '\'' +
                ", amount=" + amount +
                ", sign='" + sign + '\'' +
                ", payType='" + payType + '\'' +
                ", saveOthersOrder='" + saveOthersOrder + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", tradingPassword=" + (tradingPassword == null ? "null" : "'***'") +
                '}';
    }
}
