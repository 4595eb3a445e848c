// Stand-in for material-calendarview's day decorators (com.prolificinteractive.materialcalendarview.decorators), written from this app's calls.
package com.prolificinteractive.materialcalendarview.decorators;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * One day, given as year, month (from 1) and day strings: enabled, and ringed in the theme's
 * accent color.
 */
public class EnableDayDecorator implements DayViewDecorator {
    private final CalendarDay date;
    private final GradientDrawable ring = new GradientDrawable();

    public EnableDayDecorator(Activity activity, String year, String month, String day) {
        date = CalendarDay.from(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()),
                Integer.parseInt(day.trim()));
        ring.setShape(GradientDrawable.OVAL);
        int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                activity.getResources().getDisplayMetrics());
        ring.setStroke(Math.max(1, stroke), SelectorDecorator.accentColor(activity));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return date.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(false);
        view.setBackgroundDrawable(ring);
    }
}
