/*
 * Holds a phone, a verification code and a registrationID for a code-based login, with a sign
 * field that is set separately.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class SMSLoginParams {
    private String sign;

    private String phone;

    private String registrationID;

    private String verifyCode;

    /**
     * Parameters arrive as phone, verifyCode, registrationID but are assigned in a different
     * order; each still lands in its matching field, and sign stays null.
     */
    public SMSLoginParams(String phone, String verifyCode, String registrationID) {
        this.phone = phone;
        this.registrationID = registrationID;
        this.verifyCode = verifyCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
