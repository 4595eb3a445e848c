/*
 * Holds three strings, businessId, payId and sign, with a getter and setter for each. Nothing is
 * computed here, so sign is whatever value the caller supplies.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce;

public class HCEOpenParams {
    private String businessId;
    private String payId;
    private String sign;

    public String getBusinessId() {
        return businessId;
    }

    public String getPayId() {
        return payId;
    }

    public String getSign() {
        return sign;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
