/*
 * Holds product details, two balances and device fields as a Serializable value object whose
 * fields are set and read independently. No logic ties the fields together; for example, isSmall
 * and deviceType are stored separately and nothing keeps them consistent. toString prints most,
 * but not all, fields for logging.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

import java.io.Serializable;

/**
 * All fields are primitives, wrappers or Strings, so Java serialization can write the whole
 * object. Because no serialVersionUID is declared, the runtime derives one from the class
 * structure, so adding, removing or retyping a field stops older serialized instances from
 * deserializing.
 */
public class ProductModel implements Serializable {

    /**
     * 商品类型
     */
    private Integer productType;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 物理型号（CFD--100）
     */
    private String productModle;

    /**
     * 商品Id
     */
    private String productId;

    /**
     * 商品详情 --单程
     */
    private String productInfo;
    /**
     * 商品详情  ---往返
     */
    private String productNote;

    /**
     * 文案备注信息
     */
    private String productPayNote;

    /**
     * 支付对话框显示的标题
     */
    private String productTitle;

    /**
     * 商品价格
     */
    private int productAmount;

    /**
     * 卡余额
     */
    private long cardBalance;

    /**
     * 0 小功率 1 大功率
     */
    private int deviceType;

    /**
     * The getter for this field is isSmall() and the setter is setSmall(), so JavaBean
     * introspection sees a property named small rather than isSmall.
     */
    private boolean isSmall;

    /**
     * 银包余额
     */
    private long accountBalance;

    /**
     * 设备SEID
     */
    private String seid;

    public long getAccountBalance() {
        return accountBalance;
    }

    /**
     * The balances are long while productAmount is int, so in a comparison such as
     * getCardBalance() >= getProductAmount() the int widens to long with no cast. This class does
     * not fix the units of either value.
     */
    public long getCardBalance() {
        return cardBalance;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getProductAmount() {
        return productAmount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getProductModle() {
        return productModle;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNote() {
        return productNote;
    }

    public String getProductPayNote() {
        return productPayNote;
    }

    public String getProductTitle() {
        return productTitle;
    }

    /**
     * Returns the Integer wrapper, which is null until it is set; assigning it directly to an int
     * unboxes it and throws NullPointerException in that case, whereas the primitive fields
     * default to 0.
     */
    public Integer getProductType() {
        return productType;
    }

    public String getSeid() {
        return seid;
    }

    public boolean isSmall() {
        return isSmall;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setCardBalance(long cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setProductAmount(int productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setProductModle(String productModle) {
        this.productModle = productModle;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }

    public void setProductPayNote(String productPayNote) {
        this.productPayNote = productPayNote;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public void setSmall(boolean small) {
        isSmall = small;
    }

    @Override
    public String toString() {
        // Leaves out isSmall and accountBalance, so they do not appear in logged output; a null
        // String field prints as 'null' in quotes.
        return "ProductModel{" +
                "productType=" + productType +
                ", productName='" + productName + '\'' +
                ", productModle='" + productModle + '\'' +
                ", productId='" + productId + '\'' +
                ", productInfo='" + productInfo + '\'' +
                ", productNote='" + productNote + '\'' +
                ", productPayNote='" + productPayNote + '\'' +
                ", productTitle='" + productTitle + '\'' +
                ", productAmount=" + productAmount +
                ", cardBalance=" + cardBalance +
                ", deviceType=" + deviceType +
                ", seid='" + seid + '\'' +
                '}';
    }
}
