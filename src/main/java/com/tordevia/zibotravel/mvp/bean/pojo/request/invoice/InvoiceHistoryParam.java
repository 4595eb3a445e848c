/*
 * Paged request whose page is a String but whose count is an int, so count starts at 0 while page
 * and sign start null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.invoice;

public class InvoiceHistoryParam {

    private String page;
    private int count;
    private String sign;

    public void setPage(String page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
