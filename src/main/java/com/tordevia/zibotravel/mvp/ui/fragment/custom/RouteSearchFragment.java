/*
 * Shows the custom-bus route search screen: the user picks start and end points, and three route
 * sections (common, recommended, recruiting) are loaded through the presenter. initData builds the
 * adapters and requests the lists with the fixed coordinates in CommonConstants. The presenter
 * answers through onRouteListSuccess or onRouteListFailure, and the same request is sent again on
 * swipe refresh and on the "updateRouteReservation" event. Points arrive from SearchPoiActivity
 * results and are held in startPoiItem and endPoiItem. onResume fills a default start point when
 * none is set. The search button needs both points, and its result hands them to the host
 * CustomBusActivity.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerCustomListComponent;
import com.tordevia.zibotravel.di.module.CustomListModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.RouteListPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.CustomBusActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.SearchPoiActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.SearchResultActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketSelectActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.travelsub.custom.RouteListAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.LocationExchangeView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 描述：私人定制：查找路线
 */

public class RouteSearchFragment extends BaseFragment<RouteListPresenter> implements
        BaseQuickAdapter.OnItemChildClickListener, RouteListContract.View {

    /**
     * Request codes that onActivityResult switches on. The three values must stay distinct or one
     * result branch would shadow another.
     */
    public static final int REQUEST_CODE_START_POI = 2002;
    public static final int REQUEST_CODE_END_POI = 2003;
    public static final int REQUEST_CODE_SEARCH_RESULT = 2001;

    @BindView(R.id.srl_route_search)
    SwipeRefreshLayout srlRouteSearch;
    //线路起点终点
    @BindView(R.id.location_exchange_view)
    LocationExchangeView locationExchangeView;

    /**
     * Root view inflated in initView. It is only stored here.
     */
    private View view;
    /**
     * Stays null until onResume builds a default "my location" start or a picker result sets it.
     * The reverse listener may set it back to null.
     */
    PoiItemSerializable startPoiItem;//起点
    PoiItemSerializable endPoiItem;//终点

    /**
     * Each list below is replaced as a whole in onRouteListSuccess, and onItemChildClick indexes
     * into it by adapter position. The list and the adapter's data must therefore be the same
     * object.
     */
    private RouteListAdapter commonAdapter; //常用线路的Adapter
    List<CustomRouteInfo.RouteDetailInfo> commonList;//常用线路的list

    @BindView(R.id.layout_common)
    LinearLayout layoutCommon;
    @BindView(R.id.rv_common_route)
    RecyclerView rvCommonRoute;
    //推荐线路的Adapter
    private RouteListAdapter recommendAdapter;
    /**
     * Replaced by getRecommendedRoutesResp on each successful load.
     */
    List<CustomRouteInfo.RouteDetailInfo> recommendList; //推荐线路的list

    @BindView(R.id.layout_recommend)
    LinearLayout layoutRecommend;
    @BindView(R.id.rv_recommend_route)
    RecyclerView rvRecommendRoute;

    /**
     * Replaced by getRecruitmentRouteResp on each successful load. Items picked from it are
     * flagged as recruit routes before being passed on.
     */
    private RouteListAdapter recruitAdapter; //招募线路的adapter
    List<CustomRouteInfo.RouteDetailInfo> recruitList; //招募线路的list
    @BindView(R.id.layout_recruit)
    LinearLayout layoutRecruit;
    @BindView(R.id.rv_recruit_route)
    RecyclerView rvRecruitRoute;

    //IOC注入
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract View. That fills
        // mPresenter through RouteSearchFragment_MembersInjector; later calls still check it for
        // null.
        DaggerCustomListComponent
                .builder()
                .appComponent(appComponent)
                .customListModule(new CustomListModule(this))
                .build()
                .inject(this);
    }

    //提示消息
    @Override
    public void showMessage(@NonNull String message) {
        // Contract callback for presenter messages, shown as a short toast.
        ToastUtil.showShort(message);
    }

    //初始化View,返回 fragment 的根View,不能为null
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the framework attaches the returned root
        // itself.
        view = inflater.inflate(R.layout.fragment_route_search, container, false);
        return view;
    }

    //初始化数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lists start empty and are swapped for the server's lists on the first successful load.
        commonList = new ArrayList<>();
        recommendList = new ArrayList<>();
        recruitList = new ArrayList<>();
        // Adapters must exist before the request goes out, because onRouteListSuccess calls
        // setNewData on all three.
        initViewHelper();
        if (mPresenter != null) {
            // Coordinates are sent as strings taken from CommonConstants, not from the chosen
            // start point. Refresh and the event subscriber repeat this exact call.
            mPresenter.getThreeRouteList(String.valueOf(CommonConstants.LATITUDE), String.valueOf(CommonConstants.LONGITUDE));
        }

        // Wires the picker and swap callbacks; the labels themselves are filled later in onResume.
        initLocationView();

        //刷新
        srlRouteSearch.setColorSchemeColors(Color.rgb(47, 233, 189)); // 设置进度动画的颜色
        // Pull-to-refresh only re-requests. The spinner is stopped in onRouteListSuccess or
        // onRouteListFailure.
        srlRouteSearch.setOnRefreshListener(() -> {
            if (mPresenter != null) {
                mPresenter.getThreeRouteList(String.valueOf(CommonConstants.LATITUDE), String.valueOf(CommonConstants.LONGITUDE));
            }
        });
    }

    //初始化位置设置
    private void initLocationView() {
        // 选择起点
        locationExchangeView.setOnClickStartLocation(view -> startActivityForResult(
                new Intent(RouteSearchFragment.this.getActivity(), SearchPoiActivity.class),
                REQUEST_CODE_START_POI));
        // 选择终点
        locationExchangeView.setOnClickEndLocation(view -> startActivityForResult(
                new Intent(RouteSearchFragment.this.getActivity(), SearchPoiActivity.class),
                REQUEST_CODE_END_POI));
        locationExchangeView.editReadonly();

        // 起点和终点互换
        locationExchangeView.setOnReverseListener(() -> {
            // Swaps only the stored points, and either may be null. With start set and end null,
            // start becomes null, and the next onResume rebuilds the default "my location" start.
            PoiItemSerializable temp = startPoiItem;
            startPoiItem = endPoiItem;
            endPoiItem = temp;
        });
    }

    /**
     * Adapters begin with null data, and each is typed with its own route-type constant.
     */
    private void initViewHelper() {
        //常用线路
        commonAdapter = new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_COMMON);
        rvCommonRoute.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCommonRoute.setAdapter(commonAdapter);
        // One listener serves all three lists; onItemChildClick tells them apart by the clicked
        // button's id.
        commonAdapter.setOnItemChildClickListener(this);

        //推荐线路
        recommendAdapter = new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_RECOMMEND);
        rvRecommendRoute.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommendRoute.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemChildClickListener(this);

        //招募线路
        recruitAdapter = new RouteListAdapter(null, RouteListAdapter.ROUTE_TYPE_RECRUIT);
        rvRecruitRoute.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecruitRoute.setAdapter(recruitAdapter);
        recruitAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or search leaves both points unchanged.
        if (resultCode == Activity.RESULT_OK) {
            CombinationBusLineStationAddress item;
            switch (requestCode) {
                case REQUEST_CODE_START_POI:
                    // The picker returns a CombinationBusLineStationAddress under
                    // "INTENT_SERIALIZABLE_ONE". Its POI becomes the start point and its title
                    // fills the start label.
                    item = (CombinationBusLineStationAddress) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE");
                    startPoiItem = item.getPoiItem();
                    locationExchangeView.setStartText(startPoiItem.getTitle());
                    break;
                case REQUEST_CODE_END_POI:
                    item = (CombinationBusLineStationAddress) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE");
                    endPoiItem = item.getPoiItem();
                    locationExchangeView.setEndText(endPoiItem.getTitle());
                    break;
                // Reached when SearchResultActivity finishes with OK. Both current points go to
                // the host, and the cast requires the host to be CustomBusActivity.
                case REQUEST_CODE_SEARCH_RESULT:
                    ((CustomBusActivity) getActivity()).setCustomTab(startPoiItem, endPoiItem);
                    break;
            }

        }
    }

    /**
     * EventBus subscriber on the "updateRouteReservation" tag. The message text is ignored and all
     * three lists are reloaded.
     */
    @Subscriber(tag = "updateRouteReservation")
    private void refreshRouteList(String msg) {
        if (mPresenter != null) {
            mPresenter.getThreeRouteList(String.valueOf(CommonConstants.LATITUDE), String.valueOf(CommonConstants.LONGITUDE));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The list is chosen by the clicked button's id, and position indexes into that list.
        // Recruit items are marked with setRecruit(true) in place, so the flag stays on the list
        // object itself.
        CustomRouteInfo.RouteDetailInfo routeDetailInfo = null;
        Intent intent = new Intent(getActivity(), TicketSelectActivity.class);
        switch (view.getId()) {
            case R.id.btn_item_common:
                routeDetailInfo = commonList.get(position);
                break;
            case R.id.btn_item_recommend:
                routeDetailInfo = recommendList.get(position);
                break;
            case R.id.btn_item_reserve:
                routeDetailInfo = recruitList.get(position);
                routeDetailInfo.setRecruit(true);
                break;
        }
        // TicketSelectActivity receives the chosen route under the same "INTENT_SERIALIZABLE_ONE"
        // key used elsewhere.
        intent.putExtra("INTENT_SERIALIZABLE_ONE", routeDetailInfo);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. With no start point, it builds one at CommonConstants.LATITUDE and
        // LONGITUDE labelled my_location; otherwise it redraws the labels from the stored points.
        if (startPoiItem == null) {
            LatLonPoint latLonPoint = new LatLonPoint(CommonConstants.LATITUDE, CommonConstants.LONGITUDE);
            // The PoiItem gets the fixed id "id", the my_location label and
            // CommonConstants.DEFAULT_ADDRESS.
            PoiItem poiItem = new PoiItem("id", latLonPoint, getResources().getString(R.string.my_location), CommonConstants.DEFAULT_ADDRESS);
            locationExchangeView.setStartLocation(getString(R.string.my_location), poiItem);
            // The serializable copy takes its coordinates from the PoiItem just built. Its display
            // name is then set to CommonConstants.POI_NAME.
            startPoiItem = new PoiItemSerializable(getResources().getString(R.string.my_location), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            // set display name
            startPoiItem.setDisplayName(CommonConstants.POI_NAME);
        } else {
            locationExchangeView.setStartText(startPoiItem.getTitle());
        }
        if (endPoiItem != null) {
            locationExchangeView.setEndText(endPoiItem.getTitle());
        }
    }

    /**
     * Stops the spinner and toasts the error. Lists and section visibility stay as they were.
     */
    @Override
    public void onRouteListFailure(String message) {
        // 结束刷新
        srlRouteSearch.setRefreshing(false);
        ToastUtil.showShort(message);
    }

    @Override
    public void onRouteListSuccess(CustomRouteInfo customRouteInfo) {
        // 结束刷新
        srlRouteSearch.setRefreshing(false);

        //常用线路
        commonList = customRouteInfo.getCommonRoute();
        if (commonList == null || commonList.isEmpty()) {
            layoutCommon.setVisibility(View.GONE);
        } else {
            layoutCommon.setVisibility(View.VISIBLE);
            commonAdapter.setNewData(commonList);
            // Notifies the adapter and ends any load-more state for it.
            commonAdapter.notifyDataSetChanged();
            commonAdapter.loadMoreComplete();
        }

        //推荐线路
        recommendList = customRouteInfo.getRecommendedRoutesResp();
        if (recommendList == null || recommendList.isEmpty()) {
            layoutRecommend.setVisibility(View.GONE);
        } else {
            layoutRecommend.setVisibility(View.VISIBLE);
            recommendAdapter.setNewData(recommendList);
            recommendAdapter.notifyDataSetChanged();
            recommendAdapter.loadMoreComplete();
        }

        //招募线路
        recruitList = customRouteInfo.getRecruitmentRouteResp();
        if (recruitList == null || recruitList.isEmpty()) {
            layoutRecruit.setVisibility(View.GONE);
        } else {
            layoutRecruit.setVisibility(View.VISIBLE);
            recruitAdapter.setNewData(recruitList);
            recruitAdapter.notifyDataSetChanged();
            recruitAdapter.loadMoreComplete();
        }
    }

    /**
     * Bound by RouteSearchFragment_ViewBinding. Clicks arrive through debouncing listeners.
     */
    @OnClick({R.id.btn_route_search, R.id.layout_all_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_route_search:
                // Both points are required. The start is normally filled by onResume, so usually
                // it is the end point that is missing.
                if (startPoiItem == null || endPoiItem == null) {
                    ToastUtil.showShort("请输入搜索站点");
                } else {
                    // The param carries only the coordinates of both points, each converted to a
                    // string.
                    BusCustomParam param = new BusCustomParam();
                    param.setStartlatitude(String.valueOf(startPoiItem.getLatitude()));
                    param.setStartlongitude(String.valueOf(startPoiItem.getLongitude()));
                    param.setEndlatitude(String.valueOf(endPoiItem.getLatitude()));
                    param.setEndlongitude(String.valueOf(endPoiItem.getLongitude()));
                    Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                    intent.putExtra("INTENT_SERIALIZABLE_ONE", param);
                    // Started for a result, so an OK return runs the REQUEST_CODE_SEARCH_RESULT
                    // branch in onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE_SEARCH_RESULT);
                }
                break;
            case R.id.layout_all_route:
                //查找更多
                startActivity(new Intent(getActivity(), AllRoutesActivity.class));
                break;
        }
    }

    /**
     * Replaces the start point only when there is none or the start label is blank after trimming.
     * A start the user has picked is kept.
     */
    public void refreshStartPoiItem(PoiItem poiItem) {
        if (startPoiItem == null || TextUtils.isEmpty(locationExchangeView.getStartText().trim())) {
            locationExchangeView.setStartLocation(getString(R.string.my_location), poiItem);
            startPoiItem = new PoiItemSerializable(getResources().getString(R.string.my_location), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        }
    }


    //刷新View保存的Data
    @Override
    public void setData(@Nullable Object data) {

    }
}
