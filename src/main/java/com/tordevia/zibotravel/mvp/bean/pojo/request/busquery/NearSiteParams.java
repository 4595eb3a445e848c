/*
 * Holds a position as latitude and longitude text plus a sign string; it has no getters, and all
 * three fields start null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class NearSiteParams {

    private String latitude;
    private String longitude;
    private String sign;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
