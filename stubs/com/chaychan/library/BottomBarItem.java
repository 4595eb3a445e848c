// Stand-in for chaychan BottomBarLayout's BottomBarItem (com.chaychan.library), written from this app's calls.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * One tab of a BottomBarLayout: an icon over a label, built in code. It reads the framework
 * attributes android:src (the icon; a selector shows the selected state), android:text,
 * android:textColor (a color list follows the selected state) and android:textSize from its layout
 * tag; BottomBarLayout marks the current tab selected.
 */
public class BottomBarItem extends LinearLayout {

    private final ImageView mImageView;
    private final TextView mTextView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
        addView(mTextView, textParams);
        if (attrs == null) {
            return;
        }
        // obtainStyledAttributes wants the attribute ids in ascending order.
        int[] ids = {android.R.attr.src, android.R.attr.text, android.R.attr.textColor, android.R.attr.textSize};
        Arrays.sort(ids);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        Drawable icon = a.getDrawable(Arrays.binarySearch(ids, android.R.attr.src));
        if (icon != null) {
            mImageView.setImageDrawable(icon);
        }
        CharSequence text = a.getText(Arrays.binarySearch(ids, android.R.attr.text));
        if (text != null) {
            mTextView.setText(text);
        }
        ColorStateList textColor = a.getColorStateList(Arrays.binarySearch(ids, android.R.attr.textColor));
        if (textColor != null) {
            mTextView.setTextColor(textColor);
        }
        int sizeIndex = Arrays.binarySearch(ids, android.R.attr.textSize);
        if (a.hasValue(sizeIndex)) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(sizeIndex, 0));
        }
        a.recycle();
    }
}
