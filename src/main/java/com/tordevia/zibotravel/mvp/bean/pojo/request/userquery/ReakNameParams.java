/*
 * Request with a real name, an ID card number and a sign, each set by its own setter; any field
 * not set stays null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class ReakNameParams {

    private String realName;
    private String idCardNo;
    private String sign;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
