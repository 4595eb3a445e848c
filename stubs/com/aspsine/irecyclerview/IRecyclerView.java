// Stand-in for aspsine IRecyclerView (com.aspsine.irecyclerview), written from this app's calls.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

/**
 * A RecyclerView that shows a header container above the rows of the adapter given to setIAdapter,
 * and asks its OnLoadMoreListener for more when scrolling stops at the last row while load-more is
 * on (the default).
 */
public class IRecyclerView extends RecyclerView {

    /** The header container is the row in front of the adapter's rows. */
    static final int ROWS_BEFORE_ADAPTER = 1;

    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

    private LinearLayout mHeaderContainer;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private OnLoadMoreListener mOnLoadMoreListener;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE || !mLoadMoreEnabled || mOnLoadMoreListener == null) {
                    return;
                }
                Adapter adapter = getAdapter();
                int childCount = getChildCount();
                if (adapter == null || childCount == 0) {
                    return;
                }
                int last = getChildAdapterPosition(getChildAt(childCount - 1));
                if (last >= adapter.getItemCount() - 1) {
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /** Pull-to-refresh is kept on or off here; this app switches it off and sets no refresh listener. */
    public void setRefreshEnabled(boolean enabled) {
        // The flag is only stored and never read. This stub has no refresh header row and never
        // refreshes, unlike IRecyclerView, which honors this switch for its pull-to-refresh
        // header.
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public LinearLayout getHeaderContainer() {
        if (mHeaderContainer == null) {
            mHeaderContainer = new LinearLayout(getContext());
            mHeaderContainer.setOrientation(LinearLayout.VERTICAL);
            mHeaderContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return mHeaderContainer;
    }

    public void addHeaderView(View headerView) {
        getHeaderContainer().addView(headerView);
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    /** Shows the adapter's rows below the header container. */
    public void setIAdapter(Adapter adapter) {
        getHeaderContainer();
        setAdapter(new WrapperAdapter(adapter));
    }

    private class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapperAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + ROWS_BEFORE_ADAPTER, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + ROWS_BEFORE_ADAPTER, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + ROWS_BEFORE_ADAPTER, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + ROWS_BEFORE_ADAPTER, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + ROWS_BEFORE_ADAPTER;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < ROWS_BEFORE_ADAPTER) {
                return TYPE_HEADER;
            }
            return mAdapter.getItemViewType(position - ROWS_BEFORE_ADAPTER);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                ViewParent oldParent = mHeaderContainer.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(mHeaderContainer);
                }
                return new ViewHolder(mHeaderContainer) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position >= ROWS_BEFORE_ADAPTER) {
                mAdapter.onBindViewHolder(holder, position - ROWS_BEFORE_ADAPTER);
            }
        }
    }
}
