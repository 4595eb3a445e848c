package com.tordevia.zibotravel.mvp.ui.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * What the route overlays share: the markers and lines they put on an AMap, removing them again,
 * and moving the camera so everything drawn is in view.
 */
public abstract class RouteOverlay {

    protected static final int COLOR_BUS = Color.parseColor("#18BA64");
    protected static final int COLOR_WALK = Color.parseColor("#6DB74D");
    protected static final int COLOR_DRIVE = Color.parseColor("#537EDC");

    protected final Context mContext;
    protected final AMap mAMap;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();

    protected RouteOverlay(Context context, AMap aMap) {
        mContext = context;
        mAMap = aMap;
    }

    public abstract void addToMap();

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        for (Polyline polyline : mPolylines) {
            polyline.remove();
        }
        mMarkers.clear();
        mPolylines.clear();
    }

    /**
     * Moves the camera to the smallest area holding everything this overlay drew.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean any = false;
        for (Polyline polyline : mPolylines) {
            for (LatLng point : polyline.getPoints()) {
                builder.include(point);
                any = true;
            }
        }
        for (Marker marker : mMarkers) {
            builder.include(marker.getPosition());
            any = true;
        }
        if (any) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    protected void addLine(List<LatLonPoint> points, int color, float width, boolean dotted) {
        if (points == null || points.isEmpty()) {
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint point : points) {
            latLngs.add(toLatLng(point));
        }
        mPolylines.add(mAMap.addPolyline(new PolylineOptions().addAll(latLngs).color(color).width(width).setDottedLine(dotted)));
    }

    protected void addMarker(LatLonPoint point, String title, BitmapDescriptor icon) {
        if (point == null) {
            return;
        }
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(point)).title(title).icon(icon)));
    }

    protected static BitmapDescriptor startIcon() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    protected static BitmapDescriptor endIcon() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    protected static BitmapDescriptor nodeIcon() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
    }

    protected static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
