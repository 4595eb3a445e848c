/*
 * Request carrying only a sign string, which is null until setSign runs.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class NoBodyParams {

    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
