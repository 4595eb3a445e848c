// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker), written from this app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Year / month (/ day) wheels within a range. The picked values are handed on as strings, month
 * and day with two digits.
 */
public class DatePicker extends WheelPicker {
    private static final int YEAR_MONTH_DAY = 0;
    private static final int YEAR_MONTH = 1;

    private final int mode;
    private int startYear;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private boolean resetWhileWheel = true;
    private OnDatePickListener onDatePickListener;
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;

    /**
     * Only modes 0 (year, month, day) and 1 (year, month) are handled here. Any other value, such
     * as the library's month-and-day mode, gets only year and month wheels, and onSubmit then
     * calls no listener, whereas the library shows month and day wheels for that mode.
     */
    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        startYear = selectedYear - 10;
        endYear = selectedYear + 10;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
    }

    /** For YEAR_MONTH. */
    public void setRangeStart(int startYear, int startMonth) {
        setRangeStart(startYear, startMonth, 1);
    }

    /** For YEAR_MONTH. */
    public void setRangeEnd(int endYear, int endMonth) {
        setRangeEnd(endYear, endMonth, 31);
    }

    /** For YEAR_MONTH. */
    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    /** true: turning a wheel moves the wheels right of it back to their first value. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        if (key(endYear, endMonth, endDay) < key(startYear, startMonth, startDay)) {
            endYear = startYear;
            endMonth = startMonth;
            endDay = startDay;
        }
        int selected = Math.max(key(startYear, startMonth, startDay),
                Math.min(key(selectedYear, selectedMonth, selectedDay), key(endYear, endMonth, endDay)));
        selectedYear = selected / 10000;
        selectedMonth = selected / 100 % 100;
        selectedDay = selected % 100;

        LinearLayout layout = createWheelLayout();
        yearView = createWheelView(layout);
        monthView = createWheelView(layout);
        if (mode == YEAR_MONTH_DAY) {
            dayView = createWheelView(layout);
        }
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(String.valueOf(y));
        }
        yearView.setItems(years, selectedYear - startYear);
        fillMonths();
        yearView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = startYear + newVal;
            if (resetWhileWheel) {
                selectedMonth = 1;
                selectedDay = 1;
            }
            fillMonths();
        });
        monthView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = firstMonth() + newVal;
            if (resetWhileWheel) {
                selectedDay = 1;
            }
            fillDays();
        });
        if (dayView != null) {
            dayView.setOnValueChangedListener((picker, oldVal, newVal) -> selectedDay = firstDay() + newVal);
        }
        return layout;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private int firstMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int firstDay() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private void fillMonths() {
        int first = firstMonth();
        int last = selectedYear == endYear ? endMonth : 12;
        selectedMonth = Math.max(first, Math.min(selectedMonth, last));
        List<String> months = new ArrayList<>();
        for (int m = first; m <= last; m++) {
            months.add(fillZero(m));
        }
        monthView.setItems(months, selectedMonth - first);
        fillDays();
    }

    private void fillDays() {
        if (dayView == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int first = firstDay();
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            last = Math.min(last, endDay);
        }
        selectedDay = Math.max(first, Math.min(selectedDay, last));
        List<String> days = new ArrayList<>();
        for (int d = first; d <= last; d++) {
            days.add(fillZero(d));
        }
        dayView.setItems(days, selectedDay - first);
    }

    @Override
    protected void onSubmit() {
        String year = String.valueOf(selectedYear);
        String month = fillZero(selectedMonth);
        if (mode == YEAR_MONTH_DAY && onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(year, month, fillZero(selectedDay));
        } else if (mode == YEAR_MONTH && onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(year, month);
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
