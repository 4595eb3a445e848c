/*
 * Shows a paged list of service network points near the user, filtered by point business type.
 * initData starts a location fix that stores coordinates in CommonConstants, reads the launch flag
 * into type and pointType, asks the presenter for the type list and for page 1 of points, and
 * wires a spinner plus a RecyclerViewHelper for pull-to-refresh and load-more. The presenter
 * answers through onPointTypeSuccess, onPointSuccess and onPointFailure. The shared page field
 * decides whether a result replaces the list or extends it. Tapping an item child opens
 * PointAddressActivity with that point and the loaded list.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerNetworkPointComponent;
import com.tordevia.zibotravel.di.module.NetworkPointModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.presenter.travelsub.NetworkPointPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.travelsub.networkpoint.PointFilterAdapter;
import com.tordevia.zibotravel.mvp.ui.adapter.travelsub.networkpoint.PointInfoAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as the item-child click listener handed to
 * RecyclerViewHelper.
 */
public class NetworkPointActivity extends BaseActivity<NetworkPointPresenter>
        implements NetworkPointContract.View, BaseQuickAdapter.OnItemChildClickListener {

    private CommonProgressDialog mProgressDialog;

    PointFilterAdapter adapter;
    /**
     * 封装RecyclerView的辅助类，方便设置下拉刷新、上拉加载逻辑
     */
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * 点位列表
     */
    List<NetworkPointInfo> mPointList;

    /**
     * 页数
     */
    int page = 1;

    /**
     * Point types backing the spinner; onItemSelected reads the business type at the selected
     * position from this list, so it is replaced by the list the presenter returns.
     */
    private List<PointTypeInfo> mStringArray;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_type_filter)
    LinearLayout layoutTypeFilter;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.rv_network_point)
    RecyclerView rvNetworkPoint;
    @BindView(R.id.sp_point_select)
    Spinner spTypeFilter;
    @BindView(R.id.srl_network_point)
    SwipeRefreshLayout srlNetworkPoint;

    private AMapLocationService mAMapLocationService;

    /**
     * type is the INTENT_INT_FLAG extra, 0 when absent. pointType is the business type sent with
     * every point query; -1 marks that type 1 has not yet found a default.
     */
    int type;
    int pointType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through a component built from the app component and a module that
        // receives this activity as the view.
        DaggerNetworkPointComponent
                .builder()
                .appComponent(appComponent)
                .networkPointModule(new NetworkPointModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Paints the status bar white and switches its icons to dark so they stay readable, then
        // returns this screen's layout id.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_network_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        title.setText(getString(R.string.title_network_point_query));

        // Starts a fresh location fix. The requests below read CommonConstants when they are made,
        // so they use whatever coordinates the callback has stored by then.
        positioning();

        // Must run before the first query below, which sends pointType: 0 for type 0, -1 for any
        // other type.
        initType();

        mStringArray = new ArrayList<>();
        // The spinner adapter starts empty; types are added once the presenter answers.
        adapter = new PointFilterAdapter(this, mStringArray);
        // 绑定 Adapter到控件
        spTypeFilter.setAdapter(adapter);
        spTypeFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mPresenter == null) {
                    return;
                }
                // Switching type restarts paging: pointType takes the selected entry's business
                // type and page 1 of 10 items is requested, which onPointSuccess then treats as a
                // refresh.
                pointType = mStringArray.get(position).getPointbusinessType();
                page = 1;
                mPresenter.allThePoints("" + CommonConstants.LATITUDE, "" + CommonConstants.LONGITUDE
                        , pointType, page, 10);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        if (mPresenter != null) {
            mPresenter.allThePointTypes();
        }
        // Page size 10 here matches the page size passed in every allThePoints call.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<NetworkPointInfo>()
                .setRecyclerView(rvNetworkPoint)
                .setPageCount(10)
                .setSwipeRefreshLayout(srlNetworkPoint)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new PointInfoAdapter(null))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        // Refresh resets to page 1 and also renews the location before querying.
                        page = 1;
                        positioning();
                        mPresenter.allThePoints("" + CommonConstants.LATITUDE, "" + CommonConstants.LONGITUDE
                                , pointType, page, 10);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // The pre-increment stores the new page before the request, so
                        // onPointSuccess sees page above 1 and appends; after two load-mores page
                        // is 3.
                        mPresenter.allThePoints("" + CommonConstants.LATITUDE
                                , "" + CommonConstants.LONGITUDE,
                                pointType, ++page, 10);
                    }
                })
                .setOnItemChildClickListener(this)
                .build();

        // First load uses the type from initType; onPointTypeSuccess can later change pointType
        // through the spinner and reload.
        if (mPresenter != null) {
            page = 1;
            mPresenter.allThePoints("" + CommonConstants.LATITUDE, "" + CommonConstants.LONGITUDE
                    , pointType, page, 10);
        }

    }

    private void initType() {
        type = getIntent().getIntExtra("INTENT_INT_FLAG", 0);
        pointType = -1;
        if (type == 0) {
            pointType = 0;
        }
    }

    private void positioning() {
        if (mAMapLocationService == null) {
            mAMapLocationService = AMapLocationService.getInstance();
        }
        // The shared location service is reused across calls; each call re-initialises it with a
        // new listener for a single latest fix and starts locating.
        mAMapLocationService.setOnceLocationLatest(true)
                .init(this, new AMapLocationService.AMapLocationUtilsListener() {
                    @Override
                    public void onLocationSuccess(double longitude, double latitude, String address) {
                        // Coordinates go into static CommonConstants fields, which the query calls
                        // turn into strings.
                        CommonConstants.LONGITUDE = longitude;
                        CommonConstants.LATITUDE = latitude;
                    }

                    @Override
                    public void onLocationError(String errInfo) {
                        // On failure the user is asked to enable GPS, and the coordinates keep
                        // their previous values.
                        DialogUtils.showAlertDialog(NetworkPointActivity.this, "请您打开GPS，以便更准确的获取服务网点位置信息。");
                    }
                })
                .startLocation();
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.tv_title_back, R.id.layout_point_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.layout_point_select:
                showFilterView();
                break;
            default:
                break;
        }
    }

    /**
     * 选择筛选服务网点
     */
    private void showFilterView() {
        View view = View.inflate(this, R.layout.view_station_list, null);
        // Full-width popup anchored below the type filter; being focusable and outside-touchable
        // with a background lets a tap outside or back dismiss it.
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.showAsDropDown(layoutTypeFilter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PointAddressActivity.class);
        // Sends the tapped point and the whole loaded list; both casts require the item type and
        // the adapter's data list to be Serializable, otherwise a ClassCastException is thrown.
        intent.putExtra("INTENT_SERIALIZABLE_ONE", (Serializable) adapter.getData().get(position));
        intent.putExtra("workList", (Serializable) adapter.getData());
        startActivity(intent);
    }

    @Override
    public void onPointTypeSuccess(List<PointTypeInfo> list) {

        // Keeps mStringArray pointing at the list given to the adapter, so spinner positions index
        // the same entries onItemSelected reads.
        mStringArray = list;

        adapter.addAll(list);
        adapter.notifyDataSetChanged();

        if (type == 0) {
            // Type 0 selects the entry whose business type is 0, the value initType set.
            setSpinnerItemSelectedByType(pointType);
        }

        //默认老年餐桌
        if(type == 1) {
            // Type 1 picks the first type whose name contains 爱心 or 老年; with types 0, 3 and 5
            // where 5 is so named, pointType becomes 5 and the spinner moves to index 2.
            for (PointTypeInfo info : list) {
                if(info.getTypeName().contains("爱心") || info.getTypeName().contains("老年")) {
                    pointType = info.getPointbusinessType();
                    setSpinnerItemSelectedByType(pointType);
                    break;
                }
            }
            // Still -1 means no name matched, so it falls back to business type 0.
            if(pointType == -1) {
                pointType = 0;
                setSpinnerItemSelectedByType(pointType);
            }
        }

    }

    @Override
    public void onPointSuccess(List<NetworkPointInfo> list) {
        // page is 1 after a refresh, a type change or the first load, so the result replaces the
        // list; any higher page was set by load-more and is appended.
        if (page == 1) {
            mRecyclerViewHelper.doRefreshed(list);
        } else {
            mRecyclerViewHelper.doLoadMore(list);
        }
    }

    @Override
    public void onPointFailure(String msg) {
        // Empty messages are not toasted; the helper is still told refreshing ended, and load-more
        // is switched off.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(msg);
        }
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    /**
     * Scans for the first spinner entry with this business type; a changed selection reaches
     * onItemSelected, which reloads page 1 with that type, and no match leaves the selection as it
     * is.
     */
    public void setSpinnerItemSelectedByType(int value) {
        PointFilterAdapter apsAdapter = (PointFilterAdapter) spTypeFilter.getAdapter();
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if (value == apsAdapter.getItem(i).getPointbusinessType()) {
                spTypeFilter.setSelection(i);//默认选中项
                break;
            }
        }
    }
}
