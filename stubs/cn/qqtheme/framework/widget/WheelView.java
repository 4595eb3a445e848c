// Stand-in for AndroidPicker (cn.qqtheme.framework.widget.WheelView), written from this app's calls.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

/**
 * One wheel of a picker: an Android NumberPicker showing the given labels.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setSelectedIndex(int index) {
        setValue(index);
    }

    /** Replaces the labels; the selection is clamped into the new list. */
    public void setItems(List<String> labels, int selectedIndex) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.size() - 1));
        setDisplayedValues(labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]));
        setWrapSelectorWheel(false);
        setValue(Math.max(0, Math.min(selectedIndex, getMaxValue())));
    }
}
