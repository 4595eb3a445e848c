// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.WheelPicker), written from this app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.widget.WheelView;

/**
 * A popup of side-by-side wheels, with the look shared by all pickers.
 */
public abstract class WheelPicker extends ConfirmPopup {
    private int textSize = 16;
    private int textColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private float lineSpaceMultiplier;
    private boolean useWeight = true;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** In sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Color of the lines above and below the selected row. */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /** Color of the lines around the selected (middle) row; the same lines as setDividerColor. */
    public void setLineColor(int lineColor) {
        this.dividerColor = lineColor;
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpaceMultiplier(float lineSpaceMultiplier) {
        this.lineSpaceMultiplier = lineSpaceMultiplier;
    }

    /** true: the wheels share the width equally; false: each wheel is as wide as its labels. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** A row to hold the wheels; it draws the divider lines around the selected row. */
    protected LinearLayout createWheelLayout() {
        WheelLayout layout = new WheelLayout(activity, dividerColor);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    protected WheelView createWheelView(LinearLayout wheelLayout) {
        WheelView wheelView = new WheelView(activity);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                activity.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 29) {
            wheelView.setTextSize(textPx);
            wheelView.setTextColor(textColor);
            wheelView.setSelectionDividerHeight(0);
        }
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (lineSpaceMultiplier > 0) {
            // NumberPicker shows three rows over its height.
            height = (int) (3 * textPx * lineSpaceMultiplier);
        }
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, height, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        wheelLayout.addView(wheelView, params);
        return wheelView;
    }

    static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    private static class WheelLayout extends LinearLayout {
        private final Paint paint = new Paint();

        WheelLayout(Context context, int dividerColor) {
            super(context);
            paint.setColor(dividerColor);
            paint.setStrokeWidth(2);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (getChildCount() == 0) {
                return;
            }
            View wheel = getChildAt(0);
            float top = wheel.getTop() + wheel.getHeight() / 3f;
            float bottom = wheel.getTop() + wheel.getHeight() * 2 / 3f;
            canvas.drawLine(0, top, getWidth(), top, paint);
            canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        }
    }
}
