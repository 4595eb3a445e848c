/*
 * Holds the result of a combined query as two independent lists, linesList and stationsList, each
 * of its own bean type. The lists are stored and returned by reference, and either may be null if
 * never set.
 */
package com.tordevia.zibotravel.mvp.bean.entity.busquery;

import java.io.Serializable;
import java.util.List;

public class ComBinationBusInfo implements Serializable {

    private List<LinesListBean> linesList;
    private List<StationsListBean> stationsList;

    public List<LinesListBean> getLinesList() {
        return linesList;
    }

    public List<StationsListBean> getStationsList() {
        return stationsList;
    }

    public void setLinesList(List<LinesListBean> linesList) {
        this.linesList = linesList;
    }

    public void setStationsList(List<StationsListBean> stationsList) {
        this.stationsList = stationsList;
    }

    /**
     * Implements Serializable, like ComBinationBusInfo, so an instance of it can be
     * written with Java serialization.
     */
    public static class LinesListBean implements Serializable {

        private String firstStation;
        private String lastStation;
        private String lineName;
        private String lineNo;
        /**
         * querySign appears in both nested beans, so line and station entries share one field that
         * code can read from either kind of entry.
         */
        private String querySign;
        /**
         * updown is kept as the raw string received; nothing here parses or checks it.
         */
        private String updown;

        public String getFirstStation() {
            return firstStation;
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

        public String getQuerySign() {
            return querySign;
        }

        public String getUpdown() {
            return updown;
        }

        public void setFirstStation(String firstStation) {
            this.firstStation = firstStation;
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

        public void setQuerySign(String querySign) {
            this.querySign = querySign;
        }

        public void setUpdown(String updown) {
            this.updown = updown;
        }
    }

    /**
     * Lighter counterpart of LinesListBean with only a station name and querySign. It is
     * Serializable too, so the outer object's lists can be serialized when their list types allow
     * it.
     */
    public static class StationsListBean implements Serializable {

        private String querySign;
        private String stationName;

        public String getQuerySign() {
            return querySign;
        }

        public String getStationName() {
            return stationName;
        }

        public void setQuerySign(String querySign) {
            this.querySign = querySign;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }
}
