/*
 * Holds an old trade password and a sign as mutable String fields; with only the implicit
 * constructor, both start null and are filled through the setters.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class CheckPayPwdParams {
    private String oldTradePassword;
    private String sign;

    public String getOldTradePassword() {
        return this.oldTradePassword;
    }

    public String getSign() {
        return this.sign;
    }

    public void setOldTradePassword(String oldTradePassword) {
        this.oldTradePassword = oldTradePassword;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
