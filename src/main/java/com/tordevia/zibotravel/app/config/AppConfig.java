/*
 * Holds app-wide constants: an application id, two flavor names and notification ids.
 */
package com.tordevia.zibotravel.app.config;

public interface AppConfig {

    String APP_ID = "YOUR_APP_ID";

    String FLAVOR_DEV = "dev";
    String FLAVOR_PRODUCT = "product";

    /**
     * Groups notification ids, so the location service's notification has its own id.
     */
    interface NotificationId {
        /**
         * 定位服务通知id
         */
        int NOTIFICATION_ID_AMAP_LOCATION = 2001;
    }
}
