/*
 * Holds one reservation status as an unchecked int that starts at 0, which its comment reads as
 * not reserved.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 文件描述：预约线路信息
 */
public class ReservationRouteInfo {

    /**
     * 预约状态 0未预约1已预约
     */
    private int reservationStatus;

    public int getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(int reservationStatus) {
        this.reservationStatus = reservationStatus;
    }
}
