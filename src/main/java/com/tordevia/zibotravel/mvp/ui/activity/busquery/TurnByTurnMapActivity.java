/*
 * Shows the bus routes from an AMap BusRouteResult passed in the intent: one swipeable summary
 * page, one step-list fragment and one map overlay for each BusPath, all kept at the same index.
 * initData reads the extras and then builds things in a set order: initAllFragment fills
 * mAllBusStepSchemeList, initViewPage reads it by index to build pages and indicator dots, and
 * createBusRouteOverlay needs the map. When a page is selected, the visible fragment is swapped,
 * the scheme list is reset and that path's overlay is redrawn. Event bus messages from the list
 * fragments replace a path's schemes, refresh the page text and redraw the current overlay. The
 * bottom sheet is sized once after layout to the coordinator height minus a top margin.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.hjq.permissions.PermissionSettingPage;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.service.LocationService;
import com.tordevia.zibotravel.app.utils.app.CommonUtils;
import com.tordevia.zibotravel.app.utils.map.AMapUtils;
import com.tordevia.zibotravel.app.utils.overlay.BusRouteOverlay;
import com.tordevia.zibotravel.app.utils.ui.DensityUtil;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.bean.entity.BusStepScheme;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.TurnByTurnMapListFragment;
import com.tordevia.zibotravel.mvp.ui.widget.AutoHeightViewPager;
import com.tordevia.zibotravel.mvp.ui.widget.AutoNewLineLayout;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Activity whose setup runs through the base class: initView returns the layout resource id, and
 * initData wires up the map, pages, fragments and bottom sheet.
 */
public class TurnByTurnMapActivity extends BaseActivity {
    @BindView(R.id.bottom_sheet_coordinatorLayout)
    CoordinatorLayout bottomSheetCoordinatorLayout;

    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;

    @BindView(R.id.turn_by_turn_frame_layout)
    FrameLayout turnByTurnFrameLayout;

    @BindView(R.id.turn_title_layout)
    LinearLayout turnTitleLayout;

    private BottomSheetBehavior behavior;
    private AMap aMap;

    @BindView(R.id.turn_view_page)
    AutoHeightViewPager turnViewPage;

    @BindView(R.id.pointer_layout)
    LinearLayout pointerLayout;

