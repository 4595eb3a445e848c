/*
 * Collects the details of one ticket purchase: the paid and original amounts, the route number and
 * name, the start and end stops, the departure time and the tickets already bought. It is a plain
 * field holder whose getters and setters neither copy nor check anything.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 文件描述：购票信息
 */
public class BuyTicketInfo {

    /**
     * 支付金额
     */
    private long payAmount;

    /**
     * 原金额
     */
    private long originalPrice;

    /**
     * 线路编号
     */
    private String routeNumber;

    /**
     * 线路名称
     */
    private String linenoName;

    /**
     * 起点站
     */
    private String startPoint;

    /**
     * 终点站
     */
    private String endPoint;

    /**
     * 上车时间
     */
    private String departureTime;

    /**
     * 已订票据列表
     */
    private List<String> allBuyTickets;

    public List<String> getAllBuyTickets() {
        return allBuyTickets;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getLinenoName() {
        return linenoName;
    }

    /**
     * Both amounts are whole-number longs with no unit conversion or rounding here. This class
     * neither computes nor enforces any relation between originalPrice and payAmount, and a new
     * instance starts with both at 0.
     */
    public long getOriginalPrice() {
        return originalPrice;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getStartPoint() {
        return startPoint;
    }

    /**
     * Keeps the list reference passed in; passing null makes getAllBuyTickets return null.
     */
    public void setAllBuyTickets(List<String> allBuyTickets) {
        this.allBuyTickets = allBuyTickets;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setLinenoName(String linenoName) {
        this.linenoName = linenoName;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }
}
