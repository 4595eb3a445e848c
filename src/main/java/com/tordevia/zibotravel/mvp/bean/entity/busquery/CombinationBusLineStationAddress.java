/*
 * Represents one row of a sectioned, multi-type list: either a header built from a flag and text,
 * or an item whose itemType chooses the layout. An item row can carry line fields, a station name,
 * a PoiItemSerializable place, a BusNumberInfo record, a history string and a querySign. None of
 * these is required.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;

import java.io.Serializable;

public class CombinationBusLineStationAddress extends SectionMultiEntity implements MultiItemEntity,Serializable{

    private int itemType;

    private String lineNo;

    private String lineName;

    private String updown;

    private String firstStation;

    private String lastStation;

    /**
     * poiItem and info are stored and returned by reference, so changes made through a returned
     * object show up in this row too.
     */
    public PoiItemSerializable getPoiItem() {
        return poiItem;
    }

    private PoiItemSerializable poiItem;


    public BusNumberInfo getInfo() {
        return info;
    }

    private BusNumberInfo info;

    public void setInfo(BusNumberInfo info) {
        this.info = info;
    }


    public void setPoiItem(PoiItemSerializable poiItem) {
        this.poiItem = poiItem;
    }



    private String history;

    public String getQuerySign() {
        return querySign;
    }

    public void setQuerySign(String querySign) {
        this.querySign = querySign;
    }

    private String querySign;

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getFirstStation() {
        return firstStation;
    }

    public void setFirstStation(String firstStation) {
        this.firstStation = firstStation;
    }

    public String getLastStation() {
        return lastStation;
    }

    public void setLastStation(String lastStation) {
        this.lastStation = lastStation;
    }

    private String stationName;

    /**
     * Item constructor: the given itemType is what getItemType later reports to the adapter.
     */
    public CombinationBusLineStationAddress(int itemType) {
        super(false);
        this.itemType = itemType;
    }

    /**
     * Header constructor: itemType stays at its default 0, so every header row reports type 0 from
     * getItemType.
     */
    public CombinationBusLineStationAddress(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getUpdown() {
        return updown;
    }

    public void setUpdown(String updown) {
        this.updown = updown;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
