/*
 * Holds one route's list of stops, each with a name, a time and a position, as a Serializable
 * object; SiteInfo has getters only, so nothing in this code fills its fields.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import java.io.Serializable;
import java.util.List;

/**
 * The stations of one custom-bus route, in riding order.
 */
public class SitesListInfo implements Serializable {

    /**
     * The getter hands back this list itself, not a copy, and the list is null if it was never
     * filled.
     */
    private List<SiteInfo> siteInfoList;

    public List<SiteInfo> getSiteInfoList() {
        return siteInfoList;
    }

    public static class SiteInfo implements Serializable {

        private String siteName;
        private String siteTime;
        /**
         * Coordinates are Strings, so callers must parse them before doing any math with them.
         */
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getSiteTime() {
            return siteTime;
        }

        /**
         * The station pickers show an item by its text.
         */
        @Override
        public String toString() {
            return siteName;
        }
    }
}
