/*
 * Models a payment service response as twenty-seven String fields named in snake_case, read and
 * written only through plain accessors, plus a toString that prints them all. No field is parsed,
 * validated or derived from another, so status checks, amount arithmetic and signature handling
 * belong to code that reads these getters. Several names, such as out_trade_no and partner, match
 * QSPayBean fields, and retcode, trade_state, out_trade_no and transaction_id match
 * QSPayDetailsData in camelCase.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * No constructor is declared, and the implicit one leaves every field null, so any field that is
 * never set reads back as null rather than as an empty string.
 */
public class QSPayResponse {
    private String service;
    private String service_version;
    private String input_charset;
    private String sign_type;
    /**
     * sign and sign_type are only stored; nothing here checks them against the other fields.
     */
    private String sign;
    /**
     * retcode and trade_state are plain strings, so compare them with equals rather than ==; this
     * class does not define the set of valid values.
     */
    private String retcode;
    private String trade_state;
    /**
     * pay_info is held as one opaque string that this class never splits or decodes.
     */
    private String pay_info;
    private String trans_channel;
    private String partner;
    private String subpartner;
    private String out_trade_no;
    /**
     * transaction_id and out_trade_no are separate identifiers, and nothing here checks that they
     * relate to each other or to the out_trade_no of a request.
     */
    private String transaction_id;
    private String bank_type;
    private String bank_transno;
    /**
     * total_fee, transport_fee, product_fee and discount are independent strings, and nothing
     * checks that they are numeric or that they add up, so parsing one with Long.parseLong throws
     * NumberFormatException when it is null or empty.
     */
    private String total_fee;
    private String fee_type;
    private String notify_id;
    private String show_url;
    /**
     * time_end is kept as raw text in whatever format the setter received.
     */
    private String time_end;
    private String transport_fee;
    private String product_fee;
    private String discount;
    private String buyer_alias;
    private String attach;
    private String payservice;
    private String payserviceitem;

    /**
     * Accessors are listed alphabetically rather than in declaration order; each getter returns
     * its field unchanged, and each setter overwrites it without checks.
     */
    public String getAttach() {
        return attach;
    }

    public String getBank_transno() {
        return bank_transno;
    }

    public String getBank_type() {
        return bank_type;
    }

    public String getBuyer_alias() {
        return buyer_alias;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFee_type() {
        return fee_type;
    }

    public String getInput_charset() {
        return input_charset;
    }

    public String getNotify_id() {
        return notify_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPartner() {
        return partner;
    }

    public String getPay_info() {
        return pay_info;
    }

    public String getPayservice() {
        return payservice;
    }

    public String getPayserviceitem() {
        return payserviceitem;
    }

    public String getProduct_fee() {
        return product_fee;
    }

    public String getRetcode() {
        return retcode;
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

    public String getSubpartner() {
        return subpartner;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTrade_state() {
        return trade_state;
    }

    public String getTrans_channel() {
        return trans_channel;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getTransport_fee() {
        return transport_fee;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setBank_transno(String bank_transno) {
        this.bank_transno = bank_transno;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public void setBuyer_alias(String buyer_alias) {
        this.buyer_alias = buyer_alias;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }

    public void setInput_charset(String input_charset) {
        this.input_charset = input_charset;
    }

    public void setNotify_id(String notify_id) {
        this.notify_id = notify_id;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public void setPayservice(String payservice) {
        this.payservice = payservice;
    }

    public void setPayserviceitem(String payserviceitem) {
        this.payserviceitem = payserviceitem;
    }

    public void setProduct_fee(String product_fee) {
        this.product_fee = product_fee;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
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

    public void setSubpartner(String subpartner) {
        this.subpartner = subpartner;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setTrade_state(String trade_state) {
        this.trade_state = trade_state;
    }

    public void setTrans_channel(String trans_channel) {
        this.trans_channel = trans_channel;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setTransport_fee(String transport_fee) {
        this.transport_fee = transport_fee;
    }

    @Override
    public String toString() {
        // Joins all twenty-seven fields in declaration order, each one quoted. A null prints as
        // 'null', the same as the literal text null, and sign is included in full.
        return "QSPayResponse{" +
                "service='" + service + '\'' +
                ", service_version='" + service_version + '\'' +
                ", input_charset='" + input_charset + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", sign='" + sign + '\'' +
                ", retcode='" + retcode + '\'' +
                ", trade_state='" + trade_state + '\'' +
                ", pay_info='" + pay_info + '\'' +
                ", trans_channel='" + trans_channel + '\'' +
                ", partner='" + partner + '\'' +
                ", subpartner='" + subpartner + '\'' +
                ", out_trade_no='" + out_trade_no + '\'' +
                ", transaction_id='" + transaction_id + '\'' +
                ", bank_type='" + bank_type + '\'' +
                ", bank_transno='" + bank_transno + '\'' +
                ", total_fee='" + total_fee + '\'' +
                ", fee_type='" + fee_type + '\'' +
                ", notify_id='" + notify_id + '\'' +
                ", show_url='" + show_url + '\'' +
                ", time_end='" + time_end + '\'' +
                ", transport_fee='" + transport_fee + '\'' +
                ", product_fee='" + product_fee + '\'' +
                ", discount='" + discount + '\'' +
                ", buyer_alias='" + buyer_alias + '\'' +
                ", attach='" + attach + '\'' +
                ", payservice='" + payservice + '\'' +
                ", payserviceitem='" + payserviceitem + '\'' +
                '}';
    }
}
