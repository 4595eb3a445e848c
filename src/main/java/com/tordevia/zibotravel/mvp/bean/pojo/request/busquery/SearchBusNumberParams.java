/*
 * Holds a sign and a bus id as request strings; both start null and the accessors pass values
 * through unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class SearchBusNumberParams {

    private String sign;
    private String busid;

    public String getBusid() {
        return busid;
    }

    public String getSign() {
        return sign;
    }

    public void setBusid(String busid) {
        this.busid = busid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
