/*
 * Holds the four String parameters of an order status query, channerNo, orderId, channerId and
 * sign, with plain accessors; sign is stored as set and is never derived from the other fields
 * here.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * app-订单查询接口请求
 */

public class QueryPayResultReq {
    /**
     * 渠道号
     */
    private String channerNo;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 渠道id
     */
    private String channerId;
    /**
     * 签名信息
     */
    private String sign;

    public String getChannerId() {
        return channerId;
    }

    public String getChannerNo() {
        return channerNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSign() {
        return sign;
    }

    public void setChannerId(String channerId) {
        this.channerId = channerId;
    }

    public void setChannerNo(String channerNo) {
        this.channerNo = channerNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    @Override
    public String toString() {
        // Omits sign, so logged output shows only the three identifying fields.
        return "QueryPayResultReq{" +
                "channerNo='" + channerNo + '\'' +
                ", orderId='" + orderId + '\'' +
                ", channerId='" + channerId + '\'' +
                '}';
    }
}
