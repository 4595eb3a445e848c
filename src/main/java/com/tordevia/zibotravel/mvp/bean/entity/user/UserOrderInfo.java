/*
 * Holds one order row for a multi-type list: type icon URL, status and type messages, dates, a raw
 * amount String, and expense and income totals. The totals are stored as ints in hundredths but
 * returned as formatted text. itemType and isShowFilter default to 0 and false and change only
 * through their setters.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.DecimalFormat;

public class UserOrderInfo implements MultiItemEntity {

    /**
     * Kept and returned exactly as given, with no hundredths formatting, unlike the two totals
     * below.
     */
    private String amount;
    private int expendTotalAmount;
    private int incomeTotalAmount;
    private String orderDate;
    private String orderId;
    private String orderStatusMsg;
    private String orderTime;
    private String orderTypeIconUrl;
    private String orderTypeMsg;
    /**
     * Defaults to false and is read through isShowFilter and written through setShowFilter.
     */
    private boolean isShowFilter = false;

    public String getAmount() {
        return amount;
    }

    public String getExpendTotalAmount() {
        // Divides by 100 and picks the pattern by size. Below 100, "0.00" makes 7 read "0.07";
        // from 100 up, "#.00" makes 1500 read "15.00". The decimal separator follows the default
        // locale.
        DecimalFormat decimalFormat = expendTotalAmount >= 100?new DecimalFormat("#.00"): new DecimalFormat("0.00");
        return decimalFormat.format(expendTotalAmount/100d);
    }

    public String getIncomeTotalAmount() {
        // Uses the same formatting as getExpendTotalAmount. setIncomeTotalAmount takes an int in
        // hundredths, so this String output cannot be passed back to it.
        DecimalFormat decimalFormat = incomeTotalAmount >= 100?new DecimalFormat("#.00"): new DecimalFormat("0.00");
        return decimalFormat.format(incomeTotalAmount/100d);
    }

    /**
     * Defaults to 0. getItemType returns it, and MultiItemEntity adapters use that value to choose
     * the row layout.
     */
    private int itemType = 0;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatusMsg() {
        return orderStatusMsg;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderTypeIconUrl() {
        return orderTypeIconUrl;
    }

    public String getOrderTypeMsg() {
        return orderTypeMsg;
    }

    public boolean isShowFilter() {
        return isShowFilter;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExpendTotalAmount(int expendTotalAmount) {
        this.expendTotalAmount = expendTotalAmount;
    }

    public void setIncomeTotalAmount(int incomeTotalAmount) {
        this.incomeTotalAmount = incomeTotalAmount;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatusMsg(String orderStatusMsg) {
        this.orderStatusMsg = orderStatusMsg;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTypeIconUrl(String orderTypeIconUrl) {
        this.orderTypeIconUrl = orderTypeIconUrl;
    }

    public void setOrderTypeMsg(String orderTypeMsg) {
        this.orderTypeMsg = orderTypeMsg;
    }

    public void setShowFilter(boolean showFilter) {
        isShowFilter = showFilter;
    }

}
