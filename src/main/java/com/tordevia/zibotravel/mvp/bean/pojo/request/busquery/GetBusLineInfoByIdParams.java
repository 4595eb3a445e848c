/*
 * Holds six request strings: sign, line number, bus direction, current station name, latitude and
 * longitude. Only getNowStationName alters a value on read; the other getters return their fields
 * as set, null included.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

import android.text.TextUtils;

public class GetBusLineInfoByIdParams {

    private String sign;
    private String lineNo;
    private String busDirection;
    private String nowStationName;
    private String latitude;
    private String longitude;

    public String getBusDirection() {
        return busDirection;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so an unset name reads as
     * "" rather than null. A non-empty name, even one made only of spaces, passes through
     * unchanged, and the field itself still holds null.
     */
    public String getNowStationName() {
        if (TextUtils.isEmpty(nowStationName)) return "";
        return nowStationName;
    }

    public String getSign() {
        return sign;
    }

    public void setBusDirection(String busDirection) {
        this.busDirection = busDirection;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNowStationName(String nowStationName) {
        this.nowStationName = nowStationName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
