/*
 * Wraps a list of UserReservation entries, each pairing a user id with a list of route numbers.
 * Accessors read and write fields directly.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 文件描述：用户预约列表
 */
public class ReservationRecordInfo {

    /**
     * 预约线路与用户ID列表
     */
    private List<UserReservation> data;

    public List<UserReservation> getData() {
        return data;
    }

    public void setData(List<UserReservation> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, created through an enclosing ReservationRecordInfo. Unlike the
     * nested types in BusDriverInfo and CustomRouteInfo, it is not Serializable.
     */
    public class UserReservation {

        /**
         * 线路编号列表
         */
        private List<String> routeNumberList;
        /**
         * 用户ID
         */
        private String userId;

        public List<String> getRouteNumberList() {
            return routeNumberList;
        }

        public String getUserId() {
            return userId;
        }

        public void setRouteNumberList(List<String> routeNumberList) {
            this.routeNumberList = routeNumberList;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
