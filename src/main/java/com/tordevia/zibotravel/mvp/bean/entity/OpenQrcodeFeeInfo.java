/*
 * Holds an opening fee and an order id as strings, both null until their setters run.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * 实体对象
 * 二维码开通费用信息
 */
public class OpenQrcodeFeeInfo {
    /**
     * Kept as a String, so any numeric parsing is left to the code that reads it.
     */
    private String openQrcodeFee;//开通费用
    private String orderId;// 订单号

    public String getOpenQrcodeFee() {
        return openQrcodeFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOpenQrcodeFee(String openQrcodeFee) {
        this.openQrcodeFee = openQrcodeFee;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Prints only openQrcodeFee; orderId does not appear in the output.
     */
    @Override
    public String toString() {
        return "OpenQrcodeFeeInfo{" +
                "openQrcodeFee='" + openQrcodeFee + '\'' +
                '}';
    }
}
