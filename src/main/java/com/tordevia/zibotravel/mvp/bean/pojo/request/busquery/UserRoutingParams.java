/*
 * Holds a sign, an order type and two int paging values, count and page. The ints default to 0
 * when never set, and neither setter rejects negative or zero values.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class UserRoutingParams {

    private String sign;
    private String orderType;
    private int count;
    private int page;

    public int getCount() {
        return count;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPage() {
        return page;
    }

    public String getSign() {
        return sign;
    }

    public void setCount(int count) {
        this.count = count;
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
