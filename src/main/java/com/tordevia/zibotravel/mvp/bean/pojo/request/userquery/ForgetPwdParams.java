/*
 * Phone and password are fixed when the object is built; the sign alone has a setter and stays
 * null until that setter is called.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class ForgetPwdParams {

    private String phone;
    private String password;
    private String sign;

    public ForgetPwdParams(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
