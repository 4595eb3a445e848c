/*
 * Groups the paging fields of a list request: order type, page number, page size and sign. They
 * are plain settable values with no checks.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce;

/**
 * <p>
 * Description ： 分页请求码
 */
public class PaginationParams {
    /**
     * orderType : 0:时间从早到晚 1：时间从晚到早
     * page : 查询第几页
     * sign : 签名信息
     * count : 每次查询数量
     */
    private String orderType;
    /**
     * page and count are ints that default to 0. Nothing here rejects zero or negative values, so
     * count 0 is passed on as it is.
     */
    private int page;
    private String sign;
    private int count;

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
