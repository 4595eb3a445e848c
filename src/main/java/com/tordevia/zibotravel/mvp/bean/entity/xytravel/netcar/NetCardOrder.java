/*
 * Holds an order as sixteen string fields: order and trade identifiers, a money amount, person and
 * vehicle details, a pay type, a merchant id, and two location groups prefixed qd and zd, each
 * with a longitude, a latitude and a place. Every value, including the amount and the coordinates,
 * is a String, so no numeric parsing happens here. Apart from getters and setters, the only other
 * method is a toString override that prints all the fields.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar;

public class NetCardOrder {
    private String order;
    /**
     * money is text. Converting it to a number, and handling a badly formatted value, is left to
     * the caller.
     */
    private String money;
    private String outTradeNo;
    private String name;
    private String license;
    private String models;
    private String idCard;
    private String workCard;
    /**
     * Coordinates are stored as strings exactly as given, so their precision and formatting are
     * kept but not checked.
     */
    private String qdLongitude;
    private String qdLatitude;
    private String qdPlace;
    private String zdLongitude;
    private String zdLatitude;
    private String zdPlace;
    private String payType;
    private String merchantsId;

    public String getIdCard() {
        return idCard;
    }

    public String getLicense() {
        return license;
    }

    public String getMerchantsId() {
        return merchantsId;
    }

    public String getModels() {
        return models;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getQdLatitude() {
        return qdLatitude;
    }

    public String getQdLongitude() {
        return qdLongitude;
    }

    public String getQdPlace() {
        return qdPlace;
    }

    public String getWorkCard() {
        return workCard;
    }

    public String getZdLatitude() {
        return zdLatitude;
    }

    public String getZdLongitude() {
        return zdLongitude;
    }

    public String getZdPlace() {
        return zdPlace;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setMerchantsId(String merchantsId) {
        this.merchantsId = merchantsId;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setQdLatitude(String qdLatitude) {
        this.qdLatitude = qdLatitude;
    }

    public void setQdLongitude(String qdLongitude) {
        this.qdLongitude = qdLongitude;
    }

    public void setQdPlace(String qdPlace) {
        this.qdPlace = qdPlace;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }

    public void setZdLatitude(String zdLatitude) {
        this.zdLatitude = zdLatitude;
    }

    public void setZdLongitude(String zdLongitude) {
        this.zdLongitude = zdLongitude;
    }

    public void setZdPlace(String zdPlace) {
        this.zdPlace = zdPlace;
    }

    /**
     * Builds a one-line text of all sixteen fields in declaration order, each value in single
     * quotes. A null field prints as the word null inside the quotes: with order "A1" and money
     * unset, the text starts NetCardOrder{order='A1', money='null', … and ends with }. A new field
     * must also be added here, or it will be missing from the output.
     */
    @Override
    public String toString() {
        return "NetCardOrder{" +
                "order='" + order + '\'' +
                ", money='" + money + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", name='" + name + '\'' +
                ", license='" + license + '\'' +
                ", models='" + models + '\'' +
                ", idCard='" + idCard + '\'' +
                ", workCard='" + workCard + '\'' +
                ", qdLongitude='" + qdLongitude + '\'' +
                ", qdLatitude='" + qdLatitude + '\'' +
                ", qdPlace='" + qdPlace + '\'' +
                ", zdLongitude='" + zdLongitude + '\'' +
                ", zdLatitude='" + zdLatitude + '\'' +
                ", zdPlace='" + zdPlace + '\'' +
                ", payType='" + payType + '\'' +
                ", merchantsId='" + merchantsId + '\'' +
                '}';
    }
}
