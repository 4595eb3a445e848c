/*
 * Request holding a trade number, a cusbusTicketId and a sign; all three are Strings, each set
 * separately, and each null by default.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom;

public class TicketRefundParam {

    private String tradeNo;
    private String cusbusTicketId;
    private String sign;

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setCusbusTicketId(String cusbusTicketId) {
        this.cusbusTicketId = cusbusTicketId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
