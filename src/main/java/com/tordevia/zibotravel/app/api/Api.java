/*
 * Central table of client constants. Page URLs are built by joining BuildConfig hosts and paths.
 * It also holds user-facing messages, SMS flow codes, payment channel names, status flags and
 * server error codes, plus nested interfaces for update and banner parameters. Fields of an
 * interface are implicitly public static final, so any class can read them without making an
 * object. PASSENGER_GUIDE is written out in full and matches URL_PASSENGER_GUIDE for the current
 * host, but it will not follow a change to that host.
 */
package com.tordevia.zibotravel.app.api;

import com.tordevia.zibotravel.BuildConfig;

public interface Api {

    /**
     * A fixed literal, not taken from BuildConfig, so changing the build's hosts does not change
     * it.
     */
    String APP_DOMAIN = "http://192.168.10.23:10089/";
    String API_HOST_NETCAR = BuildConfig.API_HOST_NETCAR;
    String API_HOST_H5 = BuildConfig.API_HOST_H5 + "/zbhtml";
    String NET_ERROR_TIP_CHECK_SETTING ="系统服务好像在开小差，请稍后重试";
    String NO_INTERNET_TIP = "网络似乎出了点问题，请重试";
    String USER_FEEDBACK = API_HOST_H5 + "/feedback?type=Android";
    String USER_AGREEMENT = API_HOST_H5 + "/agreement?type=Android";
    /**
     * Built from BuildConfig.API_HOST_H5 directly, so this page is not under "/zbhtml" like its
     * neighbours.
     */
    String USER_AGREEMENT_SENILE = BuildConfig.API_HOST_H5 + "/H5/loveCard.html";
    String USER_AGREEMENT_CARYARDS = API_HOST_H5 + "/caryards?type=Android";
    String USER_AGREEMENT_CLOUDACCOUNT = API_HOST_H5 + "/cloudaccount?type=Android";
    /**
     * In "/#/" URLs everything after "#", including "?type=Android", is the URL fragment. Browsers
     * do not send the fragment to the server, so only page script reads it.
     */
    String USER_AGREEMENT_CLOUDCARD = API_HOST_H5 + "/#/cloudcard?type=Android";
    //无忧出行告知书利率
    String CUSTOM_AGREEMENT = API_HOST_H5 + "/#/custom?type=Android";
    //无忧出行保险协议
    String INSURANCE_AGREEMENT = API_HOST_H5 + "/#/insurance?type=Android";
    //帮助说明
    String HELP_EXPLAIN = API_HOST_H5 + "/myhelplist?type=Android";
    //公交纠错
    String BUS_ERROR_CORRECTION = API_HOST_H5 + "/#/problem?type=Android";
    /**
     * Resolves to the same URL as NOTICE_CENTER.
     */
    String SYSTEM_CENTER = API_HOST_H5 + "/mynewmessage?type=Android";
    String TOKEN = "";

    String CURRENT_VERSION_NAME = "";
    String CLIENT_TYPE = "";
    String SERIAL_NUMBER = "";
    //设备型号
    String MOBILE_PHONE_MODEL="";
    String HEADER = "header";
    /**
     * The SMS flow codes run from "0" to "7" as strings, each value distinct, so they must be
     * compared as strings.
     */
    String CODE_REGISTER = "0";
    String CODE_FORGET_PWD = "1";
    String CODE_SET_TRANSACTION_PWD = "2";
    String CODE_LOGIN = "3";
    String CODE_SMS_MODIFY_LOGIN_PWD = "4";
    String CODE_UPDATE_PHONE = "5";
    String CODE_ORGET_TRANSACTION_PWD = "6";
    String CODE_LOG_OFF = "7";


    /**
     * These are lower-case channel names used to tell the two payment methods apart.
     */
    String ALIPAY = "alipay";
    String WECHAT = "wechat";

    /**
     * 无忧出行相关链接
     */
    //资金流动明细
    String URL_TRADING_DETAILS = API_HOST_H5 + "/tradingdetails?type=Android";
    //优惠券
    String URL_ADVERTISINGS = API_HOST_H5 + "/#/advertisings?type=android";
    //车辆租赁
    String URL_CAR_RENTAL = API_HOST_H5 + "/#/carrental?type=android";
    //充值提现详情列表
    String URL_ACCOUNT_DETAILS = API_HOST_H5 + "/accountdetail?type=Android";
    //公交查询接口
    String URL_BUS_QUERY = API_HOST_H5 + "/busquery?type=Android";
    //公交路线查询接口
    String URL_ROUTE_QUERY = "https://mo.amap.com/navigation/bus/";
    //定制
    String URL_CUSTOMIZED_BUS = API_HOST_H5 + "/#/customizedbus?type=android";
    //软件
    String URL_SOFTWAREP = API_HOST_H5 + "/#/softwarep?type=android";
    //电招
    String URL_DRIVERING_SCHOOL = API_HOST_H5 + "/#/drivingbusiness?type=android";

