/*
 * Holds a sign and an int index for a paged request. index is primitive, so it reads 0 if setIndex
 * is never called. No value is validated.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce;

/**
 * <p>
 * Description : NFC城市对应的应用ID列表获取
 */
public class HCECityParams {

    /**
     * sign : 签名信息
     * index : 分页序号
     */

    private String sign;
    private int index;

    public int getIndex() {
        return index;
    }

    public String getSign() {
        return sign;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
