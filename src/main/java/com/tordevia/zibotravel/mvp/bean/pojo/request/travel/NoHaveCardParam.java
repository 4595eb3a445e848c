/*
 * Holds a card number and a sign as plain settable strings, the same shape as UnbindCardParam.
 * Nothing is validated, and unset fields read null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel;

/**
 * <p>
 * Description :  无感充值
 */
public class NoHaveCardParam {

    private String cardNo;
    private String sign;

    public String getCardNo() {
        return cardNo;
    }

    public String getSign() {
        return sign;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
