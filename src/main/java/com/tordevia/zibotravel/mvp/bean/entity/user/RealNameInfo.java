/*
 * Holds one auth-status flag, which is false until set.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

public class RealNameInfo {
    private boolean authStatus;

    public boolean isAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(boolean authStatus) {
        this.authStatus = authStatus;
    }
}
