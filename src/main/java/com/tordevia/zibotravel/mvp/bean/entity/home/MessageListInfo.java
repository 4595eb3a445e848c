/*
 * Carries the unread message count as a string, passed through one getter and setter unchanged.
 */
package com.tordevia.zibotravel.mvp.bean.entity.home;

public class MessageListInfo {

    private String unReadSize;

    public String getUnReadSize( ) {
        return unReadSize;
    }

    public void setUnReadSize( String unReadSize ) {
        this.unReadSize = unReadSize;
    }
}
