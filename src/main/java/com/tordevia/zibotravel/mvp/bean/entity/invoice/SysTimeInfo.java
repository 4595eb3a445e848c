/*
 * Holds a system date and an allowed month count, both as strings, with accessors and a toString
 * that prints both values quoted.
 */
package com.tordevia.zibotravel.mvp.bean.entity.invoice;

public class SysTimeInfo {
    /**
     * The month count is text, so a caller doing date arithmetic must parse it first and handle
     * null or non-numeric input.
     */
    private String allowMonthNum;
    private String sysDate;

    public String getAllowMonthNum( ) {
        return allowMonthNum;
    }

    public String getSysDate( ) {
        return sysDate;
    }

    public void setAllowMonthNum( String allowMonthNum ) {
        this.allowMonthNum = allowMonthNum;
    }

    public void setSysDate( String sysDate ) {
        this.sysDate = sysDate;
    }

    @Override
    public String toString( ) {
        return "SysTimeInfo{" +
                "allowMonthNum='" + allowMonthNum + '\'' +
                ", sysDate='" + sysDate + '\'' +
                '}';
    }
}
