package com.tordevia.zibotravel.app.utils.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkStep;
import com.tordevia.zibotravel.mvp.bean.entity.BusStepScheme;
import com.tordevia.zibotravel.mvp.ui.overlay.RouteOverlay;

import java.util.List;

/**
 * A bus transfer route on the map: start and end markers, each walk as a dotted line, and for each
 * ride the bus line chosen for that step (the scheme set through setBusLineList, else the first
 * one) as a line with markers at its boarding and alighting stations.
 */
public class BusRouteOverlay extends RouteOverlay {

    private final BusPath mBusPath;
    private final LatLonPoint mStart;
    private final LatLonPoint mEnd;
    private List<BusStepScheme> mBusLineList;

    public BusRouteOverlay(Context context, AMap aMap, BusPath busPath, LatLonPoint start, LatLonPoint end) {
        super(context, aMap);
        mBusPath = busPath;
        mStart = start;
        mEnd = end;
    }

    /**
     * Entry i's scheme picks which alternative line of step i is drawn.
     */
    public void setBusLineList(List<BusStepScheme> busLineList) {
        mBusLineList = busLineList;
    }

    @Override
    public void addToMap() {
        addMarker(mStart, null, startIcon());
        addMarker(mEnd, null, endIcon());
        List<BusStep> steps = mBusPath.getSteps();
        if (steps == null) {
            return;
        }
        for (int i = 0; i < steps.size(); i++) {
            BusStep step = steps.get(i);
            RouteBusWalkItem walk = step.getWalk();
            if (walk != null && walk.getSteps() != null) {
                for (WalkStep walkStep : walk.getSteps()) {
                    addLine(walkStep.getPolyline(), COLOR_WALK, 12f, true);
                }
            }
            RouteBusLineItem line = chosenLine(step, i);
            if (line != null) {
                addLine(line.getPolyline(), COLOR_BUS, 18f, false);
                if (line.getDepartureBusStation() != null) {
                    addMarker(line.getDepartureBusStation().getLatLonPoint(),
                            line.getDepartureBusStation().getBusStationName(), nodeIcon());
                }
                if (line.getArrivalBusStation() != null) {
                    addMarker(line.getArrivalBusStation().getLatLonPoint(),
                            line.getArrivalBusStation().getBusStationName(), nodeIcon());
                }
            }
        }
    }

    private RouteBusLineItem chosenLine(BusStep step, int index) {
        List<RouteBusLineItem> lines = step.getBusLines();
        if (lines == null || lines.isEmpty()) {
            return null;
        }
        int scheme = 0;
        if (mBusLineList != null && index < mBusLineList.size()) {
            scheme = mBusLineList.get(index).getScheme();
        }
        return scheme >= 0 && scheme < lines.size() ? lines.get(scheme) : lines.get(0);
    }
}
