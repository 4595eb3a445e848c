/*
 * A ProgressBar that draws an indicator drawable at the end of the filled part, with text inside
 * it: a percentage, or a Formatter's result. onMeasure adds the indicator's height to the bar.
 * onDraw moves the progress layers' tops below that height and resizes the progress and pattern
 * layers to the current fraction. It then lets ProgressBar draw, and translates the canvas to draw
 * the indicator and text. Text paint, indicator and offset come from styled attributes and can be
 * changed later through setters.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.tordevia.zibotravel.R;

/**
 * @ClassName: SaundProgressBar
 * @Description: 带进度指示器的进度条
 */
public class SaundProgressBar extends ProgressBar {

    /**
     * Its width and height are taken from its current bounds, not its intrinsic size, so an
     * indicator with empty bounds counts as 0 by 0.
     */
    private Drawable m_indicator;
    private Formatter m_formatter;
    //增加的偏移长度
    private int m_offset = 5;

    // 创建画笔
    private TextPaint m_textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    // 初始化
    public SaundProgressBar(Context context) {
        this(context, null);
    }

    public SaundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Density is set on the TextPaint before any text size is applied.
        m_textPaint.density = getResources().getDisplayMetrics().density;
        m_textPaint.setColor(Color.WHITE);
        m_textPaint.setTextAlign(Paint.Align.CENTER);
        m_textPaint.setTextSize(10F);
        m_textPaint.setFakeBoldText(true);

        // Attributes are read by index: 0 offset, 1 indicator, 2 alignment, 3 color, 4 text size,
        // 5 text style.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SaundProgressBar, defStyle, 0);

