/*
 * Shows a custom bus route passed in the intent, loads its stops through the presenter and draws a
 * driving route through those stops on an AMap map. initData reads the route, fills the header
 * views and asks the presenter for the stop list. onTicketSelectSuccess stores the stops, enables
 * the button and starts an asynchronous drive query whose answer arrives in onDriveRouteSearched.
 * The bottom button either reserves a recruiting route or opens BuyTicketActivity, after a login
 * check. A reservation made here is also saved per user through SPManager, and isUserReservation
 * reads that record so later visits show the reserved state.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerTicketSelectComponent;
import com.tordevia.zibotravel.di.module.TicketSelectModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.ReservationRecordInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.TicketSelectPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.travelsub.StationTimeAdapter;
import com.tordevia.zibotravel.mvp.ui.overlay.DrivingRouteOverlay;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.ReservationDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 定制公交购票页
 */

public class TicketSelectActivity extends BaseActivity<TicketSelectPresenter> implements TicketSelectContract.View, RouteSearch.OnRouteSearchListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_custom_number)
    TextView tvCustomNumber;
    @BindView(R.id.tv_custom_start)
    TextView tvCustomStart;
    @BindView(R.id.tv_custom_end)
    TextView tvCustomEnd;
    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;
    @BindView(R.id.rl_station_info)
    RelativeLayout rlStationInfo;
    @BindView(R.id.tv_route_description)
    TextView tvRouteDescription;
    @BindView(R.id.iv_station_indicator)
    ImageView ivStationIndicator;
    @BindView(R.id.mv_custom_route)
    MapView mvCustomRoute;
    @BindView(R.id.btn_ticket_buy)
    Button btnToBuy;
    /**
     * Stops of the route in order, with the first entry as the start and the last as the end;
     * empty from initData until the presenter's result replaces it.
     */
    List<SitesListInfo.SiteInfo> mList;
    /**
     * Intermediate stops only, without the first and last; rebuilt by onDrawRoute and read by
     * onDriveRouteSearched to place stop markers after the route overlay is drawn.
     */
    List<LatLng> mLatLngList;
    private RouteSearch mRouteSearch;
    private MyLocationStyle myLocationStyle;
    private AMap aMap;
    CommonProgressDialog mProgressDialog;
    CustomRouteInfo.RouteDetailInfo detailInfo;
    /**
     * Only forwarded to BuyTicketActivity; it stays null until the stop list loads, which is when
     * the buy button is enabled.
     */
    SitesListInfo sitesInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter
        // through the members injector.
        DaggerTicketSelectComponent
                .builder()
                .appComponent(appComponent)
                .ticketSelectModule(new TicketSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed back to the base class rather than inflated here.
        return R.layout.activity_buy_ticket;
    }


    private void initView() {
        // Kept disabled until onTicketSelectSuccess delivers the stop list, so no purchase or
        // reservation can start before the stops are known.
        btnToBuy.setEnabled(false);
        if (detailInfo != null) {
            tvCustomNumber.setText(detailInfo.getLinenoName());
            tvCustomStart.setText(detailInfo.getStartPoint());

            tvCustomEnd.setText(detailInfo.getEndPoint());
            tvRouteDescription.setText(detailInfo.getBrief());
            if (mPresenter != null) {
                // Requests the stops by route number; the answer comes back through
                // onTicketSelectSuccess or onFailure.
                mPresenter.getSiteInfoList(detailInfo.getRouteNumber());
            }
            // Recruiting routes get the reserve title, all others the check title.
            if(detailInfo.isRecruit()) {
                title.setText(getString(R.string.txt_reserve));
            }else{
                title.setText(getString(R.string.txt_check));
            }



        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The MapView must get onCreate before getMap is used; its other lifecycle calls are
        // forwarded in onResume, onPause, onDestroy and onSaveInstanceState.
        mvCustomRoute.onCreate(savedInstanceState);
        mList = new ArrayList<>();
        // Same extra key that the buy branch below uses when passing the route on to
        // BuyTicketActivity.
        detailInfo = (CustomRouteInfo.RouteDetailInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        // initView runs after detailInfo is read because it fills the views from it, and
        // initMapView must come before moveMapToDefault because it assigns aMap.
        initView();
        initMapView();
        moveMapToDefault(CommonConstants.MapViewConfig.LAT_LNG);
        mRouteSearch = new RouteSearch(this);
        // Route answers are delivered to this activity's OnRouteSearchListener callbacks, of which
        // only the driving one does any work.
        mRouteSearch.setRouteSearchListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mvCustomRoute != null) {
            mvCustomRoute.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvCustomRoute.onResume();
        // Runs on every resume, including the return from LoginActivity, so the button label is
        // refreshed after the user logs in.
        if(detailInfo.isRecruit()) {
            // The server flag 1 alone marks the route as reserved; otherwise the local record is
            // consulted, and the login check comes first so getUser is only reached for a
            // logged-in user.
            if(detailInfo.getReservationStatus() == 1 || (LoginJudjeUtils.isLogin(this) && isUserReservation(UserCacheImpl.getInstance().getUser(this).getUserId(), detailInfo.getRouteNumber()))) {
                btnToBuy.setText(getString(R.string.text_have_reserve));
                btnToBuy.setEnabled(false);
            }else {
                btnToBuy.setText(getString(R.string.text_immediate_reserve));
            }


        }else{
            // Routes that are not recruiting show no button at all.
            btnToBuy.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        mvCustomRoute.onPause();
    }

    @Override
    public void showLoading() {
        // A single progress dialog is created lazily and reused for every loading phase.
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

    /**
     * Left empty, so presenter messages are dropped; errors reach the user through onFailure
     * instead.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }



    @Override
    public void onFailure(String errMsg) {
        ToastUtil.showShort(errMsg);
    }

    @Override
    public void onTicketSelectSuccess(SitesListInfo sitesInfo) {

        this.sitesInfo = sitesInfo;
        // Replaces the list reference, so the station popup built later shows the loaded stops.
        mList = sitesInfo.getSiteInfoList();
        btnToBuy.setEnabled(true);
        onDrawRoute();
    }
    @Override
    public void onTicketReservationSuccess(ReservationRouteInfo reservationRouteInfo) {
        // Status 1 and status 2 each show a dialog and then fall through to the recording steps;
        // any other status returns early, leaving nothing saved and the button unchanged.
        if(reservationRouteInfo.getReservationStatus() == 1) {
            ReservationDialog dialog =  new ReservationDialog(this,"路线开通成功将会立即通知您。");
            dialog.show();
        }else if(reservationRouteInfo.getReservationStatus() == 2) {
             ReservationDialog dialog = new ReservationDialog(this,"路线已预订，请勿重复预订！路线开通成功将会立即通知您。");
             dialog.show();

        }else{
            return;
        }
        User user = UserCacheImpl.getInstance().getUser(this);
        // Stores the route under the user id so that isUserReservation will report it on later
        // visits.
        SPManager.getInstance().saveReserRecordInfo(this,user.getUserId(),detailInfo.getRouteNumber());
        btnToBuy.setText(getString(R.string.text_have_reserve));
        btnToBuy.setEnabled(false);
        // Posted with the tag updateRouteReservation, so only subscribers registered for that tag
        // receive it.
        EventBus.getDefault().post("预约成功", "updateRouteReservation");

    }
    /**
     * True only when the saved record has an entry for userId whose route list contains routeNum.
     * The scan stops at the first entry with a matching user. For example, with data [{u1: [R1,
     * R2]}], user u1 and route R2 give true, while R3 gives false; a later second u1 entry would
     * never be checked.
     */
    private boolean isUserReservation(String userId, String routeNum) {
        ReservationRecordInfo recordInfo = SPManager.getInstance().getReserRecordInfo(this);
        if(recordInfo == null) {
            // An empty record stands in for one that was never saved, so the next step can read
            // its data without a separate null branch.
            recordInfo = new ReservationRecordInfo();
        }

        List<ReservationRecordInfo.UserReservation> list = recordInfo.getData();
        boolean isUserReservation = false;
        if(list == null || list.isEmpty()) {
            return false;
        }else     {
            for(int i = 0; i < list.size(); i++) {
                ReservationRecordInfo.UserReservation info = list.get(i);

                if(info.getUserId().equals(userId)) {
                    List<String> list1 = info.getRouteNumberList();
                    for(String s : list1) {
                        if(s.equals(routeNum)) {
                            isUserReservation = true;
                            break;
                        }
                    }
                    break;
                }
            }

        }
        return isUserReservation;
    }




    /**
     * 初始化AMap对象
     */
    private void initMapView() {
        // Guarded so that the info window adapter, the marker click listener and the location
        // style are installed only once.
        if (aMap == null) {
            aMap = mvCustomRoute.getMap();
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // Returning null here makes the map keep its default frame and fill it with
                    // the view from getInfoContents.
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View infoWindow = LayoutInflater.from(TicketSelectActivity.this).inflate(R.layout.custom_info_window, null);
                    TextView tvLineNo = infoWindow.findViewById(R.id.tv_info_window_line_no);
                    if (!TextUtils.isEmpty(marker.getTitle())) {
                        tvLineNo.setText(marker.getTitle());
                    }

                    infoWindow.setBackgroundColor(ContextCompat.getColor(TicketSelectActivity.this, R.color.transparent));
                    return infoWindow;
                }
            });
            // 标题为空时拦截点击事件，不弹出InfoWindow
            aMap.setOnMarkerClickListener(marker -> TextUtils.isEmpty(marker.getTitle()));
            setUpLocationStyle();
        }
    }

    private void moveMapToDefault(LatLng latLng) {
        // The camera is centred first and then zoomed to level 14, as two separate camera moves.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    private void setUpLocationStyle() {
        // 自定义系统定位蓝点
        myLocationStyle = new MyLocationStyle();
        // 设置小蓝点三秒更新一次
        myLocationStyle.interval(3000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.navi_map_gps_locked));
        // 设置定位蓝点的Style
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(CommonConstants.MapViewConfig.STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(CommonConstants.MapViewConfig.FILL_COLOR);
        //设置定位蓝点的定位模式
        myLocationStyle.myLocationType(5);

        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private MarkerOptions getMarkerOptions(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        // The anchor at 0.5, 0.5 centres the stop icon on the coordinate instead of placing its
        // bottom edge there.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.busquery_line_icon_site));
        return markerOptions;
    }

    private void onDrawRoute() {
        mLatLngList = new ArrayList<>();
        //途经点list
        List<LatLonPoint> throughPointList = new ArrayList<>();

        // With fewer than two stops no query is sent, and the map keeps its default view.
        if (mList.size() >= 2) {
            if (mList.size() >= 3) {
                // Skips the first and last stops. With four stops A, B, C and D, the waypoints are
                // B and C, the start is A and the destination is D. Coordinates arrive as strings
                // and are parsed with Double.valueOf.
                for (int i = 1; i < mList.size() - 1; i++) {
                    SitesListInfo.SiteInfo siteInfo = mList.get(i);
                    mLatLngList.add(new LatLng(Double.valueOf(siteInfo.getLatitude()), Double.valueOf(siteInfo.getLongitude())));
                    throughPointList.add(new LatLonPoint(Double.valueOf(siteInfo.getLatitude()), Double.valueOf(siteInfo.getLongitude())));

                }
            }
            LatLonPoint start = new LatLonPoint(Double.valueOf(mList.get(0).getLatitude()), Double.valueOf(mList.get(0).getLongitude()));
            LatLonPoint dest = new LatLonPoint(Double.valueOf(mList.get(mList.size() - 1).getLatitude()), Double.valueOf(mList.get(mList.size() - 1).getLongitude()));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, dest);

            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, throughPointList, null, "");
            // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }


    /**
     * 弹出站点列表
     */
    private void showStationList() {

        View view = View.inflate(this, R.layout.view_station_list, null);

        ListView lv_station = (ListView) view.findViewById(R.id.lv_station);
        // The adapter is built on whatever mList holds at that moment, which is the empty list if
        // the stops have not loaded yet.
        lv_station.setAdapter(new StationTimeAdapter(this, mList));
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //点击外部可关闭
        popupWindow.setOutsideTouchable(true);

        //设置pop关闭监听，用于切换指示箭头
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Flips the arrow back when the popup closes, pairing with the flip done in the
                // click handler before the popup opens. The current icon is identified by
                // comparing drawable constant states with icon_down.
                if (ivStationIndicator.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_down).getConstantState())) {
                    ivStationIndicator.setImageResource(R.mipmap.icon_up);
                } else {
                    ivStationIndicator.setImageResource(R.mipmap.icon_down);
                }
            }
        });
        //在站点信息栏下方显示
        popupWindow.showAsDropDown(rlStationInfo);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing first removes the earlier overlay and markers, so a repeated query does not
        // stack routes; this happens even when the search fails.
        aMap.clear();// 清理地图上的所有覆盖物
        // A non-success code is ignored without a message, and a success with an empty path list
        // draws nothing; only a null result or null paths shows a toast.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first path returned is drawn.
                    final DrivePath drivePath = result.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath, result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    // Removed before being added again so that the overlay's own elements are not
                    // drawn twice.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // Moves the camera so that the whole route fits in view.
                    drivingRouteOverlay.zoomToSpan();

                    // Only the intermediate stops from mLatLngList get stop markers here; they are
                    // added after clear, so they survive this redraw.
                    for (LatLng latLng : mLatLngList) {
                        aMap.addMarker(getMarkerOptions(latLng));
                    }
                }

            } else {
                ToastUtil.showShort(getResources().getString(R.string.no_result));
            }
        }
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The MapView saves its own state into the same bundle.
        mvCustomRoute.onSaveInstanceState(outState);
    }


    @OnClick({R.id.tv_title_back, R.id.btn_ticket_buy, R.id.rl_station_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.rl_station_info:
                // The arrow is flipped before the popup opens, and the popup's dismiss listener
                // flips it back.
                if (ivStationIndicator.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_down).getConstantState())) {
                    ivStationIndicator.setImageResource(R.mipmap.icon_up);
                } else {
                    ivStationIndicator.setImageResource(R.mipmap.icon_down);
                }
                showStationList();
                break;
            case R.id.btn_ticket_buy:
                // Both branches need a logged-in user; without one, a confirm dialog offers to
                // open LoginActivity.
                if(LoginJudjeUtils.isLogin(this)){
                    if(detailInfo.isRecruit()) {
                        // Checked again on click, so a route already reserved only updates the
                        // button and sends no request.
                        if(detailInfo.getReservationStatus() == 1 || isUserReservation(UserCacheImpl.getInstance().getUser(this).getUserId(), detailInfo.getRouteNumber())) {
                            btnToBuy.setText(getString(R.string.text_have_reserve));
                            btnToBuy.setEnabled(false);
                        }else{
                            // The request is built from the route fields, and its answer comes
                            // back in onTicketReservationSuccess.
                            ReservationRouteParam param = new ReservationRouteParam();
                            param.setDepartureTime(detailInfo.getDepartureTime());
                            param.setPrice(detailInfo.getPrice());
                            param.setRouteNumber(detailInfo.getRouteNumber());
                            param.setStartPoint(detailInfo.getStartPoint());
                            param.setEndPoint(detailInfo.getEndPoint());
                            if (mPresenter != null) {
                                mPresenter.reservationLine(param);
                            }
                        }

                    }else{
                        // Passes both the route and the loaded stops on to BuyTicketActivity.
                        Intent intent = new Intent(this, BuyTicketActivity.class);
                        intent.putExtra("INTENT_SERIALIZABLE_ONE",detailInfo);
                        intent.putExtra("INTENT_SERIALIZABLE_TWO",sitesInfo);
                        startActivity(intent);
                    }

                }else{
                    DialogUtils.showTwoDialog(this, getString(R.string.txt_not_login), getString(R.string.txt_sure), getString(R.string.txt_cancel), new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(TicketSelectActivity.this, LoginActivity.class);
                                TicketSelectActivity.this.startActivity(intent);
                            }
                            // The dialog is dismissed whether the user confirms or cancels.
                            dialog.dismiss();
                        }
                    });
                }

                break;

        }
    }


}
