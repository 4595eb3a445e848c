/*
 * Collects up to six digits from an on-screen pad built in code and mirrors them into six boxes.
 * Key taps go through append or delete, which change the digit buffer, redraw every box through
 * refresh and then tell the listener. The buffer is the only state, and getEditContent reads it
 * directly. Nothing here opens or uses the system keyboard.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.app.utils.ui.DensityUtil;

/**
 * Six boxes for a 6-digit code above its own number pad (1-9, 0 and delete), for the pay dialogs
 * where the system keyboard stays hidden. TEXT_DOT shows each digit as a dot, TEXT_NUMBER shows
 * the digit. The listener hears when all six are in and when one is deleted.
 */
public class SecurityCodeKeyboardView extends LinearLayout {

    /**
     * Fixes both the box count and the maximum number of digits kept.
     */
    private static final int LENGTH = 6;

    public enum TextStyle {
        TEXT_DOT, TEXT_NUMBER
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }

    /**
     * Digits typed so far, never longer than LENGTH; box i shows character i.
     */
    private final StringBuilder mContent = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];
    private TextStyle mTextStyle = TextStyle.TEXT_DOT;
    private InputCompleteListener mInputCompleteListener;

    public SecurityCodeKeyboardView(Context context) {
        // Passes null attrs on so both constructors build the same layout.
        this(context, null);
    }

    public SecurityCodeKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        int boxHeight = DensityUtil.dp2px(context, 48);
        int margin = DensityUtil.dp2px(context, 16);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.LTGRAY);
            box.setBackground(border);
            // Width 0 with weight 1 gives the six boxes equal shares of the row.
            boxes.addView(box, new LayoutParams(0, boxHeight, 1));
            mBoxes[i] = box;
        }
        LayoutParams boxesParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxHeight);
        boxesParams.setMargins(margin, margin, margin, margin);
        addView(boxes, boxesParams);

        // Four rows of three keys; the empty bottom-left key is a grey filler with no click
        // listener.
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "⌫"}};
        int keyHeight = DensityUtil.dp2px(context, 54);
        for (String[] row : keys) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setTextSize(22);
                keyView.setTextColor(Color.BLACK);
                keyView.setGravity(Gravity.CENTER);
                keyView.setBackgroundColor(key.isEmpty() ? Color.rgb(0xD2, 0xD5, 0xDB) : Color.WHITE);
                if ("⌫".equals(key)) {
                    keyView.setOnClickListener(v -> delete());
                } else if (!key.isEmpty()) {
                    // Each lambda captures its own key string, so a tap appends that digit.
                    keyView.setOnClickListener(v -> append(key));
                }
                LayoutParams keyParams = new LayoutParams(0, keyHeight, 1);
                keyParams.setMargins(1, 1, 1, 1);
                line.addView(keyView, keyParams);
            }
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setTextStyle(TextStyle textStyle) {
        // Redraws at once so digits already entered switch between dots and numbers.
        mTextStyle = textStyle;
        refresh();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mInputCompleteListener = listener;
    }

    public String getEditContent() {
        return mContent.toString();
    }

    private void append(String digit) {
        // A seventh tap is ignored, with no redraw and no callback.
        if (mContent.length() >= LENGTH) {
            return;
        }
        mContent.append(digit);
        refresh();
        // Fires each time the length reaches six, so after a delete and one more digit the
        // listener hears inputComplete again.
        if (mContent.length() == LENGTH && mInputCompleteListener != null) {
            mInputCompleteListener.inputComplete();
        }
    }

    private void delete() {
        // Delete on an empty buffer neither redraws nor calls the listener.
        if (mContent.length() == 0) {
            return;
        }
        mContent.deleteCharAt(mContent.length() - 1);
        refresh();
        if (mInputCompleteListener != null) {
            mInputCompleteListener.deleteContent(true);
        }
    }

    private void refresh() {
        for (int i = 0; i < LENGTH; i++) {
            if (i >= mContent.length()) {
                mBoxes[i].setText("");
            } else {
                // Rewrites every box: with three digits typed and TEXT_DOT, boxes 0-2 show a dot
                // and boxes 3-5 are cleared.
                mBoxes[i].setText(mTextStyle == TextStyle.TEXT_DOT ? "●" : String.valueOf(mContent.charAt(i)));
            }
        }
    }
}
