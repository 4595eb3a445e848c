/*
 * Holds a ticket's code, its QR code string and a refresh time, stored and returned without
 * processing.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 文件描述：查票码返回的信息
 */
public class TicketCodeInfo {

    /**
     * 二维码
     */
    private String qrcode;
    /**
     * 刷新时间
     */
    private int refreshTime;
    /**
     * 票码
     */
    private String ticketCode;

    public String getQrcode() {
        return qrcode;
    }

    /**
     * refreshTime is an int here, while BusDriverInfo keeps its refresh time as a String; this
     * class applies no unit.
     */
    public int getRefreshTime() {
        return refreshTime;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }
}
