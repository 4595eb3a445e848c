/*
 * Holds a sign and a collection id as request strings; both start null and the accessors pass
 * values through without checks.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.busquery;

public class CancelCollectionParams {

    private String sign;
    private String collectionId;

    public String getCollectionId() {
        return collectionId;
    }

    public String getSign() {
        return sign;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
