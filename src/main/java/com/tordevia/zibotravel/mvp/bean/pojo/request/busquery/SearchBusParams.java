/*
 * Holds a sign and a select name as request strings; both start null and each accessor passes its
 * value through unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class SearchBusParams {

    private String sign;
    private String selectName;

    public String getSelectName() {
        return selectName;
    }

    public String getSign() {
        return sign;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
