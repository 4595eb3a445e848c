/*
 * Plain holder for three strings: bus direction, line number and station name. Each is null until
 * its setter runs, and no accessor checks or changes a value.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.pushbase;

public class PushBusLine {

    String busDirection;

    String lineNo;

    String stationName;

    public String getBusDirection() {
        return busDirection;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getStationName() {
        return stationName;
    }

    public void setBusDirection(String busDirection) {
        this.busDirection = busDirection;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
