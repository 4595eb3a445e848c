/*
 * Names the preference keys under which the app stores offline QR data, custom bus searches,
 * settings flags, saved addresses and reservation history. SPManager keeps the OFFLINE_QR_KEY and
 * LOCAL_RESERVATION_RECORD entries as JSON strings.
 */
package com.tordevia.zibotravel.app.constants;

public interface PreferencesKeyConstants {

    /**
     * 保存离线二维码数据
     */
    String OFFLINE_QR_KEY = "OFFLINE_QR_KEY";
    /**
     * 定制公交区域地址信息
     */
    String CUSTOM_AREA_ADDRESS = "custom_area_address";

    /**
     * 存储首页 公交定制 搜索路线 搜索地址（起点和终点）
     */
    String CUSTOM_SEARCH_HISTORY = "custom_search_history";
    /**
     * 存储首页 公交定制 路线搜索结果 选中的路线
     */
    String CUSTOM_ROUTE_SEARCH_HISTORY = "custom_route_search_history";

    /**
     * Interface fields are implicitly public static final, so none of these keys can be
     * reassigned.
     */
    String SEARCH_NUMBER_HISTORY = "search_number_history";
    /**
     * sp设置
     */
    String SP_TFT_SETTINGS = "tft_settings";
    /**
     * 首次启动应用
     */
    String IS_FIRST_LAUNCH = "is_first_launch";

    /**
     * 指纹登录
     */
    String IS_FINGER = "is_finger";
    /**
     * 暂不更新地址
     */
    String TEMPORARILY_NOT_UPDATE = "temporarily_not_update";
    /**
     * 家庭住址
     */
    String HOME_ADDRESS_KEY = "home_address_key";
    /**
     * 公司住址
     */
    String COMPANY_ADDRESS_KEY = "company_address_key";
    /**
     * 本地预约记录
     */
    String LOCAL_RESERVATION_RECORD = "local_reservation_record";

    String SEARCH_HISTORY_KEY = "SearchHistoryKey";

    String SEARCH_HISTORY = "search_history";
}
