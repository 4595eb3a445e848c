/*
 * Shows a paged, pull-to-refresh list of recruiting custom bus routes inside AllRoutesActivity,
 * and opens ticket selection for a tapped route. Loading is left to the host: both refresh and
 * load-more call activity.getAllRouteList(). New data enters through setListData and failures
 * through onFailure, and both feed the RecyclerViewHelper built in initData. The list passed to
 * setListData is also kept in routeList so that item clicks can look up the tapped route.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketSelectActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.travelsub.custom.RouteListAdapter;

import java.util.List;

public class RoutesRecruitFragment extends BaseFragment
        implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Host activity, set by casting in initData; the refresh and load-more callbacks go to it.
     */
    AllRoutesActivity activity;
    List<CustomRouteInfo.RouteDetailInfo> routeList;
    RecyclerViewHelper mRecyclerViewHelper;

    @BindView(R.id.rv_recruit_route)
    RecyclerView rvRecruitRoute;
    @BindView(R.id.srl_recruit_routes)
    SwipeRefreshLayout srlRecruitRoutes;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_routes_recruit, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // AllRoutesActivity.
        activity = (AllRoutesActivity) getActivity();

        // The adapter starts with no data, and pages are 20 items. Refresh and load-more trigger
        // the same activity call, so no page position is passed from here.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvRecruitRoute) //设置RecyclerView
                .setPageCount(20) //设置每页数量
                .setSwipeRefreshLayout(srlRecruitRoutes)//下拉刷新需要
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189)) //设置进度动画的颜色
                .setLayoutManager(new LinearLayoutManager(getActivity())) //设置布局管理器
                .setAdapter(new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_RECRUIT)) //设置适配器
                .setRequestRefreshListener(() -> activity.getAllRouteList()) //下拉刷新的事件
                .setRequestLoadMoreListener(() -> activity.getAllRouteList()) //加载更多的事件
                .setOnItemChildClickListener(this)
                .build();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The null check covers calls that arrive before initData has built the helper. In that case
     * the call does nothing.
     */
    public void onFailure() {
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.setRefresh(false);
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);//加载失败
        }
    }

    /**
     * Replaces the stored list before the helper shows it, so later clicks index the same data
     * that is on screen.
     */
    public void setListData(List<CustomRouteInfo.RouteDetailInfo> routeList){
        this.routeList = routeList;
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshed(routeList);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), TicketSelectActivity.class);
        // The position is used directly as an index into routeList. This requires setListData to
        // have stored a list that matches the adapter's rows.
        CustomRouteInfo.RouteDetailInfo routeDetailInfo = routeList.get(position);
        // Sets the flag on the same object held in routeList, then passes it as a Serializable
        // extra for TicketSelectActivity to read.
        routeDetailInfo.setRecruit(true);
        intent.putExtra("INTENT_SERIALIZABLE_ONE", routeDetailInfo);
        startActivity(intent);
    }

}
