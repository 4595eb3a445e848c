/*
 * Holds a user's profile, flags, two tokens and type fields as one Serializable object. Most
 * accessors pass values through unchanged. Three helpers turn string flags into booleans.
 * isOpenQRCode compares with "1" and handles null. isRealName and isSetPayPwd trim their fields
 * first, so they need those fields to be set. toString prints only a subset of the fields.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

import android.text.TextUtils;

import java.io.Serializable;

public class User implements Serializable {

    private String isOpenQrcode;
    private String realName;
    private String idCard;
    private int balance;
    private String birthday;
    private String gender;
    private String headPic;
    private String isSetPassword;
    private String isSetPayPwd;
    private String nickName;
    private String phone;
    private String profession;
    private String realNameStatus;
    private String salt;
    private String token;
    private String userId;
    private String netcarToken;
    private String userTypeList;
    /**
     * Starts at 0 and is kept apart from userTypeList, which is an unparsed String; nothing here
     * keeps the two in step.
     */
    private int userType = 0;

    public String getNetcarToken() {
        return netcarToken;
    }

    public void setNetcarToken(String netcarToken) {
        this.netcarToken = netcarToken;
    }

    public int getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getIsSetPassword() {
        return isSetPassword;
    }

    public String getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfession() {
        return profession;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getSalt() {
        return salt;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIsSetPassword(String isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public void setIsSetPayPwd(String isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /***
     * @return true 表示已开通二维码
     */
    public boolean isOpenQRCode(){
        // TextUtils.equals returns false when only one side is null, so an unset isOpenQrcode
        // gives false. Only the exact string "1" gives true: there is no trim, so " 1" gives
        // false.
        return TextUtils.equals("1",isOpenQrcode);
    }

    public String getIsOpenQrcode() {
        return isOpenQrcode;
    }

    public void setIsOpenQrcode(String isOpenQrcode) {
        this.isOpenQrcode = isOpenQrcode;
    }

    /**
     * Returns true only when realNameStatus trims to "0": for example, " 0 " gives true and "1"
     * gives false. realNameStatus must be set before the call, because trim is called on it
     * directly and a null field throws NullPointerException.
     */
    public boolean isRealName(){
        return "0".equals(realNameStatus.trim());
    }

    /**
     * Works like isRealName but is true for "1", and isSetPayPwd must be non-null. The raw string
     * is still available through getIsSetPayPwd.
     */
    public boolean isSetPayPwd(){
        return "1".equals(isSetPayPwd.trim());
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserTypeList() {
        return userTypeList;
    }

    public void setUserTypeList(String userTypeList) {
        this.userTypeList = userTypeList;
    }

    /**
     * Prints balance, the profile strings, salt, token and netcarToken. It leaves out
     * isOpenQrcode, realName, idCard, userType and userTypeList.
     */
    @Override
    public String toString() {
        return "User{" +
                "balance=" + balance +
                ", birthday='" + birthday + '\'' +
                ", gender='" + gender + '\'' +
                ", headPic='" + headPic + '\'' +
                ", isSetPassword='" + isSetPassword + '\'' +
                ", isSetPayPwd='" + isSetPayPwd + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phone='" + phone + '\'' +
                ", profession='" + profession + '\'' +
                ", realNameStatus='" + realNameStatus + '\'' +
                ", salt='" + salt + '\'' +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", netcarToken='" + netcarToken + '\'' +
                '}';
    }

}
