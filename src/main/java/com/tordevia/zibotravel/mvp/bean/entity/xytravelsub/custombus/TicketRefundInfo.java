/*
 * Records the result of a refund: amount, channel, refund number and status. Channel and status
 * are ints with no range checks, and both start at 0, the first case listed in each field comment,
 * until set.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 文件描述：车票退款信息
 */
public class TicketRefundInfo {

    /**
     * 退款金额
     */
    private int refundAmount;
    /**
     * 支付方式(0支付宝 1微信 2银联)
     */
    private int refundChannel;
    /**
     * 退款单号
     */
    private String refundNo;
    /**
     * 退款状态(0申请中 1退款成功 2退款失败)
     */
    private int refundStatus;

    public int getRefundAmount() {
        return refundAmount;
    }

    public int getRefundChannel() {
        return refundChannel;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    /**
     * The amount is an int, like those in TicketRateInfo, while the purchase amounts in
     * BuyTicketInfo are longs.
     */
    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundChannel(int refundChannel) {
        this.refundChannel = refundChannel;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }
}
