package com.tordevia.zibotravel.mvp.bean.pojo;

/**
 * Request envelope around one payload, built by RequestServiceImpl.
 */
public class RequestBody<T> {

    private T data;

    public void setData(T data) {
        this.data = data;
    }
}
