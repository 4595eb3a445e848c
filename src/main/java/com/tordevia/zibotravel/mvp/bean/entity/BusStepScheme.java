/*
 * Mutable holder for a step number, a scheme number and a description, starting at step 1, scheme
 * 0 and the initial description, with toString printing all three.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * 步骤方案封装类
 */

public class BusStepScheme {
    /**
     * Defaults to 1, while scheme is left at the int default of 0.
     */
    private int step = 1;
    private int scheme;
    private String desc = "初始化";// 描述信息

    public String getDesc() {
        return desc;
    }

    public int getScheme() {
        return scheme;
    }

    public int getStep() {
        return step;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setScheme(int scheme) {
        this.scheme = scheme;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "BusStepScheme{" +
                "step=" + step +
                ", scheme=" + scheme +
                ", desc='" + desc + '\'' +
                '}';
    }
}
