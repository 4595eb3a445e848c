package com.tordevia.zibotravel.mvp.bean.entity;

import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 首页-广告，通知，新闻，未读消息数量
 */

public class HomePageInfo implements Serializable {

    /**
     * The unread count is held as text, not a number, so callers must parse it and handle null
     * before any arithmetic.
     */
    private String unReadSize;// 未读消息数量
    /**
     * None of the three lists has a default, so each stays null until set.
     */
    private List<AdvertisementInfo> loadAdvertisingResp;
    private List<NoticeInfosRespBean> noticeInfosResp;
    private List<NewsInfosRespBean> newsInfosResp;

    /**
     * The getters return the stored list itself, not a copy, so changes through it alter this
     * object.
     */
    public List<AdvertisementInfo> getLoadAdvertisingResp() {
        return loadAdvertisingResp;
    }

    public List<NewsInfosRespBean> getNewsInfosResp() {
        return newsInfosResp;
    }

    public List<NoticeInfosRespBean> getNoticeInfosResp() {
        return noticeInfosResp;
    }

    public String getUnReadSize() {
        return unReadSize;
    }

    /**
     * The setters keep the caller's list reference, so later changes by the caller show up here
     * too.
     */
    public void setLoadAdvertisingResp(List<AdvertisementInfo> loadAdvertisingResp) {
        this.loadAdvertisingResp = loadAdvertisingResp;
    }

    public void setNewsInfosResp(List<NewsInfosRespBean> newsInfosResp) {
        this.newsInfosResp = newsInfosResp;
    }

    public void setNoticeInfosResp(List<NoticeInfosRespBean> noticeInfosResp) {
        this.noticeInfosResp = noticeInfosResp;
    }

    public void setUnReadSize(String unReadSize) {
        this.unReadSize = unReadSize;
    }


    /**
     * This class has the same fields as NewsInfosRespBean but is a separate type, so notice and
     * news lists cannot be swapped.
     */
    public static class NoticeInfosRespBean {

        private String newsBrif;
        private String newsId;
        private String newsName;
        private String newsPicPath;
        /**
         * The publish time is kept as a raw string; no date parsing or format check happens here.
         */
        private String newsPublishTime;
        private String newsType;
        private String newsUrl;

        public String getNewsBrif() {
            return newsBrif;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getNewsName() {
            return newsName;
        }

        public String getNewsPicPath() {
            return newsPicPath;
        }

        public String getNewsPublishTime() {
            return newsPublishTime;
        }

        public String getNewsType() {
            return newsType;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsBrif(String newsBrif) {
            this.newsBrif = newsBrif;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        public void setNewsPicPath(String newsPicPath) {
            this.newsPicPath = newsPicPath;
        }

        public void setNewsPublishTime(String newsPublishTime) {
            this.newsPublishTime = newsPublishTime;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }
    }

    /**
     * This holds the same fields as NoticeInfosRespBean; a change to one shape must be made in
     * both by hand.
     */
    public static class NewsInfosRespBean {

        private String newsBrif;
        private String newsId;
        private String newsName;
        private String newsPicPath;
        private String newsPublishTime;
        private String newsType;
        private String newsUrl;

        public String getNewsBrif() {
            return newsBrif;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getNewsName() {
            return newsName;
        }

        public String getNewsPicPath() {
            return newsPicPath;
        }

        public String getNewsPublishTime() {
            return newsPublishTime;
        }

        public String getNewsType() {
            return newsType;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsBrif(String newsBrif) {
            this.newsBrif = newsBrif;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        public void setNewsPicPath(String newsPicPath) {
            this.newsPicPath = newsPicPath;
        }

        public void setNewsPublishTime(String newsPublishTime) {
            this.newsPublishTime = newsPublishTime;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }
    }
}
