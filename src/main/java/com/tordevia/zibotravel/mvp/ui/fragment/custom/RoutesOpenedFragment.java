/*
 * Shows the opened-routes list inside AllRoutesActivity without loading data itself.
 * RecyclerViewHelper owns the list, with swipe refresh and paging at 20 per page. Both refresh and
 * load-more call the host's getAllRouteList. The host pushes results back through setListData or
 * onFailure, and an item click opens TicketSelectActivity with the matching route. No presenter is
 * injected, since setupFragmentComponent is empty.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketSelectActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.travelsub.custom.RouteListAdapter;

import java.util.List;

/**
 * 描述：私人定制：查看全部线路--已开通线路
 */

public class RoutesOpenedFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.srl_open_routes)
    SwipeRefreshLayout srlOpenRoutes;
    @BindView(R.id.rv_opened_route)
    RecyclerView rvOpenedRoute;
    /**
     * Host activity, cast in initData; hosting this fragment anywhere else fails that cast.
     */
    AllRoutesActivity activity;
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Last list passed to setListData. Item clicks index into it, so it must match the data shown
     * by the helper.
     */
    List<CustomRouteInfo.RouteDetailInfo> routeList;

    //IOC注入
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    //初始化View,返回 fragment 的根View,不能为null
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_routes_opened, container, false);
    }

    //初始化数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast has to happen before the helper is built, because both request listeners call
        // through this field.
        activity = (AllRoutesActivity) getActivity();
        // Both refresh and load-more call the same getAllRouteList with no page argument. The
        // adapter reuses the common route type.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvOpenedRoute)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlOpenRoutes)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_COMMON))
                .setRequestRefreshListener(() -> activity.getAllRouteList())
                .setRequestLoadMoreListener(() -> activity.getAllRouteList())
                .setOnItemChildClickListener(this)
                .build();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes into routeList, which setListData keeps matching the helper's data.
        Intent intent = new Intent(getActivity(), TicketSelectActivity.class);
        intent.putExtra("INTENT_SERIALIZABLE_ONE", routeList.get(position));
        startActivity(intent);
    }

    //刷新View保存的Data
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Before initData the helper is null, so only routeList is stored and nothing is shown.
     */
    public void setListData(List<CustomRouteInfo.RouteDetailInfo> listData) {
        routeList = listData;
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshed(listData);
        }
    }

    /**
     * Stops the refresh spinner and refreshes with null while disabling load-more. The call is
     * ignored if initData has not run yet.
     */
    public void onFailure() {
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.setRefresh(false);
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }
}
