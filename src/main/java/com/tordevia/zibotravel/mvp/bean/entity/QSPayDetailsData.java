/*
 * Holds four status fields of a payment result in camelCase; retcode, tradeState, outTradeNo and
 * transactionId mirror the snake_case fields retcode, trade_state, out_trade_no and transaction_id
 * in QSPayResponse, but no code shown maps one to the other.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

public class QSPayDetailsData {
    private String outTradeNo;
    private String retcode;
    private String tradeState;
    private String transactionId;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getTradeState() {
        return tradeState;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Prints retcode and tradeState first, so the order differs from declaration order, and
        // null values print as 'null'.
        return "QSPayDetailsData{" +
                "retcode='" + retcode + '\'' +
                ", tradeState='" + tradeState + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", transactionId='" + transactionId + '\'' +
                '}';
    }
}
