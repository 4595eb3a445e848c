/*
 * Holds a list of matched strings, stored and returned as given; it is null until
 * setMatchedInfoList runs.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 文件描述：站点匹配的线路列表信息
 */
public class SitesRouteNoInfo {

    /**
     * 匹配的结果列表
     */
    private List<String> matchedInfoList;

    public List<String> getMatchedInfoList() {
        return matchedInfoList;
    }

    public void setMatchedInfoList(List<String> matchedInfoList) {
        this.matchedInfoList = matchedInfoList;
    }
}
