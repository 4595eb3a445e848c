package com.tordevia.zibotravel.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tordevia.zibotravel.mvp.ui.widget.XRadioGroup;

/**
 * The recharge-amount grid: an XRadioGroup (buttons nested in rows) whose listener is told the
 * group as a KeyRadioGroupV1.
 */
public class KeyRadioGroupV1 extends XRadioGroup {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(KeyRadioGroupV1 group, int checkedId);
    }

    public KeyRadioGroupV1(Context context) {
        super(context);
    }

    public KeyRadioGroupV1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null
                : (XRadioGroup.OnCheckedChangeListener) (group, checkedId) -> listener.onCheckedChanged(this, checkedId));
    }
}
