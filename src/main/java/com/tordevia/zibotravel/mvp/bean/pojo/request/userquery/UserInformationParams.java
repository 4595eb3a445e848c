/*
 * The user id is fixed by the constructor and has no setter; only the sign is added afterwards.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class UserInformationParams {

    private String userId;
    private String sign;

    public UserInformationParams(String userId) {
        this.userId = userId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
