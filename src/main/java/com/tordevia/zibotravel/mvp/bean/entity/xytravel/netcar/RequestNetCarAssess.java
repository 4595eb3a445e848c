/*
 * Collects the inputs for an assessment request: an adcode, origin and destination
 * latitude/longitude pairs, a plan time, a plan trip and a sign string. All of them are Strings
 * with a getter and setter each. Nothing is computed or validated here, so the caller must produce
 * any sign value.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar;

public class RequestNetCarAssess {
    private String adcode;
    /**
     * Each end of the trip has its latitude and longitude in separate string fields, kept in
     * whatever format the caller supplies.
     */
    private String destLat;
    private String destLng;
    private String originLat;
    private String originLng;
    private String planTime;
    private String planTrip;
    private String sign;

    public String getAdcode() {
        return adcode;
    }

    public String getDestLat() {
        return destLat;
    }

    public String getDestLng() {
        return destLng;
    }

    public String getOriginLat() {
        return originLat;
    }

    public String getOriginLng() {
        return originLng;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getPlanTrip() {
        return planTrip;
    }

    public String getSign() {
        return sign;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public void setDestLng(String destLng) {
        this.destLng = destLng;
    }

    public void setOriginLat(String originLat) {
        this.originLat = originLat;
    }

    public void setOriginLng(String originLng) {
        this.originLng = originLng;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setPlanTrip(String planTrip) {
        this.planTrip = planTrip;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
