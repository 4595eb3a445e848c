/*
 * The only constructor takes tradeno, so no no-argument instance can be created. sign stays null
 * until setSign is called.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce;

/**
 * <p>
 * Description :  交通卡领用订单信息查询
 */
public class HCETradeNoParams {

    /**
     * sign : 签名信息
     * tradeno : 订单号
     */

    private String sign;
    private String tradeno;

    /**
     * A null or empty tradeno is accepted and stored as it is.
     */
    public HCETradeNoParams(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getSign() {
        return sign;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

}
