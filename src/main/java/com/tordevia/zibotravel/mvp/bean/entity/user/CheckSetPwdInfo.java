/*
 * Wraps a single password-set flag kept as a String. The only constructor takes that value, so
 * there is no no-argument form.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

public class CheckSetPwdInfo {

    private String isSetPassword;

    public CheckSetPwdInfo(String isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public String getIsSetPassword() {
        return isSetPassword;
    }

    public void setIsSetPassword(String isSetPassword) {
        this.isSetPassword = isSetPassword;
    }
}
