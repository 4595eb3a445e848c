/*
 * Describes a station near a position: its name, coordinates as strings, an int distance, and a
 * list of the lines serving it, each a LinesBean with a line name and number.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

import java.util.List;

public class NearSiteInfo {

    /**
     * An int, so it reads 0 when never set, unlike the String distance in NearByStationInfo.
     */
    private int distance;
    private String latitude;
    private String longitude;
    private String stationName;
    private List<LinesBean> lines;

    public int getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStationName() {
        return stationName;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLines(List<LinesBean> lines) {
        this.lines = lines;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Unlike the nested beans in BusLineInfo, neither this class nor NearSiteInfo implements
     * Serializable.
     */
    public static class LinesBean {

        private String lineName;
        private String lineNo;

        public String getLineName() {
            return lineName;
        }

        public String getLineNo() {
            return lineNo;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }
    }
}
