/*
 * The phone is fixed by the constructor and has no setter; only the sign is filled in later.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class CheckIsLoginPwdParams {

    private String phone;
    private String sign;

    public CheckIsLoginPwdParams(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
