package com.tordevia.zibotravel.app.utils.map;

/**
 * Coordinate conversion between AMap's GCJ-02 and Baidu's BD-09, for handing a point to Baidu
 * navigation. Used through its single INSTANCE.
 */
public final class CoordinateUtils {

    public static final CoordinateUtils INSTANCE = new CoordinateUtils();

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordinateUtils() {
    }

    /**
     * Returns {longitude, latitude} in BD-09.
     */
    public double[] gcj02tobd09(double lng, double lat) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
