/*
 * Holds the fields of a year-card lookup: a uid, a card number, two file-info strings and a sign.
 * Each is a plain string that is stored and returned unchanged, and each is null until set.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel;

/**
 * <p>
 * Description : 获取用户旅游年卡信息
 */
public class TourismYearCardQueryParam {
    /**
     * cardNumber : 交通卡卡号
     * fileInfo15 : 文件15信息
     * fileInfo17 : 文件17信息
     * sign : md5签名信息
     * uid : uuid
     */
    private String uid;
    private String cardNumber;
    /**
     * fileInfo15 and fileInfo17 are opaque strings; this class neither reads nor checks their
     * contents.
     */
    private String fileInfo15;
    private String fileInfo17;
    private String sign;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getFileInfo15() {
        return fileInfo15;
    }

    public String getFileInfo17() {
        return fileInfo17;
    }

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setFileInfo15(String fileInfo15) {
        this.fileInfo15 = fileInfo15;
    }

    public void setFileInfo17(String fileInfo17) {
        this.fileInfo17 = fileInfo17;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
