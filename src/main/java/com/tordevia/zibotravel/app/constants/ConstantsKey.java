/*
 * Holds the text keys under which values are put into and read back from Intents, bundles and
 * JSON, grouped by feature in nested interfaces whose fields are implicitly public static final.
 * Sender and receiver must use the same constant. The stored text does not always match the
 * constant's name: KEY_WHERE_IS_FROM_FOR_BUS_STATION_DETAIL holds
 * "key_where_is_from_for_bus_line_detail". Reading the name is therefore no guide to the key's
 * value.
 */
package com.tordevia.zibotravel.app.constants;

public class ConstantsKey {
    public interface Common {
        /**
         * This is upper-case "TITLE"; lookups are case-sensitive.
         */
        String KEY_TITLE = "TITLE";
    }

    public interface BusQuery {
        //==================================json结构key===============================================
        String KEY_TRAVEL_PLAN_INFO = "DETAILS";
        /**
         * The latitude and longitude travel under two separate keys, and both must be read to
         * rebuild a position.
         */
        String KEY_LOCATION_LATITUDE = "key_location_latitude";
        String KEY_LOCATION_LONGITUDE = "key_location_longitude";
        String KEY_POI_ITEM = "key_poi_item";
        String KEY_POI_ITEM_LIST = "key_poi_item_list";

        //=========================公交明细 界面来源=========================
        int KEY_WHERE_IS_FROM_FOR_BUS_LINE_STATION_DETAIL = 0x02;
        String KEY_WHERE_IS_FROM_FOR_BUS_STATION_DETAIL = "key_where_is_from_for_bus_line_detail";
        /**
         * The sentinel -1 cannot collide with the 0x02 source value defined above.
         */
        int KEY_WHERE_IS_FROM_FOR_BUS_LINE_DEFAULT = -1;
        String KEY_WHERE_IS_FROM_FOR_BUS_LINE_DETAIL = "key_where_is_from";

        //=============================公交明细 界面传递数值=================================================
        String KEY_BUS_LINE_NO = "key_bus_line_no";
        String KEY_BUS_LINE_NAME = "key_bus_line_name";
        String KEY_BUS_LINE_DATA = "key_bus_line_data";
        String KEY_BUS_LINE_DIRECTION = "key_bus_line_direction";
        String KEY_BUS_LINE_START_STATION = "key_bus_line_start_station";
        String KEY_BUS_LINE_END_STATION = "key_bus_line_end_station";
        String KEY_BUS_LINE_ALL_STATION = "key_bus_line_all_station";
        String KEY_BUS_LINE_NOW_STATION = "key_bus_line_now_station";
        String KEY_BUS_STATION_NAME = "key_bus_station_name";
        //====================================首页Banner=====================================================
        String KEY_BANNER_URL = "URL";
    }

    public interface RoutePlaning {
        //===================================路线规划 界面来源 =======================================================
        //起点, 终点
        int LOCATION_POSITION_START = 0x01;
        /**
         * Start is 1 and end is 2, so 0 matches neither position.
         */
        int LOCATION_POSITION_END = 0x02;

        //===================================路线规划 起点终点地址 ==================================================
        String SOURCE = "trip_source";
        String IS_SHOW_TURN = "is_show_turn";
        String TRIP_START_POI = "trip_start_Poi";
        String TRIP_END_POI = "trip_end_Poi";
    }

    public interface HCE {
        /**
         * 默认值
         */
        int INT_VALUE_DEFAULT = -1;

        /**
         * The fee, trade id, order id, card number and account balance of an HCE application
         * payment each travel under their own key.
         */
        String HCE_APPLY_PAY_FEE = "hce_apply_pay_fee";
        String HCE_APPLY_PAY_TRADE_ID = "hce_apply_pay_trade_id";
        String HCE_APPLY_PAY_ORDER_ID = "hce_apply_pay_order_id";
        String HCE_APPLY_PAY_CARD_NUM = "hce_apply_pay_card_num";
        String HCE_APPLY_PAY_ACCOUNT_BALANCE = "hce_apply_pay_account_balance";
    }

    public interface NFC {
        String NFC_TAG_INTENT = "nfc_tag_intent";
        String UID = "nfc_uid";
        String CARD_NUM = "nfc_bus_card_card_num";
        String MANUAL_CARD_NUM = "manual_card_num";
        String NORMAL_CARD_NUM = "normal_nfc_bus_card_card_num";
        String NFC_BUS_CARD_CARD_BALANCE = "nfc_bus_card_card_balance";
        String NFC_BUS_CARD_CARD_TRADE_RECORDS = "nfc_bus_card_card_trade_records";
        String CARD_INFO_15 = "CARD_INFO_15";
        String CARD_INFO_17 = "CARD_INFO_17";
        /**
         * The minimum and maximum recharge amounts use separate keys, so a receiver can read one
         * without the other.
         */
        String NFC_BUS_CARD_MINIMUM_RECHARGE_AMOUNT = "nfc_bus_card_minimum_recharge_amount";
        String NFC_BUS_CARD_MAXIMUM_RECHARGE_AMOUNT = "nfc_bus_card_maximum_recharge_amount";
        String IS_OLD_CARD = "is_old_card";
        String IS_QUOTA_CARD = "is_quota_card";
        String NFC_QUERY_NUMBER = "NFC_QUERY_NUMBER";
        String ORDER_ID = "order_id";
        String NO_CARD = "no_card";
    }

    /**
     * Card type positions run 0, 1, 2 in order and can serve as indexes into a three-item
     * sequence.
     */
    public interface CardType {
        /**
         * 公交卡
         */
        int POSITION_BUS_CARD = 0;
        /**
         * 旅游卡
         */
        int POSITION_TOURISM_CARD = 1;
        /**
         * 出租车cpu卡
         */
        int POSITION_TAXI_DRIVER_CARD = 2;
    }
}
