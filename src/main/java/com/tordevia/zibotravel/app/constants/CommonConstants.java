/*
 * Holds app-wide constants: Intent extra keys, preference keys, menu titles, activity request
 * codes, payment channel and result codes, map display settings and recharge amounts, grouped into
 * nested holder classes and interfaces. Most members are compile-time constants. CURRENT_CITY,
 * LOCATION_QUERY, POI_NAME, LATITUDE, LONGITUDE, NetworPointList and DEFAULT_ADDRESS are mutable
 * statics shared by the whole process. They start at the Zibo defaults, any code may reassign
 * them, and readers see the latest write.
 */
package com.tordevia.zibotravel.app.constants;

import android.Manifest;
import android.graphics.Color;

import com.amap.api.maps.model.LatLng;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;

import java.util.ArrayList;
import java.util.List;

/*
 * 存放共通变量
 */
public class CommonConstants {
    /**
     * These are named small integers used in place of literals, so changing a value changes every
     * comparison that uses it.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;

    public static final String SP_TFT_PWD_PROTECT_TYPE ="pwd_protect_type";


    /**
     * The text "-1" is neither of the "0"/"1" directions defined in ConstantsApi.BusQuery, so it
     * never matches a real direction.
     */
    public static final String BUS_DEFAULT_DIRECTION = "-1";
	
    //Intent跳转数据
    public static final String INTENT_STRING_ORDERINFO = "INTENT_STRING_ORDERINFO";
    public static final String INTENT_BOOLEAN_FLAG = "INTENT_BOOLEAN_FLAG";
    public static final String INTENT_INT_FLAG = "INTENT_INT_FLAG";
    /**
     * The two generic extra keys let one Intent carry two Serializable objects without one
     * overwriting the other.
     */
    public static final String INTENT_SERIALIZABLE_ONE = "INTENT_SERIALIZABLE_ONE";
    public static final String INTENT_SERIALIZABLE_TWO = "INTENT_SERIALIZABLE_TWO";

    public static final String IS_NO_PROTECT = "is_no_protect";
    public static final String IS_FINGERPRINT = "is_fingerprint";
    public static final String IS_PATTERN = "is_pattern";

