/*
 * Describes one custom-bus ticket: route and stops, travel and sale times, prices, ticket code,
 * type, status and order number. It implements the list library's MultiItemEntity so an adapter
 * can choose a row layout from getItemType, and Serializable so a ticket can be passed whole.
 * Fields are set and read one at a time with no checks, and MyTicketInfo groups these tickets into
 * lists.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 文件描述：定制巴士车票信息
 */
public class CustomTicketInfo implements MultiItemEntity, Serializable {

    /**
     * 出发时间
     */
    private String departureTime;
    /**
     * 终点站
     */
    private String endPoint;
    /**
     * 表示在哪个页面
     */
    private int itemType = 0;
    /**
     * 是否乘坐
     */
    private boolean isRide;
    /**
     * 线路名称
     */
    private String linenoName;
    /**
     * 原价
     */
    private long originalPrice;
    /**
     * 支付金额
     */
    private long payAmount;
    /**
     * 退款时间
     */
    private String refundTime;
    /**
     * 线路编号
     */
    private String routeNumber;
    /**
     * 售票时间
     */
    private String saleTime;
    /**
     * 起点站
     */
    private String startPoint;
    /**
     * 票码
     */
    private String ticketCode;
    /**
     * 车票状态（0在有效期内，1已使用，2已失效）
     */
    private int ticketsStatus;
    /**
     * 标题
     */
    private String title;
    /**
     * 票类型（0成人票，1成人优惠票，2学生优惠票）
     */
    private int ticketType;
    /**
     * 订单号
     */
    private String tradeNo;
    /**
     * 乘车日期
     */
    private String travelDate;
    /**
     * 乘车时间
     */
    private String travelTime;

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEndPoint() {
        return endPoint;
    }

    /**
     * The multi-item adapter reads this value to choose the view type. It stays 0 unless
     * setItemType changes it, so by default every ticket shares one layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLinenoName() {
        return linenoName;
    }

    /**
     * Both prices are longs with no conversion, both start at 0, and nothing here relates
     * originalPrice to payAmount.
     */
    public long getOriginalPrice() {
        return originalPrice;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    /**
     * A plain int with no range check. A new ticket reads 0, the first case in the field's
     * comment, until a value is set.
     */
    public int getTicketType() {
        return ticketType;
    }

    /**
     * The same default rule applies: 0 is the first status listed, so an unfilled ticket reads as
     * valid, and any other number passes through unchecked.
     */
    public int getTicketsStatus() {
        return ticketsStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getTravelTime() {
        return travelTime;
    }

    /**
     * Boolean bean accessor, so the bean property is named ride; the field keeps the is prefix and
     * starts false.
     */
    public boolean isRide() {
        return isRide;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Accepts any int; getItemType returns whatever is stored here.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    /**
     * Writes isRide without this. because the parameter name ride differs from the field name.
     */
    public void setRide(boolean ride) {
        isRide = ride;
    }

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setTicketsStatus(int ticketsStatus) {
        this.ticketsStatus = ticketsStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }
}
