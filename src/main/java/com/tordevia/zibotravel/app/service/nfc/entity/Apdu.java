/*
 * Plain bean holding apdu, retsw, tradeNo, cardNo and sign as strings, with no checks in any
 * setter. Instances are nested in ResponseMessage.apdus.
 */
package com.tordevia.zibotravel.app.service.nfc.entity;

public class Apdu {

    private String apdu;
    private String retsw;
    private String tradeNo;
    private String cardNo;
    private String sign;

    public String getApdu() {
        return apdu;
    }

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    public String getRetsw() {
        return retsw;
    }

    public void setRetsw(String retsw) {
        this.retsw = retsw;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        // Leaves sign out, so logged Apdu values never show it. Null fields print as "null".
        return "Apdu{" +
                "apdu='" + apdu + '\'' +
                ", retsw='" + retsw + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", cardNo='" + cardNo + '\'' +
                '}';
    }
}