    /**
     * Coarse and fine location are grouped in one array, the form that Android's runtime
     * permission request takes.
     */
    public static final String[] REQUEST_PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION};

    public static final String APPOINT_CITY = "淄博";
    public static final String ADDRESS_DEFAULT = "淄博城墙";
    /**
     * This field is not final: it starts equal to APPOINT_CITY and can be overwritten later. Code
     * that needs the fixed city should read APPOINT_CITY instead.
     */
    public static String CURRENT_CITY = APPOINT_CITY;
    public static String LOCATION_QUERY = APPOINT_CITY;
    public static String POI_NAME;// 首页定位
    /**
     * These are the default coordinates until something reassigns them. They are independent of
     * MapViewConfig.LAT_LNG, so updating one does not move the other.
     */
    public static double LATITUDE = 36.814243;// 纬度
    public static double LONGITUDE = 118.054859;// 经度
    /**
     * There is one shared, mutable list for the whole process. It starts empty, and every caller
     * that adds to it sees the others' entries.
     */
    public static List<NetworkPointInfo> NetworPointList = new ArrayList<>();

    /**
     * This starts from ADDRESS_DEFAULT but can be reassigned. ADDRESS_DEFAULT itself stays fixed,
     * so it remains available to restore the default.
     */
    public static String DEFAULT_ADDRESS = ADDRESS_DEFAULT;// 首页定位

    public static final int INT_COMMON_TWENTY = 20;  // 20
    public static final int INT_COMMON_TWO_HUNDRED = 200;  // 200
    public static final int INT_COMMON_TEN = 10;  // 10

    //发票抬头
    public static final String INVOICE_HEADER = "invoice_header";
    //角度
    public static final String ANGLE = "angle";

    public static final String SLASH = "/";

    public static final String PARENTHESIS_FRONT_HALF = "(";

    public static final String JD_MERCHANT = "YOUR_JD_MERCHANT_ID";
    public static final String JD_APP_ID = "YOUR_JD_APP_ID";

    /**
     * Invoice business types are the strings "1" to "4", so they must be compared with equals
     * rather than ==.
     */
    public static class TYPE_INVOICE_BUSINESS {
        public static final String ONLINE_BUS = "1";
        public static final String OFFLINE_BUS = "2";
        public static final String QRCODE_CONSUMPTION = "3";
        public static final String NO_CARD_OFFLINE = "4";
    }

    /**
     * 无卡状态
     */
    public static class NoCardStatus {
        public static final String NO_CARD_STATUS = "nocardstatus";
    }

    public static class LifeItemTitle {
        public static final String ELECTRICITY = "电费";
        public static final String AMOUNTWATER = "水费";
        public static final String GASFEE = "燃气费";
        public static final String LINEBROADBAND = "固话宽带";
    }

    public static class HomeItemTitle {
        public static final String BUS_QUERY = "公交查询";
        public static final String ROUTE_QUERY = "线路查询";
        public static final String STUDENTLOVECARD = "卡余额查询";
        public static final String TOPUPQUERY = "在线购卡";
        public static final String STICKERCHARGE = "贴卡充值";
        public static final String TICKETSERVICE = "无卡充值";
        public static final String CARRENTAL = "金融服务";
        public static final String DRIVINGBUSINESS = "驾校业务";
        public static final String MAINTENANCESERVICES = "广告服务";
        public static final String BRANCHES = "网点查询";
        public static final String DRIVERCARD = "出租车结算卡";

        public static final String CARREPAIRSERVICES = "乘客指南";
        public static final String CUSTOMBUS = "生活缴费";
        public static final String MOREANDMORE = "更多";
    }

    /**
     * activity请求码
     */
    public static class ActivityRequestCode {
        /**
         * 搜索路线
         */
        public static final int INTENT_FOR_SEARCH_ROUTES = 0x7d1;

        /**
         * 认证
         */
        public static final int INTENT_FOR_AUTH = 0x7d0;

        /**
         * 起始地址
         */
        public static final int INTENT_FOR_START_ADDRESS = 0x7d2;

        /**
         * 目的地地址
         */
        public static final int INTENT_FOR_END_ADDRESS = 0x7d3;

        /**
         * 路线搜索
         */
        public static final int INTENT_FOR_ROUTE_SEARCH = 0x7d4;
        /**
         * 登陆
         */
        public static final int REQUEST_CODE_LOGIN = 0x1000;
    }

    /**
     * H5返回状态码
     */
    public static class H5ReturnStatus {
        /**
         * 失败
         */
        public static final String RESULT_FAILURE = "1";

        /**
         * 取消
         */
        public static final String RESULT_CANCEL = "2";

        /**
         * 成功
         */
        public static final String RESULT_OK = "0";
    }

    /**
     * 用户选择支付方式
     */
    public static class UserPayType {
        /**
         * Pay channels are int codes, and the taken values are 0 to 4 and 6. They are therefore
         * not a dense range that could index an array directly.
         */
        public static final int PAY_CHANNEL_ACCOUNT = 0;
        public static final int PAY_CHANNEL_ALI = 1;
        public static final int PAY_CHANNEL_WECHAT = 2;
        public static final int PAY_CHANNEL_YL = 3;
        public static final int PAY_CHANNEL_QS = 4;
        public static final int PAY_CHANNEL_ZS = 6;
    }

    /**
     * 扫码离线二维码消费支持支付类型
     */
    public static class PayTypeOnConsume {
        /**
         * Consumption pay types are the strings "1" to "11". Several of them share text with
         * ConstantsApi.OnLineConsumeType ("2", "4", "5", "9"), so a value means something only
         * together with the set it is checked against.
         */
        public static final String CONSUME_PAY_NFC = "1";
        public static final String CONSUME_PAY_RECHARGE = "2";
        public static final String CONSUME_PAY_ACCOUNT = "3";
        public static final String CONSUME_PAY_CARD = "4";
        public static final String CONSUME_PAY_HCE_OPEN = "5";
        public static final String CONSUME_PAY_HCE = "6";
        public static final String CONSUME_PAY_CODE = "7";
        public static final String CONSUME_PAY_TAXI = "8";
        public static final String CONSUME_PAY_TRAVEL = "9";
        public static final String CONSUME_PAY_NETCAR = "10";
        public static final String CONSUME_PAY_MARKET = "11";
    }

    /**
     * 支付结果
     */
    public static class PayResultStatus {
        /**
         * Pay results start at 1, so 0 or an unset int matches none of them.
         */
        public static final int PAY_SUCCESS = 1;
        public static final int PAY_FAIL = 2;
        public static final int PAY_CANCEL = 3;
        public static final int PAY_TIME_OUT = 4;
    }

    /**
     * 第三方应用的包名
     */
    public interface Wechat {
        /**
         * Interface fields are implicitly public static final. The package name identifies the
         * installed third-party app.
         */
        String PACKAGE_NAME = "com.tencent.mm";
        String APP_ID = "YOUR_WECHAT_APP_ID";
        String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    }

    public interface QQ {
        String PACKAGE_NAME = "com.tencent.mobileqq";
    }

    public interface SinaMBlog {
        String PACKAGE_NAME = "com.sina.weibo";
    }

    /**
     * Map defaults are zoom level 14, a default centre LatLng built once when the class loads, and
     * a semi-transparent ARGB stroke and fill for a selected area.
     */
    public static class MapViewConfig {
        public static final int MAP_ZOOM = 14;
        /**
         * 地图默认经纬度
         */
        public static final LatLng LAT_LNG = new LatLng(32.042426, 112.144146);

        /**
         * 选中区域描边颜色
         */
        public static final int STROKE_COLOR = Color.argb(100, 3, 145, 255);

        /**
         * 选中区域填充颜色
         */
        public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    }

    /**
     * 页面搜索类型
     */
    public static class SearchType {
        /**
         * Search types 1 and 2 are the only values; 0 selects neither.
         */
        public static final int SEARCH_TYPE_POI = 1;
        public static final int SEARCH_TYPE_ROUTE = 2;
    }

    /**
     * Each amount is 100 times the yuan value in its comment: AMOUNT_TWENTY is 2000 for 20, and
     * AMOUNT_FIVE_HUNDRED is 50000 for 500. So these are in hundredths of the labelled amount.
     * MULTIPLE (1000) is a separate factor and is not the ratio used by these fields.
     */
    public static class RechargeValue {
        /**
         * 充值金额20
         */
        public static final int AMOUNT_TWENTY = 2000;
        /**
         * 充值金额200
         */
        public static final int AMOUNT_TWO_HUNDRED = 20000;
        /**
         * 充值金额50
         */
        public static final int AMOUNT_FIFTY = 5000;
        /**
         * 充值金额500
         */
        public static final int AMOUNT_FIVE_HUNDRED = 50000;
        /**
         * 充值金额10
         */
        public static final int AMOUNT_TEN = 1000;
        /**
         * 充值金额100
         */
        public static final int AMOUNT_ONE_HUNDRED = 10000;
        /**
         * 倍率
         */
        public static final int MULTIPLE = 1000;
    }

}
