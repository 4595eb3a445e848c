// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview.OnDateSelectedListener), written from this app's calls.
package com.prolificinteractive.materialcalendarview;

/**
 * Told when a tap selects or unselects a day.
 */
public interface OnDateSelectedListener {

    /**
     * @param selected true if the day is now selected
     * @param type     the calendar's selection mode at the tap (MaterialCalendarView.SELECTION_MODE_*)
     */
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected, int type);
}
