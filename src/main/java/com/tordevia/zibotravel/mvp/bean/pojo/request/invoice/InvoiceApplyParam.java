/*
 * Collects the fields of an invoice application as fourteen string properties with plain getters
 * and setters and no checks, so any field never set stays null. toString renders every field in
 * declaration order for logging or debugging and quotes each value except orderList. Nothing in
 * the class derives one field from another; each value is exactly what the caller set.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.invoice;

/**
 * <p>
 * Description :  申请开发票
 */
public class InvoiceApplyParam {

    private String account;
    private String address;
    private String applyTime;
    private String businessType;
    private String email;
    /**
     * invoiceAmount is text, so no rounding or format check is applied; for example "12.50" is
     * kept exactly as written.
     */
    private String invoiceAmount;
    private String invoiceHeader;
    private String invoiceHeaderType;
    private String phone;
    private String remarks;
    private String taxNo;
    private String userId;
    /**
     * The class never computes sign; whatever the caller sets is what getSign returns and what
     * toString prints.
     */
    private String sign;
    /**
     * orderList is a single string, not a collection, so a list of orders must already be
     * flattened into text by the caller before setOrderList is called.
     */
    private String orderList;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getEmail() {
        return email;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public String getInvoiceHeaderType() {
        return invoiceHeaderType;
    }

    public String getOrderList() {
        return orderList;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSign() {
        return sign;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getUserId() {
        return userId;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public void setInvoiceHeaderType(String invoiceHeaderType) {
        this.invoiceHeaderType = invoiceHeaderType;
    }

    /**
     * Stores the text as given, without parsing or splitting it into separate orders.
     */
    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints each field in declaration order. A null string field still appears inside quotes, so
     * an unset email prints as email='null'. orderList is the one field printed without quotes.
     */
    @Override
    public String toString() {
        return "InvoiceApplyParam{" +
                "account='" + account + '\'' +
                ", address='" + address + '\'' +
                ", applyTime='" + applyTime + '\'' +
                ", businessType='" + businessType + '\'' +
                ", email='" + email + '\'' +
                ", invoiceAmount='" + invoiceAmount + '\'' +
                ", invoiceHeader='" + invoiceHeader + '\'' +
                ", invoiceHeaderType='" + invoiceHeaderType + '\'' +
                ", phone='" + phone + '\'' +
                ", remarks='" + remarks + '\'' +
                ", taxNo='" + taxNo + '\'' +
                ", userId='" + userId + '\'' +
                ", sign='" + sign + '\'' +
                ", orderList=" + orderList +
                '}';
    }
}
