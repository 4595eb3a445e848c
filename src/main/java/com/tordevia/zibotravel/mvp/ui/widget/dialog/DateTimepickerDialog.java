/*
 * Builds an AlertDialog holding a DatePicker above a 24-hour TimePicker, both set from the given
 * milliseconds; the confirm button reads both pickers and reports the chosen minute in two
 * formats.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and a time of day, starting at the given moment. On confirm the listener gets the
 * moment as "yyyyMMddHHmmss" (the form card records carry a trade time in) and as display text
 * "yyyy-MM-dd HH:mm".
 */
public class DateTimepickerDialog {

    public interface OnDateTimeSetListener {
        void OnDateTimeSet(DialogInterface dialog, String timestamp, String date);
    }

    private final AlertDialog dialog;
    private OnDateTimeSetListener listener;

    public DateTimepickerDialog(Context context, long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        DatePicker datePicker = new DatePicker(context);
        // Calendar months and DatePicker months are both zero-based, so the value passes through
        // unchanged.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        // Days after today cannot be picked; the time picker has no such limit, so a later hour
        // today is still possible.
        datePicker.setMaxDate(System.currentTimeMillis());
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // Seconds are set to 0: choosing 9:05 gives a timestamp ending in 090500 and
                    // text ending in 09:05.
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                    // Without a listener the dialog still closes on confirm, reporting nothing.
                    if (listener != null) {
                        listener.OnDateTimeSet(d,
                                new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(picked.getTime()),
                                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(picked.getTime()));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void setOnDateTimeSetListener(OnDateTimeSetListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called again after closing, since the same AlertDialog and pickers are kept.
     */
    public void show() {
        dialog.show();
    }
}
