/*
 * Request with an order id and a sign, both text and both null until their setters run.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class OpenQrCodeParams {

    private String orderId;
    private String sign;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
