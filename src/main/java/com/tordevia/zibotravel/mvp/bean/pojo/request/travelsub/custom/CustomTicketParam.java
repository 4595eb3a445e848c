/*
 * Adds an int ticketType to the paging fields inherited from BasePageParams. ticketType reads 0
 * until setTicketType is called.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

import com.tordevia.zibotravel.mvp.bean.pojo.request.BasePageParams;

public class CustomTicketParam extends BasePageParams{

    private int ticketType;

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }
}
