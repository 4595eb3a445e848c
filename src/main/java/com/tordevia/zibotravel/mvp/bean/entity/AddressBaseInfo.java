package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * A saved place (home or company address): coordinates, title and snippet. Stored as JSON by
 * PreferencesManager and rebuilt into a PoiItem when read back.
 */
public class AddressBaseInfo {

    public double latitude;
    public double longitude;
    private String title;
    private String snippet;

    public AddressBaseInfo(double latitude, double longitude, String title, String snippet) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }
}
