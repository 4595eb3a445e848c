/*
 * Holds a phone number and an old password for a check request, with a sign field that starts
 * null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class CheckOldPasswordParams {

    private String sign;
    private String phone;
    private String oldPassWord;

    /**
     * Takes phone first, then old password; the similar CheckOldPwdParams takes them the other way
     * round, so moving between the two classes needs the arguments swapped.
     */
    public CheckOldPasswordParams(String phone, String oldPassWord) {
        this.phone = phone;
        this.oldPassWord = oldPassWord;
    }

    public String getOldPassWord() {
        return oldPassWord;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
