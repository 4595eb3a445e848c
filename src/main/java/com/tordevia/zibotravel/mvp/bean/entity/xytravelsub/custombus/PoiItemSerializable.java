/*
 * Holds a place's title and latitude and longitude as plain Serializable fields. After the
 * no-argument constructor, title stays null and both coordinates stay 0.0 until the setters run.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.io.Serializable;

public class PoiItemSerializable implements Serializable {

    private String title;
    private double latitude;
    private double longitude;
    /**
     * Left out of the three-argument constructor and set only through setDisplayName; this class
     * has no getter for it.
     */
    private String displayName;

    public PoiItemSerializable() {
    }

    public PoiItemSerializable(String title, double latitude, double longitude) {
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
