/*
 * Holds the card number, payment type and sign for a query of a card's abnormal orders. All three
 * are strings, stored and returned unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel;

/**
 * <p>
 * Description :  查询当前卡的异常订单
 */
public class QueryAbnormalOrderParam {

    private String cardNum;
    /**
     * payType accepts any string; this class restricts no values.
     */
    private String payType;
    private String sign;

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
