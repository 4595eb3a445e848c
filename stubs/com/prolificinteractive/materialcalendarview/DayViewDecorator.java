// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview.DayViewDecorator), written from this app's calls.
package com.prolificinteractive.materialcalendarview;

/**
 * Changes the look of the days it picks. Decorators apply in the order they were added; a later
 * one overrides what an earlier one set on the same day.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    /** Called once per decorator; what is set on the facade goes to every day shouldDecorate picks. */
    void decorate(DayViewFacade view);
}
