/*
 * Write-only request holding a page and a count as ints plus a sign string; unset ints stay 0 and
 * the sign stays null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request;

public class BasePageParams {

    private int page;
    private int count;
    private String sign;

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
