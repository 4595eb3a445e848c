/*
 * Holds a QR-code payload: one online code string, a list of offline code entries, two key
 * strings, a voucher number and several integer counters and times. The class only stores values:
 * each getter returns its field as set, and fields read as 0 or null until their setters run. It
 * and its nested Offqrlist implement Serializable, so an instance can go through Java object
 * serialization if the list implementation is serializable too.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel;

import java.io.Serializable;
import java.util.List;

public class BusQrcodeInfo implements Serializable {
    private String onlineQrData;
    /**
     * The setter stores the caller's list and the getter returns that same list without copying
     * it, so a change made through either reference also changes this object.
     */
    private List<Offqrlist> offqrlist;
    /**
     * systemTime, indate and refreshTime are plain ints, and no unit is fixed here. A value of 0
     * cannot be told apart from a field that was never set.
     */
    private int systemTime;
    private int indate;
    private int count;
    private int banlance;
    private int least_account_amount;
    private String publicKey;
    private String privKey;
    private String voucherNo;
    private int refreshTime;

    public int getBanlance() {
        return banlance;
    }

    public int getCount() {
        return count;
    }

    public int getIndate() {
        return indate;
    }

    public int getLeast_account_amount() {
        return least_account_amount;
    }

    public List<Offqrlist> getOffqrlist() {
        return offqrlist;
    }

    public String getOnlineQrData() {
        return onlineQrData;
    }

    public String getPrivKey() {
        return privKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public int getSystemTime() {
        return systemTime;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setBanlance(int banlance) {
        this.banlance = banlance;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndate(int indate) {
        this.indate = indate;
    }

    public void setLeast_account_amount(int least_account_amount) {
        this.least_account_amount = least_account_amount;
    }

    public void setOffqrlist(List<Offqrlist> offqrlist) {
        this.offqrlist = offqrlist;
    }

    public void setOnlineQrData(String onlineQrData) {
        this.onlineQrData = onlineQrData;
    }

    public void setPrivKey(String privKey) {
        this.privKey = privKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setSystemTime(int systemTime) {
        this.systemTime = systemTime;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    /**
     * Offqrlist is a non-static inner class, so each instance holds a hidden reference to the
     * BusQrcodeInfo that created it and can only be built through one. Serializing an Offqrlist
     * also serializes that enclosing object.
     */
    public class Offqrlist implements Serializable {
        private String qrcodeData;

        public String getQrcodeData() {
            return qrcodeData;
        }

        public void setQrcodeData(String qrcodeData) {
            this.qrcodeData = qrcodeData;
        }
    }
}
