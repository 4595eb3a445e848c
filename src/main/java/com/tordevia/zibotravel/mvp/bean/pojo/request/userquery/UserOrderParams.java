/*
 * Holds a page, a count, an order date, an order type and a sign for an order list request, all
 * mutable with plain accessors.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class UserOrderParams {
    /**
     * count and page are ints that start at 0 under the implicit constructor; nothing here checks
     * that they are positive.
     */
    private int count;
    /**
     * orderDate is kept as a String, so no date format is enforced here.
     */
    private String orderDate;
    private String orderType;
    private int page;
    private String sign;

    public int getCount() {
        return this.count;
    }

    public String getOrderDate() {
        return this.orderDate;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public int getPage() {
        return this.page;
    }

    public String getSign() {
        return this.sign;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
