/*
 * Holds three request strings; sign stays null until setSign runs.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class UserQrcodeParams {

    private String sign;
    private String qrType;
    private String needOfflineQr;

    /**
     * Arguments come in the order needOfflineQr then qrType, the reverse of the field
     * declarations. Swapping them at a call site still compiles but stores each value in the other
     * field.
     */
    public UserQrcodeParams(String needOfflineQr, String qrType) {
        this.needOfflineQr = needOfflineQr;
        this.qrType = qrType;
    }

    public String getNeedOfflineQr() {
        return needOfflineQr;
    }

    public String getQrType() {
        return qrType;
    }

    public String getSign() {
        return sign;
    }

    public void setNeedOfflineQr(String needOfflineQr) {
        this.needOfflineQr = needOfflineQr;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
