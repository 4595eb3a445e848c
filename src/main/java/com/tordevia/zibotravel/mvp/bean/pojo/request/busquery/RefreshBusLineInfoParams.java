/*
 * Holds four request strings: sign, line number, bus direction and current station name. Every
 * getter returns its field as stored, so an unset current station name reads as null here, not as
 * an empty string.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class RefreshBusLineInfoParams {

    private String sign;
    private String lineNo;
    private String busDirection;
    private String nowStationName;

    public String getBusDirection() {
        return busDirection;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getNowStationName() {
        return nowStationName;
    }

    public String getSign() {
        return sign;
    }

    public void setBusDirection(String busDirection) {
        this.busDirection = busDirection;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setNowStationName(String nowStationName) {
        this.nowStationName = nowStationName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
