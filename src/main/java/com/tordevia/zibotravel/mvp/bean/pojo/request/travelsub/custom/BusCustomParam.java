/*
 * Carries the fields of a custom bus order: start and end points with their coordinates,
 * departure, arrival and ride times, area, region and sign. Every field is a String with a plain
 * getter and setter and no checks. The class is Serializable, and because all its fields are
 * strings it can be written whole with Java serialization.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

import java.io.Serializable;

/**
 * <p>
 * Description :  自主下单 (区域内有支持)
 */
public class BusCustomParam implements Serializable {

    /**
     * area and region are independent fields; this class does not relate or check one against the
     * other.
     */
    private String area;
    /**
     * Times are kept as text. Nothing checks their format or that arrivalTime comes after
     * departureTime.
     */
    private String arrivalTime;
    private String departureTime;
    private String endPoint;
    /**
     * Coordinates are strings, so no numeric parsing or range check is done here. A latitude
     * outside -90 to 90 would be stored as given, and the caller controls the number format.
     */
    private String endlatitude;
    private String endlongitude;
    private String region;
    private String rideTime;
    private String sign;
    private String startPoint;
    /**
     * The start coordinates follow the same rule as the end ones: free text, stored unchanged and
     * never cross-checked with startPoint.
     */
    private String startlatitude;
    private String startlongitude;

    public String getArea() {
        return area;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }

    public String getRegion() {
        return region;
    }

    public String getRideTime() {
        return rideTime;
    }

    public String getSign() {
        return sign;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getStartlatitude() {
        return startlatitude;
    }

    public String getStartlongitude() {
        return startlongitude;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setEndlatitude(String endlatitude) {
        this.endlatitude = endlatitude;
    }

    public void setEndlongitude(String endlongitude) {
        this.endlongitude = endlongitude;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRideTime(String rideTime) {
        this.rideTime = rideTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setStartlatitude(String startlatitude) {
        this.startlatitude = startlatitude;
    }

    public void setStartlongitude(String startlongitude) {
        this.startlongitude = startlongitude;
    }
}
