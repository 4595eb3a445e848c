// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview.MaterialCalendarView), written from this app's calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A month grid: a title with previous / next month buttons, a row of week day labels and six rows
 * of days, weeks starting on Monday. Taps select or unselect any number of days.
 */
public class MaterialCalendarView extends LinearLayout {
    /** The only mode here: any number of days can be selected. */
    public static final int SELECTION_MODE_MULTIPLE = 2;

    private static final int DAYS_PER_WEEK = 7;
    private static final int WEEKS = 6;
    private static final int DISABLED_TEXT_COLOR = 0x61000000;

    private final Calendar month = Calendar.getInstance();
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<DayViewFacade> decoratorFacades = new ArrayList<>();
    private final TextView titleView;
    private final TextView[] weekDayViews = new TextView[DAYS_PER_WEEK];
    private final DayView[] dayViews = new DayView[DAYS_PER_WEEK * WEEKS];
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.clear();
        Calendar today = Calendar.getInstance();
        month.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = makeArrow("\u2039", -1);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView next = makeArrow("\u203A", 1);
        header.addView(previous, new LayoutParams(dp(48), dp(48)));
        header.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LayoutParams(dp(48), dp(48)));
        addView(header);

        LinearLayout weekRow = new LinearLayout(context);
        String[] shortWeekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < DAYS_PER_WEEK; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(shortWeekdays[(i + 1) % DAYS_PER_WEEK + 1]);
            weekDayViews[i] = label;
            weekRow.addView(label, new LayoutParams(0, dp(36), 1));
        }
        addView(weekRow);

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < DAYS_PER_WEEK; i++) {
                DayView dayView = new DayView(context);
                dayView.setOnClickListener(v -> onDayClicked((DayView) v));
                dayViews[week * DAYS_PER_WEEK + i] = dayView;
                row.addView(dayView, new LayoutParams(0, dp(44), 1));
            }
            addView(row);
        }
        showMonth();
    }

    /** Labels of the week day row, Monday first. */
    public void setWeekDayLabels(CharSequence[] weekDayLabels) {
        for (int i = 0; i < DAYS_PER_WEEK && i < weekDayLabels.length; i++) {
            weekDayViews[i].setText(weekDayLabels[i]);
        }
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorators(DayViewDecorator... decorators) {
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            this.decorators.add(decorator);
            decoratorFacades.add(facade);
        }
        showMonth();
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) {
            return;
        }
        selectedDates.remove(day);
        if (selected) {
            selectedDates.add(day);
        }
        showMonth();
    }

    /** The selected days, earliest first. */
    public List<CalendarDay> getSelectedDates() {
        List<CalendarDay> dates = new ArrayList<>(selectedDates);
        Collections.sort(dates, (a, b) -> Integer.compare(a.toKey(), b.toKey()));
        return dates;
    }

    private void onDayClicked(DayView dayView) {
        CalendarDay day = dayView.day;
        // Each tap toggles only this day, whatever mode the caller expects. The library's default
        // is single mode, where selecting a day unselects the day selected before.
        boolean selected = !selectedDates.contains(day);
        setDateSelected(day, selected);
        if (listener != null) {
            listener.onDateSelected(this, day, selected, SELECTION_MODE_MULTIPLE);
        }
    }

    private void moveMonth(int amount) {
        month.add(Calendar.MONTH, amount);
        showMonth();
    }

    private void showMonth() {
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMM");
        titleView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(month.getTime()));
        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH) + 1;
        // Monday is column 0.
        int offset = (month.get(Calendar.DAY_OF_WEEK) + 5) % DAYS_PER_WEEK;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            DayView dayView = dayViews[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                dayView.day = null;
                dayView.setVisibility(INVISIBLE);
                continue;
            }
            dayView.setVisibility(VISIBLE);
            dayView.bind(CalendarDay.from(year, monthOfYear, dayOfMonth));
        }
    }

    private TextView makeArrow(String arrow, int amount) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setText(arrow);
        view.setOnClickListener(v -> moveMonth(amount));
        return view;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private class DayView extends CheckedTextView {
        CalendarDay day;

        DayView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        void bind(CalendarDay day) {
            this.day = day;
            setText(String.valueOf(day.getDay()));
            DayViewFacade look = new DayViewFacade();
            for (int i = 0; i < decorators.size(); i++) {
                if (decorators.get(i).shouldDecorate(day)) {
                    decoratorFacades.get(i).applyTo(look);
                }
            }
            List<Drawable> layers = new ArrayList<>();
            if (look.backgroundDrawable != null) {
                layers.add(look.backgroundDrawable.getConstantState() != null
                        ? look.backgroundDrawable.getConstantState().newDrawable().mutate() : look.backgroundDrawable);
            }
            if (look.selectionDrawable != null) {
                layers.add(look.selectionDrawable.getConstantState() != null
                        ? look.selectionDrawable.getConstantState().newDrawable().mutate() : look.selectionDrawable);
            }
            // When no decorator sets a selection drawable, a selected day shows no mark in this
            // stub, while the library draws its own selection circle in its selection color.
            setBackground(layers.isEmpty() ? null : new LayerDrawable(layers.toArray(new Drawable[0])));
            boolean enabled = look.daysDisabled == null || !look.daysDisabled;
            setEnabled(enabled);
            setChecked(selectedDates.contains(day));
            setTextColor(!enabled ? DISABLED_TEXT_COLOR : look.textColor != null ? look.textColor : Color.BLACK);
        }
    }
}
