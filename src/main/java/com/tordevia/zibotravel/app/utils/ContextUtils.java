/*
 * Process-wide static holder for the application context and a few values that screens share: bus
 * line number, order id, system time string, registration id, balance and month. Each setter
 * overwrites the single stored value. Each getter returns null, or 0 for balance, until its setter
 * has run.
 */
package com.tordevia.zibotravel.app.utils;

import android.content.Context;

/**
 * 设置全局的程序配置数据
 */

public class ContextUtils {
    /**
     * Null until init is called, so anything calling obtainContext relies on init having run
     * first.
     */
    private static Context context ;

    private static String busLineNO;
    private static String orderId;
    private static String sysDataTime;
    private static String registrationId;
    private static int balance;
    private static String month;

    public static Context obtainContext() {
        return context;
    }

    /**
     * 初始化应用程序配置
     * @param context
     */
    public static void init(Context context) {
        ContextUtils.context = context;
    }
    public static String obtainBusLineNO() {
        return busLineNO;
    }

    public static void putBusLineNO(String busLineNO) {
        ContextUtils.busLineNO = busLineNO;
    }

    public static void setOrderId(String orderId){
        ContextUtils.orderId = orderId;
    }

    public static String getOrderId(){
        return ContextUtils.orderId;
    }

    public static void setSysDataTime(String sysDataTime){
        ContextUtils.sysDataTime = sysDataTime;
    }

    public static String getSysDataTime(){
        return ContextUtils.sysDataTime;
    }
    public static void setRegistrationId(String registrationId){
        ContextUtils.registrationId = registrationId;
    }

    public static String getRegistrationId(){
        return ContextUtils.registrationId;
    }

    public static void setBalance(int balance){
        ContextUtils.balance = balance;
    }

    public static int getBalance(){
        return ContextUtils.balance;
    }

    public static void setMonth(String month){
        ContextUtils.month = month;
    }

    public static String getMonth(){
        return ContextUtils.month;
    }
}
