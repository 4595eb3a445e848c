/*
 * Holds two lists for an account's order view: order rows as UserOrderInfo and per-month totals as
 * MonthCostInfo. Both lists stay null until set, and the getters return the same list objects, so
 * changes a caller makes to them show up here.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

import java.util.List;

public class AccountOrderInfo {


    private List<UserOrderInfo> dataList;
    private List<MonthCostInfo> dateList;

    public List<UserOrderInfo> getDataList() {
        return dataList;
    }

    public List<MonthCostInfo> getDateList() {
        return dateList;
    }

    public void setDataList(List<UserOrderInfo> dataList) {
        this.dataList = dataList;
    }

    public void setDateList(List<MonthCostInfo> dateList) {
        this.dateList = dateList;
    }



    /**
     * This is a non-static inner class, so each instance needs an enclosing AccountOrderInfo. Its
     * totals stay raw ints with no formatting, unlike the formatted getters in UserOrderInfo.
     */
    public class MonthCostInfo {
        private String dateStr;
        private int expendTotalAmount;
        private int incomeTotalAmount;

        public String getDateStr() {
            return dateStr;
        }

        public int getExpendTotalAmount() {
            return expendTotalAmount;
        }

        public int getIncomeTotalAmount() {
            return incomeTotalAmount;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setExpendTotalAmount(int expendTotalAmount) {
            this.expendTotalAmount = expendTotalAmount;
        }

        public void setIncomeTotalAmount(int incomeTotalAmount) {
            this.incomeTotalAmount = incomeTotalAmount;
        }
    }
}
