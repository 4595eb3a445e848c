// Stand-in for material-calendarview's day decorators (com.prolificinteractive.materialcalendarview.decorators), written from this app's calls.
package com.prolificinteractive.materialcalendarview.decorators;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * One tapped day: white text while selected (over the selection circle), the theme's primary
 * text color once unselected.
 */
public class SelectedDayDecorator implements DayViewDecorator {
    private final CalendarDay date;
    private final int textColor;

    /** type: the calendar's selection mode at the tap; the look does not depend on it. */
    public SelectedDayDecorator(Activity activity, CalendarDay date, boolean selected, int type) {
        this.date = date;
        if (selected) {
            textColor = Color.WHITE;
        } else {
            TypedValue value = new TypedValue();
            boolean resolved = activity.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
            if (resolved && value.resourceId != 0) {
                textColor = ContextCompat.getColorStateList(activity, value.resourceId).getDefaultColor();
            } else if (resolved && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                textColor = value.data;
            } else {
                textColor = Color.BLACK;
            }
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return date.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setTextColor(textColor);
    }
}
