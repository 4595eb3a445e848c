/*
 * Holds four request strings: sign, line name of the station, line number and station name. Each
 * starts null and is stored and returned unchanged; nothing ties the line fields to the station
 * name or checks any of them for empty values.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class CollectStationParams {

    private String sign;
    private String lineNameOfStation;
    private String lineNo;
    private String stationName;

    public String getLineNameOfStation() {
        return lineNameOfStation;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getSign() {
        return sign;
    }

    public String getStationName() {
        return stationName;
    }

    public void setLineNameOfStation(String lineNameOfStation) {
        this.lineNameOfStation = lineNameOfStation;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
