/*
 * Places a transparent EditText over a row of six boxes, so taps land on the EditText and the
 * system keyboard types into it while its own text stays invisible. A TextWatcher turns each
 * change of that text into dots in the boxes and into listener calls. The EditText's text is the
 * only state, and getEditContent reads it.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.app.utils.ui.DensityUtil;

/**
 * Six boxes for a 6-digit pay password typed on the system keyboard. Each typed digit shows as a
 * dot in its box; the listener hears when all six are in and when one is deleted.
 */
public class SecurityCodeView extends FrameLayout {

    private static final int LENGTH = 6;

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }

    private final EditText mEditText;
    private final TextView[] mBoxes = new TextView[LENGTH];
    private InputCompleteListener mInputCompleteListener;

    /**
     * Delegates with null attrs so both constructors build the same layout.
     */
    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        int height = DensityUtil.dp2px(context, 48);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.LTGRAY);
            box.setBackground(border);
            boxes.addView(box, new LinearLayout.LayoutParams(0, height, 1));
            mBoxes[i] = box;
        }

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at six characters, so there is never a character without a box.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEditText.setCursorVisible(false);
        // Transparent text and background, plus the hidden cursor, leave only the boxes below
        // visible.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.addTextChangedListener(new TextWatcher() {
            // Length before the current edit, recorded so afterTextChanged can tell a deletion
            // from an addition.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Box i shows a dot whenever the text has more than i characters; no digit is
                    // ever displayed.
                    mBoxes[i].setText(i < s.length() ? "●" : "");
                }
                if (mInputCompleteListener == null) {
                    return;
                }
                // Shorter than before means a deletion: going from 6 to 5 reports
                // deleteContent(true). Otherwise reaching six reports inputComplete, for example
                // when the sixth digit follows five.
                if (s.length() < before) {
                    mInputCompleteListener.deleteContent(true);
                } else if (s.length() == LENGTH) {
                    mInputCompleteListener.inputComplete();
                }
            }
        });

        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Added after the boxes, so in the FrameLayout it lies on top and receives the touches.
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mInputCompleteListener = listener;
    }

    public String getEditContent() {
        return mEditText.getText().toString();
    }

    /**
     * Focuses the hidden input and opens the system keyboard on it.
     */
    public void showKeyboard() {
        mEditText.requestFocus();
        // Focus is requested first so the soft input opens on the hidden EditText.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
