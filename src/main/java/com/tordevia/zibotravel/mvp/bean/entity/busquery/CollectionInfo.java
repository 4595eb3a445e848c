/*
 * Holds two lists, lineList and stationList, both typed as CollectionCombinationBean. That bean
 * extends SectionMultiEntity and implements MultiItemEntity from the BaseRecyclerViewAdapterHelper
 * library, so the same objects can act as section headers or as typed rows in a multi-type
 * adapter. Its beanType field records which BeanType kind an instance is. Nothing here links the
 * two lists or enforces that entries in lineList carry LINE_BEAN; the caller sets that.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.io.Serializable;
import java.util.List;

public class CollectionInfo implements Serializable{

    private List<CollectionCombinationBean> lineList;
    private List<CollectionCombinationBean> stationList;

    public List<CollectionCombinationBean> getLineList() {
        return lineList;
    }

    public List<CollectionCombinationBean> getStationList() {
        return stationList;
    }

    public void setLineList(List<CollectionCombinationBean> lineList) {
        this.lineList = lineList;
    }

    public void setStationList(List<CollectionCombinationBean> stationList) {
        this.stationList = stationList;
    }

    /**
     * One class carries every field either kind might need. All are optional strings except
     * itemType, which defaults to 0, and beanType, which stays null until setBeanType is called.
     */
    public static class CollectionCombinationBean extends SectionMultiEntity implements MultiItemEntity,Serializable {
        private int itemType;

        private String id;

        private String latitude;

        private String longitude;

        private String stationName;



        private String distance;

        private String endTime;

        private String lastStation;

        private String lineName;

        private String lineNo;

        private String price;

        private String startStation;

        private String startTime;

        private String lineListId;

        private String lineListName;

        private BeanType beanType;



        /**
         * A multi-type adapter reads this value to choose a row layout, so setItemType has to be
         * called with the intended type before the bean is shown; otherwise it reports 0.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType=itemType;
        }

        /**
         * Header constructor: passes the flag and header text to SectionMultiEntity, while
         * itemType and the data fields stay at their defaults.
         */
        public CollectionCombinationBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        /**
         * Passes null as the wrapped item to the single-argument SectionMultiEntity constructor;
         * the fields are then filled through setters.
         */
        public CollectionCombinationBean() {
            super(null);
        }

        /**
         * Writes the isHeader field inherited from SectionMultiEntity directly, so a bean built
         * with the no-argument constructor can be turned into a header later.
         */
        public void setIsHeader(boolean isHeader) {
            this.isHeader = isHeader;
        }

        public String getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getStationName() {
            return stationName;
        }

        public String getDistance() {
            return distance;
        }


        public String getEndTime() {
            return endTime;
        }

        public String getLastStation() {
            return lastStation;
        }

        public String getLineName() {
            return lineName;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getPrice() {
            return price;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getLineListId() {
            return lineListId;
        }

        public String getLineListName() {
            return lineListName;
        }

        public BeanType getBeanType() {
            return beanType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }


        public void setLastStation(String lastStation) {
            this.lastStation = lastStation;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStartStation(String startStation) {
            this.startStation = startStation;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setLineListId(String lineListId) {
            this.lineListId = lineListId;
        }

        public void setLineListName(String lineListName) {
            this.lineListName = lineListName;
        }

        public void setBeanType(BeanType beanType) {
            this.beanType = beanType;
        }
    }

    /**
     * Tags a CollectionCombinationBean as a line or a station entry. Code that branches on
     * getBeanType must handle null, since no constructor sets it.
     */
    public enum BeanType{
        LINE_BEAN,STATION_BEAN
    }
}
