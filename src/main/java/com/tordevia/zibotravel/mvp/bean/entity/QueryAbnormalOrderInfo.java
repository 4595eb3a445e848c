/*
 * Carries one order id string, read only through its getter.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

public class QueryAbnormalOrderInfo {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
