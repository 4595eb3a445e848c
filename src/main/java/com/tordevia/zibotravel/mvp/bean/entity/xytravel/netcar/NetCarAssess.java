/*
 * Holds four string results, busiUuid, totalFare, planTime and waitTime, each with a getter and
 * setter. The fare and times stay as text, so any numeric parsing, and any handling of bad values,
 * falls to the caller.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar;

public class NetCarAssess {
    private String busiUuid;
    private String totalFare;
    private String planTime;
    private String waitTime;

    public String getBusiUuid() {
        return busiUuid;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setBusiUuid(String busiUuid) {
        this.busiUuid = busiUuid;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }
}
