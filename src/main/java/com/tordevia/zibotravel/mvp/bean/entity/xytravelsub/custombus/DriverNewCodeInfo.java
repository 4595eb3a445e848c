/*
 * Carries one qrcode string, read through its getter only.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

public class DriverNewCodeInfo {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
