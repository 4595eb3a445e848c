/*
 * Holds the outcome of a real-name authentication: the result as a string, the remaining attempts
 * as an int and the failed attempts as a string.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile;

public class SenileAuthInfo {

    private String authResult;
    /**
     * The remaining count is an int that defaults to 0, while realNameFailTimes is text that stays
     * null until set.
     */
    private int leftRealNameTimes;
    private String realNameFailTimes;

    public String getAuthResult() {
        return authResult;
    }

    public int getLeftRealNameTimes() {
        return leftRealNameTimes;
    }

    public String getRealNameFailTimes() {
        return realNameFailTimes;
    }

    public void setAuthResult(String authResult) {
        this.authResult = authResult;
    }

    public void setLeftRealNameTimes(int leftRealNameTimes) {
        this.leftRealNameTimes = leftRealNameTimes;
    }

    public void setRealNameFailTimes(String realNameFailTimes) {
        this.realNameFailTimes = realNameFailTimes;
    }
}
