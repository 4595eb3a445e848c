/*
 * Gathers the fields of a ticket request: route number, ticket date list, ticket count, trade
 * number, travel date and sign. All six are strings stored and returned unchanged, with no
 * validation.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * <p>
 * Description :  查询目的地下的所有线路
 */
public class TicketCodeParam {

    private String routeNumber;
    private String sign;
    /**
     * ticketDateList and travelDate are independent strings, and nothing here keeps them
     * consistent with each other.
     */
    private String ticketDateList;
    /**
     * ticketsCount is text, not an int, so a count such as "2" is passed as a string and is never
     * range-checked here.
     */
    private String ticketsCount;
    private String tradeNo;
    private String travelDate;

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getSign() {
        return sign;
    }

    public String getTicketDateList() {
        return ticketDateList;
    }

    public String getTicketsCount() {
        return ticketsCount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTravelDate() {
        return travelDate;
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

    public void setTicketsCount(String ticketsCount) {
        this.ticketsCount = ticketsCount;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }
}
