/*
 * Holds the fields of a card query request: a card name, two card number fields, an end date, an
 * ID card value, a real-name ticket id and result, and a sign. Every field is a mutable String
 * with a plain getter and setter and no checks, and all start as null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.senile;

public class CardQueryParam {
    private String cardName;
    private String cardNo;
    /**
     * cardNo and cardNumber are separate fields, so setting one does not fill the other.
     */
    private String cardNumber;
    /**
     * endDate is stored as a String, so no date format is enforced here.
     */
    private String endDate;
    private String idCard;
    private String realNameTicketId;
    /**
     * The accessors for this field are getRealNameesult and setRealNameesult, matching the field
     * name exactly.
     */
    private String realNameesult;
    private String sign;

    public String getCardName() {
        return this.cardName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getRealNameTicketId() {
        return this.realNameTicketId;
    }

    public String getRealNameesult() {
        return this.realNameesult;
    }

    public String getSign() {
        return this.sign;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealNameTicketId(String realNameTicketId) {
        this.realNameTicketId = realNameTicketId;
    }

    public void setRealNameesult(String realNameesult) {
        this.realNameesult = realNameesult;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
