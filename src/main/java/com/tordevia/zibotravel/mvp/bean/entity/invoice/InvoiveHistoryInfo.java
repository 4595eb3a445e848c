/*
 * Holds one invoice history record: account, address, email, phone and tax number, invoice header,
 * header type and content, amount, status, type, business type, the fpdm, fphm, fpqqlsh, cjpgUrl
 * and curl values, and apply and update times. It implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper so a multi-type list adapter can ask each record which layout to
 * use, and Serializable so a record can be passed whole as one object. All fields are set and read
 * through plain accessors with no checks, and the amount is the only numeric field.
 */
package com.tordevia.zibotravel.mvp.bean.entity.invoice;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, changing the field set alters the JVM-derived id and stops
 * records serialized with the earlier shape from being read back.
 */
public class InvoiveHistoryInfo implements MultiItemEntity, Serializable {

    private String account;

    private String address;

    private String applyTime;

    private String businessType;

    private String cjpgUrl;

    private String curl;

    private String email;

    private String fpdm;

    private String fphm;

    private String fpqqlsh;

    private String id;

    /**
     * The amount is an int, so it defaults to 0 when never set and cannot hold a fraction;
     * whatever unit it is in must be a whole number.
     */
    private int invoiceAmount;

    private String invoiceContent;

    private String invoiceHeader;

    private String invoiceHeaderType;

    /**
     * Status, type and header type are free strings; nothing here limits them to a fixed set of
     * values.
     */
    private String invoiceStatus;

    private String invoiceType;

    private String phone;

    private String remarks;

    private String taxNo;

    /**
     * update_time keeps its underscore form in the field and in both accessors, so any name-based
     * mapping sees update_time rather than updateTime.
     */
    private String update_time;

    private String userId;

    // Always reports the default item type, regardless of itemType
    @Override
    public int getItemType() {
        return 0;
    }

    private int itemType = 0;

    /**
     * The explicit no-argument constructor lets callers and reflection-based tools create an empty
     * record and fill it through the setters.
     */
    public InvoiveHistoryInfo() {

    }

    public String getAccount() {
        return this.account;
    }

    public String getAddress() {
        return this.address;
    }

    public String getApplyTime() {
        return this.applyTime;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getCjpgUrl() {
        return this.cjpgUrl;
    }

    public String getCurl() {
        return this.curl;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFpdm() {
        return this.fpdm;
    }

    public String getFphm() {
        return this.fphm;
    }

    public String getFpqqlsh() {
        return this.fpqqlsh;
    }

    public String getId() {
        return this.id;
    }

    public int getInvoiceAmount() {
        return this.invoiceAmount;
    }

    public String getInvoiceContent() {
        return this.invoiceContent;
    }

    public String getInvoiceHeader() {
        return this.invoiceHeader;
    }

    public String getInvoiceHeaderType() {
        return this.invoiceHeaderType;
    }

    public String getInvoiceStatus() {
        return this.invoiceStatus;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getTaxNo() {
        return this.taxNo;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCjpgUrl(String cjpgUrl) {
        this.cjpgUrl = cjpgUrl;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFpdm(String fpdm) {
        this.fpdm = fpdm;
    }

    public void setFphm(String fphm) {
        this.fphm = fphm;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceAmount(int invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public void setInvoiceHeaderType(String invoiceHeaderType) {
        this.invoiceHeaderType = invoiceHeaderType;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
