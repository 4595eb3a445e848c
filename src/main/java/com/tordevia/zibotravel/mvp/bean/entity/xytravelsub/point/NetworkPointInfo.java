/*
 * Serializable holder for one service point: ID, name, address, business code, phone-number
 * string, timetable, and latitude, longitude and distance, all kept as strings and passed through
 * unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point;

import java.io.Serializable;

public class NetworkPointInfo implements Serializable {

    /**
     * distance is set from outside. Nothing here computes it from the coordinates, so it is only
     * as current as the last setDistance call.
     */
    private String distance;

    private String pointAddress;
    private String pointBusinesssCode;
    private String pointId;
    /**
     * Latitude and longitude are strings, so callers must parse them before any map or distance
     * math. A null or non-numeric value is passed through as is.
     */
    private String pointLatitude;
    private String pointLongitude;
    /**
     * Being a string, pointMsisdn keeps any leading zeros or plus sign exactly as set.
     */
    private String pointMsisdn;
    private String pointName;
    private String pointTimeTable;

    public String getDistance() {
        return distance;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public String getPointBusinesssCode() {
        return pointBusinesssCode;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointLatitude() {
        return pointLatitude;
    }

    public String getPointLongitude() {
        return pointLongitude;
    }

    public String getPointMsisdn() {
        return pointMsisdn;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointTimeTable() {
        return pointTimeTable;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    public void setPointBusinesssCode(String pointBusinesssCode) {
        this.pointBusinesssCode = pointBusinesssCode;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointLatitude(String pointLatitude) {
        this.pointLatitude = pointLatitude;
    }

    public void setPointLongitude(String pointLongitude) {
        this.pointLongitude = pointLongitude;
    }

    public void setPointMsisdn(String pointMsisdn) {
        this.pointMsisdn = pointMsisdn;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointTimeTable(String pointTimeTable) {
        this.pointTimeTable = pointTimeTable;
    }
}
