/*
 * Holds a banner's id, link and picture as strings, built either empty and filled by setters or
 * all at once through the three-argument constructor.
 */
package com.tordevia.zibotravel.mvp.bean.entity.home;

public class BannerInfo {
    private String bannerId;
    private String bannerUrl;
    private String bannerPic;

    public BannerInfo(){}

    /**
     * Arguments go in the order id, link, picture, which differs from the getter order, and a
     * swapped call still compiles because all three are String.
     */
    public BannerInfo(String bannerId, String bannerUrl, String bannerPic) {
        this.bannerId = bannerId;
        this.bannerUrl = bannerUrl;
        this.bannerPic = bannerPic;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @Override
    public String toString() {
        return "Banner{" +
                "bannerId='" + bannerId + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", bannerPic='" + bannerPic + '\'' +
                '}';
    }
}
