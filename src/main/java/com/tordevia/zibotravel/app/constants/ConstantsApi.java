/*
 * Holds codes for card, ticket, payment, NFC load, HCE and ad statuses, grouped by topic into
 * nested interfaces whose fields are implicitly public static final. Values are plain ints or
 * short strings. Zero-padded strings such as "01" or "00" must match as exact text, so "1" and
 * "01" differ. Several sets reuse the same digits. In SenileCardStatus, "2" is both
 * NUMBER_OF_AUTH_FACE_TWO and STATUS_UNPAID_FEES and also RESULT_AUTH_FAILURE, so the meaning
 * depends on which field a value is compared with.
 */
package com.tordevia.zibotravel.app.constants;

public class ConstantsApi {
    /**
     * Network point card types are ints.
     */
    public interface NetWorkPointType {
        /**
         * 0 covers all or none; the other values each select one card kind.
         */
        int TYPE_POINT_ALL = 0;//全部/无
        int TYPE_POINT_SENILE_CARD = 1;//老年卡
        int TYPE_POINT_BUS_CARD = 2;//普通公交卡
        int TYPE_POINT_COMMON_CARD = 3;//普通卡
        int TYPE_POINT_STUDENT_CARD = 4;//学生卡
        int TYPE_POINT_TRAVEL_CARD = 6;//旅游卡
    }

    /**
     * Whether the home area needs updating is carried as the strings "1"/"2", not as ints or
     * booleans.
     */
    public interface BusCustomStatus {
        String ADDRESS_NEED_UPDATE = "1";//首页区域需要更新
        String ADDRESS_NOT_UPDATE = "2";//首页区域无需更新
    }

    public interface CustomTicketStatus {
        /**
         * Ticket states run from 0 to 4. Refunding (4) is a separate state from refunded (2), so
         * code that checks for refunds must decide which of the two it means.
         */
        int TICKET_UNUSED = 0;//未使用
        int TICKET_USED = 1;//已使用
        int TICKET_REFUNDED = 2;//已退款
        int TICKET_EXPIRED = 3;//已过期
        int TICKET_REFUNDING = 4;//退款中
    }

    /**
     * 在线消费类型
     */
    public interface OnLineConsumeType {
        //正常公交充值
        String PAY_TYPE_BUS_CARD_RECHARGE = "2";
        //正常公交无卡充值
        String PAY_TYPE_BUS_CNO_ARD_RECHARGE = "4";
        //易通游卡
        String TOURISM_CARD_PAYTYPE = "9";
        //开启hce卡
        String PAY_TYPE_HCE_OPEN = "5";
        //老年卡
        String CONSUME_SENILE_CARD = "12";
        //定制公交
        String CONSUME_BUS_CUSTOM = "13";
        //定制公交二维码
        String CONSUME_BUS_CUSTOM_QRCODE = "14";
    }

    /**
     * 老年卡状态
     */
    public interface SenileCardStatus {
        /**
         * 可以刷脸认证
         */
        String STATUS_CAN_FACE_RECOG = "0";
        /**
         * 不能刷脸认证
         */
        String STATUS_NOT_FACE_RECOG = "1";
        /**
         * 认证次数（2次）
         */
        String NUMBER_OF_AUTH_FACE_TWO = "2";
        /**
         * 未交款 request
         */
        String STATUS_UNPAID_FEES = "2";
        /**
         * 已交款 request
         */
        String STATUS_PAID_FEES = "3";
        /**
         * 请先办理(去上传身份信息) request
         */
        String STATUS_NO_RENEWAL = "4";
        /**
         * 刷脸认证成功 response
         */
        String RESULT_AUTH_SUCCESS = "1";
        /**
         * 刷脸认证失败 response
         */
        String RESULT_AUTH_FAILURE = "2";
    }

