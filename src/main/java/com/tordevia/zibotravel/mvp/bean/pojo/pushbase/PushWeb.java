package com.tordevia.zibotravel.mvp.bean.pojo.pushbase;

public class PushWeb {

    String url;

    /**
     * Adds "&type=Android" on each read without storing it. Passing this result back into setUrl
     * doubles the suffix, and a null url reads as "null&type=Android".
     */
    public String getUrl() {
        return url+"&type=Android";
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
