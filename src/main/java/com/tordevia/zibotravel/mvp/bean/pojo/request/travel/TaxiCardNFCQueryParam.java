/*
 * Carries a uid, a card number and a sign for a card query. All three are plain strings with
 * getters and setters, no checks, and a null value when unset.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel;

public class TaxiCardNFCQueryParam {

    /**
     * cardNo : 卡号
     * sign : 签名信息
     */
    private String uid;
    private String cardNo;
    private String sign;

    public String getCardNo() {
        return cardNo;
    }

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
