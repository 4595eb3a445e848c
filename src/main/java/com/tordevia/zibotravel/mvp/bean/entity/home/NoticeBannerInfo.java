/*
 * Wraps a list of home-page notice entries, each held as a HomeNoticeData with an image link, top
 * flag, brief, id, type, publish time, numeric timestamp and title. The outer object only stores
 * and returns the list reference it was given, and each entry only stores its own fields, so
 * nothing here sorts, filters or copies data.
 */
package com.tordevia.zibotravel.mvp.bean.entity.home;

import java.io.Serializable;
import java.util.List;

public class NoticeBannerInfo implements Serializable {

    private List<HomeNoticeData> dataList;

    public List<HomeNoticeData> getDataList() {
        return dataList;
    }

    public void setDataList(List<HomeNoticeData> dataList) {
        this.dataList = dataList;
    }

    /**
     * As a non-static inner class, each entry keeps a reference to an enclosing NoticeBannerInfo,
     * so it can only be created through one, and serializing an entry also writes that outer
     * object.
     */
    public class HomeNoticeData implements Serializable {

        private String imgUrl;
        private String isTop;
        private String messageBrief;
        private String messageId;
        private String msgType;
        private String publishTime;
        /**
         * Unlike the other fields, the timestamp is a long, so an entry that never had it set
         * reads back 0 rather than null.
         */
        private long timeStamp;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getMessageBrief() {
            return messageBrief;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public String getTitle() {
            return title;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setMessageBrief(String messageBrief) {
            this.messageBrief = messageBrief;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
