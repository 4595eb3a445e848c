/*
 * Carries one salt string, exposed only through its getter.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

public class UserSaltInfo {

    private String salt;

    public String getSalt() {
        return salt;
    }
}
