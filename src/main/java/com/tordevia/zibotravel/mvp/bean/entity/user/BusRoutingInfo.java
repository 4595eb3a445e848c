/*
 * Groups trade records (ScanInfoData in tradeInfo) with per-month sums (MoneyInfo). Every type
 * involved is Serializable, so the whole object can be written out in one piece.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

import java.io.Serializable;
import java.util.List;

public class BusRoutingInfo implements Serializable {

    private List<MoneyInfo> moneyInfo;
    private List<ScanInfoData> tradeInfo;

    public List<MoneyInfo> getMoneyInfo() {
        return moneyInfo;
    }

    public List<ScanInfoData> getTradeInfo() {
        return tradeInfo;
    }

    public void setMoneyInfo(List<MoneyInfo> moneyInfo) {
        this.moneyInfo = moneyInfo;
    }

    public void setTradeInfo(List<ScanInfoData> tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    /**
     * A non-static inner class, so a serialized MoneyInfo also carries its enclosing
     * BusRoutingInfo; that works only because the outer class is Serializable too. moneySum is a
     * raw int.
     */
    public class MoneyInfo implements Serializable {
        private int moneySum;
        private String months;

        public int getMoneySum() {
            return moneySum;
        }

        public String getMonths() {
            return months;
        }

        public void setMoneySum(int moneySum) {
            this.moneySum = moneySum;
        }

        public void setMonths(String months) {
            this.months = months;
        }
    }
}
