/*
 * Holds a search text and a sign. Both are strings stored as given, so an empty or null search
 * text is accepted unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * <p>
 * Description :  自主拼车在线查车次
 */
public class RouteSearchParam {
    /**
     * searchInfo : 目的地
     */

    private String searchInfo;
    private String sign;

    public String getSearchInfo() {
        return searchInfo;
    }

    public String getSign() {
        return sign;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
