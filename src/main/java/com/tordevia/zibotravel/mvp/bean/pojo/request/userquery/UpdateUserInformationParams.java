/*
 * Carries six text fields, each set on its own: birthday, gender, head picture, nick name, phone
 * and sign. Birthday and gender are Strings too, so no date or enum checks happen here, and any
 * field left unset stays null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class UpdateUserInformationParams {

    private String birthday;
    private String gender;
    private String headPic;
    private String nickName;
    private String phone;
    private String sign;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
