/*
 * Holds constants shared across the app: string tags that name EventBus events, int codes carried
 * with those events, and AROUTER_PATH_ strings holding paths of the form "/Tft/...". The int codes
 * are grouped by their leading digits per feature, for example 25xxxx for payment results and
 * 27xxxx for search history.
 */
package com.tordevia.zibotravel.app.config;

public interface EventBusTags {
    //是否需要预加载h5
    String WHETHER_NEED_PRELOAD_WEBVIEW = "whether_need_preload_webview";

    //个人中心-账户余额刷新
    String PERSONAL_CENTER_ACCOUNT_BALANCE = "personal_center_account_balance";

    //微信支付成功
    String WECHAT_PAYS_SUCCESS = "WeChat_pays_successfully";

    //微信支付失败
    String WECHAT_PAYS_FAIL = "WeChat_pays_fail";

    //qs支付结果
    String QS_PAY_RESULTS = "qs_pay_results";

    //支付结果
    int PAY_SUCCESS = 250001;
    /**
     * The three payment outcomes use consecutive codes 250001 to 250003, so a receiver can tell
     * success, failure and cancel apart by value.
     */
    int PAY_FAIL = 250002;
    int PAY_CANCEL = 250003;

    //查询总入口 制定起点
    int SETTING_EVENT_HOME = 260001;
    //查询总入口 制定目的
    int SETTING_EVENT_COMPANY = 260002;

    /**
     * Like the other AROUTER_PATH_ constants, this holds a path under "/Tft".
     */
    String AROUTER_PATH_ROUTE_QUERY = "/Tft/routeQuery";
    //公交站点查询 搜索历史表标记位
    String EVENT_TAG_BUS_LINE = "event_tag_bus_line";
    //公交同城查询 搜索历史表标记位
    int SETTING_EVENT_BUS_LINE_SAME_CITY = 280001;

    //全型查询 搜索历史表标记位
    String EVENT_TAG_SEARCH_ALL = "event_tag_search_all";
    //全型查询 搜索历史表标记位 更新activity
    int SETTING_EVENT_SEARCH_ALL_HISTORY_RECEIVE = 270001;
    //全型查询 搜索历史表标记位 清除历史
    int SETTING_EVENT_SEARCH_ALL_HISTORY_CLEAR = 270002;

    //公交站点关键字搜索
    String AROUTER_PATH_KEYWORD_SEARCH = "/Tft/KeywordSearch";

    //查询公交站点经过路线
    String AROUTER_PATH_ROUTE_STATION_DETAILS = "/Tft/routeStationDetails";

    //公交路线详情
    String AROUTER_PATH_ROUTE_DETAILS = "/Tft/routeDetails";

    //路线规划
    String EVENT_TAG_ROUTE_PLANING = "event_tag_route_planing";
    //路线规划方案结果
    int SETTING_EVENT_TAG_ROUTE_PLANING_CHOOSE_SCHEME = 300001;

    String AROUTER_PATH_NET_POINT = "/Tft/NP";

    //智慧接驳添加和取消
    String ADD_ELIMINATE = "add_eliminate";
    //添加出行计划路线
    String ADD_TRAVEL_PLANS_ROUTE = "add_travel_plans_route";
    //未读消息
    String UNREAD_MESSAGES = "unread_messages";
    String ADD_TRAVEL_PLANS_SUCCESS = "unread_messages";
    //我的提醒的刷新
    String MY_REMIND_THE_REFRESH = "my_remind_the_refresh";

    /**
     * This tag's value differs from "my_remind_the_refresh", so the two are separate events.
     */
    String REMIND_THE_REFRESH = "remind_the_refresh";

    // 提醒状态更新
    String UPDATE_REMIND_STATUS = "UPDATE_REMIND_STATUS";

    //我的收藏界面Tag
    String EVENT_TAG_MY_COLLECTION = "event_tag_my_collection";
    //我的收藏界面Tag数据刷新
    int SETTING_EVENT_MY_COLLECTION_REFRESH = 290001;

    //黑名单或token失效
    String BLACK_LIST_OR_TOKEN = "black_list_or_token";
    //网约车token为空
    String NET_CAR_TOKENISNULL = "net_car_tokenisnull";

    //我的发票列表刷新
    String REFRESH_INVOICE_LIST = "refresh_invoice_list";
    //我的发票第三方绑定刷新
    String REFRESH_BIND_LIST = "refresh_bind_list";

    //更新个人信息
    String UPDATE_PERSONAL_INFORMATION = "updatePersonalInformation";

    //智能通勤导航
    String AROUTER_PATH_TURN_BY_TURN = "/Tft/TurnByTurn";
    //智能通勤地图界面
    String AROUTER_PATH_TURN_BY_TURN_MAP = "/Tft/TurnByTurnMap";
    //服务摘要刷新
    String EVENT_TAG_TURN_BY_TURN_REFRESH = "event_tag_turn_by_turn_refresh";

    //用户注销
    String ACCOUNT_CANCELLATION = "account_cancellation";
    //用户登出
    String LOG_OUT = "log_out";

    //更新预约行程
    String UPDATE_ROUTE_RESERVATION = "updateRouteReservation";

    //设置HCE界面更新余额信息
    int SETTING_EVENT_TAG_HCE_REFRESH_BALANCE = 400001;
    /**
     * Pairs with code 400001 above, which asks the HCE screen to refresh its balance.
     */
    String EVENT_TAG_HCE = "event_tag_hce";

    //行程订单刷新
    String EVENT_TAG_TRIP =  "EVENT_TAG_TRIP";


    /**
     * Holds string-valued tags for bus queries, kept apart from the int codes above; "1" marks the
     * nearby station list.
     */
    interface BusQuery {
        // 附近的站点列表
        String TAG_BUS_QUERY_STATION_NEAR_BY_LIST = "1";
    }
}
