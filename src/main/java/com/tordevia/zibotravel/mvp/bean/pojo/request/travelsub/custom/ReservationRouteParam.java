/*
 * Collects the fields of a route reservation: departure time, start and end points, price, route
 * number and sign. All are strings stored and returned unchanged, with nothing validated or
 * derived.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * <p>
 * Description :  提交预约线路信息
 */
public class ReservationRouteParam {

    /**
     * departureTime is free text, and no date format is enforced.
     */
    private String departureTime;
    private String endPoint;
    /**
     * price is text, so a value such as "12.5" is kept verbatim, with no parsing, rounding or
     * currency handling.
     */
    private String price;
    private String routeNumber;
    private String sign;
    private String startPoint;

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getPrice() {
        return price;
    }

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getSign() {
        return sign;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }
}
