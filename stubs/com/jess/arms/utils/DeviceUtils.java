// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The app's versionName from the package manager; "" if it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
