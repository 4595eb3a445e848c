// Stand-in for material-calendarview's day decorators (com.prolificinteractive.materialcalendarview.decorators), written from this app's calls.
package com.prolificinteractive.materialcalendarview.decorators;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Every day: disabled, until a later decorator enables it.
 */
public class DisableAllDaysDecorator implements DayViewDecorator {

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
