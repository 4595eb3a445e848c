/*
 * Lists the user's invoice history page by page. initData builds a RecyclerViewHelper around the
 * swipe-refresh layout and the list, then starts the first fetch. Pull-to-refresh resets pageNo to
 * 1 and load-more increments it, and both go through fetchListData, which asks the injected
 * presenter for that page unless the presenter is missing or the network is down. Results return
 * through getInvoiceHistoryListSuccess into the helper. Tapping a child view of a row opens
 * InvoiceHistoryDetailsActivity with that row's InvoiveHistoryInfo in the "HISTORY_DETAULS" extra.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewController;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.di.component.DaggerInvoiceHistoryComponent;
import com.tordevia.zibotravel.di.module.InvoiceHistoryModule;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryContract;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceHistoryPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.InvoivrListHistoryAdapter;

import java.util.List;

/**
 * Describe: 账户中心--发票列表--开票历史
 */
public class InvoiceHistoryActivity extends BaseActivity<InvoiceHistoryPresenter> implements BaseQuickAdapter.OnItemChildClickListener, InvoiceHistoryContract.View {

    /**
     * These fields are filled from their ids by the _ViewBinding class. Names such as rvOrderList
     * differ from their ids, so go by the annotation.
     */
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.srl_invoice_list)
    SwipeRefreshLayout srlInvoiceList;
    @BindView(R.id.rv_invoice_list)
    RecyclerView rvOrderList;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;
    /**
     * Owns the adapter, the paging and the refresh state of the list. It is built once in
     * initData.
     */
    RecyclerViewHelper mRecyclerViewHelper;


    /**
     * Only the back id is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.tv_title_back)
    public void onclick(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }
    }

    /**
     * One-based page index shared by both listeners. For example, after two load-mores it is 3,
     * and a refresh sets it back to 1.
     */
    private int pageNo = 1;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component with the activity as the module's view and injects
        // mPresenter. Until this has run, fetchListData returns without sending a request.
        DaggerInvoiceHistoryComponent
                .builder()
                .appComponent(appComponent)
                .invoiceHistoryModule(new InvoiceHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_invoice_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("");
        // A page size of 20 is passed to the helper, while the request itself sends only the page
        // number.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvOrderList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlInvoiceList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new InvoivrListHistoryAdapter())
                .setRequestRefreshListener(new RecyclerViewController.RequestRefreshListener() {
                    @Override
                    public void onRefreshRequested() {
                        pageNo = 1;
                        fetchListData(pageNo);
                    }
                })
                .setRequestLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Pre-increment, so the request asks for the page after the last one
                        // loaded, for example 2 after the first.
                        ++pageNo;
                        fetchListData(pageNo);
                    }
                })
                .setOnItemChildClickListener(this)
                .build();
        // Puts the list into its refreshing state before the first request is sent.
        mRecyclerViewHelper.refreshing();
        tvTitleMore.setVisibility(View.GONE);
        // pageNo is still 1 here, so the first request asks for page 1.
        fetchListData(pageNo);
    }

    private void fetchListData(int page) {
        // With no injected presenter, nothing is requested and the list state is left as it is.
        if (mPresenter == null) {
            return;
        }
        // When offline, the helper is told about a network error instead of a request being made.
        if (!NetworkUtils.isConnected()) {
            if (mRecyclerViewHelper != null) {
                mRecyclerViewHelper.onRefreshNetWorkError();
            }
            return;
        }
        // The presenter takes the page as a string, so page 2 is sent as "2".
        mPresenter.invoiceHistoryList(page + "");
    }

    /**
     * Builds a divider for a vertical list from the given drawable resource.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawable) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(drawable));
        return dividerItemDecoration;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(InvoiceHistoryActivity.this, InvoiceHistoryDetailsActivity.class);
        // position indexes the adapter's data list. The item is cast to InvoiveHistoryInfo and put
        // as a Serializable extra under "HISTORY_DETAULS", the same key
        // InvoiceHistoryDetailsActivity reads.
        intent.putExtra("HISTORY_DETAULS", (InvoiveHistoryInfo) adapter.getData().get(position));
        startActivity(intent);
    }

    @Override
    public void getInvoiceHistoryListSuccess(List<InvoiveHistoryInfo> invoiveHistoryInfoList) {
        // Passes the returned page to the helper, which updates the list and ends the refresh
        // state.
        mRecyclerViewHelper.doRefreshed(invoiveHistoryInfoList);
    }

    @Override
    public void getInvoiceHistoryListFail(String msg) {

    }
}
