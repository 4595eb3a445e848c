/*
 * Carries the fields of an account recharge request: card number, amount, payment type, sign and
 * serial number. Each is a plain string that is set and read back without any checks.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel;

/**
 * <p>
 * Description :  旅游电子账户余额充值
 */
public class RechargeCardAccountParam {

    /**
     * cardNo : 卡号
     * dealSum : 充值金额
     * payType : 支付方式
     * sign : MD5签名信息
     * transactionSerialNo : 交易流水号
     */

    private String cardNo;
    /**
     * dealSum is held as text, so a value such as "10.00" is kept verbatim, with no numeric
     * conversion or rounding.
     */
    private String dealSum;
    private String payType;
    private String sign;
    /**
     * This class does not generate the serial number. It stays null until setTransactionSerialNo
     * supplies one.
     */
    private String transactionSerialNo;

    public String getCardNo() {
        return cardNo;
    }

    public String getDealSum() {
        return dealSum;
    }

    public String getPayType() {
        return payType;
    }

    public String getSign() {
        return sign;
    }

    public String getTransactionSerialNo() {
        return transactionSerialNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDealSum(String dealSum) {
        this.dealSum = dealSum;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTransactionSerialNo(String transactionSerialNo) {
        this.transactionSerialNo = transactionSerialNo;
    }
}
