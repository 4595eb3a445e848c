/*
 * Request with a card number, a phone number and a sign, all Strings, set one at a time and with
 * no getters.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel;

public class TaxiCardQueryParam {

    private String cardNo;
    private String phone;
    private String sign;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
