/*
 * Groups route descriptions into three lists, common, recommended and recruitment, all made of the
 * same nested RouteDetailInfo entries. The holder and its entries are Serializable, so the whole
 * set can go through Java serialization, and a serialized entry brings its enclosing holder with
 * it. Accessors only read and write fields.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述：定制巴士线路集合
 */
public class CustomRouteInfo implements Serializable {

    /**
     * 常用线路列表
     */
    private List<RouteDetailInfo> commonRoute;

    /**
     * 推荐线路列表
     */
    private List<RouteDetailInfo> recommendedRoutesResp;

    /**
     * 线路列表
     */
    private List<RouteDetailInfo> recruitmentRouteResp;

    /**
     * Returns the stored list unchanged, so it may be null until setCommonRoute runs. The other
     * two list getters behave the same way.
     */
    public List<RouteDetailInfo> getCommonRoute() {
        return commonRoute;
    }

    public List<RouteDetailInfo> getRecommendedRoutesResp() {
        return recommendedRoutesResp;
    }

    public List<RouteDetailInfo> getRecruitmentRouteResp() {
        return recruitmentRouteResp;
    }

    public void setCommonRoute(List<RouteDetailInfo> commonRoute) {
        this.commonRoute = commonRoute;
    }

    public void setRecommendedRoutesResp(List<RouteDetailInfo> recommendedRoutesResp) {
        this.recommendedRoutesResp = recommendedRoutesResp;
    }

    public void setRecruitmentRouteResp(List<RouteDetailInfo> recruitmentRouteResp) {
        this.recruitmentRouteResp = recruitmentRouteResp;
    }

    /**
     * Non-static inner class describing one route: its name and id, endpoints, departure, sale and
     * refund times, price, recruitment flag and reservation status. Each instance needs an
     * enclosing CustomRouteInfo, as in info.new RouteDetailInfo().
     */
    public class RouteDetailInfo implements Serializable {

        /**
         * 简介
         */
        private String brief;
        /**
         * 运营时间
         */
        private String departureTime;
        /**
         * 终点站
         */
        private String endPoint;
        /**
         * 线路名称
         */
        private String linenoName;
        /**
         * 价格
         */
        private String price;


        /**
         * 是否招募点
         */
        private boolean isRecruit;

        /**
         * 退款时间
         */
        private String refundTime;

        /**
         * 预约状态（0未预约1已预约）
         */
        private int reservationStatus;


        /**
         * 线路id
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


        public String getBrief() {
            return brief;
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
         * The price is a String, unlike the long amounts in BuyTicketInfo and CustomTicketInfo, so
         * any arithmetic on it needs parsing outside this class.
         */
        public String getPrice() {
            return price;
        }

        public String getRefundTime() {
            return refundTime;
        }

        /**
         * A plain int with no range check. It starts at 0, which its field comment reads as not
         * reserved, until a value is set.
         */
        public int getReservationStatus() {
            return reservationStatus;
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

        /**
         * Follows the boolean bean pattern, so the bean property is named recruit while the field
         * keeps the is prefix; it starts false.
         */
        public boolean isRecruit() {
            return isRecruit;
        }

        public void setBrief(String brief) {
            this.brief = brief;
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

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Assigns without this. because the parameter recruit does not shadow the field isRecruit.
         */
        public void setRecruit(boolean recruit) {
            isRecruit = recruit;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setReservationStatus(int reservationStatus) {
            this.reservationStatus = reservationStatus;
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
    }
}
