/*
 * Carries one id string; nothing in this class sets it.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

public class CollectionId {

    private String id;

    public String getId() {
        return id;
    }
}
