/*
 * Lists the user's bus ride trips in pages of 20 with pull-to-refresh and load-more. initData
 * builds a RecyclerViewHelper and starts the first page; the refresh and load-more callbacks feed
 * pageNo into fetchListData, which asks the presenter for that page. The presenter replies through
 * getRouteListSuccess, which replaces the list for page 1 and appends for later pages, or through
 * getRouteListFailure. Tapping a trip card opens RoutingDetailActivity with that trip's data.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.zibotravel.di.component.DaggerBusRoutingComponent;
import com.tordevia.zibotravel.di.module.BusRoutingModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.ScanInfoData;
import com.tordevia.zibotravel.mvp.contract.BusRoutingContract;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.BusRoutingPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.BusRouteAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.List;

/**
 *@describe 行程列表
 */
public class BusRoutingActivity extends BaseActivity<BusRoutingPresenter> implements BaseQuickAdapter.OnItemChildClickListener, BusRoutingContract.View {



    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.srl_route_list)
    public SwipeRefreshLayout srlRouteList;
    @BindView(R.id.rv_route_list)
    public RecyclerView rvRouteList;

    /**
     * Last page requested: reset to 1 on refresh and incremented before each load-more request.
     */
    int pageNo;
    RecyclerViewHelper<ScanInfoData> mRecyclerViewHelper;
    CommonProgressDialog mProgressDialog;

    @OnClick({R.id.tv_title_back})
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_back) {
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_bus_routing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("乘车行程");
        tvTitleMore.setVisibility(View.GONE);
        pageNo = 1;
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<ScanInfoData>()
                .setRecyclerView(rvRouteList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlRouteList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new BusRouteAdapter())
                .setRequestRefreshListener(() -> {
                    // Reset before fetching, so that a later load-more continues from page 2.
                    pageNo = 1;
                    fetchListData("00", 1);
                })
                .setRequestLoadMoreListener(() -> fetchListData("00", ++pageNo))
                .setOnItemChildClickListener(this)
                .build();
        // Shows the refresh spinner for the first load, which is not started by a swipe.
        mRecyclerViewHelper.refreshing();
        fetchListData("00", pageNo);
    }

    private void fetchListData(String orderType, int p) {
        // Skips the request if injection has not yet set the presenter.
        if(mPresenter==null) return;

        // When offline, the spinner is stopped and further load-more is turned off instead of
        // sending a request.
        if(!NetworkUtils.isConnected()){
            XYUtils.showErrorMessage(this,"请检查网络");
            if(mRecyclerViewHelper != null){
                mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
            }
            return;
        }
        mPresenter.getQrRoutingList(20,orderType, p);
    }

    @Override
    public void getRouteListSuccess(List<ScanInfoData> list, int pageNo) {
        // The page number passed back with the response, not the field, decides between replacing
        // the list and appending to it.
        if(pageNo == 1){
            mRecyclerViewHelper.doRefreshed(list);
        }else {
            mRecyclerViewHelper.doLoadMore(list);
        }
    }

    @Override
    public void getRouteListFailure(String msg) {
        // Ends the spinner and stops load-more whatever page failed, leaving the items already
        // shown in place.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusRoutingComponent
            .builder()
            .appComponent(appComponent)
            .busRoutingModule(new BusRoutingModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the card child view open the detail screen; other child views are ignored.
        if (view.getId() == R.id.cv_route_content){
            Intent intent = new Intent(this, RoutingDetailActivity.class);
            // The position indexes the helper's data list, which holds the refreshed and appended
            // pages in display order.
            ScanInfoData data = mRecyclerViewHelper.getData().get(position);
            intent.putExtra("INTENT_SERIALIZABLE_ONE", data);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // A single dialog is reused across loads, so hideLoading always dismisses the one that was
        // shown.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

}
