package com.tordevia.zibotravel.mvp.ui.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.List;

/**
 * A driving route on the map: start and end markers, markers for the points passed through, the
 * road as a line (coloured by traffic when asked), and optionally a marker where each step starts.
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private final DrivePath mDrivePath;
    private final LatLonPoint mStart;
    private final LatLonPoint mEnd;
    private final List<LatLonPoint> mThroughPoints;
    private boolean mNodeIconVisible = true;
    private boolean mColorfulLine = true;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(context, aMap);
        mDrivePath = drivePath;
        mStart = start;
        mEnd = end;
        mThroughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        mColorfulLine = colorful;
    }

    @Override
    public void addToMap() {
        addMarker(mStart, null, startIcon());
        addMarker(mEnd, null, endIcon());
        if (mThroughPoints != null) {
            for (LatLonPoint point : mThroughPoints) {
                addMarker(point, null, nodeIcon());
            }
        }
        for (DriveStep step : mDrivePath.getSteps()) {
            List<LatLonPoint> polyline = step.getPolyline();
            if (mNodeIconVisible && polyline != null && !polyline.isEmpty()) {
                addMarker(polyline.get(0), step.getInstruction(), nodeIcon());
            }
            if (mColorfulLine && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addLine(tmc.getPolyline(), trafficColor(tmc.getStatus()), 18f, false);
                }
            } else {
                addLine(polyline, COLOR_DRIVE, 18f, false);
            }
        }
    }

    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return COLOR_DRIVE;
    }
}
