/*
 * Creates bottom-anchored time picker dialogs styled for the app and sized from the screen height
 * of the Activity last given to getInstance. Callers fetch the shared instance with their
 * Activity, then call getTimePicker, which returns a new picker that has not been shown.
 */
package com.tordevia.zibotravel.app.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import cn.qqtheme.framework.picker.TimePicker;

/**
 * Process-wide singleton. The most recent Activity passed is kept and replaces the earlier one.
 */
public class PickerManager {
    private Activity context;

    /**
     * Created at most once, inside the class lock, by the double check in getInstance.
     */
    private static PickerManager singleton;

    private PickerManager(Activity context) {
        this.context = context;
    }


    public static PickerManager getInstance(Activity context) {
        if (singleton == null) {
            synchronized (PickerManager.class) {
                if (singleton == null) {
                    singleton = new PickerManager(context);
                }
            }
        }
        singleton.context = context;

        return singleton;
    }

    public TimePicker getTimePicker() {

        TimePicker picker = new TimePicker(context, 3);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanceledOnTouchOutside(true);
        picker.setCancelTextColor(Color.BLACK);
        picker.setPressedTextColor(Color.BLACK);
        picker.setDividerColor(Color.RED);
        picker.setTextColor(Color.BLACK);
        picker.setLineColor(Color.parseColor("#D9D9D9"));
        picker.setTopLineColor(Color.parseColor("#D9D9D9"));
        picker.setTitleText("选择时间");
        // Sizes scale with screen height. On a screen 1920 pixels tall the picker is 768 pixels
        // tall (1920 / 2.5), and the text size is 44 (integer division 1920 / 43).
        picker.setHeight((int) (height / 2.5));
        picker.setTextSize(height / 43);
        picker.setUseWeight(true);
        picker.setTopLineVisible(false);
        return picker;
    }

}
