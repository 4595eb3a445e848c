/*
 * Holds one advertisement banner's id, picture, link and two time values as strings, set and read
 * through plain accessors with no validation.
 */
package com.tordevia.zibotravel.mvp.bean.entity.home;

public class AdvertisementInfo {
    private String bannerId;
    private String bannerPic;
    private String bannerUrl;
    /**
     * The two banner time values are stored as raw text, and any numeric or date meaning is left
     * to the code that reads them.
     */
    private String carouselBannerTime;
    private String startBannerTime;

    public String getBannerId( ) {
        return bannerId;
    }

    public String getBannerPic( ) {
        return bannerPic;
    }

    public String getBannerUrl( ) {
        return bannerUrl;
    }

    public String getCarouselBannerTime( ) {
        return carouselBannerTime;
    }

    public String getStartBannerTime( ) {
        return startBannerTime;
    }

    public void setBannerId( String bannerId ) {
        this.bannerId = bannerId;
    }

    public void setBannerPic( String bannerPic ) {
        this.bannerPic = bannerPic;
    }

    public void setBannerUrl( String bannerUrl ) {
        this.bannerUrl = bannerUrl;
    }

    public void setCarouselBannerTime( String carouselBannerTime ) {
        this.carouselBannerTime = carouselBannerTime;
    }

    public void setStartBannerTime( String startBannerTime ) {
        this.startBannerTime = startBannerTime;
    }

    @Override
    public String toString( ) {
        // Only id, picture and link go into the text; the two time fields are not printed, so log
        // lines built from it will not show them.
        return "AdvertisementInfo{" +
                "bannerId='" + bannerId + '\'' +
                ", bannerPic='" + bannerPic + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                '}';
    }
}
