/*
 * Holds a phone, a password and a registrationID for a login request, with a sign field that is
 * set separately.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class LoginParams {
    private String sign;

    private String phone;

    private String password;

    private String registrationID;

    /**
     * The only constructor, so every instance needs phone, password and registrationID up front,
     * in that order; sign starts null and is filled with setSign.
     */
    public LoginParams(String phone, String password, String registrationID) {
        this.phone = phone;
        this.password = password;
        this.registrationID = registrationID;
    }

    public String getPassword() {
        return password;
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

    public void setPassword(String password) {
        this.password = password;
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
}
