/*
 * Integer response status codes. Zero means success, and RESPONSE_STATUS_BLACK_LIST has the same
 * value as Api.BLACKLIST_USER (1100014).
 */
package com.tordevia.zibotravel.app.api;

/**
 * 请求接口响应状态码数据结构表
 *
 */

public interface ResponseCode {
    int RESPONSE_SUCCESS = 0;
    int RESPONSE_SYSTEM_INSIDE_TEST = 98;
    int STATUS_SERVICE_NOTICE = 99;
    /**
     * The codes 997, 998 and 999 sit together as request-parameter, user-info and service errors.
     */
    int RESPONSE_STATUS_SERVICE_ERROR = 999;
    int REQUEST_PARAMS_ERROR = 997;

    int USER_INFO_ERROR = 998;

    //账户异常
    int RESPONSE_STATUS_ACCOUNT_EXCEPTION=1100015;
    //黑名单
    int  RESPONSE_STATUS_BLACK_LIST=1100014;
    //系统升级
    int RESPONSE_STATUS_SYSTEM_UPGRADE = 1997;


    /**
     * 1996 to 1999 form the update, system-upgrade, token-timeout and login-conflict group.
     */
    int RESPONSE_STATUS_NEED_UPDATE_VERSION = 1996;
    //账户被顶下线
    int RESPONSE_STATUS_LOGIN_CONFLICT = 1999;

    //Token过期
    int RESPONSE_STATUS_TOKEN_TIMEOUT = 1998;
    //非法参数错误,客户端错误
    int RESPONSE_STATUS_ILLEGAL_PARAMETER = 9999999;
}
