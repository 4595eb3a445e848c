/*
 * Mutable holder for one recharge-type entry: two strings for title and description and three
 * ints, which are the icon, the title background and the card type. The setters store values
 * unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc;

/**
 * @description: NFC充值类型实体类
 **/
public class NFCRechargeQueryEntity {
    //标题
    private String title;
    //图标
    private int icon;
    //标题背景
    private int titleBgResId;
    //描述
    private String desc;
    //充值类型
    private int cardType;

    /**
     * There is no default, so an entity whose setter was never called reports 0 here. The same
     * holds for getIcon and getTitleBgResId.
     */
    public int getCardType() {
        return cardType;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleBgResId() {
        return titleBgResId;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBgResId(int titleBgResId) {
        this.titleBgResId = titleBgResId;
    }
}
