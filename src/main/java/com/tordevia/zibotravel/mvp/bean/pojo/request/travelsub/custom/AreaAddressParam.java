/*
 * Same shape as HCECityParams: a sign string and an int index that reads 0 until it is set, with
 * no validation.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

public class AreaAddressParam {

    private String sign;
    private int index;

    public int getIndex() {
        return index;
    }

    public String getSign() {
        return sign;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
