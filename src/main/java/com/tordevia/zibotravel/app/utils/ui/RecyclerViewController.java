/*
 * Wraps a RecyclerView, its BaseQuickAdapter, an optional SwipeRefreshLayout and an empty view,
 * and keeps a page counter for the caller's paged loading. RecyclerViewParams gathers the
 * settings, and apply() pushes them into a controller in a fixed order. The swipe layout goes in
 * first, then the recycler view, then the adapter, because most controller setters dereference
 * mAdapter or mRecyclerView and throw a NullPointerException if these are not yet set. The page
 * counter starts at mPageStart. The caller moves it with pageInCrease and pageDecrement and
 * returns it to the start with resetPage.
 */
package com.tordevia.zibotravel.app.utils.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;

import java.util.List;

public class RecyclerViewController<T> {

    /**
     * Almost every data and view method delegates to this adapter, so setAdapter must run before
     * them.
     */
    private BaseQuickAdapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Only stored and returned by this class, never invoked here; callers fetch it with
     * getRequestRefreshListener.
     */
    private RequestRefreshListener mRequestRefreshListener;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private View mHeaderView;

    private View mFooterView;

    private View mEmptyView;

    private OnItemClickListener mOnItemClickListener;

    private OnItemChildClickListener mOnItemChildClickListener;

    private RecyclerView mRecyclerView;

    private RequestLoadMoreListener mRequestLoadMoreListener;

    private int mLoadAnimation = ANIMATION_DEFAULT;

    private SwipeRefreshLayout.OnRefreshListener mSwipeRefreshListener;

    /**
     * Page index the caller is on. For example, setPageStart(1) followed by two pageInCrease calls
     * gives 3.
     */
    private int mCurrentPage = M_CURRENT_PAGE_START;

    private int mPageStart = M_CURRENT_PAGE_START;

    /**
     * Page size, default 10. It is only stored and returned; nothing here uses it to decide when
     * paging ends.
     */
    private int mPageCount = M_PAGE_COUNT;

    private OnClickListener mEmptyViewOnClickListener;

    /**
     * Kept for callers through getNoDataCallback; this class never calls its methods.
     */
    private NoDataCallback mNoDataCallback;

    public static final int M_CURRENT_PAGE_START = 0;

    public static final int M_PAGE_COUNT = 10;

    public static final int ANIMATION_DEFAULT = -1;

    /**
     * Sentinel meaning no colour was chosen; apply skips setSwipeColorSchemeColors when the colour
     * equals -1.
     */
    public static final int SWIPE_COLOR_SCHEME_DEFAULT = -1;

    private void initRecyclerView() {
    }

    /**
     * Requires mRecyclerView to be set already, otherwise setAdapter throws.
     */
    private void initAdapter() {
        mRecyclerView.setAdapter(mAdapter);
    }

    public void append(T dataListItem, int index) {
        mAdapter.addData(index, dataListItem);
    }

    public void append(T dataListItem) {
        mAdapter.addData(dataListItem);
    }

    public void append(List<T> dataList) {
        mAdapter.addData(dataList);
    }

    /**
     * Has no lower bound: decrementing from 0 gives -1, even below mPageStart.
     */
    public void pageDecrement() {
        mCurrentPage--;
    }

