/*
 * Holds an amount as a long and a sign; amount starts at 0 and sign at null until the setters run.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class PayAmountValidateParams {
    /**
     * Kept as a long with no unit or range check here, so zero or negative values pass through
     * unchanged.
     */
    private long amount;
    private String sign;

    public long getAmount() {
        return this.amount;
    }

    public String getSign() {
        return this.sign;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
