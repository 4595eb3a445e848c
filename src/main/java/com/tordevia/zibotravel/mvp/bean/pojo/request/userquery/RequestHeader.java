/*
 * Mutable holder for nine text header values, all of which start null. Every field has a setter,
 * but only the user id, phone, token and timestamp can be read back; client version and the four
 * device and platform fields are write-only.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class RequestHeader {

    private String userId;
    private String phone;
    private String token;
    /**
     * The timestamp is kept as a String, so a numeric time must be turned into text before it is
     * passed to setTimestamp.
     */
    private String timestamp;
    /**
     * This field and the four after it have no getter, so nothing can read them back from this
     * class.
     */
    private String clientVersion;
    private String deviceBrand;
    private String deviceModel;
    private String platform;
    private String platformVersion;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }
}
