/*
 * Shows the custom-bus routes that match a search and lets the user open one for ticket selection.
 * The search parameter comes in as a serializable intent extra. It is kept in a field and passed
 * to the presenter, which answers through onRouteListSuccess or onRouteListFailure. A success
 * fills two lists, common routes and recruiting routes, each with its own adapter and section, or
 * shows an empty view when both are empty. A child-button tap looks the route up by position in
 * those lists and starts TicketSelectActivity. An event-bus message tagged
 * "updateRouteReservation" reruns the same query with the saved parameter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerCustomListComponent;
import com.tordevia.zibotravel.di.module.CustomListModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.RouteListPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.travelsub.custom.RouteListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 描述:定制班车线路查找
 */
public class SearchResultActivity extends BaseActivity<RouteListPresenter>
        implements RouteListContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_opened)
    LinearLayout layoutOpened;
    @BindView(R.id.rv_opened_route)
    RecyclerView rvOpenedRoute;
    @BindView(R.id.layout_recruit)
    LinearLayout layoutRecruit;
    @BindView(R.id.rv_recruit_route)
    RecyclerView rvRecruitRoute;
    @BindView(R.id.nsv_custom_search)
    NestedScrollView nsvCustomSearch;
    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;
    private RouteListAdapter openAdapter;
    private RouteListAdapter recruitAdapter;

    /**
     * Latest results from onRouteListSuccess; onItemChildClick indexes into these lists, so each
     * must match its adapter's contents.
     */
    List<CustomRouteInfo.RouteDetailInfo> openList;
    List<CustomRouteInfo.RouteDetailInfo> recruitList;
    /**
     * Kept after initData so refreshRouteList can repeat the identical query.
     */
    BusCustomParam param;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as the view; inject assigns mPresenter through
        // SearchResultActivity_MembersInjector.
        DaggerCustomListComponent
                .builder()
                .appComponent(appComponent)
                .customListModule(new com.tordevia.zibotravel.di.module.CustomListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        title.setText(getString(R.string.title_custom_bus));
        param = (BusCustomParam) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        // Without a parameter or presenter no query is sent, and both sections stay as the layout
        // defines them.
        if (param != null && mPresenter != null) {
            mPresenter.selectRouteList(param);
        }
        initAdapter();
    }

    private void initAdapter() {
        // Both adapters start with no data and are filled later by onRouteListSuccess; both send
        // child clicks here, where the clicked view's id tells the two apart.
        openAdapter = new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_COMMON);
        rvOpenedRoute.setLayoutManager(new LinearLayoutManager(this));
        rvOpenedRoute.setAdapter(openAdapter);
        openAdapter.setOnItemChildClickListener(this);

        recruitAdapter = new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_RECRUIT);
        rvRecruitRoute.setLayoutManager(new LinearLayoutManager(this));
        rvRecruitRoute.setAdapter(recruitAdapter);
        recruitAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Back only finishes; the init and empty buttons set RESULT_OK before finishing so the caller
     * can react; any other id returns without finishing.
     */
    @OnClick({R.id.tv_title_back, R.id.btn_init_custom, R.id.btn_empty_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                break;
            case R.id.btn_empty_custom:
            case R.id.btn_init_custom:
                setResult(RESULT_OK);
                break;
            default:
                return;
        }
        finish();
    }

    @Override
    public void onRouteListSuccess(CustomRouteInfo info) {

        // Null lists from the response are replaced with empty ones, so the emptiness checks and
        // later position lookups work on real lists.
        openList = info.getCommonRoute();
        recruitList = info.getRecommendedRoutesResp();
        if (openList == null) {
            openList = new ArrayList();
        }
        if (recruitList == null) {
            recruitList = new ArrayList();
        }
        // The whole scroll area is hidden only when both lists are empty; one non-empty list keeps
        // it visible.
        if (openList.isEmpty() && recruitList.isEmpty()) {
            layoutEmptyView.setVisibility(View.VISIBLE);
            nsvCustomSearch.setVisibility(View.GONE);
        } else {
            layoutEmptyView.setVisibility(View.GONE);
            nsvCustomSearch.setVisibility(View.VISIBLE);
        }
        // Each section is toggled on its own; for example, 3 common and 0 recruiting routes shows
        // the opened section and hides the recruit section.
        if (openList != null && !openList.isEmpty()) {
            layoutOpened.setVisibility(View.VISIBLE);
            openAdapter.setNewData(openList);
            openAdapter.notifyDataSetChanged();
            openAdapter.loadMoreComplete();
        } else {
            layoutOpened.setVisibility(View.GONE);
        }
        if (recruitList != null && !recruitList.isEmpty()) {
            layoutRecruit.setVisibility(View.VISIBLE);
            recruitAdapter.setNewData(recruitList);
            recruitAdapter.notifyDataSetChanged();
            recruitAdapter.loadMoreComplete();
        } else {
            layoutRecruit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRouteListFailure(String errMessage) {
        // Only a toast is shown; the lists, adapters and visibility from any earlier result stay
        // unchanged.
        ToastUtil.showShort(errMessage);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, TicketSelectActivity.class);
        CustomRouteInfo.RouteDetailInfo info = null;
        // The reserve button belongs to recruiting items and the common button to opened items, so
        // the id selects which list the position refers to.
        switch (view.getId()) {
            case R.id.btn_item_reserve:
                info = recruitList.get(position);
                // This marks the object held in recruitList itself, so the flag stays set on that
                // entry until the next query replaces the list.
                info.setRecruit(true);
                break;
            case R.id.btn_item_common:
                info = openList.get(position);
                break;
        }
        intent.putExtra("INTENT_SERIALIZABLE_ONE", info);
        startActivity(intent);
    }

    /**
     * Runs when an event with this tag is posted; the message text is ignored and the saved
     * parameter is reused to reload both lists.
     */
    @Subscriber(tag = "updateRouteReservation")
    private void refreshRouteList(String msg) {
        if (param != null && mPresenter != null) {
            mPresenter.selectRouteList(param);
        }
    }
}
