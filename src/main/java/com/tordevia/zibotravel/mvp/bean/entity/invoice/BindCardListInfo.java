/*
 * Describes one card by its number, type and type description. All three are strings, with getters
 * and no setters.
 */
package com.tordevia.zibotravel.mvp.bean.entity.invoice;

public class BindCardListInfo {

    private String cardNo;
    private String cardType;
    private String cardTypeDesc;

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeDesc() {
        return cardTypeDesc;
    }
}
