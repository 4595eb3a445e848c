// Stand-in for material-calendarview's day decorators (com.prolificinteractive.materialcalendarview.decorators), written from this app's calls.
package com.prolificinteractive.materialcalendarview.decorators;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Every day: a selected day gets a filled circle in the theme's accent color.
 */
public class SelectorDecorator implements DayViewDecorator {
    private final StateListDrawable selector = new StateListDrawable();

    public SelectorDecorator(Activity activity) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(accentColor(activity));
        selector.addState(new int[]{android.R.attr.state_checked}, circle);
        selector.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(selector);
    }

    static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.DKGRAY;
    }
}
