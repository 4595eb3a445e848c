/*
 * Holds a route number, a sign and a ticket date list for a route query. All three are strings set
 * and read back without any checks.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * <p>
 * Description :  查询目的地路线
 */
public class RouteNumberParam {

    private String routeNumber;
    private String sign;
    /**
     * ticketDateList is one string, so several dates must be joined into text by the caller; the
     * class neither splits nor checks them.
     */
    private String ticketDateList;

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getSign() {
        return sign;
    }

    public String getTicketDateList() {
        return ticketDateList;
    }

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTicketDateList(String ticketDateList) {
        this.ticketDateList = ticketDateList;
    }
}
