/*
 * Holds a sign and a station name as request strings; both start null and pass through their
 * accessors unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class QueryStationDetailParams {

    private String sign;
    private String stationName;

    public String getSign() {
        return sign;
    }

    public String getStationName() {
        return stationName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
