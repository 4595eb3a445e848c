/*
 * Holds one account balance as an int, which is zero until set.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

public class OnlineAcountInfo {
    private int acountBalance;

    public int getAcountBalance() {
        return acountBalance;
    }

    public void setAcountBalance(int acountBalance) {
        this.acountBalance = acountBalance;
    }
}
