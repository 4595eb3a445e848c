/*
 * Models a set of payment parameters as sixteen String fields named in snake_case, with plain
 * accessors and a toString dump. Values are stored as given: nothing here fills in defaults,
 * computes sign from the other fields or checks that amounts are numeric. Ten field names,
 * service, service_version, sign_type, sign, trans_channel, partner, out_trade_no, total_fee,
 * fee_type and show_url, also appear in QSPayResponse, but no code shown copies values between the
 * two classes.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * The accessor names keep the underscores, as in getOut_trade_no and setTotal_fee, so JavaBean
 * introspection derives property names equal to the field names, such as out_trade_no.
 */
public class QSPayBean {
    private String trans_channel;
    private String subject;
    /**
     * This value is stored as set, and changing any other field afterwards does not update it.
     */
    private String sign;
    private String service_version;
    private String fee_type;
    private String body;
    private String notify_url;
    private String spbill_create_ip;
    private String out_trade_no;
    private String partner;
    private String service;
    /**
     * Held as text rather than as a number, so an empty string or a value with a decimal point is
     * accepted unchanged, and any format the receiver needs must be produced by the caller.
     */
    private String total_fee;
    private String trade_mode;
    private String return_url;
    private String sign_type;
    private String show_url;

    public String getBody() {
        return body;
    }

    public String getFee_type() {
        return fee_type;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPartner() {
        return partner;
    }

    public String getReturn_url() {
        return return_url;
    }

    public String getService() {
        return service;
    }

    public String getService_version() {
        return service_version;
    }

    public String getShow_url() {
        return show_url;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getSpbill_create_ip() {
        return spbill_create_ip;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTrade_mode() {
        return trade_mode;
    }

    public String getTrans_channel() {
        return trans_channel;
    }

    /**
     * Setters do no trimming or validation and simply overwrite the field.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setService_version(String service_version) {
        this.service_version = service_version;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setSpbill_create_ip(String spbill_create_ip) {
        this.spbill_create_ip = spbill_create_ip;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setTrade_mode(String trade_mode) {
        this.trade_mode = trade_mode;
    }

    public void setTrans_channel(String trans_channel) {
        this.trans_channel = trans_channel;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order, including sign, with each value quoted,
        // so null fields appear as 'null'.
        return "QSPayBean{" +
                "trans_channel='" + trans_channel + '\'' +
                ", subject='" + subject + '\'' +
                ", sign='" + sign + '\'' +
                ", service_version='" + service_version + '\'' +
                ", fee_type='" + fee_type + '\'' +
                ", body='" + body + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", spbill_create_ip='" + spbill_create_ip + '\'' +
                ", out_trade_no='" + out_trade_no + '\'' +
                ", partner='" + partner + '\'' +
                ", service='" + service + '\'' +
                ", total_fee='" + total_fee + '\'' +
                ", trade_mode='" + trade_mode + '\'' +
                ", return_url='" + return_url + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", show_url='" + show_url + '\'' +
                '}';
    }
}
