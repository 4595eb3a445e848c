// Stand-in for flyou AdCountView (com.flyou.AdCountView), the splash-ad countdown, written from this app's calls.
package com.flyou;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A round countdown: a ring that fills (or, inverse, empties) over the set time with a text in the
 * middle. start() runs it with a Handler on the main Looper; the listener hears when it starts and
 * when the time is up. Leaving the window cancels it without a stop call. A tap is an ordinary View
 * click.
 */
public class AdCountView extends View {

    public interface OnStatusChangeListener {
        void onCountViewStart();

        void onCountViewStop();
    }

    private static final long FRAME_MS = 50L;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingBounds = new RectF();
    private long mTime = 3000L;
    private CharSequence mText = "";
    private boolean mInverseAnim;
    private float mProgress;
    private OnStatusChangeListener mListener;
    private long mStartTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AdCountView(Context context) {
        this(context, null);
    }

    public AdCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dp(2));
        mRingPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Countdown length in milliseconds. */
    public void setTime(long time) {
        mTime = time;
    }

    public void setText(CharSequence text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setOutRingColor(int color) {
        mRingPaint.setColor(color);
        invalidate();
    }

    /** True: the ring starts full and empties; false: it starts empty and fills. */
    public void setInverseAnim(boolean inverse) {
        mInverseAnim = inverse;
        invalidate();
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        mListener = listener;
    }

    public void start() {
        mHandler.removeCallbacks(mTick);
        mStartTime = SystemClock.uptimeMillis();
        mProgress = 0f;
        invalidate();
        if (mListener != null) {
            mListener.onCountViewStart();
        }
        mHandler.postDelayed(mTick, FRAME_MS);
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - mStartTime;
            mProgress = mTime <= 0 ? 1f : Math.min(1f, (float) elapsed / mTime);
            invalidate();
            if (mProgress >= 1f) {
                if (mListener != null) {
                    mListener.onCountViewStop();
                }
            } else {
                mHandler.postDelayed(this, FRAME_MS);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        mRingBounds.set(left, top, left + size - stroke, top + size - stroke);
        float sweep = 360f * (mInverseAnim ? 1f - mProgress : mProgress);
        canvas.drawArc(mRingBounds, -90f, sweep, false, mRingPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(mText, 0, mText.length(), getWidth() / 2f, baseline, mTextPaint);
    }
}
