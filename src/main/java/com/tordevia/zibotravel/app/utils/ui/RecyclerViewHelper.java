/*
 * Drives a paged RecyclerView list with pull-to-refresh, load-more and an empty-state view by
 * combining a BaseQuickAdapter with a RecyclerViewController. The Builder collects settings into
 * RecyclerViewParams, and build() adds the helper's own swipe listener and empty-view callback,
 * applies everything to the controller, and then looks up the empty view's hint widgets. A refresh
 * cycle starts with refreshing() or a swipe, which reset the page, and ends with doRefreshed,
 * doRefreshedCanNotLoadMore or an onRefresh*Error call. Load-more pages arrive through doLoadMore
 * or onLoadMoreFail. The controller's page counter advances on every delivered refresh or
 * load-more result.
 */
package com.tordevia.zibotravel.app.utils.ui;

import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.R;

import java.util.List;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public class RecyclerViewHelper<T> {
    
    private BaseQuickAdapter mAdapter;
    /**
     * Default empty layout that build() hands to the controller; it must contain tv_rv_empty_hint
     * and iv_rv_empty_hint, because build() looks both up by id.
     */
    private int mEmptyResId = R.layout.empty_view;
    private ImageView mIvEmptyViewHint;
    private TextView mTvEmptyViewHint;
    private View mEmptyView;
    private RecyclerViewController mRecyclerViewController;
    
    /**
     * Shows the hint image and sets the image and text for each empty case; the hint views are
     * assigned at the end of build(), so these methods need a finished build.
     */
    private RecyclerViewController.NoDataCallback mNoDataCallback = new RecyclerViewController.NoDataCallback() {
        @Override
        public void onNoData() {
            mIvEmptyViewHint.setVisibility(View.VISIBLE);
            mIvEmptyViewHint.setImageResource(R.mipmap.busquery_nodata_pic_bg);
            mTvEmptyViewHint.setText(R.string.empty_no_data);
        }
        
        @Override
        public void onServerError() {
            mIvEmptyViewHint.setVisibility(View.VISIBLE);
            mIvEmptyViewHint.setImageResource(R.mipmap.busquery_nonet_pic_bg);
            mTvEmptyViewHint.setText(R.string.empty_server_error);
        }
        
        @Override
        public void onNoNetWork() {
            mIvEmptyViewHint.setVisibility(View.VISIBLE);
            mIvEmptyViewHint.setImageResource(R.mipmap.busquery_nonet_pic_bg);
            mTvEmptyViewHint.setText(R.string.empty_network_error);
        }
    };
    
    /**
     * 数据不可空
     *
     * @param list
     */
    private void addListData(List<T> list) {
        mAdapter.addData(list);
    }
    
    /**
     * The page counter goes up even when the list is null, and a null list adds nothing and ends
     * load-more. With pageCount 10, a list of 7 is added and ends load-more, while a list of 10 is
     * added and leaves load-more open for the next page.
     */
    private void setLoadMoreData(List<T> list) {
        mRecyclerViewController.pageInCrease();
        if (list == null) {
            mAdapter.loadMoreEnd();
            return;
        }
        // 如果集合长度小于pageCount说明是最后一页
        if (list.size() < mRecyclerViewController.getPageCount()) {
            addListData(list);
            mAdapter.loadMoreEnd();
        } else {
            addListData(list);
            mAdapter.loadMoreComplete();
        }
    }
    
    private void setNewData(List<T> list) {
        mAdapter.setNewData(list);
    }
    
    /**
     * 刷新数据,list可以为null
     *
     * @param list
     */
    private void setRefreshData(List<T> list) {
        mRecyclerViewController.pageInCrease();
        setNewData(list);
        if (list == null) {
            mRecyclerViewController.getNoDataCallback().onNoData();
        }
        if (list != null && list.size() == 0) {
            mRecyclerViewController.getNoDataCallback().onNoData();
        }
        if (list != null && list.size() < mRecyclerViewController.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
        mRecyclerViewController.setRefreshing(false);
    }
    
    public void addData(T data) {
        mAdapter.addData(data);
    }
    
    public void addData(T data, int position) {
        mAdapter.addData(position, data);
    }
    
    public void doLoadMore(List<T> data) {
        setLoadMoreData(data);
    }
    
    /**
     * 刷新,可以加载更多
     *
     * @param data
     */
    public void doRefreshed(List<T> data) {
        setRefreshData(data);
        mAdapter.setEnableLoadMore(true);
        mRecyclerViewController.setRefreshing(false);
    }
    
    /**
     * 刷新不可以加载更多
     *
     * @param data
     */
    public void doRefreshedCanNotLoadMore(List<T> data) {
        setRefreshData(data);
        mAdapter.setEnableLoadMore(true);
        mRecyclerViewController.setRefreshing(false);
        mAdapter.loadMoreEnd();
    }
    
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }
    
    public int getCurrentPage() {
        return mRecyclerViewController.getCurrentPage();
    }
    
    public List<T> getData() {
        return mAdapter.getData();
    }
    
    public int getPageCount() {
        return mRecyclerViewController.getPageCount();
    }
    
    public RecyclerView getRecyclerView() {
        return mRecyclerViewController.getRecyclerView();
    }
    
    public void onLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }
    
    public void onLoadMoreFail() {
        mAdapter.loadMoreFail();
    }
    
    /**
     * Clearing the list with null lets the empty view show, and onNoNetWork then sets its
     * network-error image and text.
     */
    public void onRefreshNetWorkError() {
        setNewData(null);
        mRecyclerViewController.getNoDataCallback().onNoNetWork();
        mRecyclerViewController.setRefreshing(false);
    }
    
    /**
     * Same as onRefreshNetWorkError, but the empty view shows the server-error text.
     */
    public void onRefreshServerError() {
        setNewData(null);
        mRecyclerViewController.getNoDataCallback().onServerError();
        mRecyclerViewController.setRefreshing(false);
    }
    
    /**
     * Call before a refresh request: the page goes back to its start and load-more stays off until
     * doRefreshed or doRefreshedCanNotLoadMore turns it on again.
     */
    public void refreshing() {
        mRecyclerViewController.setRefreshing(true);
        mRecyclerViewController.resetPage();
        mAdapter.setEnableLoadMore(false);
    }
    
    public void removeData(int position) {
        mAdapter.remove(position);
    }
    
    public void setRefresh(boolean refreshing) {
        mRecyclerViewController.setRefreshing(refreshing);
    }
    
    public static class Builder<T> {
        
        private final RecyclerViewController.RecyclerViewParams params;
        
        public Builder() {
            params = new RecyclerViewController.RecyclerViewParams();
        }
        
        /**
         * Order matters here: the helper's swipe listener replaces any setSwipeRefreshListener
         * value, and the helper's own empty layout and callback replace any earlier layout-id
         * setEmptyView call. apply() has to run before getEmptyView(), because the empty view is
         * read from the controller.
         */
        public RecyclerViewHelper build() {
            RecyclerViewHelper recyclerViewHelper = new RecyclerViewHelper();
            params.swipeOnRefreshListener = recyclerViewHelper.mOnSwipeRefreshListener;
            setEmptyView(recyclerViewHelper.mEmptyResId, recyclerViewHelper.mNoDataCallback);
            // 将参数应用于Controller
            params.apply(recyclerViewHelper.mRecyclerViewController);
            recyclerViewHelper.mAdapter = params.adapter;
            recyclerViewHelper.mEmptyView = recyclerViewHelper.mRecyclerViewController.getEmptyView();
            recyclerViewHelper.mTvEmptyViewHint = recyclerViewHelper.mEmptyView.findViewById(R.id.tv_rv_empty_hint);
            recyclerViewHelper.mIvEmptyViewHint = recyclerViewHelper.mEmptyView.findViewById(R.id.iv_rv_empty_hint);
            return recyclerViewHelper;
        }
        
        public Builder openLoadAnimation(int loadAnimationType) {
            params.loadAnimationType = loadAnimationType;
            return this;
        }
        
        public Builder setAdapter(BaseQuickAdapter adapter) {
            params.adapter = adapter;
            return this;
        }
        
        public Builder setEmptyListener(View.OnClickListener emptyViewOnClickListener) {
            params.emptyViewOnClickListener = emptyViewOnClickListener;
            return this;
        }
        
        public Builder setEmptyView(@LayoutRes int emptyViewLayoutRedId,
                                    RecyclerViewController.NoDataCallback noDataCallback) {
            params.emptyViewLayoutRedId = emptyViewLayoutRedId;
            params.noDataCallback = noDataCallback;
            return this;
        }
        
        public Builder setEmptyView(View emptyView, RecyclerViewController.NoDataCallback noDataCallback) {
            params.emptyView = emptyView;
            params.noDataCallback = noDataCallback;
            return this;
        }
        
        public Builder setFooterView(View footerView) {
            params.footerView = footerView;
            return this;
        }
        
        public Builder setHeaderView(View headerView) {
            params.headerView = headerView;
            return this;
        }
        
        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            params.layoutManager = layoutManager;
            return this;
        }
        
        public Builder setOnItemChildClickListener(
                BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
            params.onItemChildClickListener = onItemChildClickListener;
            return this;
        }
        
        public Builder setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
            params.onItemClickListener = onItemClickListener;
            return this;
        }
        
        public Builder setPageCount(int pageCount) {
            params.pageCount = pageCount;
            return this;
        }
        
        public Builder setPageStart(int pageStart) {
            params.pageStart = pageStart;
            return this;
        }
        
        public Builder setRecyclerView(RecyclerView recyclerView) {
            params.recyclerView = recyclerView;
            return this;
        }
        
        public Builder setRequestLoadMoreListener(
                BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener) {
            params.requestLoadMoreListener = requestLoadMoreListener;
            return this;
        }
        
        public Builder setRequestRefreshListener(
                RecyclerViewController.RequestRefreshListener requestRefreshListener) {
            params.requestRefreshListener = requestRefreshListener;
            return this;
        }
        
        public Builder setSwipeColorSchemeColors(int swipeColorSchemeColors) {
            params.swipeColorSchemeColor = swipeColorSchemeColors;
            return this;
        }
        
        public Builder setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
            params.swipeRefreshLayout = swipeRefreshLayout;
            return this;
        }
        
        public Builder setSwipeRefreshListener(SwipeRefreshLayout.OnRefreshListener swipeOnRefreshListener) {
            params.swipeOnRefreshListener = swipeOnRefreshListener;
            return this;
        }
    }
    
    /**
     * A field initializer creates this listener during construction, so build() can pass it into
     * the params. The page is reset before the refresh listener runs so that the request starts
     * from the first page. With no listener, the spinner is stopped because nothing would stop it
     * otherwise.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnSwipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener
            () {
        @Override
        public void onRefresh() {
            mRecyclerViewController.resetPage();//记得重置页码
            RecyclerViewController.RequestRefreshListener listener =
                    mRecyclerViewController.getRequestRefreshListener();
            if (listener != null) {
                listener.onRefreshRequested();
            } else {
                mRecyclerViewController.setRefreshing(false);
            }
        }
    };
    
    private RecyclerViewHelper() {
        mRecyclerViewController = new RecyclerViewController();
    }
}
