/*
 * Holds a card number, a pay type and a sign as mutable String fields for a request body.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.nfc;

public class UnCompleteOrderParams {
    private String sign;

    private String cardNum;

    private String payType;

    public UnCompleteOrderParams() {
    }

    /**
     * Sets only cardNum and payType, so sign stays null until setSign is called; the no-argument
     * constructor leaves all three null.
     */
    public UnCompleteOrderParams(String cardNum, String payType) {
        this.cardNum = cardNum;
        this.payType = payType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getPayType() {
        return payType;
    }

    public String getSign() {
        return sign;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
