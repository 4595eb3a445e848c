/*
 * Phone and business type are both fixed at construction; only the sign can be set afterwards, and
 * it starts null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class VerifyCodeParams {

    private String phone;
    private String businessType;
    private String sign;

    public VerifyCodeParams(String phone, String businessType) {
        this.phone = phone;
        this.businessType = businessType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
