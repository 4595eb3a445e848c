/*
 * Holds a travel id and a sign as mutable Strings; both start null under the implicit constructor
 * and are set through the setters.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class DeleteTraveParams {
    private String sign;
    private String travelId;

    public String getSign() {
        return this.sign;
    }

    public String getTravelId() {
        return this.travelId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }
}
