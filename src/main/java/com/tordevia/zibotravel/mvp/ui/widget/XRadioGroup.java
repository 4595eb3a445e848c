/*
 * Tracks one checked id across every CompoundButton found at any depth when inflation finishes.
 * Buttons reach the group through mChildListener, and check drives buttons from code; both funnel
 * into setCheckedId, which updates mCheckedId and calls the listener. mProtectFromCheckedChange
 * keeps programmatic setChecked calls from re-entering mChildListener.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A radio group whose buttons may sit at any depth inside it (rows of a grid, for example), where
 * android.widget.RadioGroup only sees its direct children. Checking one button unchecks the
 * others; the listener hears every change, with View.NO_ID after clearCheck.
 */
public class XRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    /**
     * True only while setCheckedStateForView changes a button, so the child listener ignores that
     * change.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        // Unchecks are ignored; only the button that became checked drives the update.
        if (mProtectFromCheckedChange || !isChecked) {
            return;
        }
        if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
            setCheckedStateForView(mCheckedId, false);
        }
        setCheckedId(button.getId());
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachButtons(this);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public void check(int id) {
        // Checking the id that is already checked does nothing and reports nothing, but clearCheck
        // with nothing checked still reports View.NO_ID.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    private void attachButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) child;
                if (button.getId() == View.NO_ID) {
                    // Buttons without an id get a generated one, since the group tracks them by
                    // id.
                    button.setId(View.generateViewId());
                }
                if (button.isChecked()) {
                    // If the layout has several buttons checked, each later one unchecks the
                    // earlier, so the last checked in traversal order wins; nothing is reported to
                    // the listener here.
                    if (mCheckedId != View.NO_ID) {
                        setCheckedStateForView(mCheckedId, false);
                    }
                    mCheckedId = button.getId();
                }
                button.setOnCheckedChangeListener(mChildListener);
            } else if (child instanceof ViewGroup) {
                attachButtons((ViewGroup) child);
            }
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, matching how attachButtons found the nested
        // buttons.
        View view = findViewById(viewId);
        if (view instanceof CompoundButton) {
            mProtectFromCheckedChange = true;
            ((CompoundButton) view).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}
