package com.tordevia.zibotravel.mvp.bean.pojo.pushbase;

public class PushWeb {

    String url;

    /**
     * Adds the "type=Android" query parameter on each read without storing it. Passing this result
     * back into setUrl doubles the suffix, and a null url reads as null.
     */
    public String getUrl() {
        if (url == null) return null;
        return withAndroidType(url);
    }

    /** Adds the "type=Android" query parameter: "p?id=1" becomes "p?id=1&type=Android" and "p" becomes "p?type=Android". */
    public static String withAndroidType(String url) {
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + "type=Android";
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
