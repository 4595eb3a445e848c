/*
 * A RecyclerView that caps its height at a dimension read from its styleable. A positive cap turns
 * the incoming height MeasureSpec into AT_MOST that value; otherwise it measures normally.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.tordevia.zibotravel.R;

public class MaxHeightRecyclerView extends RecyclerView {

	/**
	 * Stays 0 with the one-argument constructor, which means no cap.
	 */
	private int mMaxHeight;
	
	public MaxHeightRecyclerView(Context context) {
		super(context);
	}

	public MaxHeightRecyclerView(Context context,
			AttributeSet attrs) {
		super(context, attrs);

		initialize(context, attrs);
	}

	public MaxHeightRecyclerView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context, attrs);
	}

	private void initialize(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
		mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);
		typedArray.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int newHeightMeasureSpec = heightMeasureSpec;
		// The parent's own height constraint is replaced, not combined. With a cap of 300 px the
		// list can grow to 300 px even when the parent offered less, and match_parent or
		// wrap_content values fail this test because they are negative.
		if (mMaxHeight > 0) {
			newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
	}
}
