/*
 * Holds a card account balance and lower and upper recharge limits, all as strings exactly as set.
 * Callers must do any numeric parsing or comparison between the limits.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc;

public class NoHaveCardInfo {

    /**
     * Each field stays null until its setter runs; no getter substitutes a default.
     */
    private String cardAccountBalance;
    private String rechargeLowerLimit;
    private String rechargeUpperLimit;

    public String getCardAccountBalance() {
        return cardAccountBalance;
    }

    public String getRechargeLowerLimit() {
        return rechargeLowerLimit;
    }

    public String getRechargeUpperLimit() {
        return rechargeUpperLimit;
    }

    public void setCardAccountBalance(String cardAccountBalance) {
        this.cardAccountBalance = cardAccountBalance;
    }

    public void setRechargeLowerLimit(String rechargeLowerLimit) {
        this.rechargeLowerLimit = rechargeLowerLimit;
    }

    public void setRechargeUpperLimit(String rechargeUpperLimit) {
        this.rechargeUpperLimit = rechargeUpperLimit;
    }
}
