/*
 * Keeps an app-icon badge count in SharedPreferences through SPUtils and pushes the count to the
 * launcher through BadgeUtils. A double-checked singleton holds the Context from the first
 * getInstance call and reuses it for all later calls. Every increment, decrement and reset writes
 * the new count back to the "angle" preference file under the "angle" key.
 */
package com.tordevia.zibotravel.app.utils.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.tordevia.zibotravel.app.utils.BadgeUtils;

public class ShortcutBadgerUtils {
    @SuppressLint("StaticFieldLeak")
    private volatile static ShortcutBadgerUtils singleton;
    private Context context;
    
    private ShortcutBadgerUtils(Context context) {
        this.context = context;
    }
    
    /**
     * The volatile field and the second null check inside the lock stop two threads from both
     * creating an instance. Later calls ignore their context argument.
     */
    public static ShortcutBadgerUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (ShortcutBadgerUtils.class) {
                if (singleton == null) {
                    singleton = new ShortcutBadgerUtils(context);
                }
            }
        }
        return singleton;
    }
    
    /**
     * On the manufacturer named in the check, the badge is not pushed, but callers still save the
     * count.
     */
    public void addBadger(int count) {
        if (!Build.MANUFACTURER.equalsIgnoreCase("xiaomi"))
            BadgeUtils.setBadgeCount(context, count);
    }
    
    public void addShortcutBadger() {
        int count = SPUtils.getInstance("angle").getInt("angle", 0);
        count++;
        addBadger(count);
        SPUtils.getInstance("angle").put("angle", count);
    }
    
    public void removeAllShortcutBadger() {
        addBadger(0);
        SPUtils.getInstance("angle").put("angle", 0);
    }
    
    /**
     * The count never drops below zero: 3 becomes 2, and 0 stays 0 and is pushed again.
     */
    public void removeShortcutBadger() {
        int count = SPUtils.getInstance("angle").getInt("angle", 0);
        if (count > 0)
            count--;
        addBadger(count);
        SPUtils.getInstance("angle").put("angle", count);
    }
    
}
