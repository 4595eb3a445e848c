/*
 * Holds one consumption record, with its amount, order id, order time and trade number all stored
 * as Strings, plain accessors, and a toString that prints all four.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

public class ResultConsumeInfo {
    //消费金额
    private String amount;
    //商户单号
    private String orderId;
    //消费时间
    private String orderTime;
    //交易单号
    private String tradeNo;

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * amount is text, so summing several records requires parsing each value, and a null or empty
     * amount is stored as is for the caller to handle.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public String toString() {
        return "ResultConsumeInfo{" +
                "amount='" + amount + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                '}';
    }
}
