// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview.DayViewFacade), written from this app's calls.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/**
 * What a decorator sets on its days; anything left unset keeps the earlier value.
 */
public class DayViewFacade {
    Drawable backgroundDrawable;
    Drawable selectionDrawable;
    Integer textColor;
    Boolean daysDisabled;

    /** Drawn behind the day in every state. */
    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /** Drawn over the background; a state list sees the day's checked (selected) state. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** A disabled day cannot be tapped. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    void applyTo(DayViewFacade target) {
        if (backgroundDrawable != null) {
            target.backgroundDrawable = backgroundDrawable;
        }
        if (selectionDrawable != null) {
            target.selectionDrawable = selectionDrawable;
        }
        if (textColor != null) {
            target.textColor = textColor;
        }
        if (daysDisabled != null) {
            target.daysDisabled = daysDisabled;
        }
    }
}
