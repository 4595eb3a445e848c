/*
 * Holds a page number and count, the current latitude and longitude as Strings, an int
 * pointbusinessType and a sign, all as mutable fields with plain accessors and no checks.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.point;

public class NetworkPointParam {
    /**
     * With the implicit constructor, count, page and pointbusinessType start at 0 and the String
     * fields start at null until the setters run.
     */
    private int count;
    /**
     * Coordinates are kept as text, not numbers, so no range or format check happens here;
     * whatever String the caller passes is stored as is.
     */
    private String nowLatitude;
    private String nowLongitude;
    private int page;
    private int pointbusinessType;
    private String sign;

    public int getCount() {
        return this.count;
    }

    public String getNowLatitude() {
        return this.nowLatitude;
    }

    public String getNowLongitude() {
        return this.nowLongitude;
    }

    public int getPage() {
        return this.page;
    }

    public int getPointbusinessType() {
        return this.pointbusinessType;
    }

    public String getSign() {
        return this.sign;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNowLatitude(String nowLatitude) {
        this.nowLatitude = nowLatitude;
    }

    public void setNowLongitude(String nowLongitude) {
        this.nowLongitude = nowLongitude;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPointbusinessType(int pointbusinessType) {
        this.pointbusinessType = pointbusinessType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
