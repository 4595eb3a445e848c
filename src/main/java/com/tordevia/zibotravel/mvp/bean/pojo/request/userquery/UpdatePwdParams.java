/*
 * Holds a password type, a password and a phone for a password update request, with a sign field
 * alongside, all as mutable Strings.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class UpdatePwdParams {

    private String passWordType;

    private String password;

    private String phone;

    private String sign;

    /**
     * Argument order is password type, password, phone; sign is left null until setSign is called.
     */
    public UpdatePwdParams(String passWordType, String password, String phone) {
        this.passWordType = passWordType;
        this.password = password;
        this.phone = phone;
    }

    public String getPassWordType() {
        return passWordType;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public void setPassWordType(String passWordType) {
        this.passWordType = passWordType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