    /**
     * 卡片状态（01：正常卡，02：挂失卡，03：黑名单卡）
     */
    public interface CardStatus {
        /**
         * 正常卡
         */
        String NORMALCARD = "01";
        /**
         * 挂失卡
         */
        String REPORTCARD = "02";
        /**
         * 黑名单卡
         */
        String SUSPENDEDCARD = "03";
    }

    /**
     * 公交（查询方向） 0 上行 1 下行
     */
    public interface BusQuery {
        //查询条件  上行
        String BUS_DIRECTION_UP = "0";
        //查询条件  下行
        String BUS_DIRECTION_DOWN = "1";
        //该站在途的车
        String ONLINE_BUS_ON_THE_WAY = "0";
        //该站进站的车
        String ONLINE_BUS_ON_THE_STATION = "1";

    }

    /**
     * request Header
     */
    public interface Header {
        /**
         * platform：Android
         */
        String PLATFORM_ANDROID = "Android";
    }

    /**
     * nfc相关
     */
    public interface NFC {
        /**
         * 卡片自动充值完成
         */
        String FINISH_FLAG_FINISHED = "00";
        /**
         * 卡片自动充值未完成
         */
        String FINISH_FLAG_UNFINISHED = "01";

        /**
         * 实体卡充值
         */
        String CARD_LOAD_TYPE_PHYSICAL = "1";

        /**
         * This nested interface is implicitly public static. Card load failures are ints 12 to 17,
         * each naming one cause.
         */
        interface STATUS {
            /**
             * 充值金额超限
             */
            int STATUS_LOAD_FAIL_AMOUNT_LIMIT = 12;
            /**
             * 卡片不一致
             */
            int STATUS_LOAD_FAIL_CARD_NOT_THE_SAME = 13;
            /**
             * 订单未支付
             */
            int STATUS_LOAD_FAIL_ORDER_NO_PAY = 14;
            /**
             * 订单已消费
             */
            int STATUS_LOAD_FAIL_ORDER_CONSUMED = 15;
            /**
             * 写卡失败
             */
            int STATUS_LOAD_FAIL_WRITE_CARD_ERROR = 16;
            /**
             * 订单错误
             */
            int STATUS_LOAD_FAIL_ORDER_ERROR = 17;
        }
    }

    /**
     * HCE tsm返回状态
     */
    public interface HCE {
        /**
         * 未申领
         */
        String HCE_STATUS_UNOPENED = "00";

        /**
         * 已申领
         */
        String HCE_STATUS_OPENED = "01";

        /**
         * 已删除
         */
        String HCE_STATUS_DELETED = "02";

        /**
         * 有未完成订单
         */
        String HCE_STATUS_HAVE_UNCOMPLETED = "03";
    }

    /**
     * 广告请求
     */
    public interface AD_EVENT_ID {
        /**
         * 广告事件---新闻+广告
         */
        String AD_EXPOSURE = "AdExposureNew";

        /**
         * 广告点击事件---新闻+广告
         */
        String AD_CLICK = "AdClickNew";

        /**
         * 广告
         */
        int TYPE_AD = 1;

        /**
         * 新闻
         */
        int TYPW_NEW = 2;

        /**
         * This is lower-case "url", unlike ConstantsKey.BusQuery.KEY_BANNER_URL, which is
         * upper-case "URL". Keys are case-sensitive, so the two cannot be swapped.
         */
        String KEY_URL = "url";

        /**
         * This is the '&' that separates name=value pairs in a URL query string.
         */
        String SEPARATOR_AND = "&";
    }

    /**
     * 身份认证某项状态
     */
    public interface BID_CARD_STATUS {
        /**
         * 1 base info
         */
        int BID_BASIC_INFO = 1;
        /**
         * 2 upload photo
         */
        int BID_UPLOAD_PHOTO = 2;
        /**
         * 支付保证金
         */
        int BID_PAY = 3;
        /**
         * 审核
         */
        int BID_AUDIT = 4;
        /**
         * 邮寄
         */
        int BID_MAIL = 5;
    }
}
