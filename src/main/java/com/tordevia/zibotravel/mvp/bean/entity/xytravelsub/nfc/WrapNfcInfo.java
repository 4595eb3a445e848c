/*
 * Collects what is read from one NFC transit card: balance as an int, card number, a type code,
 * the contents of two card files as strings, the uid, a list of HCEInfoTRS.TradeInfoBean trade
 * records, and old-card and quota flags. The static constants list type codes 1 to 5 and 999, but
 * setCardType stores any int without checking it against them.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc;

import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;

import java.util.List;

public class WrapNfcInfo {
    // 公交卡类型:普通
    public static final int BUS_CARD_TYPE_NORMAL = 1;
    // 公交卡类型:旅游年卡
    public static final int BUS_CARD_TYPE_TOURISM = 2;
    // 公交卡类型:其他
    public static final int BUS_CARD_TYPE_OTHER = 3;
    // 公交卡类型:司机卡
    public static final int BUS_CARD_TYPE_DRIVER = 4;
    // 公交卡类型:淄博老公交卡
    public static final int BUS_CARD_TYPE_ZIBO_OLD = 5;
    // 公交卡类型:未知
    public static final int BUS_CARD_TYPE_UNKNOWN = 999;


    // 余额
    private int balance;
    // 卡号
    private String cardNum;
    // 卡类型
    private int cardType;
    // 文件内容0x15
    private String fileInfo15;
    // 文件内容0x17
    private String fileInfo17;
    // nfc的uid
    private String uid;
    // 交易记录
    private List<HCEInfoTRS.TradeInfoBean> tradeRecords;
    // 是否是老卡
    private boolean isOldCard;
    // 是否有限额
    private boolean isQuota;

    /**
     * This static accessor returns only the normal-type constant, 1. The other type constants have
     * no getter and are read directly as public fields.
     */
    public static int getBusCardTypeNormal() {
        return BUS_CARD_TYPE_NORMAL;
    }

    public int getBalance() {
        return balance;
    }

    public String getCardNum() {
        return cardNum;
    }

    /**
     * Returns 0 until setCardType runs, a value that none of the type constants use, so an unset
     * type differs from BUS_CARD_TYPE_UNKNOWN (999).
     */
    public int getCardType() {
        return cardType;
    }

    public String getFileInfo15() {
        return fileInfo15;
    }

    public String getFileInfo17() {
        return fileInfo17;
    }

    /**
     * Returns the same list reference that setTradeRecords stored, or null if none was set.
     * Changes made through it are seen by this object.
     */
    public List<HCEInfoTRS.TradeInfoBean> getTradeRecords() {
        return tradeRecords;
    }

    public String getUid() {
        return uid;
    }

    public boolean isOldCard() {
        return isOldCard;
    }

    public boolean isQuota() {
        return isQuota;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setFileInfo15(String fileInfo15) {
        this.fileInfo15 = fileInfo15;
    }

    public void setFileInfo17(String fileInfo17) {
        this.fileInfo17 = fileInfo17;
    }

    public void setOldCard(boolean oldCard) {
        isOldCard = oldCard;
    }

    public void setQuota(boolean quota) {
        isQuota = quota;
    }

    public void setTradeRecords(List<HCEInfoTRS.TradeInfoBean> tradeRecords) {
        this.tradeRecords = tradeRecords;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
