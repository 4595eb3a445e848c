/*
 * Holds sixteen string fields for a travel plan request: a sign, a switch and time, start and end
 * position names with their longitude and latitude, a travel id, a last station name, recommended
 * line and station, a station count, a price and a remind value. Every field starts null, and each
 * getter returns its field unchanged, so nothing is checked, defaulted or converted here.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class AddTravePlansParams {

    /**
     * Sign is set apart from the trip fields; nothing in this class fills it in or derives it from
     * them.
     */
    private String sign;
    private String travelSwitch;
    private String travelTime;
    private String startPosition;
    /**
     * Coordinates are kept as strings, so the caller chooses their format and no numeric range is
     * enforced; a longitude of "999" is stored as given.
     */
    private String startLongitude;
    private String startLatitude;
    private String endPosition;
    private String endLongitude;
    private String endLatitude;
    private String travelId;
    private String lastStationName;
    private String recommendLine;
    private String recommendStation;
    /**
     * Station count and price are strings too and are never parsed, so a value such as "abc" or ""
     * is stored and returned as is.
     */
    private String totalStationNum;
    private String totalPrice;
    /**
     * Remind is a free string with no default, so it reads as null until setRemind runs.
     */
    private String remind;

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getEndPosition() {
        return endPosition;
    }

    public String getLastStationName() {
        return lastStationName;
    }

    public String getRecommendLine() {
        return recommendLine;
    }

    public String getRecommendStation() {
        return recommendStation;
    }

    public String getRemind() {
        return remind;
    }

    public String getSign() {
        return sign;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getStartPosition() {
        return startPosition;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalStationNum() {
        return totalStationNum;
    }

    public String getTravelId() {
        return travelId;
    }

    public String getTravelSwitch() {
        return travelSwitch;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndPosition(String endPosition) {
        this.endPosition = endPosition;
    }

    public void setLastStationName(String lastStationName) {
        this.lastStationName = lastStationName;
    }

    public void setRecommendLine(String recommendLine) {
        this.recommendLine = recommendLine;
    }

    public void setRecommendStation(String recommendStation) {
        this.recommendStation = recommendStation;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartPosition(String startPosition) {
        this.startPosition = startPosition;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalStationNum(String totalStationNum) {
        this.totalStationNum = totalStationNum;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public void setTravelSwitch(String travelSwitch) {
        this.travelSwitch = travelSwitch;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }
}
