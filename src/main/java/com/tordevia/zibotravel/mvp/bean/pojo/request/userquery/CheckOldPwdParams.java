/*
 * Holds an old password, a phone number and a sign as String fields.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization; all three fields are Strings, which
 * serialize as well.
 */
public class CheckOldPwdParams implements Serializable {
    private String sign;
    private String oldPassWord;
    private String phone;

    /**
     * Takes the old password first and the phone second, the reverse of CheckOldPasswordParams;
     * sign is left null until setSign.
     */
    public CheckOldPwdParams(String oldPassWord, String phone) {
        this.oldPassWord = oldPassWord;
        this.phone = phone;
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
