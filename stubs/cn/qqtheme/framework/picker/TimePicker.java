// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.TimePicker), written from this app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Hour and minute wheels within a range (default 00:00 to 23:59), 24-hour clock. The picked values
 * are handed on as two-digit strings.
 */
public class TimePicker extends WheelPicker {
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private OnTimePickListener onTimePickListener;
    private WheelView hourView;
    private WheelView minuteView;

    /** mode: the app passes 3, a 24-hour clock, the only mode here. */
    public TimePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setRangeStart(int startHour, int startMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
    }

    public void setRangeEnd(int endHour, int endMinute) {
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public void setSelectedItem(int hour, int minute) {
        this.selectedHour = hour;
        this.selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        if (endHour * 60 + endMinute < startHour * 60 + startMinute) {
            endHour = startHour;
            endMinute = startMinute;
        }
        int selected = Math.max(startHour * 60 + startMinute,
                Math.min(selectedHour * 60 + selectedMinute, endHour * 60 + endMinute));
        selectedHour = selected / 60;
        selectedMinute = selected % 60;

        LinearLayout layout = createWheelLayout();
        hourView = createWheelView(layout);
        minuteView = createWheelView(layout);
        List<String> hours = new ArrayList<>();
        for (int h = startHour; h <= endHour; h++) {
            hours.add(fillZero(h));
        }
        hourView.setItems(hours, selectedHour - startHour);
        fillMinutes();
        hourView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedHour = startHour + newVal;
            fillMinutes();
        });
        minuteView.setOnValueChangedListener((picker, oldVal, newVal) ->
                selectedMinute = firstMinute(selectedHour) + newVal);
        return layout;
    }

    private int firstMinute(int hour) {
        return hour == startHour ? startMinute : 0;
    }

    private void fillMinutes() {
        int first = firstMinute(selectedHour);
        int last = selectedHour == endHour ? endMinute : 59;
        selectedMinute = Math.max(first, Math.min(selectedMinute, last));
        List<String> minutes = new ArrayList<>();
        for (int m = first; m <= last; m++) {
            minutes.add(fillZero(m));
        }
        minuteView.setItems(minutes, selectedMinute - first);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(fillZero(selectedHour), fillZero(selectedMinute));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