        if(a != null) {
            m_textPaint.setTextSize(a.getDimension(4, 10F));
            m_textPaint.setColor(a.getColor(3, Color.WHITE));
            // 0, 1 and 2 select LEFT, CENTER and RIGHT; any other value keeps the CENTER set
            // above.
            int align = a.getInt(2, 1);
            if(align == 0) {
                m_textPaint.setTextAlign(Paint.Align.LEFT);
            } else if(align == 1) {
                m_textPaint.setTextAlign(Paint.Align.CENTER);
            } else if(align == 2) {
                m_textPaint.setTextAlign(Paint.Align.RIGHT);
            }
            // 0 is plain, 1 fake bold, and 2 a −0.25 skew without bold; other values keep the bold
            // set above.
            int style = a.getInt(5, 1);
            if(style == 0) {
                m_textPaint.setTextSkewX(0F);
                m_textPaint.setFakeBoldText(false);
            } else if(style == 1) {
                m_textPaint.setTextSkewX(0F);
                m_textPaint.setFakeBoldText(true);
            } else if(style == 2) {
                m_textPaint.setTextSkewX(-0.25F);
                m_textPaint.setFakeBoldText(false);
            }

            m_indicator = a.getDrawable(1);
            // Replaces the field's initial 5 with 0 when the attribute is absent.
            m_offset = (int) a.getDimension(0, 0F);
            a.recycle();
        }
    }

    private int getIndicatorHeight() {
        if(m_indicator == null) {
            return 0;
        } else {
            // copyBounds returns a copy, so reading the size does not touch the drawable's own
            // Rect.
            return m_indicator.copyBounds().height();
        }
    }

    private int getIndicatorWidth() {
        if (m_indicator == null) {
            return 0;
        } else {
            return m_indicator.copyBounds().width();
        }
    }

    //获取对应百分比
    private float getScale(int progress) {
        // Progress 30 with max 120 gives 0.25; a max of 0 gives 0 instead of dividing by zero.
        return getMax() > 0 ? (float) progress / (float) getMax() : 0;
    }

    private void updateProgressBar() {
        Drawable drawable = getProgressDrawable();
        if (drawable != null && drawable instanceof android.graphics.drawable.LayerDrawable) {
            LayerDrawable mLayerDrawable = (LayerDrawable) drawable;
            float scale = getScale(getProgress());
            Drawable progressDrawable = mLayerDrawable.findDrawableByLayerId(R.id.progress);
            int viewWidth = mLayerDrawable.getBounds().right - mLayerDrawable.getBounds().left;
            if (progressDrawable != null) {
                Rect bounds = progressDrawable.getBounds();
                // The right edge is left plus the rounded filled width: a 200 px wide layer at
                // 0.25 gives 50.
                bounds.right = bounds.left + (int) ((viewWidth * scale) + 0.5f);
                progressDrawable.setBounds(bounds);
            }
            Drawable patternDrawable = mLayerDrawable.findDrawableByLayerId(R.id.pattern);
            if (patternDrawable != null) {
                if (progressDrawable != null) {
                    Rect progressDrawableBounds = progressDrawable.copyBounds();
                    int left = progressDrawableBounds.left;
                    int right = progressDrawableBounds.right;
                    //保留一定的长度显示
                    progressDrawableBounds.left = (left + 1) > right ? left : (left + 1);
                    progressDrawableBounds.right = right > 0 ? (right - 1) : right;
                    patternDrawable.setBounds(progressDrawableBounds);
                } else {
                    Rect bounds = patternDrawable.getBounds();
                    bounds.right = bounds.left + (int) ((viewWidth * scale) + 0.5f);
                    patternDrawable.setBounds(bounds);
                }
            }
        }
    }

    // 绘制进度指示器和字符串
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // getBounds returns the drawable's live Rect, so the assignments below change the bounds
        // directly. This must happen before super.onDraw draws with them.
        Drawable current = getProgressDrawable();
        //修改bound边界,需要先设置bound
        if (m_indicator != null) {
        	if (current != null && current instanceof LayerDrawable) {
        		LayerDrawable mLayerDrawable = (LayerDrawable) current;
        		for(int i = 0; i < mLayerDrawable.getNumberOfLayers(); i++) {
        			// Setting each layer's top to the indicator height leaves the strip above it
        			// free for the indicator.
        			mLayerDrawable.getDrawable(i).getBounds().top = getIndicatorHeight();
        			mLayerDrawable.getDrawable(i).getBounds().bottom = mLayerDrawable.getDrawable(i).getBounds().height() + getIndicatorHeight();
        		}
        	} else if(current != null){
        		current.getBounds().top = m_indicator.getIntrinsicHeight();
    			current.getBounds().bottom = current.getBounds().height() + getIndicatorHeight();
        	}
        }
        // Widths are updated just before drawing so that the bar matches the current progress.
        updateProgressBar();
        // 绘制底部无进度背景和进度条
        super.onDraw(canvas);

        if(m_indicator != null) {
            // Saved so the translation used for the indicator does not affect later drawing.
            canvas.save();
            
            int translateOffest = 0;
            
            // The x offset is the progress layer's right edge, or the whole drawable's when that
            // layer is missing. With right 100, indicator width 40, offset 5 and left padding 8,
            // the indicator starts at 100 − 20 − 5 + 8 = 83.
            if (current != null && current instanceof LayerDrawable) {
        		LayerDrawable mLayerDrawable = (LayerDrawable) current;
        		Drawable progressDrawable = mLayerDrawable.findDrawableByLayerId(R.id.progress);
        		Rect bounds = progressDrawable != null ? progressDrawable.getBounds() : current.getBounds();
        		translateOffest = bounds.right;        		
        	} else if(current != null){
        		Rect bounds = current.getBounds();
        		translateOffest = bounds.right;	
        	}

            // 移动指示器位移
            canvas.translate(translateOffest - getIndicatorWidth() / 2 - m_offset + getPaddingLeft(), 0);
            
            // 绘制指示器
            m_indicator.draw(canvas);
            // A formatter gets the raw progress; otherwise 30 of 120 shows as 25%. The text is
            // drawn at the indicator's horizontal centre, with its baseline one pixel below half
            // the indicator height, using the paint's alignment.
            String percent = m_formatter != null ? m_formatter.getText(getProgress()) : Math.round(getScale(getProgress()) * 100) + "%";
            // 这里计算文本的中心y坐标
            canvas.drawText(percent, getIndicatorWidth() / 2, getIndicatorHeight() / 2 + 1, m_textPaint);

            canvas.restore();
        }
    }

    // 修正高度
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The indicator height is added after the normal measure, so the view is taller by that
        // amount only while an indicator is set.
        if(m_indicator != null) {
            // 多设置多指示器高度
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + getIndicatorHeight());
        }
    }

    // 可设置指示器位移量
    public void setOffset(int offset) {
        // Only stored; it takes effect on the next draw.
        this.m_offset = offset;
    }

    public void setPaint(TextPaint paint) {
        // Replaces the whole paint, so the attribute settings are lost; the setText methods below
        // then change the new paint.
        this.m_textPaint = paint;
    }

    // 利用Formatter来格式化字符串
    public void setTextFormatter(Formatter formatter) {
        this.m_formatter = formatter;
    }

    // 这里设置指示器
    public void setProgressIndicator(Drawable indicator) {
        // Its height counts toward the view's size only from the next measure pass.
        this.m_indicator = indicator;
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Invalidates so that the indicator position and text follow the new value.
        super.setProgress(progress);
        // 重绘自身
        invalidate();
    }

    public void setTextSize(float textSize) {
        m_textPaint.setTextSize(textSize);
    }

    public void setTextColor(int color) {
        m_textPaint.setColor(color);
    }

    public void setTextAlign(Paint.Align align) {
        m_textPaint.setTextAlign(align);
    }

    public void setTextBold(boolean isBold) {
        m_textPaint.setFakeBoldText(isBold);
    }

    // 从Formatter里获取格式化字符串
    public interface Formatter {
        /**
         * Receives the raw progress value, not a percentage.
         */
        String getText(int progress);
    }
}
