/*
 * Describes a station in three levels: a collectionId plus a list of StationInfoBean, each naming
 * a line and a station and holding its own list of LineInfoBean entries. To reach a line's values
 * a caller walks stationInfo, then each entry's lineInfo, and either list may be null if never
 * set. Every field is a string or a list, and no class here implements Serializable.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

import java.util.List;

public class StationDetailInfo {

    private String collectionId;
    private List<StationInfoBean> stationInfo;

    public String getCollectionId() {
        return collectionId;
    }

    public List<StationInfoBean> getStationInfo() {
        return stationInfo;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setStationInfo(List<StationInfoBean> stationInfo) {
        this.stationInfo = stationInfo;
    }

    /**
     * Pairs one line with one station; lineName and lineNo are repeated in each entry rather than
     * shared with the outer object.
     */
    public static class StationInfoBean {

        private String lineName;
        private String lineNo;
        private String stationName;
        private List<LineInfoBean> lineInfo;

        public List<LineInfoBean> getLineInfo() {
            return lineInfo;
        }

        public String getLineName() {
            return lineName;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getStationName() {
            return stationName;
        }

        public void setLineInfo(List<LineInfoBean> lineInfo) {
            this.lineInfo = lineInfo;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        /**
         * Holds four string values for its enclosing entry. Each stays the raw string received, so
         * callers parse or compare them themselves.
         */
        public static class LineInfoBean {

            private String nextStation;
            private String recentVehicle;
            private String terminusNo;
            private String updown;

            public String getNextStation() {
                return nextStation;
            }

            public String getRecentVehicle() {
                return recentVehicle;
            }

            public String getTerminusNo() {
                return terminusNo;
            }

            public String getUpdown() {
                return updown;
            }

            public void setNextStation(String nextStation) {
                this.nextStation = nextStation;
            }

            public void setRecentVehicle(String recentVehicle) {
                this.recentVehicle = recentVehicle;
            }

            public void setTerminusNo(String terminusNo) {
                this.terminusNo = terminusNo;
            }

            public void setUpdown(String updown) {
                this.updown = updown;
            }
        }
    }
}