    public void resetPage() {
        mCurrentPage = mPageStart;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void pageInCrease() {
        mCurrentPage++;
    }

    public RequestRefreshListener getRequestRefreshListener() {
        return mRequestRefreshListener;
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public void addHeaderView(View headerView) {
        mAdapter.addHeaderView(headerView);
    }

    public void addFooterView(View footerView) {
        mAdapter.addFooterView(footerView);
    }

    public List<T> getData() {
        return mAdapter.getData();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void clear() {
        mAdapter.setNewData(null);
    }

    public void remove(int position) {
        mAdapter.remove(position);
    }

    /**
     * The adapter is attached to the recycler view immediately, so setRecyclerView has to come
     * first.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
        initAdapter();
    }

    /**
     * Does not attach the empty-view click listener; setEmptyViewOnClickListener has to follow, as
     * apply does.
     */
    public void setEmptyView(View emptyView, NoDataCallback noDataCall) {
        mEmptyView = emptyView;
        mNoDataCallback = noDataCall;
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * The listener is attached only if an empty view exists now. Neither setEmptyView overload
     * reapplies a stored listener, so calling this first leaves the view without it.
     */
    public void setEmptyViewOnClickListener(OnClickListener mEmptyViewOnClickListener) {
        this.mEmptyViewOnClickListener = mEmptyViewOnClickListener;
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(mEmptyViewOnClickListener);
        }
    }

    /**
     * Inflates the layout with the recycler view's parent as the ViewGroup, then reads the view
     * back from the adapter. This way mEmptyView points at the inflated view that
     * setEmptyViewOnClickListener will target.
     */
    public void setEmptyView(int layoutResId, NoDataCallback noDataCall) {
        mAdapter.setEmptyView(layoutResId, (ViewGroup) mRecyclerView.getParent());
        mEmptyView = mAdapter.getEmptyView();
        mNoDataCallback = noDataCall;
    }

    public NoDataCallback getNoDataCallback() {
        return mNoDataCallback;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        mAdapter.setFooterView(mFooterView);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        mAdapter.setHeaderView(mHeaderView);
    }


    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        mAdapter.setOnItemClickListener(mOnItemClickListener);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        initRecyclerView();
    }

    /**
     * Silently does nothing without a swipe layout. In contrast, setSwipeColorSchemeColors and
     * setSwipeOnRefreshListener dereference it directly.
     */
    public void setRefreshing(boolean refreshing) {
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setRequestRefreshListener(RequestRefreshListener requestRefreshListener) {
        this.mRequestRefreshListener = requestRefreshListener;
    }

    /**
     * Needs both the adapter and the recycler view set, since both are used in the call.
     */
    public void setRequestLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, mRecyclerView);
    }

    /**
     * ANIMATION_DEFAULT (-1) selects the adapter's no-argument animation; any other value is
     * passed on as the animation type.
     */
    public void openLoadAnimation(int animationType) {
        if (animationType == ANIMATION_DEFAULT) {
            mAdapter.openLoadAnimation();
        } else {
            mAdapter.openLoadAnimation(animationType);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
    }

    /**
     * Also resets mCurrentPage to the new start, so any page progress is discarded.
     */
    public void setPageStart(int pageStart) {
        this.mPageStart = pageStart;
        resetPage();
    }

    /***
     * set swipeRefreshLayout scheme colors
     *
     * @param color
     */
    public void setSwipeColorSchemeColors(int color) {
        mSwipeRefreshLayout.setColorSchemeColors(color);
    }

    public void setSwipeOnRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.mSwipeRefreshListener = refreshListener;
        mSwipeRefreshLayout.setOnRefreshListener(mSwipeRefreshListener);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.mSwipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Hooks for the no-data, server-error and no-network outcomes; the controller only stores this
     * callback.
     */
    public interface NoDataCallback {
        void onNoData();

        void onServerError();

        void onNoNetWork();
    }

    public interface RequestRefreshListener {
        void onRefreshRequested();
    }

    /**
     * Mutable holder for every controller setting; the defaults match the controller's own field
     * defaults.
     */
    static class RecyclerViewParams {
        public BaseQuickAdapter adapter;
        public RecyclerView.LayoutManager layoutManager;
        public OnItemClickListener onItemClickListener;
        public OnItemChildClickListener onItemChildClickListener;
        public View headerView;
        public View footerView;
        public View emptyView;
        public int emptyViewLayoutRedId;
        public RecyclerView recyclerView;
        public int pageStart = M_CURRENT_PAGE_START;
        public int pageCount = M_PAGE_COUNT;
        public int loadAnimationType = ANIMATION_DEFAULT;
        public RequestLoadMoreListener requestLoadMoreListener;
        public RequestRefreshListener requestRefreshListener;
        public SwipeRefreshLayout swipeRefreshLayout;
        public NoDataCallback noDataCallback;
        public OnClickListener emptyViewOnClickListener;
        public SwipeRefreshLayout.OnRefreshListener swipeOnRefreshListener;
        public int swipeColorSchemeColor = SWIPE_COLOR_SCHEME_DEFAULT;

        /**
         * Order matters: swipe layout, recycler view, adapter, then views and listeners that need
         * both, and paging last. A missing recycler view, adapter or layout manager throws a
         * NullPointerException partway through, leaving the controller partly configured.
         */
        public void apply(RecyclerViewController controller) {
            controller.setSwipeRefreshLayout(swipeRefreshLayout);
            // Colour and listener are applied only with a layout present, because those setters
            // dereference it without a check.
            if (swipeRefreshLayout != null) {
                if (swipeColorSchemeColor != SWIPE_COLOR_SCHEME_DEFAULT)
                    controller.setSwipeColorSchemeColors(swipeColorSchemeColor);
                if (swipeOnRefreshListener != null)
                    controller.setSwipeOnRefreshListener(swipeOnRefreshListener);
            }
            if (recyclerView == null) {
                throw new NullPointerException("your RecyclerView is null");
            }
            controller.setRecyclerView(recyclerView);
            if (adapter == null) {
                throw new NullPointerException("your RecyclerView's adapter is null");
            }
            controller.setAdapter(adapter);
            // Always called, so a load animation is enabled even when no type was set (the default
            // -1 picks the adapter's default animation).
            controller.openLoadAnimation(loadAnimationType);

            // An empty view is ignored unless noDataCallback is also set. Both branches can run:
            // when a view and a layout id are both given, the layout id's view replaces the first.
            if (emptyView != null && noDataCallback != null) {
                controller.setEmptyView(emptyView, noDataCallback);
                controller.setEmptyViewOnClickListener(emptyViewOnClickListener);
            }
            // A layout id of 0 means none was given.
            if (emptyViewLayoutRedId != 0 && noDataCallback != null) {
                controller.setEmptyView(emptyViewLayoutRedId, noDataCallback);
                controller.setEmptyViewOnClickListener(emptyViewOnClickListener);
            }

            // Checked only after the adapter and empty view were applied, so those changes remain
            // if this throws.
            if (layoutManager == null) {
                throw new NullPointerException("your RecyclerView's LayoutManager is null");
            }
            controller.setLayoutManager(layoutManager);
            if (onItemClickListener != null)
                controller.setOnItemClickListener(onItemClickListener);
            if (onItemChildClickListener != null)
                controller.setOnItemChildClickListener(onItemChildClickListener);
            if (headerView != null)
                controller.setHeaderView(headerView);
            if (footerView != null)
                controller.setFooterView(footerView);
            if (requestRefreshListener != null) {
                controller.setRequestRefreshListener(requestRefreshListener);
            }
            if (requestLoadMoreListener != null) {
                controller.setRequestLoadMoreListener(requestLoadMoreListener);
            }
            // pageStart is set last, and setPageStart resets the current page to it.
            controller.setPageCount(pageCount);
            controller.setPageStart(pageStart);
        }

    }

}
