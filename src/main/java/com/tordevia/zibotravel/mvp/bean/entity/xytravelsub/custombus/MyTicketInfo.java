/*
 * Groups CustomTicketInfo tickets into three separate lists: completed, rideable and today's. This
 * class does no filtering or sorting; which list a ticket lands in depends on which setter the
 * caller uses.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 文件描述：我的定制票集合
 */
public class MyTicketInfo {

    /**
     * 已完成票据列表
     */
    private List<CustomTicketInfo> completeTicketsResp;
    /**
     * 可乘坐票据列表
     */
    private List<CustomTicketInfo> rideTicketsResp;
    /**
     * 今日票据列表
     */
    private List<CustomTicketInfo> todayTicketResp;

    /**
     * Returns the stored list unchanged, which is null if it was never set. Nothing stops one
     * ticket from sitting in several lists.
     */
    public List<CustomTicketInfo> getCompleteTicketsResp() {
        return completeTicketsResp;
    }

    public List<CustomTicketInfo> getRideTicketsResp() {
        return rideTicketsResp;
    }

    public List<CustomTicketInfo> getTodayTicketResp() {
        return todayTicketResp;
    }

    public void setCompleteTicketsResp(List<CustomTicketInfo> completeTicketsResp) {
        this.completeTicketsResp = completeTicketsResp;
    }

    public void setRideTicketsResp(List<CustomTicketInfo> rideTicketsResp) {
        this.rideTicketsResp = rideTicketsResp;
    }

    public void setTodayTicketResp(List<CustomTicketInfo> todayTicketResp) {
        this.todayTicketResp = todayTicketResp;
    }
}
