/*
 * Carries a ticket's discount terms: whether it is free or discounted, the amount, how many
 * discounted uses remain, the rate as text and the dates on which no ticket can be bought. It
 * computes nothing, and each accessor reads or writes one field.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 文件描述：查询车票优惠信息
 */
public class TicketDiscountInf {

    /**
     * 折扣0为免费 1为打折
     */
    private int canDiscount;
    /**
     * 折扣金额
     */
    private long discountAmonut;
    /**
     * 优惠剩余数量
     */
    private int discountNum;
    /**
     * 折扣
     */
    private String discountRate;
    /**
     * 不能购票日期
     */
    private List<String> nonPurchaseDateList;

    /**
     * An unchecked int that starts at 0, the free case in its comment, until a value is set.
     */
    public int getCanDiscount() {
        return canDiscount;
    }

    public long getDiscountAmonut() {
        return discountAmonut;
    }

    public int getDiscountNum() {
        return discountNum;
    }

    /**
     * The rate is text, so using it as a number needs parsing outside this class.
     */
    public String getDiscountRate() {
        return discountRate;
    }

    public List<String> getNonPurchaseDateList() {
        return nonPurchaseDateList;
    }

    public void setCanDiscount(int canDiscount) {
        this.canDiscount = canDiscount;
    }

    public void setDiscountAmonut(long discountAmonut) {
        this.discountAmonut = discountAmonut;
    }

    public void setDiscountNum(int discountNum) {
        this.discountNum = discountNum;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setNonPurchaseDateList(List<String> nonPurchaseDateList) {
        this.nonPurchaseDateList = nonPurchaseDateList;
    }
}
