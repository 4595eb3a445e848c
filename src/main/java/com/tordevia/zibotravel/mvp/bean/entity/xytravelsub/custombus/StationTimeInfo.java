package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * Pairs a station name with a time string; neither value is parsed or checked.
 */
public class StationTimeInfo {
    private String stationName;
    private String stationTime;

    public StationTimeInfo(String stationName, String stationTime) {
        this.stationName = stationName;
        this.stationTime = stationTime;
    }

    /**
     * Leaves both fields null until the setters run, whereas the two-argument constructor fills
     * both at once.
     */
    public StationTimeInfo() {
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationTime() {
        return stationTime;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationTime(String stationTime) {
        this.stationTime = stationTime;
    }
}
