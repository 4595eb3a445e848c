/*
 * Shows bottom-anchored wheel pickers from the qqtheme picker library and hands the picked values,
 * as strings, to a listener interface the caller supplies. There are four pickers: hour and
 * minute, year and month, year and month within the current year, and a full date. Each instance
 * holds only the Activity that is used to build the pickers and to read the screen height;
 * getInstance just constructs a new instance. Every picker is sized from the screen height. The
 * date pickers preselect today, read by formatting the current time as yyyy-MM-dd and splitting it
 * on '-'. Nothing is returned; results arrive only through the listener callback.
 */
package com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.tordevia.zibotravel.app.utils.ui.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间选择工具类
 */
public class TimeChoiceUtil {
    /**
     * Used both to build each picker and to look up the WindowManager for the screen metrics.
     */
    private Activity context;

    public TimeChoiceUtil(Activity activity) {
        this.context = activity;
    }

    /**
     * Returns a fresh instance on each call; nothing is cached or shared between calls.
     */
    public static TimeChoiceUtil getInstance(Activity activity) {
        TimeChoiceUtil timeChoiceUtil = new TimeChoiceUtil(activity);
        return timeChoiceUtil;
    }


    public interface DayTimeListen {
        void getSpecificDate(String hour, String minute);
    }

    /**
     * 用来选择 具体时间
     */
    public void selectTime(DayTimeListen dayTimeListen, String defaultTime) {
        TimePicker timePickerDialog = new TimePicker(context, 3);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight;
        DisplayMetrics dm = new DisplayMetrics();
        // The screen height in pixels drives the sizing below. For example, a 1920-pixel-high
        // screen gives a 768-pixel picker (1920 / 2.5) and a text size of 44 (1920 / 43, with
        // integer division dropping .65).
        wm.getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        timePickerDialog.setGravity(Gravity.BOTTOM);
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.setCancelTextColor(Color.BLACK);
        timePickerDialog.setPressedTextColor(Color.BLACK);
        timePickerDialog.setDividerColor(Color.RED);
        timePickerDialog.setTextColor(Color.BLACK);
        timePickerDialog.setLineColor(Color.parseColor("#D9D9D9"));
        timePickerDialog.setTopLineColor(Color.parseColor("#D9D9D9"));
        timePickerDialog.setSubmitTextColor(Color.parseColor("#18BA64"));
        timePickerDialog.setTitleText("选择时间");
        timePickerDialog.setHeight((int) ((double) screenHeight / 2.5));
        timePickerDialog.setTextSize(screenHeight / 43);
        timePickerDialog.setUseWeight(true);

        // defaultTime is expected as "HH:mm": "08:30" splits into "08" and "30" and preselects 8
        // and 30. A null or empty value skips preselection. A value with no colon or with
        // non-digits throws from this method before the picker is shown.
        if (!TextUtils.isEmpty(defaultTime)) {
            String[] split = defaultTime.split("[:]");
            timePickerDialog.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
        timePickerDialog.setTopLineVisible(false);
        timePickerDialog.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The hour and minute strings are forwarded exactly as the picker reports them.
                dayTimeListen.getSpecificDate(hour, minute);
            }
        });
        timePickerDialog.show();

    }
    // ************************************  选择 年月  ******************************************

    public interface MonthListen {
        void getSpecificDate(String year, String month);
    }

    /**
     * 用来选择 具体 的年月
     */
    public void getMonthDialog(MonthListen monthListen) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight;
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;

        DatePicker picker = new DatePicker(context, 1);
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanceledOnTouchOutside(true);
        picker.setCancelTextColor(Color.BLACK);
        picker.setPressedTextColor(Color.BLACK);
        picker.setDividerColor(Color.RED);
        picker.setTextColor(Color.BLACK);
        picker.setLineColor(Color.parseColor("#D9D9D9"));
        picker.setTopLineColor(Color.parseColor("#D9D9D9"));
        picker.setSubmitTextColor(Color.parseColor("#18BA64"));
        picker.setHeight((int) ((double) screenHeight / 2.5));

        picker.setTextSize(screenHeight / 43);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(context, 5.0F));

        // Selectable months run from January 2017 to December 2099.
        picker.setRangeStart(2017, 1);
        picker.setRangeEnd(2099, 12);
        long timeStamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(timeStamp));
        System.out.println("10位数的时间戳（秒）--->Date:" + date);
        // The first two parts of the formatted date are the year and the month, so "05" parses to
        // month 5. If parsing throws, the fixed fallback is preselected instead.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("[-]");
            try {
                picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            } catch (Exception e) {
                picker.setSelectedItem(2018, 12);
            }
        }else {
            picker.setSelectedItem(2018, 12);
        }
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The year and month strings are forwarded unchanged to the caller.
                monthListen.getSpecificDate(year, month);
            }
        });
        picker.show();
    }

    // ************************************  选择 年月 （发票填开） ******************************************

    /**
     * 用来选择 具体 的年月（发票填开）
     */
    public void getInvoiceMonthDialog(MonthListen monthListen) {
        // Same layout as getMonthDialog, but limited to the months of the current year and with
        // its own title.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight;
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;

        DatePicker picker = new DatePicker(context, 1);
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanceledOnTouchOutside(true);
        picker.setCancelTextColor(Color.BLACK);
        picker.setPressedTextColor(Color.BLACK);
        picker.setDividerColor(Color.RED);
        picker.setTextColor(Color.BLACK);
        picker.setLineColor(Color.parseColor("#D9D9D9"));
        picker.setTopLineColor(Color.parseColor("#D9D9D9"));
        picker.setTitleText("选择日期");
        picker.setSubmitTextColor(Color.parseColor("#18BA64"));
        // This later call replaces the black text colour set above.
        picker.setTextColor(Color.parseColor("#333333"));
        picker.setHeight((int) ((double) screenHeight / 2.5));
        picker.setTextSize(screenHeight / 43);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(context, 5.0F));

        long timeStamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(timeStamp));
        System.out.println("10位数的时间戳（秒）--->Date:" + date);
        // Both ends of the range are set to today's year, so only months January to December of
        // this year can be picked; the current month is preselected.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("[-]");
            try {
                int i1 = Integer.parseInt(split[0]);
                int i2 = Integer.parseInt(split[1]);
                picker.setRangeStart(i1, 1);
                picker.setRangeEnd(i1, 12);
                picker.setSelectedItem(i1, i2);
            } catch (Exception e) {
                ToastUtil.showShort("日期获取错误");
            }
        } else {
            ToastUtil.showShort("日期获取错误");
        }
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The year and month strings are forwarded unchanged to the caller.
                monthListen.getSpecificDate(year, month);
            }
        });
        picker.show();
    }

    public interface TimeListen {
        void getSpecificDate(String year, String month, String day);
    }

    /**
     * 用于获取 所有的 日期
     */
    public void getTimerDialog(TimeListen timeListen) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight;
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;

        DatePicker picker = new DatePicker(context, 0);
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanceledOnTouchOutside(true);
        picker.setCancelTextColor(Color.BLACK);
        picker.setPressedTextColor(Color.BLACK);
        picker.setDividerColor(Color.RED);
        picker.setTextColor(Color.BLACK);
        picker.setLineColor(Color.parseColor("#D9D9D9"));
        picker.setTopLineColor(Color.parseColor("#D9D9D9"));
        picker.setHeight((int) ((double) screenHeight / 2.5));

        picker.setTextSize(screenHeight / 43);

        picker.setSubmitTextColor(Color.parseColor("#18BA64"));
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(context, 5.0F));
        // Days can be picked from the start of 1900; the upper bound is set further down, after
        // preselection.
        picker.setRangeStart(1900, 1, 1);
        long timeStamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(timeStamp));
        System.out.println("10位数的时间戳（秒）--->Date:" + date);
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("[-]");
            try {
                // Preselects today's year, month and day from the three dash-separated parts. The
                // fixed fallback is used if parsing throws.
                picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            } catch (Exception e) {
                picker.setSelectedItem(2018, 12, 30);
            }
        }else {
            picker.setSelectedItem(2018, 12, 30);
        }
        // The upper bound is the last day of 2099.
        picker.setRangeEnd(2099, 12, 31);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The year, month and day strings are forwarded unchanged to the caller.
                timeListen.getSpecificDate(year, month, day);
            }
        });
        picker.show();
    }
}
