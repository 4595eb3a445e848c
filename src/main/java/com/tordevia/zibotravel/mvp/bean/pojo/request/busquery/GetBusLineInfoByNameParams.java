/*
 * Holds four request strings: sign, line name, start station and end station. All start null and
 * every getter returns its field unchanged, so a missing station stays null rather than becoming
 * empty.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class GetBusLineInfoByNameParams {

    private String sign;
    private String lineName;
    private String startStation;
    private String endStation;

    public String getEndStation() {
        return endStation;
    }

    public String getLineName() {
        return lineName;
    }

    public String getSign() {
        return sign;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }
}
