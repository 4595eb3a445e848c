/*
 * Carries a user profile: balance, personal details, password and pay-password flags, real-name
 * status, salt, token and user id. Every getter and setter passes its value through unchanged,
 * with no trimming, defaults or parsing. All thirteen fields also appear in User with the same
 * names and types. This class has none of User's boolean helpers, so its flags stay raw strings
 * that callers must compare themselves.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

public class UpdateUserInformationInto {

    /**
     * A plain int that is zero until set; no unit conversion or formatting happens here.
     */
    private int balance;
    private String birthday;
    private String gender;
    private String headPic;
    private String isSetPassword;
    /**
     * These flags and realNameStatus are Strings. User reads the pay-password flag as "1" and the
     * real-name status as "0", but nothing in this class does that.
     */
    private String isSetPayPwd;
    private String nickName;
    private String phone;
    private String profession;
    private String realNameStatus;
    private String salt;
    private String token;
    private String userId;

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
}
