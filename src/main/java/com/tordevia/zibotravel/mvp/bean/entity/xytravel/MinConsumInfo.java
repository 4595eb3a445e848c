/*
 * Carries one long amount, leastAmount, which reads as 0 until setLeastAmount is called.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel;

public class MinConsumInfo {
    private long leastAmount;

    public long getLeastAmount() {
        return leastAmount;
    }

    public void setLeastAmount(long leastAmount) {
        this.leastAmount = leastAmount;
    }
}
