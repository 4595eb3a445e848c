/*
 * The constructor builds one header, a vertical LinearLayout holding a picture above a line of
 * grey text, and adds it to the list hidden. setHeaderView fills that same header for the chosen
 * state and shows it, and hideAllHeaderView hides it again. setVisible and setInvisible act on the
 * whole list, not the header.
 */
package com.tordevia.zibotravel.app.utils;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.DensityUtil;

/**
 * The state header of an IRecyclerView: a picture and a line of text in the list's header for no
 * data (the given text), a server error or no network. Tapping the header runs the given retry
 * listener.
 */
public class RecyclerViewUtil {

    public enum HeaderType {
        NO_DATA, SERVER_ERROR, NO_INTERNET
    }

    private final IRecyclerView mRecyclerView;
    private final String mNoDataText;
    private final LinearLayout mHeader;
    private final ImageView mIvHint;
    private final TextView mTvHint;
    /**
     * Read only when NO_DATA is shown, so setNoDataResId must come before that call to take
     * effect.
     */
    private int mNoDataResId = R.mipmap.busquery_nodata_pic_bg;

    public RecyclerViewUtil(IRecyclerView recyclerView, String noDataText, View.OnClickListener retryListener) {
        mRecyclerView = recyclerView;
        mNoDataText = noDataText;

        mHeader = new LinearLayout(recyclerView.getContext());
        mHeader.setOrientation(LinearLayout.VERTICAL);
        mHeader.setGravity(Gravity.CENTER);
        // 40dp is converted to pixels for the current screen and used as top and bottom padding.
        int padding = DensityUtil.dp2px(recyclerView.getContext(), 40);
        mHeader.setPadding(0, padding, 0, padding);
        mHeader.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mIvHint = new ImageView(recyclerView.getContext());
        mHeader.addView(mIvHint);
        mTvHint = new TextView(recyclerView.getContext());
        mTvHint.setGravity(Gravity.CENTER);
        mTvHint.setTextColor(Color.GRAY);
        mHeader.addView(mTvHint);
        // The listener sits on the whole header, so a tap on the picture or text also runs it, in
        // every state including NO_DATA.
        mHeader.setOnClickListener(retryListener);
        // GONE keeps the hidden header from taking any room in the list.
        mHeader.setVisibility(View.GONE);
        recyclerView.addHeaderView(mHeader);
    }

    public void setNoDataResId(int resId) {
        mNoDataResId = resId;
    }

    public void setHeaderView(HeaderType type) {
        // There is no default branch, and a null type makes the switch throw NullPointerException.
        switch (type) {
            case NO_DATA:
                mIvHint.setImageResource(mNoDataResId);
                mTvHint.setText(mNoDataText);
                break;
            case SERVER_ERROR:
                mIvHint.setImageResource(R.mipmap.busquery_nonet_pic_bg);
                mTvHint.setText(R.string.empty_server_error);
                break;
            case NO_INTERNET:
                mIvHint.setImageResource(R.mipmap.busquery_nonet_pic_bg);
                mTvHint.setText(R.string.empty_network_error);
                break;
        }
        // Each call overwrites the previous state's picture and text in the same views.
        mHeader.setVisibility(View.VISIBLE);
    }

    public void hideAllHeaderView() {
        mHeader.setVisibility(View.GONE);
    }

    public void setVisible() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void setInvisible() {
        // INVISIBLE keeps the list's space in the layout, unlike GONE.
        mRecyclerView.setVisibility(View.INVISIBLE);
    }
}
