/*
 * Carries one vehicle's reported record (ids, line, position, speed, counts and status codes), all
 * stored as strings. Three getters translate instead of returning the stored value: getCallPolice
 * and getOperation map codes to Chinese display labels, and getDatetime reformats a compact
 * timestamp. As a result, those raw values cannot be read back through their getters.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusNumberInfo implements Serializable {

    private String busid;
    private String callPolice;
    private String datetime;
    private String gpsSpeed;
    private String inNum;
    private String inOutStatus;
    private String latitude;
    private String lineName;
    private String lineNo;
    private String longitude;
    /**
     * Starts as "0", so getOperation has a non-null value to switch on even if setOperation is
     * never called; any value other than "-1" reads as in operation.
     */
    private String operation = "0";
    private String upDown;

    public String getBusid() {
        return busid;
    }

    public String getCallPolice() {
        // A switch on a String calls its hashCode, so callPolice must be set before this getter
        // runs or it throws NullPointerException. "0" and any unlisted code both give the
        // not-alarmed label; only "1" gives the alarmed one.
        String alarm="未报警";
        switch (callPolice){
            case "0":
                alarm="未报警";
                break;
            case "1":
                alarm="已报警";
                break;
                default:break;
        }
        return alarm;
    }

    public String getDatetime() {
        String date="";
        try {
            // Expects the 14-digit compact form yyyyMMddHHmmss and rewrites it with dashes and
            // colons. Fresh formatters are built on each call because SimpleDateFormat holds
            // mutable state. On a ParseException the stack trace is printed and an empty string is
            // returned.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
            Date parse = sdf.parse(datetime);
            sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
           date= sdf.format(parse);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String getGpsSpeed() {
        return gpsSpeed;
    }

    public String getInNum() {
        return inNum;
    }

    public String getInOutStatus() {
        return inOutStatus;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOperation() {
        String op="运营中";
        switch (operation){
            case "-1":
                op="非运营状态";
                break;
                default:break;
        }
        return op;
    }

    public String getUpDown() {
        return upDown;
    }

    public void setBusid(String busid) {
        this.busid = busid;
    }

    public void setCallPolice(String callPolice) {
        this.callPolice = callPolice;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setGpsSpeed(String gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public void setInNum(String inNum) {
        this.inNum = inNum;
    }

    public void setInOutStatus(String inOutStatus) {
        this.inOutStatus = inOutStatus;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }
}
