/*
 * Carries a route number together with car and driver details (custom car number, car number,
 * driver name and phone) and a sign. Every field is a plain string with a getter and setter, and
 * none is validated.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * <p>
 * Description : 联系司机
 */
public class RouteUpdateParam {

    /**
     * carCustomNumber and carNumber are separate fields, and this class does not relate them.
     */
    private String carCustomNumber;
    private String carNumber;
    private String driverName;
    /**
     * driverPhone is a string, so leading zeros and symbols are kept as given. No format check is
     * made.
     */
    private String driverPhone;
    private String routeNumber;
    private String sign;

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

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getSign() {
        return sign;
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

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
