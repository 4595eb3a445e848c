/*
 * Holds an order status result, made up of channerNo, orderId, payStatus and tradingTime, as a
 * Serializable value object with plain accessors. With no serialVersionUID declared, changing the
 * fields changes the identifier the runtime derives, and older serialized instances then fail to
 * deserialize.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

import java.io.Serializable;

/**
 * app-订单查询接口返回
 */

public class QueryPayResultResp implements Serializable{

    /**
     * 渠道商户号
     */
    private String channerNo;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 支付状态
     */
    private int payStatus;

    /**
     * 交易时间
     */
    private String tradingTime;

    public String getChannerNo() {
        return channerNo;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * payStatus is a primitive int that defaults to 0, so an instance whose status was never set
     * cannot be told apart from one set to 0; this class does not define what each value means.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public String getTradingTime() {
        return tradingTime;
    }

    public void setChannerNo(String channerNo) {
        this.channerNo = channerNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    @Override
    public String toString() {
        return "QueryPayResultResp{" +
                "channerNo='" + channerNo + '\'' +
                ", orderId='" + orderId + '\'' +
                ", payStatus=" + payStatus +
                ", tradingTime='" + tradingTime + '\'' +
                '}';
    }
}
