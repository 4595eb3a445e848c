/*
 * Holds a phone, a verification code and a registrationID for a registration request, plus a sign.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

import java.io.Serializable;

/**
 * Serializable so the object can go through Java serialization; every field is a String, which
 * serializes as well.
 */
public class RegisterParams implements Serializable {
    private String sign;

    private String phone;

    private String registrationID;

    private String verifyCode;

    /**
     * Parameter order is phone, verifyCode, registrationID; sign is not taken here and stays null
     * until setSign is called.
     */
    public RegisterParams(String phone, String verifyCode, String registrationID) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.registrationID = registrationID;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public String getSign() {
        return sign;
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
