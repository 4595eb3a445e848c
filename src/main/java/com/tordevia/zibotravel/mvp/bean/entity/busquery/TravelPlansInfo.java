/*
 * Holds one bus travel plan as plain string values: start and end coordinates, start, recommended
 * and last station names, line name, price, station count, travel time, reminders, an id and a
 * switch value. Every field is read and written through its own getter and setter with no checks
 * or conversion, so null stays null and numbers stay text until a caller parses them. The class is
 * Serializable, so a whole plan can be passed as one object where Java serialization is used, and
 * toString builds a readable text form for logging.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes that id, and bytes written with the old shape can no longer be read
 * back.
 */
public class TravelPlansInfo implements Serializable {
    /**
     * Coordinates are kept as strings, so a caller that needs numbers must parse them, and a null
     * or non-numeric value fails only at that point.
     */
    private String endLatitude;
    private String endLongitude;
    private String lastStation;
    private String lineName;
    private String price;
    private String recommendStation;
    private String reminders;
    private String startLatitude;
    private String startLongitude;
    private String startStation;
    /**
     * Station count and price are text as well, so "5" and "05" compare as different strings.
     */
    private String stationCount;
    private String travelId;
    private String travelSwitch;
    private String travelTime;

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getLineName() {
        return lineName;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommendStation() {
        return recommendStation;
    }

    public String getReminders() {
        return reminders;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getStationCount() {
        return stationCount;
    }

    public String getTravelId() {
        return travelId;
    }

    public String getTravelSwitch() {
        return travelSwitch;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setLastStation(String lastStation) {
        this.lastStation = lastStation;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommendStation(String recommendStation) {
        this.recommendStation = recommendStation;
    }

    public void setReminders(String reminders) {
        this.reminders = reminders;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setStationCount(String stationCount) {
        this.stationCount = stationCount;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public void setTravelSwitch(String travelSwitch) {
        this.travelSwitch = travelSwitch;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    @Override
    public String toString() {
        // Coordinate and travelSwitch values are printed without quotes while the other fields are
        // quoted, so for example a null lineName prints as lineName='null' but a null travelSwitch
        // prints as travelSwitch=null.
        return "TravelPlansInfo{" +
                "endLatitude=" + endLatitude +
                ", endLongitude=" + endLongitude +
                ", lastStation='" + lastStation + '\'' +
                ", lineName='" + lineName + '\'' +
                ", price='" + price + '\'' +
                ", recommendStation='" + recommendStation + '\'' +
                ", reminders='" + reminders + '\'' +
                ", startLatitude=" + startLatitude +
                ", startLongitude=" + startLongitude +
                ", startStation='" + startStation + '\'' +
                ", stationCount='" + stationCount + '\'' +
                ", travelId='" + travelId + '\'' +
                ", travelSwitch=" + travelSwitch +
                ", travelTime='" + travelTime + '\'' +
                '}';
    }
}
