/*
 * Holds the fields of a card-binding request as plain mutable values. Each setter overwrites one
 * field and each getter returns it unchanged, with no validation, so callers fill the object field
 * by field before use.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.invoice;

/**
 * <p>
 * Description :  绑定银行卡
 */
public class BindCardParam {

    private String amount;
    private String cardNo;
    /**
     * cardType is a primitive int, so if it is never set it reads as 0 rather than null, unlike
     * the string fields.
     */
    private int cardType;
    /**
     * dealtime and amount are kept as strings, so no date or number parsing or rounding happens
     * here.
     */
    private String dealtime;
    private String sign;
    private String tac;

    public String getAmount() {
        return amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public String getDealtime() {
        return dealtime;
    }

    public String getSign() {
        return sign;
    }

    public String getTac() {
        return tac;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTac(String tac) {
        this.tac = tac;
    }
}
