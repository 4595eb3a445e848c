/*
 * Serializable holder for a taxi card query result: holder name, balance as a long, deadline date,
 * two card-number strings and an ID-card string, each passed through getters and setters
 * unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc;

import java.io.Serializable;

public class TaxiCardQueryInfo implements Serializable {
    private String name;
    private long balance;
    private String deadlineDate;
    private String cardNo;
    private String showCardNo;
    private String idCard;

    public long getBalance() {
        return balance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getShowCardNo() {
        return showCardNo;
    }

    /**
     * This overload takes an int and widens it to long, so both balance setters write the same
     * field. A call with an int argument, such as setBalance(500), resolves to this one and stores
     * 500L.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
    }
}
