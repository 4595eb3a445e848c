/*
 * Carries one amount, stored as a string rather than a number.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

public class QrcodeStatusInfo {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
