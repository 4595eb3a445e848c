package com.tordevia.zibotravel.mvp.bean.entity;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;

import java.util.List;

/**
 * One row of the transfer-route detail list: an AMap BusStep (null for a start or end row without
 * a walk) and what the row shows of it, the walk or the bus ride, and whether it is the start or
 * end row.
 */
public class SchemeBusStep {

    private BusStep busStep;
    private boolean isWalk;
    private boolean isBus;
    private boolean isStart;
    private boolean isEnd;

    public SchemeBusStep(BusStep busStep) {
        this.busStep = busStep;
    }

    public void setBusStep(BusStep busStep) {
        this.busStep = busStep;
    }

    public BusStep getSelf() {
        return busStep;
    }

    public RouteBusWalkItem getWalk() {
        return busStep.getWalk();
    }

    public RouteBusLineItem getBusLine() {
        return busStep.getBusLine();
    }

    public List<RouteBusLineItem> getBusLines() {
        return busStep.getBusLines();
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public boolean isBus() {
        return isBus;
    }

    public void setBus(boolean bus) {
        isBus = bus;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
