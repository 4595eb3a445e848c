/*
 * Holds four request strings, each null until its setter runs; the class neither validates nor
 * formats them.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * 注销账户
 * 请求参数
 */
public class CancleAccountReq {
    /**
     * As with the other three fields, no default is given, so a field that is never set stays
     * null.
     */
    private String verifyCode;
    private String zfbAccount;
    private String realName;
    private String sign;//签名

    public String getRealName() {
        return realName;
    }

    public String getSign() {
        return sign;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setZfbAccount(String zfbAccount) {
        this.zfbAccount = zfbAccount;
    }
}
