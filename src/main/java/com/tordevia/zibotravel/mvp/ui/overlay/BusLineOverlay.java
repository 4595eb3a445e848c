package com.tordevia.zibotravel.mvp.ui.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;

import java.util.List;

/**
 * One bus line on the map: its course as a line, a marker on every station, the first and last
 * ones marked as start and end.
 */
public class BusLineOverlay extends RouteOverlay {

    private final BusLineItem mBusLineItem;

    public BusLineOverlay(Context context, AMap aMap, BusLineItem busLineItem) {
        super(context, aMap);
        mBusLineItem = busLineItem;
    }

    @Override
    public void addToMap() {
        addLine(mBusLineItem.getDirectionsCoordinates(), COLOR_BUS, 18f, false);
        List<BusStationItem> stations = mBusLineItem.getBusStations();
        if (stations == null) {
            return;
        }
        for (int i = 0; i < stations.size(); i++) {
            BusStationItem station = stations.get(i);
            if (i == 0) {
                addMarker(station.getLatLonPoint(), station.getBusStationName(), startIcon());
            } else if (i == stations.size() - 1) {
                addMarker(station.getLatLonPoint(), station.getBusStationName(), endIcon());
            } else {
                addMarker(station.getLatLonPoint(), station.getBusStationName(), nodeIcon());
            }
        }
    }
}
