/*
 * Pairs an int business-type code with its display name. The code defaults to 0 and the name to
 * null until their setters run.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point;

public class PointTypeInfo {

    private int pointbusinessType;
    private String typeName;

    public int getPointbusinessType() {
        return pointbusinessType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPointbusinessType(int pointbusinessType) {
        this.pointbusinessType = pointbusinessType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
