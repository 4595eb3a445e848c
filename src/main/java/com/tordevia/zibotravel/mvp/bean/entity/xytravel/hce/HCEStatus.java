/*
 * Holds status values as plain fields: card, trade and order number strings, a hceStatus string,
 * and two int amounts, opencardFee and banlance. Nothing is converted or validated. The ints read
 * as 0 until set, so a zero balance and a missing one look the same.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce;

public class HCEStatus {
    private String cardNo;
    private int opencardFee;
    private String tradeNo;
    private String orderNo;
    private int banlance;
    /**
     * hceStatus is kept as free text; no set of allowed values is enforced here.
     */
    private String hceStatus;

    public int getBanlance() {
        return banlance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getHceStatus() {
        return hceStatus;
    }

    public int getOpencardFee() {
        return opencardFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setBanlance(int banlance) {
        this.banlance = banlance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setHceStatus(String hceStatus) {
        this.hceStatus = hceStatus;
    }

    public void setOpencardFee(int opencardFee) {
        this.opencardFee = opencardFee;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
