/*
 * Holds the state of one bus line as plain mutable data: its identity and endpoints, timetable
 * strings, a notice, the station list, the buses currently reported on the line, and two nested
 * car records with numeric fields. Callers fill it through setters and read it through getters. No
 * method computes or checks anything, so every field is null, or 0 for ints, until it is set. The
 * outer class and each of its five nested types implement Serializable, so a whole instance graph
 * can pass through Java serialization, provided the List objects given to the setters are
 * themselves serializable.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

import java.io.Serializable;
import java.util.List;

public class BusLineInfo implements Serializable {

    /**
     * Most fields keep the raw strings they arrive as, including numeric-looking ones such as
     * totalMeters and the time fields, so any arithmetic or comparison needs the caller to parse
     * them first.
     */
    private String busType;
    private String collectionId;
    private String endTime;
    /**
     * firstCar and secondCar use two separate classes with the same four int fields, so a
     * FirstCarBean cannot be assigned where a SecondCarBean is expected even though the data has
     * the same shape.
     */
    private FirstCarBean firstCar;
    private String lastStation;
    private String lineName;
    private String lineNo;
    private String notice;
    private NowStationBean nowStation;
    private String reminderSerial;
    private SecondCarBean secondCar;
    private String share;
    private String startStation;
    private String startTime;
    private String stationName;
    private String totalMeters;
    private String updown;
    /**
     * Both lists are stored and returned by reference with no copy, so code that changes a list
     * obtained from getAllStations or getOnlineBuses changes what this object holds; either list
     * may be null when never set.
     */
    private List<AllStationsBean> allStations;
    private List<OnlineBusesBean> onlineBuses;


    public List<AllStationsBean> getAllStations() {
        return allStations;
    }

    public String getBusType() {
        return busType;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getEndTime() {
        return endTime;
    }

    public FirstCarBean getFirstCar() {
        return firstCar;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getNotice() {
        return notice;
    }

    public NowStationBean getNowStation() {
        return nowStation;
    }

    public List<OnlineBusesBean> getOnlineBuses() {
        return onlineBuses;
    }

    public String getReminderSerial() {
        return reminderSerial;
    }

    public SecondCarBean getSecondCar() {
        return secondCar;
    }

    public String getShare() {
        return share;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTotalMeters() {
        return totalMeters;
    }

    public String getUpdown() {
        return updown;
    }

    public void setAllStations(List<AllStationsBean> allStations) {
        this.allStations = allStations;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstCar(FirstCarBean firstCar) {
        this.firstCar = firstCar;
    }

    public void setLastStation(String lastStation) {
        this.lastStation = lastStation;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNowStation(NowStationBean nowStation) {
        this.nowStation = nowStation;
    }

    public void setOnlineBuses(List<OnlineBusesBean> onlineBuses) {
        this.onlineBuses = onlineBuses;
    }

    public void setReminderSerial(String reminderSerial) {
        this.reminderSerial = reminderSerial;
    }

    public void setSecondCar(SecondCarBean secondCar) {
        this.secondCar = secondCar;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTotalMeters(String totalMeters) {
        this.totalMeters = totalMeters;
    }

    public void setUpdown(String updown) {
        this.updown = updown;
    }

    public static class FirstCarBean implements Serializable{

        /**
         * These are primitive ints, so they read 0 when the source never set them, and a zero
         * distance or time cannot be told apart from a missing value.
         */
        private int distance;
        private int interval;
        private int planTime;
        private int time;

        public int getDistance() {
            return distance;
        }

        public int getInterval() {
            return interval;
        }

        public int getPlanTime() {
            return planTime;
        }

        public int getTime() {
            return time;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setPlanTime(int planTime) {
            this.planTime = planTime;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    /**
     * Wraps a single station name in its own object; getNowStation returns null until
     * setNowStation is called, so reading the name needs a null check on the wrapper first.
     */
    public static class NowStationBean implements Serializable{

        private String stationName;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }

    /**
     * Mirrors FirstCarBean field for field; a change to one shape has to be repeated in the other
     * to keep the two aligned.
     */
    public static class SecondCarBean implements Serializable {

        private int distance;
        private int interval;
        private int planTime;
        private int time;

        public int getDistance() {
            return distance;
        }

        public int getInterval() {
            return interval;
        }

        public int getPlanTime() {
            return planTime;
        }

        public int getTime() {
            return time;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setPlanTime(int planTime) {
            this.planTime = planTime;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    /**
     * One entry of allStations; its coordinates stay strings, so mapping code has to parse them to
     * numbers.
     */
    public static class AllStationsBean implements Serializable{

        private String latitude;
        private String longitude;
        /**
         * serialNo is text, so sorting stations by it as a string would put "10" before "2".
         */
        private String serialNo;
        private String stationName;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStationName() {
            return stationName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }

    /**
     * One reported bus on the line. Its coordinates use the property names lat and lon, unlike the
     * latitude and longitude names in AllStationsBean, so code that maps both must read different
     * keys.
     */
    public static class OnlineBusesBean implements Serializable{

        private String arriveStation;
        private String busDirection;
        private String busNo;
        private String inOutStatus;
        private String lat;
        private String lineNo;
        private String lon;

        public String getArriveStation() {
            return arriveStation;
        }

        public String getBusDirection() {
            return busDirection;
        }

        public String getBusNo() {
            return busNo;
        }

        public String getInOutStatus() {
            return inOutStatus;
        }

        public String getLat() {
            return lat;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getLon() {
            return lon;
        }

        public void setArriveStation(String arriveStation) {
            this.arriveStation = arriveStation;
        }

        public void setBusDirection(String busDirection) {
            this.busDirection = busDirection;
        }

        public void setBusNo(String busNo) {
            this.busNo = busNo;
        }

        public void setInOutStatus(String inOutStatus) {
            this.inOutStatus = inOutStatus;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
