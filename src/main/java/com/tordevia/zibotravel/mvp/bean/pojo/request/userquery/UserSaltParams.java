/*
 * Takes the phone once, in the constructor; the sign is the only field that can be set later.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class UserSaltParams {

    private String phone;
    private String sign;

    public UserSaltParams(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
