/*
 * Carries one vehicle's plate and fleet number, its driver's name and phone, a QR code string with
 * a refresh time, and the routes the vehicle runs. The outer class and the nested OpenRoute are
 * both Serializable, so a whole record and its route list can go through Java serialization. Each
 * accessor reads or writes one field directly, without validation.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述：车辆与司机信息
 */
public class BusDriverInfo implements Serializable {

    /**
     * 车牌号码
     */
    private String carNumber;
    /**
     * 车辆自编号
     */
    private String carCustomNumber;
    /**
     * 司机名字
     */
    private String driverName;
    /**
     * 司机电话
     */
    private String driverPhone;
    /**
     * 二维码信息
     */
    private String qrcode;
    /**
     * 线路信息列表
     */
    private List<OpenRoute> routeNumberList;
    /**
     * 刷新时间
     */
    private String refreshTime;

    public String getCarCustomNumber() {
        return carCustomNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public List<OpenRoute> getRouteNumberList() {
        return routeNumberList;
    }

    public void setCarCustomNumber(String carCustomNumber) {
        this.carCustomNumber = carCustomNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * refreshTime is text here, unlike TicketCodeInfo, which holds it as an int; this class does
     * no parsing.
     */
    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setRouteNumberList(List<OpenRoute> routeNumberList) {
        this.routeNumberList = routeNumberList;
    }

    /**
     * Non-static inner class, so each OpenRoute holds a hidden reference to its enclosing
     * BusDriverInfo, and serializing a route also serializes that outer record.
     */
    public class OpenRoute implements Serializable {

        /**
         * 终点站名称
         */
        private String endStation;
        /**
         * 线路名称
         */
        private String routeNumber;
        /**
         * 起点站名称
         */
        private String startStation;

        public String getEndStation() {
            return endStation;
        }

        public String getRouteNumber() {
            return routeNumber;
        }

        public String getStartStation() {
            return startStation;
        }

        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }

        public void setRouteNumber(String routeNumber) {
            this.routeNumber = routeNumber;
        }

        public void setStartStation(String startStation) {
            this.startStation = startStation;
        }

        /**
         * Joins the route, a space, the start, a dash and the end; for "12", "North" and "South"
         * this gives "12 North-South", and any null field prints as "null".
         */
        @Override
        public String toString() {
            return routeNumber + " " + startStation + "-" + endStation;
        }
    }
}
