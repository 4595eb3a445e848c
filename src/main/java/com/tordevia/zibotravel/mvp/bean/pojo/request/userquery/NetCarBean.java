/*
 * Holds a busiUuid, an origin and a destination as mutable String fields that start null.
 */
package com.tordevia.zibotravel.mvp.bean.pojo.request.userquery;

import java.io.Serializable;

/**
 * Serializable so instances can pass through Java serialization; all three fields are Strings,
 * which serialize as well.
 */
public class NetCarBean implements Serializable {

    private String busiUuid;
    private String destination;
    private String origin;

    public String getBusiUuid() {
        return busiUuid;
    }

    public String getDestination() {
        return destination;
    }

    public String getOrigin() {
        return origin;
    }

    public void setBusiUuid(String busiUuid) {
        this.busiUuid = busiUuid;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
