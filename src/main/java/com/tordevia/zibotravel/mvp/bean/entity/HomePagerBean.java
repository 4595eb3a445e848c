/*
 * Pairs an int image value with a module string, both set by the constructor and exposed as public
 * fields.
 */
package com.tordevia.zibotravel.mvp.bean.entity;

/**
 * 首页图标
 */

public class HomePagerBean {
    public String module;
    public int image;

    public HomePagerBean(int image, String module) {
        this.image = image;
        this.module = module;
    }
}
