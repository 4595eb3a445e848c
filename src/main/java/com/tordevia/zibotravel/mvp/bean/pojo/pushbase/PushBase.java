/*
 * Generic holder pairing a payload of type E with a scene string; both start null until their
 * setters run.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.pushbase;

public class PushBase<E> {

    private E data;

    String scene;

    public E getData() {
        return data;
    }

    public String getScene() {
        return scene;
    }

    public void setData(E data) {
        this.data = data;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