    //NEWS_LIST
    String NEWS_LIST = API_HOST_H5 + "/newslist?type=Android";
    //消息中心
    String MESSAGE_CENTER = API_HOST_H5 + "/newmessage?type=Android";
    String NOTICE_CENTER = API_HOST_H5 + "/mynewmessage?type=Android";
    //乘车指南
    String PASSENGER_GUIDE = "https://app.transit.example:17056/zbhtml/guide?type=Android";

    /**
     * 无忧出行状态码
     */
    int STATE = 0;
    /**
     * STATE through STATE_FOUR are the integers 0 to 4 in order.
     */
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    int STATE_FOUR = 4;

    String URL_PA_CREDIT_CARD = "https://c.pingan.com/ca/applyIndex?data=YOUR_APPLY_DATA&sign=YOUR_APPLY_SIGN";
    //齐商卡申请地址
    String URL_QS_CREDIT_CARD = "https://apply.qsbank.cc/qsca/index?channel=WX&scc=YOUR_SCC&sign=YOUR_SIGN&mt=4";


    //公交卡充值查询
    String URL_RECHARGE_QUERY = API_HOST_H5 + "/#/rechargequery?type=android";

    //网店链接
    String URL_ONLINE_PURCHASE = "https://weidian.com/?userid=000000000";


    //乘客指南
    String URL_PASSENGER_GUIDE = API_HOST_H5 + "/guide?type=Android";
    //是否领取二维码
    String HAVE_OPEN_QR_CODE = "1";
    //实名认证状态
    String HAVE_REAL_NAME = "0";
    /**
     * Here "0" means real-name verified and "1" means not verified, the reverse of
     * HAVE_OPEN_QR_CODE and PWD_SET, where "1" means yes.
     */
    String NO_REAL_NAME = "1";
    //用户是否设置支付密码
    String NOSETPAYPWD = "NOSETPAYPWD";
    //用户是否设置支付密码
    String PWD_NO_SET = "0";
    /**
     * PWD_SET and PWD_NO_SET are the flag values "1" and "0" for whether a payment password has
     * been set.
     */
    String PWD_SET = "1";
    //Token过期
    int TOKEN_PAST=1100010;
    //验证码错误
    int VERIFICATION_CODE_ERROR=1100004;
    //密码错误
    int USER_PWD_ERROR=1100003;
    //未注册账户
    int USER_NOT_REGISTERAC=1100001;
    //已注册手机账号
    int USER_REGISTERAC=1100002 ;
    //黑名单用户
    int BLACKLIST_USER=1100014 ;
    //登录密码或支付密码
    String PWD_LOGIN = "01";
    /**
     * "01" and "02" keep a leading zero, so compare them as strings: parsing them gives 1 and 2
     * and loses that form.
     */
    String PWD_PAY = "02";
    //用户Id
    String USER_ID = "userId";

    /**
     * APPModule
     */
    interface APPModule {
        /**
         * "1" means an update is enforced and "0" means it is not.
         */
        String ENFORCED_YES = "1";
        String ENFORCED_NO = "0";
    }

    /**
     * 用户模块方法配置表常量参数
     */
    interface UserModuleParams {

        /**
         * Android is sent as client type "1".
         */
        String CLIENT_TYPE_ANDROID = "1";
        /**
         * 获取轮询轮播图
         * QR_HOME_MIDDLE_ADVERTISING  首页中间图片
         * QR_CODE_ROTATION_ADVERTISING   二维码展示页面的轮播图
         * BANNER_TYPE_BUS_QUERY  公交查询页面轮播图
         * BANNER_TYPE_STARTING 启动页轮播图
         * BANNER_TYPE_HOME_PAGE 首页轮播图
         */
        String QR_HOME_MIDDLE_ADVERTISING = "3";
        /**
         * QR_HOME_MIDDLE_ADVERTISING and BANNER_TYPE_BUS_QUERY are both "3", so the value alone
         * cannot tell these two banner slots apart.
         */
        String QR_CODE_ROTATION_ADVERTISING = "4";
        String BANNER_TYPE_BUS_QUERY = "3";
        String BANNER_TYPE_STARTING = "1";
        String BANNER_TYPE_HOME_PAGE = "2";
    }
}