    /**
     * onPageSelected reads this before overwriting it, so it can disable the indicator dot of the
     * page being left.
     */
    private int mCurrentIndex; // 当前page索引（切换之前）
    List<View> pageViewLists = new ArrayList<>();
    private List<BusPath> busPathList = new ArrayList<>();
    private List<BusRouteOverlay> busRouteOverlayList = new ArrayList<>();
    /**
     * Scheme list handed to the overlay on every redraw; it is replaced by event messages and
     * rebuilt on page changes, and stays null until one of those sets it.
     */
    private List<BusStepScheme> busStepSchemeList;
    /**
     * One entry per BusPath, in the same order as busPathList, pageViewLists, fragmentList and
     * busRouteOverlayList; every index-based lookup here relies on these lists lining up.
     */
    private List<List<BusStepScheme>> mAllBusStepSchemeList;// 保存每个公交路线的BusStepScheme
    private List<TurnByTurnMapListFragment> fragmentList = new ArrayList<>();
    private BusRouteResult mBusRouteResult;
    /**
     * Page to open first, read from the intent with a default of 0.
     */
    private int getIntentPostion;
    private ViewPageAdapter mViewPagerAdapter;
    private LatLng mLatLng;
    /**
     * Set once a height has been applied, so onWindowFocusChanged sizes the sheet only the first
     * time.
     */
    private boolean isSetBottomSheetHeight;  //是否设置了BottomSheetBehavior的高度
    private String startName;
    private String endName;
    /**
     * Gap in dp between the sheet and the top of the coordinator; initData replaces it with the
     * status bar height in dp whenever that height is non-zero.
     */
    private int marginTop = 25;   // BottomSheetBehavior距离顶部高度
    //导航栏是否在页面显示，默认不显示
    private boolean isHasNavigationBar = false;
    /**
     * Holds the last value returned by isNavigationBarShow; the layout listener compares against
     * it to notice a change.
     */
    private boolean isHid = false;
    /**
     * Fragment currently visible in turn_by_turn_frame_layout; null until switchFragment first
     * runs.
     */
    private Fragment currentFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the mapOnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Main-thread subscriber for the route-planning tag; what 300001 carries the chosen
     * BusStepScheme list in obj and the path index in arg1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_route_planing")
    public void receiveChooseBusStepScheme(Message message) {
        switch (message.what) {
            case 300001:  //公交路线选中状态的回调
                busStepSchemeList = (List<BusStepScheme>) message.obj;
                for (BusStepScheme scheme : busStepSchemeList) {
                }
                // Replaces the stored schemes for path arg1; an arg1 outside the list size makes
                // set throw IndexOutOfBoundsException.
                mAllBusStepSchemeList.set(message.arg1,busStepSchemeList);//allBusStepSchemeList保存着所有的路线的站点信息
                for (BusStepScheme busStepScheme: busStepSchemeList){
                    Logger.d((Object) ("====>>busStepScheme:" + busStepScheme.toString()));
                }
                BusPath busPath = busPathList.get(message.arg1);

                LinearLayout pageView = (LinearLayout) pageViewLists.get(message.arg1);
                // Rebuilds the detail text from the path and its new schemes, then writes it into
                // the TextView that initViewPage tagged with this id on that page.
                String strText = AMapUtils.busTurnByTurnTextSinglePathDetails(busPath, busStepSchemeList);

                TextView busPrice = (TextView) pageView.findViewById(R.id.route_planing_detail_view_page_view_route_detail);
                // An empty result keeps whatever text the page already shows.
                if (!TextUtils.isEmpty(strText)) {
                    busPrice.setText(strText);
                }
                Logger.e("busStepSchemeList" + busStepSchemeList.toString());
                //地图上的线路跟随listFragment改变而改变
                if (busRouteOverlayList!=null&&busRouteOverlayList.size()>mCurrentIndex) {
                    addMapBusLine(busRouteOverlayList.get(mCurrentIndex));
                }

                break;
            default:
                Logger.e("=====>>receiveChooseBusStepScheme()-->> 收到未指定的消息");
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Moves the enabled state from the old indicator dot to the new one; every dot starts
            // disabled in getcircle.
            pointerLayout.getChildAt(mCurrentIndex).setEnabled(false);
            pointerLayout.getChildAt(position).setEnabled(true);
            mCurrentIndex = position;
            //page选点切换

            if (fragmentList != null && fragmentList.size() > position) {
                FragmentTransaction transaction = switchFragment(fragmentList.get(position));
                transaction.commit();
            }
            //设置BusStepSchemer对象
            if (busStepSchemeList != null) {
                int size = mAllBusStepSchemeList.get(position).size();
                busStepSchemeList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    BusStepScheme busStepScheme = new BusStepScheme();
                    busStepScheme.setStep(i);
                    busStepSchemeList.add(busStepScheme);
                }
            }
            //地图上绘制当前路段
            Completable.complete()
                    .observeOn(Schedulers.trampoline())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                            // The bounds check keeps a position with no overlay from drawing
                            // anything.
                            if (busRouteOverlayList!=null&&busRouteOverlayList.size()>position) {
                                addMapBusLine(busRouteOverlayList.get(position));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds but does not commit a transaction. A fragment not yet added is added under its class
     * name while the current one is hidden; one already added is shown and the current one hidden.
     * Each fragment is added once and then only toggled, so it keeps its state between page
     * switches.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.turn_by_turn_frame_layout, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }


    /**
     * aMap.clear removes every overlay, including the location marker. The given route is then
     * drawn again with the current busStepSchemeList and the camera is fitted to it. If a location
     * fix is known, the marker is re-created and locationMarker is pointed at the new one.
     */
    private void addMapBusLine(BusRouteOverlay busRouteOverlay) {
        aMap.clear();// 清理地图上的所有覆盖物
        busRouteOverlay.removeFromMap();
        if (busRouteOverlay != null) {
            busRouteOverlay.setBusLineList(busStepSchemeList);
            busRouteOverlay.addToMap();
            busRouteOverlay.zoomToSpan();
        }
        if (mLatLng != null) {
            locationMarker = aMap.addMarker(new MarkerOptions()
                    .position(mLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                    .anchor(0.5f, 0.5f));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so the transparent, full-screen
        // status bar with dark icons is applied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //把状态栏设为透明
            StatusBarUtils.setTransparent(TurnByTurnMapActivity.this);
            // 更改状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_turn_by_turn_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must exist before initAllFragment adds one scheme list per path to it.
        mAllBusStepSchemeList = new ArrayList<>();
        mRxPermissions = new RxPermissions(this);
        if (CommonUtils.getStatusHeight(this) != 0) {
            marginTop = (int) DensityUtil.pxToDp(CommonUtils.getStatusHeight(this));
        }
        // mBusRouteResult is used without a null check when its paths are read below, so the
        // "bus_result" extra has to be present.
        mBusRouteResult = getIntent().getParcelableExtra("bus_result");
        getIntentPostion = getIntent().getIntExtra("bus_line_postion", 0);
        startName = getIntent().getStringExtra("bus_line_postion_start_name");
        endName = getIntent().getStringExtra("bus_line_postion_end_name");
        // The map comes from the layout's map fragment once; its zoom controls are turned off
        // because the plus and minus buttons in mapOnClick handle zooming.
        if (aMap == null) {
            aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            UiSettings uiSettings = aMap.getUiSettings(); //控制地图控件
            uiSettings.setZoomControlsEnabled(false);
        }


        busPathList = mBusRouteResult.getPaths();
        // Order matters: initViewPage reads mAllBusStepSchemeList by index as filled by
        // initAllFragment, and the overlays need aMap.
        initAllFragment();
        initViewPage();
        createBusRouteOverlay();

        // ViewPager does not report a selection when setCurrentItem targets the page it already
        // shows, which is page 0 right after the adapter is set. Page 0 is therefore selected by
        // hand, while any other position fires the listener through setCurrentItem.
        turnViewPage.addOnPageChangeListener(onPageChangeListener);
        if (getIntentPostion == 0){
            //手动触发页面切换的监听，针对点击路线后，第一个页面需要手动触发
            onPageChangeListener.onPageSelected(0);
        }
        turnViewPage.setCurrentItem(getIntentPostion);


        // The sheet cannot be hidden by dragging, and with skipCollapsed it moves straight between
        // expanded and hidden without stopping at collapsed.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(false);//隐藏属性
        behavior.setSkipCollapsed(true);//隐藏中间状态

        setListener();
        turnTitleLayout.setOnClickListener(v -> {

        });

    }

    /**
     * 监听底部导航栏显示状态的变化，
     * 以此来重新设置BottomSheetBehavior的高度
     * */

    private void setListener(){
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        try {
            // Runs on every decor view layout, but acts only when isHasNavigationBar is true. When
            // the navigation bar's visibility flips, it reapplies the same height formula as
            // onWindowFocusChanged so the sheet still fills the coordinator below the top margin.
            getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (isHasNavigationBar){
                        boolean isNowHid = isNavigationBarShow();
                        if (isHid != isNowHid){
                            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                            layoutParams.height = bottomSheetCoordinatorLayout.getHeight() - DensityUtil.dpToPx(marginTop);
                            bottomSheet.setLayoutParams(layoutParams);

                            isSetBottomSheetHeight = true;
                        }
                        isHid = isNowHid;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback(){

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

    }

    //判断底部导航栏是否显示
    public boolean isNavigationBarShow() {
        // getSize leaves out system decorations such as the navigation bar, while getRealSize
        // covers the whole display. Different heights, e.g. 2040 against 2160, mean a bar takes up
        // space. Only y is compared, so a bar at the side goes unnoticed.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }

    /**
     * 创建路线覆盖物
     */
    private void createBusRouteOverlay() {
        // Clearing first keeps a repeated call from adding duplicates. One overlay is built per
        // path in path order, and all of them share the result's start and target positions.
        busRouteOverlayList.clear();
        if (mBusRouteResult != null && mBusRouteResult.getPaths() != null) {
            for (int i = 0; i < mBusRouteResult.getPaths().size(); i++) {
                // 创建对应路线的BusRouteOverlay
                BusRouteOverlay mBusRouteOverlay = new BusRouteOverlay(this, aMap, mBusRouteResult.getPaths().get(i),
                        mBusRouteResult.getStartPos(), mBusRouteResult.getTargetPos());
                busRouteOverlayList.add(mBusRouteOverlay);
            }
        }
    }

    /**
     * Shows an alert whose button closes it and opens the app's permission settings page.
     */
    public void noLocationPermission() {
        DialogUtils.showAlertDialog(this,
                getString(R.string.no_location_permission_please_allow),
                (dialog, which) -> {
                    dialog.dismiss();
                    PermissionSettingPage.start(getBaseContext());
                });
    }

    private Marker locationMarker;
    /**
     * Coarse and fine location are requested together.
     */
    private static final String[] REQUEST_PERMISSIONS = { Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private RxPermissions mRxPermissions;

    @SuppressLint("CheckResult")
    private void myLocation() {
        // RxPermissions emits a single boolean that is true only when every requested permission
        // is granted.
        mRxPermissions
                .request(REQUEST_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Requests a single location fix. mLatLng is stored so addMapBusLine
                            // can put the marker back after clearing the map, and the camera then
                            // animates to the fix at zoom 14. A failed fix is ignored.
                            LocationService
                                    .INSTANCE
                                    .initLocation()
                                    .setOnceLocation().getLocation(new LocationService.LocationListener() {
                                @Override
                                public void result(AMapLocation result) {
                                    mLatLng = new LatLng(result.getLatitude(), result.getLongitude());
                                    // The marker is created on the first fix and moved on later
                                    // ones; it may be the one addMapBusLine re-created.
                                    if (locationMarker == null) {
                                        locationMarker = aMap.addMarker(new MarkerOptions()
                                                .position(mLatLng)
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                                                .anchor(0.5f, 0.5f));
                                    } else {
                                        locationMarker.setPosition(mLatLng);
                                    }
                                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));
                                }

                                @Override
                                public void fail(String msg) {

                                }
                            });
                        } else {
                            noLocationPermission();
                        }
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the sheet is expanded, back collapses it and consumes the event instead of leaving
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 窗口获得焦点后，布局已完成，此时设置一次BottomSheetBehavior的高度
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only the first time focus changes, once layout heights are known. For example, a
        // 1800 px coordinator with dpToPx(marginTop) at 72 gives a 1728 px sheet. After that, only
        // the layout listener changes the height.
        if (!isSetBottomSheetHeight) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = bottomSheetCoordinatorLayout.getHeight() - DensityUtil.dpToPx(marginTop);
            bottomSheet.setLayoutParams(layoutParams);
            isSetBottomSheetHeight = true;
        }

    }

    /**
     * Builds one page view per path: the route summary layout, a 3 px divider and a detail
     * TextView. Each page lands in pageViewLists at the same index as its path, and
     * mAllBusStepSchemeList must already hold an entry at every index.
     */
    private void initViewPage() {
        mViewPagerAdapter = new ViewPageAdapter();
        if (busPathList != null && busPathList.size() > 0) {

            for (int i = 0; i < busPathList.size(); i++) {
                BusPath path = busPathList.get(i);
                // This local list shadows the field and is used only to build this page's initial
                // text.
                List<BusStepScheme> busStepSchemeList = mAllBusStepSchemeList.get(i);
                LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayoutOut = new LinearLayout(this);
                linearLayoutOut.setOrientation(LinearLayout.VERTICAL);
                linearLayoutOut.setLayoutParams(LayoutParams);

                LinearLayout.LayoutParams LayoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LayoutParams1.topMargin = DensityUtil.dpToPx(10);
                LayoutParams1.leftMargin = DensityUtil.dpToPx(15);
                LayoutParams1.rightMargin = DensityUtil.dpToPx(15);
                // The summary row comes from AMapUtils and gets 10 dp of top margin and 15 dp of
                // side margins.
                AutoNewLineLayout linearLayout = AMapUtils.busTurnByTurnView(this, path);
                if (linearLayout != null) {
                    linearLayoutOut.addView(linearLayout);
                }
                linearLayout.setLayoutParams(LayoutParams1);

                //分隔符
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 3);
                layoutParams2.topMargin = DensityUtil.dpToPx(10);
                layoutParams2.bottomMargin = DensityUtil.dpToPx(10);
                // Plain 3 px view in the line colour, with 10 dp of space above and below, used as
                // the divider between summary and details.
                View view = new View(this);
                view.setLayoutParams(layoutParams2);
                view.setBackgroundColor(getResources().getColor(R.color.line_color));
                linearLayoutOut.addView(view);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = DensityUtil.dpToPx(15);
                layoutParams.rightMargin = DensityUtil.dpToPx(15);
                TextView textView = new TextView(this);
                // The fixed id lets receiveChooseBusStepScheme find this page's TextView with
                // findViewById; the ids only need to be unique within each page.
                textView.setId(R.id.route_planing_detail_view_page_view_route_detail);
                textView.setText(AMapUtils.busTurnByTurnTextSinglePathDetails(path, busStepSchemeList));
                textView.setTextColor(getResources().getColor(R.color.text_black_3));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setLayoutParams(layoutParams);
                linearLayoutOut.addView(textView);

                pageViewLists.add(linearLayoutOut);

            }

            // The adapter is set after all pages exist, and getcircle runs afterwards so the dot
            // count equals the page count.
            turnViewPage.setAdapter(mViewPagerAdapter);
            mViewPagerAdapter.notifyDataSetChanged();
            getcircle();
        }
    }

    private void getcircle() {

        // Adds one 15 by 15 px dot per page, with 10 px between dots and none before the first.
        // All dots start disabled, and onPageSelected enables the selected one.
        for (int i = 0; i < pageViewLists.size(); i++) {
            // 添加引导点
            View pointerView = new View(this);
            pointerView.setBackgroundResource(R.drawable.turn_by_turn_map_circle);
            pointerView.setEnabled(false);

            // 设置小点的宽高
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
            // 小点与小点之间的间距--第一个点距离左边，不需要设置
            if (i != 0) {
                layoutParams.leftMargin = 10;
            }
            pointerLayout.addView(pointerView, layoutParams);
        }

    }

    /**
     * 初始化每条路线对应的Fragment及BusStepScheme列表
     */
    private void initAllFragment() {
        fragmentList.clear();
        // With no paths, neither fragments nor scheme lists are created, and the later steps find
        // empty lists.
        if (busPathList == null||busPathList.size()<=0) return;

        for (int i = 0; i < busPathList.size(); i++) {
            BusPath path = busPathList.get(i);
            List<BusStep> busSteps = path.getSteps();
            // Each fragment receives its path's steps, the start and end names, and index i as its
            // path index.
            TurnByTurnMapListFragment busLineListFragment = TurnByTurnMapListFragment.newInstance((ArrayList<BusStep>) busSteps, startName, endName);
            busLineListFragment.setBusPathIndex(i);
            fragmentList.add(busLineListFragment);
            //初始化BusStepSchem内容
            List<BusStepScheme> busStepSchemeList = new ArrayList<BusStepScheme>();
            for (BusStep busSetp : busSteps){
                BusStepScheme busStepScheme = new BusStepScheme();
                busStepSchemeList.add(busStepScheme);
            }
            mAllBusStepSchemeList.add(busStepSchemeList);
        }
    }

    /**
     * Serves the prebuilt views in pageViewLists. instantiateItem attaches the view and returns it
     * as the page key, isViewFromObject compares by identity, and destroyItem only detaches the
     * view, so it stays in the list for reuse.
     */
    public class ViewPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            return pageViewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View rootView = pageViewLists.get(position);

            container.addView(rootView);

            return pageViewLists.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViewLists.get(position));
        }
    }

    @OnClick({R.id.turn_by_turn_back, R.id.map_plus_img, R.id.map_minus_img, R.id.map_location_img})
    public void mapOnClick(View view) {
        // Back closes the screen; plus and minus animate one zoom level in or out; the location
        // button runs the permission and location flow.
        int id = view.getId();
        CameraUpdate cameraUpdate;
        switch (id) {
            case R.id.turn_by_turn_back:
                this.finish();
                break;
            case R.id.map_plus_img:
                cameraUpdate = CameraUpdateFactory.zoomIn();
                changeCamera(cameraUpdate, null, true);
                break;
            case R.id.map_minus_img:
                cameraUpdate = CameraUpdateFactory.zoomOut();
                changeCamera(cameraUpdate, null, true);
                break;
            case R.id.map_location_img:
                myLocation();
                break;
            default:
                Logger.e("====>>mapOnClick--> view id is not defined");
                break;
        }
    }

    /**
     * With paramBoolean true the update animates over 300 ms and can report to callback; with
     * false it is applied at once and the callback is not used.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback, boolean paramBoolean) {

        if (paramBoolean)
            aMap.animateCamera(update, 300L, callback);
        else
            aMap.moveCamera(update);
    }
}
