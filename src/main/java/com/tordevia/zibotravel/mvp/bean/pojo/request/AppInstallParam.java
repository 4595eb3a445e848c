/*
 * Request holder for a sign and a phone type. The phone type starts as "2" unless setPhoneType
 * replaces it, while sign starts null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request;

public class AppInstallParam {

    private String sign;
    private String phoneType = "2";

    public String getPhoneType() {
        return phoneType;
    }

    public String getSign() {
        return sign;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
