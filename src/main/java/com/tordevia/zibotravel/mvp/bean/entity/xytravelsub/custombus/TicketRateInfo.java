/*
 * Holds the figures for a refund quote: ticket amount, service charge, final refund and the rate
 * as text. All amounts are ints with no unit conversion, and no relation among them is computed or
 * enforced here.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 文件描述：车票费率信息
 */
public class TicketRateInfo {

    /**
     * 最终退款金额
     */
    private int finalRefundAmount;
    /**
     * 退款费率
     */
    private String refundRate;
    /**
     * 退款手续费用
     */
    private int refundServiceChargeAmount;
    /**
     * 车票金额
     */
    private int ticketAmount;

    public int getFinalRefundAmount() {
        return finalRefundAmount;
    }

    /**
     * Unlike the int amounts, the rate is a String, so nothing in this class derives the charge
     * from it.
     */
    public String getRefundRate() {
        return refundRate;
    }

    public int getRefundServiceChargeAmount() {
        return refundServiceChargeAmount;
    }

    public int getTicketAmount() {
        return ticketAmount;
    }

    public void setFinalRefundAmount(int finalRefundAmount) {
        this.finalRefundAmount = finalRefundAmount;
    }

    public void setRefundRate(String refundRate) {
        this.refundRate = refundRate;
    }

    public void setRefundServiceChargeAmount(int refundServiceChargeAmount) {
        this.refundServiceChargeAmount = refundServiceChargeAmount;
    }

    public void setTicketAmount(int ticketAmount) {
        this.ticketAmount = ticketAmount;
    }
}
