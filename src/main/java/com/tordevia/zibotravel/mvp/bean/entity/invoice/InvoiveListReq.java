/*
 * Gathers the parameters of an invoice list query: a month range, business type, card number and
 * card type, and a sign value, all strings set and read without checks.
 */
package com.tordevia.zibotravel.mvp.bean.entity.invoice;

public class InvoiveListReq {
    /**
     * beginMonth and endMonth are independent strings; nothing here checks their format or that
     * the begin month is not after the end month.
     */
    private String beginMonth;
    private String businessType;
    private String cardNo;
    private String cardType;
    private String endMonth;
    private String sign;

    public String getBeginMonth( ) {
        return beginMonth;
    }

    public String getBusinessType( ) {
        return businessType;
    }

    public String getCardNo( ) {
        return cardNo;
    }

    public String getCardType( ) {
        return cardType;
    }

    public String getEndMonth( ) {
        return endMonth;
    }

    public String getSign( ) {
        return sign;
    }

    public void setBeginMonth( String beginMonth ) {
        this.beginMonth = beginMonth;
    }

    public void setBusinessType( String businessType ) {
        this.businessType = businessType;
    }

    public void setCardNo( String cardNo ) {
        this.cardNo = cardNo;
    }

    public void setCardType( String cardType ) {
        this.cardType = cardType;
    }

    public void setEndMonth( String endMonth ) {
        this.endMonth = endMonth;
    }

    public void setSign( String sign ) {
        this.sign = sign;
    }
}
