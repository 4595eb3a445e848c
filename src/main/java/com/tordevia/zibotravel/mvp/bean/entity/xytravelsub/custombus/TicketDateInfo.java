/*
 * Holds a list of travel dates as plain strings, stored and returned as given, with no parsing or
 * ordering.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 文件描述：车票日期信息列表
 */
public class TicketDateInfo {

    /**
     * 乘车日期
     */
    private List<String> ticketDateList;

    public List<String> getTicketDateList() {
        return ticketDateList;
    }

    public void setTicketDateList(List<String> ticketDateList) {
        this.ticketDateList = ticketDateList;
    }
}
