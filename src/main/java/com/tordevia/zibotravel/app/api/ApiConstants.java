/*
 * User-facing message strings. NO_INTERNET_TIP and NET_ERROR_TIP_CHECK_SETTING hold the same text
 * as the same-named fields in Api.
 */
package com.tordevia.zibotravel.app.api;

/**
 * 无忧出行常量表
 */

public interface ApiConstants {
    String NO_INTERNET_TIP = "网络似乎出了点问题，请重试";
    String TIP_ANOTHER_LOGIN = "您的账户已在另外一台设备登录，如非本人操作，则密码可能已泄露，建议修改密码";
    String TOKEN_TIMEOUT = "登录信息已过期，请重新登录";
    //获取失败，需要联网获取
    String GET_QR_FAIL_NEED_CONNECT_NET="获取乘车乘车码失败，请联网获取";
    String NET_ERROR_TIP_CHECK_SETTING = "系统服务好像在开小差，请稍后重试";

}
