/*
 * Coordinate helpers. One converts raw GPS latitude and longitude to GCJ-02 through AMap's
 * CoordinateConverter. The other maps an AMap longitude/latitude pair to Baidu coordinates with a
 * closed-form formula.
 */
package com.tordevia.zibotravel.app.utils.map;

import android.content.Context;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

public class MyAMapUtils {


    public static LatLng gps2gcj02(Context ctx, double gps_lat, double gps_lon) {

        /**
         *  1.GPS坐标系，一般是地球坐标系，坐标轴通常由笛卡尔坐标系和大地坐标
         *  （或天文经纬度、或大地地理经纬度）构成，有时也用地心极坐标。
         *  2.国测局坐标系(GCJ-02)，是由中国国家测绘局制定的地理信息系统的坐标系统，
         *  它采用的也是一种加密算法，北斗卫星一般使用是这个坐标系，
         *  高德，谷歌等使用这个坐标系，被称为“火星偏移”。
         *  3.百度坐标系，分为两种，其中一种是GCJ-02坐标的基础上再进行加密处理形成的
         *  bd-09ll（百度经纬度坐标），另一种是GCJ-02坐标系经过加密后，再进行投影后获取的平面
         *  直角坐标bd-09mc（百度墨卡托坐标），百度地图使用目前这两种坐标系
         */

        LatLng mapLatLng = new LatLng(gps_lat, gps_lon);
        // The source type is set before the coordinate is supplied; convert then returns the
        // shifted point, which replaces the input.
        CoordinateConverter converter = new CoordinateConverter(ctx);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(mapLatLng);
        mapLatLng = converter.convert();

        return mapLatLng;
    }

    /**
     * 高德经纬度转百度的
     *
     * @param gd_lon 高德经度
     * @param gd_lat 高德纬度
     * @return 百度坐标 {经度, 纬度}
     */
    public static double[] gaoDeToBaidu(Context ctx, double gd_lon, double gd_lat) {
        // Works in polar form: the radius and angle of (lon, lat) each get a small sine or cosine
        // perturbation, then the point is rebuilt and shifted by fixed offsets. The result is
        // {longitude, latitude}.
        double[] bd_lon_lat = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lon_lat[0] = z * Math.cos(theta) + 0.0065;
        bd_lon_lat[1] = z * Math.sin(theta) + 0.006;
        return bd_lon_lat;
    }


}
