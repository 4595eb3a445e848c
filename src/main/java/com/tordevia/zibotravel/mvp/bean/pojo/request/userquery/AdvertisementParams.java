/*
 * Holds a banner type, a client type and a sign as String fields for a request, with three
 * constructors that fill none, two or all three of them.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

public class AdvertisementParams {

    private String bannerType;

    private String clientType;

    private String sign;

    public AdvertisementParams() {
    }

    /**
     * Leaves sign null; use this form when sign will be set later through setSign, or the
     * three-argument constructor to set it at once.
     */
    public AdvertisementParams(String bannerType, String clientType) {
        this.bannerType = bannerType;
        this.clientType = clientType;
    }

    public AdvertisementParams(String bannerType, String clientType, String sign) {
        this.bannerType = bannerType;
        this.clientType = clientType;
        this.sign = sign;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getClientType() {
        return clientType;
    }

    public String getSign() {
        return sign;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
