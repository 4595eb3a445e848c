/*
 * Carries a token and its status, both strings, with getters only.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar;

public class NetCarToken {

    private String token;
    private String status;

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }
}
