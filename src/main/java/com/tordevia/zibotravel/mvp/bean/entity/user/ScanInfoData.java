/*
 * Holds one trip record: boarding and exit line, station and time, settlement and status strings,
 * and two amounts in hundredths. It can serve as a multi-type list item through MultiItemEntity.
 * Many String getters turn a null or empty field into "--" and store that back, so later reads,
 * and any serialization that follows, see "--" instead of the original value. The two amount
 * getters format hundredths as a two-decimal String.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ScanInfoData implements MultiItemEntity, Serializable {


    private String inLineName;
    private String inStationName;
    /**
     * 上车时间
     */
    private String inTime;
    private String months;
    private String outStationName;
    private String outStatus;

    /** 下车时间*/
    private String outTime;
    private String payStatus;
    private String settlementMode;
    private String tripNo;
    private String transTime;
    private String tripSts;
    private String mileage;
    private int moneySum;
    private String qrCardId;
    /**
     * 最终结算费用
     */
    private int settlementAmount;


    /**
     * Replaces null or "" (what TextUtils.isEmpty checks) with "--" and writes it into the field;
     * whitespace-only text is kept. The in-station, in-time, months, out-station, out-time,
     * trans-time and trip-number getters use the same write-back replacement.
     */
    public String getInLineName() {
        if (TextUtils.isEmpty(inLineName)) {
            inLineName = "--";
        }
        return inLineName;
    }

    public String getInStationName() {
        if (TextUtils.isEmpty(inStationName)) {
            inStationName = "--";
        }
        return inStationName;
    }

    public String getInTime() {
        if (TextUtils.isEmpty(inTime)) {
            inTime = "--";
        }
        return inTime;
    }

    /**
     * Defaults to 0 and changes only through setItemType. getItemType returns it, and that is what
     * MultiItemEntity adapters read to pick a row layout.
     */
    private int itemType = 0;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Unlike the name and time getters, this getter and the out-status, pay-status, QR card,
     * settlement-mode and trip-status getters return the raw value, which may be null.
     */
    public String getMileage() {
        return mileage;
    }

    /**
     * Divides moneySum by 100. Below 100 the "0.00" pattern keeps a leading zero, so 5 becomes
     * "0.05"; from 100 up, "#.00" is used, so 1234 becomes "12.34". A new DecimalFormat is built
     * on each call and uses the default locale's decimal separator. This getter returns a String
     * while setMoneySum takes an int, so its output cannot be fed back to the setter.
     */
    public String getMoneySum() {

        DecimalFormat decimalFormat = moneySum >= 100 ? new DecimalFormat("#.00")
                : new DecimalFormat("0.00");
        return decimalFormat.format(moneySum / 100d);

    }

    public String getMonths() {
        if (TextUtils.isEmpty(months)) {
            months = "--";
        }
        return months;
    }

    public String getOutStationName() {
        if (TextUtils.isEmpty(outStationName)) {
            outStationName = "--";
        }
        return outStationName;
    }

    public String getOutStatus() {
        return outStatus;
    }

    public String getOutTime() {
        if (TextUtils.isEmpty(outTime)) {
            outTime = "--";
        }
        return outTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getQrCardId() {
        return qrCardId;
    }

    /**
     * Uses the same hundredths-to-text formatting as getMoneySum: for example, 300 gives "3.00"
     * and 0 gives "0.00".
     */
    public String getSettlementAmount() {
        DecimalFormat decimalFormat = settlementAmount >= 100 ? new DecimalFormat("#.00")
                : new DecimalFormat("0.00");
        return decimalFormat.format(settlementAmount / 100d);
    }

    public String getSettlementMode() {
        return settlementMode;
    }

    public String getTransTime() {
        if (TextUtils.isEmpty(transTime)) {
            transTime = "--";
        }
        return transTime;
    }

    public String getTripNo() {
        if (TextUtils.isEmpty(tripNo)) {
            tripNo = "--";
        }
        return tripNo;
    }

    public String getTripSts() {
        return tripSts;
    }

    public void setInLineName(String inLineName) {
        this.inLineName = inLineName;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setMoneySum(int moneySum) {
        this.moneySum = moneySum;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public void setOutStatus(String outStatus) {
        this.outStatus = outStatus;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setQrCardId(String qrCardId) {
        this.qrCardId = qrCardId;
    }

    public void setSettlementAmount(int settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setSettlementMode(String settlementMode) {
        this.settlementMode = settlementMode;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setTripSts(String tripSts) {
        this.tripSts = tripSts;
    }
}
