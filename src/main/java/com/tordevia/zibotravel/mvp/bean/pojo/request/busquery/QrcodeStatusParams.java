/*
 * Holds a voucher number and a sign. The only constructor needs the voucher number, while sign
 * stays null until setSign runs.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class QrcodeStatusParams {

    private String sign;
    private String voucherNo;

    public QrcodeStatusParams(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getSign() {
        return sign;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
