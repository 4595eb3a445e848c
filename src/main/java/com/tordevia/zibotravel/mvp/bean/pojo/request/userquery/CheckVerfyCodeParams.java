/*
 * Holds a business type, a phone and a verification code for a code check request, with a sign
 * field alongside; all are mutable Strings without checks.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class CheckVerfyCodeParams {

    private String businessType;

    private String phone;

    private String sign;

    private String verifyCode;

    /**
     * Fills the three request fields in the order business type, phone, code; sign is not a
     * parameter and stays null until setSign is called.
     */
    public CheckVerfyCodeParams(String businessType, String phone, String verifyCode) {
        this.businessType = businessType;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
