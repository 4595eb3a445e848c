/*
 * Represents one order row in an invoice list, with an order id, an integer amount, an order time
 * and a selection flag. The class is Serializable, so instances can be written with Java
 * serialization.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.invoice;

import java.io.Serializable;

/**
 * <p>
 * Description :  开票中心
 */
public class InvoiveListParam implements Serializable {

    /**
     * Starts as false, so a new row reads as unselected until setSelect(true) is called.
     */
    private boolean isSelect = false;
    private String orderId;
    /**
     * amount is an int and reads as 0 if it is never set. toString prints it without quotes, while
     * the string fields are quoted.
     */
    private int amount;
    private String orderTime;

    public int getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "InvoiveListParam{" +
                "amount=" + amount +
                ", orderId='" + orderId + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
