/*
 * Plain bean pairing one Apdu with status fields. Every field, isfinish included, is a String, so
 * callers compare text rather than booleans.
 */
package com.tordevia.zibotravel.app.service.nfc.entity;

/**
 * 类名称：ResponseMessage
 * 类描述：APDU命令响应消息
 */

public class ResponseMessage {

    private String isfinish;//是否处理结束
    private Apdu apdus;
    private String resultStatus;//标志
    private String describe;//描述
    private String tradeNo;//订单号
    private String cardNo;//卡号

    public Apdu getApdus() {
        return apdus;
    }

    public void setApdus(Apdu apdus) {
        this.apdus = apdus;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getIsfinish() {
        return isfinish;
    }

    public void setIsfinish(String isfinish) {
        this.isfinish = isfinish;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public String toString() {
        // Embeds the nested Apdu through Apdu.toString, so its sign is left out here too. A null
        // apdus prints as "null".
        return "ResponseMessage{" +
                "apdus=" + apdus +
                ", isfinish='" + isfinish + '\'' +
                ", resultStatus='" + resultStatus + '\'' +
                ", describe='" + describe + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", cardNo='" + cardNo + '\'' +
                '}';
    }

}
