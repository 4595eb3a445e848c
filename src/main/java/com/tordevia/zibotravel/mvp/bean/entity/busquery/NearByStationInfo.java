/*
 * Holds a nearby station's name, its distance as a string, and the names of the lines serving it.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

public class NearByStationInfo {
    private String stationName;
    private String distance;
    private String[] lines;
    public String getStationName() {
        return stationName;
    }
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    public String getDistance() {
        return distance;
    }
    public void setDistance(String distance) {
        this.distance = distance;
    }
    public String[] getLines() {
        return lines;
    }
    public void setLines(String[] lines) {
        this.lines = lines;
    }
    public NearByStationInfo() {

    }
    /**
     * Stores the given array itself, not a copy, so later writes to that array change what
     * getLines returns.
     */
    public NearByStationInfo(String name, String distance, String[] lines) {
        this.stationName = name;
        this.distance = distance;
        this.lines = lines;
    }
}
