/*
 * Holds a version's name, code, package URL, description and enforced value, all read-only. The
 * version code is a string rather than a number, and enforced is an int.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

public class VersionUpdateInfo {

    private String versionName;
    private String versionCode;
    private String packageUrl;
    private String versionDesc;
    private int enforced;

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public int getEnforced() {
        return enforced;
    }
}
