/*
 * Carries the reply to a prepay-order request as fifteen independent String fields, with plain
 * accessors, no checks and no derived values. The existing comments assign the fields to different
 * payment channels, but nothing here says which ones a given reply fills, so any field left unset
 * stays null. toString is the only other behaviour, and it prints every field.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * app-预支付订单返回实体类
 */

public class OrderApplyResp {

    /**
     * 支付宝订单
     */
    private String aliPayData;

    /**
     * 微信appid
     */
    private String appid;
    /**
     * 渠道id
     */
    private String channelId;
    /**
     * 渠道商户号
     */
    private String channelNo;

    /**
     * 银联 eurl 参数
     */
    private String eurl;

    /**
     * 微信noncestr
     */
    private String noncestr;

    /**
     * 订单Id
     */
    private String orderId;

    /**
     * 微信packAge
     */
    private String packAge;

    /**
     * 微信partnerid
     */
    private String partnerid;

    /**
     * 微信prepayid
     */
    private String prepayid;

    /**
     * 签名信息
     */
    private String sign;

    /**
     * 微信timestamp
     */
    private String timestamp;

    /**
     * 交易时间
     */
    private String tradingTime;

    /**
     * 京东下单Id
     */
    private String jdOrderId;

    /**
     * 京东下单返回参数值
     */
    private String jdData;

    /**
     * No constructor is declared, so only the implicit no-argument one exists, and a new instance
     * starts with every field null until the setters below assign values.
     */
    public String getAliPayData() {
        return aliPayData;
    }

    public String getAppid() {
        return appid;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getEurl() {
        return eurl;
    }

    public String getJdData() {
        return jdData;
    }

    public String getJdOrderId() {
        return jdOrderId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The accessor pair getPackAge/setPackAge gives the bean property the name packAge, so
     * anything that maps by property name must use that exact spelling.
     */
    public String getPackAge() {
        return packAge;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTradingTime() {
        return tradingTime;
    }

    /**
     * Setters store the argument exactly as given, including null, empty or malformed text, so
     * validation such as checking that timestamp holds only digits is the caller's job.
     */
    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setEurl(String eurl) {
        this.eurl = eurl;
    }

    public void setJdData(String jdData) {
        this.jdData = jdData;
    }

    public void setJdOrderId(String jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackAge(String packAge) {
        this.packAge = packAge;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    @Override
    public String toString() {
        // Fields are joined in a fixed order that differs from declaration order, with eurl before
        // channelNo. A null field prints as 'null' inside quotes, the same as the literal text
        // null, and sign is printed in full like every other field.
        return "OrderApplyResp{" +
                "aliPayData='" + aliPayData + '\'' +
                ", appid='" + appid + '\'' +
                ", channelId='" + channelId + '\'' +
                ", eurl='" + eurl + '\'' +
                ", channelNo='" + channelNo + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", orderId='" + orderId + '\'' +
                ", packAge='" + packAge + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", sign='" + sign + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", tradingTime='" + tradingTime + '\'' +
                ", jdOrderId='" + jdOrderId + '\'' +
                ", jdData='" + jdData + '\'' +
                '}';
    }
}
