/*
 * Lets the user choose a start and an end point, then asks the presenter for bus route plans and
 * lists them. A point can come from keyword suggestions, from search history or from the device
 * location. The chosen PoiItems are stored as tags on locationExchangeView. inputType records
 * which of the two fields the suggestion list currently feeds. The selected tab index is passed as
 * the route strategy, and tab 4 hides the route list instead of searching. Tapping a plan either
 * posts it back over EventBus and closes the screen, or opens the map screen through ARouter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.service.LocationService;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.RecyclerViewUtil;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerTurnByTurnComponent;
import com.tordevia.zibotravel.di.module.TurnByTurnModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarAssess;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.RequestNetCarAssess;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NetCarBean;
import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.TurnByTurnPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.KeywordSearchAdapter;
import com.tordevia.zibotravel.mvp.ui.adapter.OnItemClickListener;
import com.tordevia.zibotravel.mvp.ui.adapter.TurnByTurnAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.LocationExchangeView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Serves as the View of TurnByTurnContract, receiving suggestion and route results from the
 * presenter. It is also the item click listener for the route adapter, so onItemClick below
 * handles taps on a route plan.
 */
public class TurnByTurnActivity extends BaseActivity<TurnByTurnPresenter> implements TurnByTurnContract.View, OnItemClickListener {

    //底部列表
    @BindView(R.id.turn_by_turn_list)
    IRecyclerView turnByTurnList;
    //搜索后备选列表的 容器
    @BindView(R.id.poi_list_layout)
    LinearLayout poiListLayout;
    //提示信息view
    @BindView(R.id.poi_search_fail_msg)
    TextView poiSearchFailMsg;
    //联想词适配器
    private KeywordSearchAdapter searchAdapter;
    //是否是历史记录
    private boolean isHistory = true;

    //路线
    private List<BusPath> busPathList = new ArrayList<>();

    //标题控件
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;

    //路线
    private TurnByTurnAdapter turnByTurnAdapter;

    /**
     * Holds the last successful route result. It is sent whole to the map screen together with the
     * tapped index, which is only valid because busPathList is filled from this same result.
     */
    private BusRouteResult mBusRouteResult;

    /**
     * Extra keys used when opening the map screen: the full result, the index of the chosen path,
     * and the start and end titles.
     */
    public static final String BUS_RESULT = "bus_result";
    public static final String BUS_LINE_POSTION = "bus_line_postion";
    public static final String BUS_LINE_POSTION_START_NAME = "bus_line_postion_start_name";
    public static final String BUS_LINE_POSTION_END_NAME = "bus_line_postion_end_name";
    public static final String ORIGINAL_TXT = "original_Txt";
    //定位所需权限
    private static final String[] REQUEST_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"};

    //搜索框
    @BindView(R.id.location_exchange_view)
    LocationExchangeView locationExchangeView;

    //列表头部view
    private View headView;

    //联想词列表
    @BindView(R.id.keyword_search_list)
    IRecyclerView keywordSearchList;
    //联想词数据
    private List<PoiItem> infos = new ArrayList<>();


    /**
     * Points passed in by the starting intent. When a location fix arrives, myLocation keeps these
     * in preference to the current position for the matching field.
     */
    private PoiItem endItem;
    private PoiItem startItem;

    //选择的转乘方案
    @BindView(R.id.table_layout)
    TabLayout tableLayout;

    //网约车网约时间
    @BindView(R.id.tv_netcar_last)
    TextView tvNetcarLast;

    @BindView(R.id.tv_netcar_wait)
    TextView tvNetCarWait;
    //网约车价格
    @BindView(R.id.tv_netcar_sum)
    TextView tvNetcarSum;

    //网约车计价
    @BindView(R.id.rl_valuation)
    RelativeLayout rlValuation;

    //搜索框的输入位置 1:起点 2:终点
    private int inputType = 1;

    //左侧的返回表示
    @BindView(R.id.tv_title_back)
    TextView backImg;
    //路线列表的空数据/错误提示
    private RecyclerViewUtil mRecyclerViewUtil;
    //地理信息
    private String geographic_information;
    //路线规划
    private String route;
    //是否使用我的位置作为起点
    private boolean isMyStartLocation = false;
    //是否使用我的位置作为终点
    private boolean isMyEndLocation = false;

    /**
     * showLoading replaces any existing dialog with a new one, while hideLoading only dismisses it
     * and keeps the reference.
     */
    CommonProgressDialog mLoading;

    /**
     * Created first in initData, because initIntent may call myLocation, which requests
     * permissions through it.
     */
    private RxPermissions mRxPermissions;

    /**
     * 长按删除搜索历史
     */
    private KeywordSearchAdapter.OnLongClickListener SearchOnLongClickListener = new KeywordSearchAdapter.OnLongClickListener() {
        @Override
        public void onLongItemClick(RecyclerView.ViewHolder viewHolder, final PoiItem poiItem, final int position) {
            // Only rows from search history can be deleted. poiSearchSuccess updates isHistory
            // each time it fills the list.
            if (isHistory) {
                DialogUtils.showTwoDialog(TurnByTurnActivity.this,
                        "是否删除这条搜索记录",
                        getString(R.string.ensure),
                        getString(R.string.cancle),
                        new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // The row is removed locally only when the user confirms and the
                                // presenter reports that the delete worked. position is used
                                // directly as the index into infos.
                                if (confirm && mPresenter.deleteHistory(poiItem)) {
                                    infos.remove(position);
                                    searchAdapter.notifyDataSetChanged();
                                }
                                // The dialog is closed on both confirm and cancel.
                                dialog.dismiss();
                            }
                        });
            }

        }
    };
    /**
     * 联想词点击
     */
    private KeywordSearchAdapter.OnItemClickListener onItemClickListener = new KeywordSearchAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, PoiItem poiItem, int position) {
            // Runs before inputType can change, so the keyboard is hidden for the field that was
            // being typed in.
            hideInput();
            // The watchers are detached while the chosen title is written into the field, and
            // bindListen adds them back afterwards. Otherwise afterTextChanged would null the tag
            // that was just set and start a new keyword search.
            locationExchangeView.removeListener();

            mPresenter.saveSearchHistory(poiItem);
            // inputType selects the field that gets the suggestion. A suggestion picked by hand
            // clears the matching "my location" flag, so the flag stays off when the plan is
            // posted back.
            if (inputType == 1) {
                isMyStartLocation = false;
                locationExchangeView.setStartLocation(poiItem.getTitle(), poiItem);
            } else if (inputType == 2) {
                isMyEndLocation = false;
                locationExchangeView.setEndLocation(poiItem.getTitle(), poiItem);
            }
            bindListen();
            if (tableLayout != null) {
                // Selecting a tab that is already selected does not fire onTabSelected, so for tab
                // 0 the search is called directly. For any other tab, selecting tab 0 fires
                // onTabSelected, which searches with strategy 0.
                if (tableLayout.getSelectedTabPosition() == 0) {
                    searchPath(0);
                } else {
                    tableLayout.getTabAt(0).select();
                }
            }

        }
    };


    /**
     * Attaches the swap callback, the text watchers and the focus listeners to both fields. After
     * a swap, onEndCallback plans again with the current tab's strategy.
     */
    private void bindListen() {
        locationExchangeView.setOnListener(new LocationExchangeView.OnViewChangeListener() {

            @Override
            public void onStartCallback() {

            }

            @Override
            public void onEndCallback() {
                if (tableLayout != null) {
                    searchPath(tableLayout.getSelectedTabPosition());
                }
            }
        });
        locationExchangeView.addStartTextChangedListener(textWatcher());
        locationExchangeView.addEndTextChangedListener(textWatcher());
        // The number given here becomes inputType when that field gains focus: 1 for the start
        // field, 2 for the end field.
        locationExchangeView.setStartOnFocusChangeListener(onFocusChangeListener(1));
        locationExchangeView.setEndOnFocusChangeListener(onFocusChangeListener(2));
    }


    /**
     * Picks the field from inputType and hides the keyboard for its window. Values other than 1 or
     * 2, or a missing input service, make it return without doing anything.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        EditText editText;
        if (inputType == 1) {
            if (imm == null) return;
            editText = locationExchangeView.startLocationView;
        } else if (inputType == 2) {
            if (imm == null) return;
            editText = locationExchangeView.endLocationView;
        } else {
            return;
        }
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    private OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {

        }
    };

    /**
     * When a field gains focus, this shows the suggestion list and records which field now feeds
     * it. The list is filled with keyword results for the field's current text, or with history
     * when the text is empty.
     */
    private View.OnFocusChangeListener onFocusChangeListener(final int type) {

        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus && poiListLayout != null) {
                    poiListLayout.setVisibility(View.VISIBLE);
                    inputType = type;
                    String editable = String.valueOf(inputType == 1 ?
                            locationExchangeView.getStartText() :
                            locationExchangeView.getEndText());
                    if (!TextUtils.isEmpty(editable)) {
                        mPresenter.keywordSearch(editable);
                    } else {
                        mPresenter.getSearchHistory();
                    }
                }
            }
        };
    }

    /**
     * Shared by both fields. Any edit opens the suggestion list and searches again, falling back
     * to history when the text is empty.
     */
    public TextWatcher textWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (poiListLayout != null && poiListLayout.getVisibility() == View.GONE) {
                    poiListLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = String.valueOf(s);
                if (!TextUtils.isEmpty(editable)) {
                    mPresenter.keywordSearch(editable);
                } else {
                    mPresenter.getSearchHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text makes any previously chosen point invalid. The tag of the field named
                // by inputType is cleared, so searchPath will refocus that field until a
                // suggestion or my location is chosen.
                if (inputType == 1) {
                    locationExchangeView.setStartTag(null);
                } else if (inputType == 2) {
                    locationExchangeView.setEndTag(null);
                }
            }
        };
    }

    /**
     * 初始化联想词列表及其头部（点击头部使用我的位置）
     */
    private void initHeaderSearch() {
        // The header reuses the suggestion row layout with its detail line hidden, padded 30
        // pixels above and below. Tapping it fills the active field with the current location.
        keywordSearchList.setLayoutManager(new LinearLayoutManager(this));
        headView = LayoutInflater.from(this).inflate(R.layout.item_keyword_search, keywordSearchList.getHeaderContainer(), false);
        headView.findViewById(R.id.detailed_address_txt).setVisibility(View.GONE);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.topMargin = 30;
        linearLayoutParams.bottomMargin = 30;
        headView.findViewById(R.id.address_txt).setLayoutParams(linearLayoutParams);

        LinearLayout.LayoutParams linearHeadLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearHeadLayoutParams.topMargin = 30;
        headView.setLayoutParams(linearHeadLayoutParams);
        keywordSearchList.addHeaderView(headView);
        keywordSearchList.setRefreshEnabled(false);
        searchAdapter = new KeywordSearchAdapter(infos);
        keywordSearchList.setIAdapter(searchAdapter);
        keywordSearchList.setOnLoadMoreListener(onLoadMoreListener);
        searchAdapter.setOnItemClickListener(onItemClickListener);
        searchAdapter.setOnLongClickListener(SearchOnLongClickListener);
        // Any scroll-state change in the suggestion list hides the keyboard.
        keywordSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideInput();
            }
        });
        // Tapping the header row uses the device location for the active field.
        headView.setOnClickListener(view -> defaultLocation());
    }

    /**
     * Reads the starting intent. It fills whichever points were passed, and it may look up the
     * current location at once. Then it either plans right away or puts focus on the field named
     * by trip_source.
     */
    private void initIntent() {
        startItem = getIntent().getParcelableExtra("trip_start_Poi");
        endItem = getIntent().getParcelableExtra("trip_end_Poi");
        if (startItem != null) {
            locationExchangeView.setStartLocation(startItem.getTitle(), startItem);
        }
        if (endItem != null) {
            locationExchangeView.setEndLocation(endItem.getTitle(), endItem);
        }

        geographic_information = getIntent().getStringExtra("geographic_information");
        route = getIntent().getStringExtra("RoutePlanningMainFragment");
        // If either the geographic-information extra or the route-planning extra is non-empty, the
        // current location is requested straight away.
        if (!TextUtils.isEmpty(geographic_information) || !TextUtils.isEmpty(route)) {
            defaultLocation();
        }
        //获取搜索框位置
        inputType = getIntent().getIntExtra("trip_source", 1);
        //判断是否现实路线
        boolean isShowTurn = getIntent().getBooleanExtra("is_show_turn", false);

        // In show-route mode the suggestion list is hidden. Planning starts only when both points
        // arrived through the intent.
        if (isShowTurn) {
            locationExchangeView.setFocusable(true);
            locationExchangeView.setFocusableInTouchMode(true);
            poiListLayout.setVisibility(View.GONE);
            //规划路线
            if (startItem != null && endItem != null && tableLayout != null) {
                searchPath(tableLayout.getSelectedTabPosition());
            }

        } else {
            // Otherwise the text of the chosen field is selected and focused, ready to be
            // overwritten. A trip_source other than 1 or 2 leaves both fields untouched.
            if (inputType == 1) {
                locationExchangeView.startLocationView.selectAll();
                locationExchangeView.startLocationView.requestFocus();
            } else if (inputType == 2) {
                locationExchangeView.endLocationView.selectAll();
                locationExchangeView.endLocationView.requestFocus();
            } else {
                return;
            }

        }
    }

    /**
     * Sets up the title, the route list with its empty and error headers, and the tab listener
     * that chooses the route strategy.
     */
    private void initViews() {
        tvTitleMore.setVisibility(View.GONE);
        title.setText("线路规划");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        turnByTurnAdapter = new TurnByTurnAdapter(this, busPathList);

        turnByTurnList.setLayoutManager(layoutManager);

        // Tapping the empty or error header retries the search with the currently selected tab.
        mRecyclerViewUtil = new RecyclerViewUtil(turnByTurnList, "亲，未查询到符合您需求的信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tableLayout != null) {
                    searchPath(tableLayout.getSelectedTabPosition());
                }
            }
        });
        mRecyclerViewUtil.setNoDataResId(R.drawable.icon_box_panda);

        turnByTurnList.setIAdapter(turnByTurnAdapter);
        turnByTurnAdapter.setOnItemClickListener(this);
        turnByTurnList.setRefreshEnabled(false);
        turnByTurnList.setLoadMoreEnabled(false);

        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //当选中为网约车计价时 就不再显示数据
                //其余标签则按所选方案重新规划路线
                if (tab.getPosition() == 4) {
                    mRecyclerViewUtil.setInvisible();
                } else {
                    mRecyclerViewUtil.setVisible();
                    searchPath(tab.getPosition());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Bound to both title views, but only the back view does anything.
     */
    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void backClick(View v) {
        if (v.getId() == R.id.tv_title_back) {
            finish();
        }
    }

    /**
     * Hides the keyboard for the active field before asking for the location.
     */
    public void defaultLocation() {
        hideInput();
        myLocation();
    }

    /**
     * Asks for the location permissions and then for a single location fix. The result fills the
     * field named by inputType, hides the suggestion list and plans with strategy 0. Location
     * updates are stopped after both success and failure.
     */
    @SuppressLint("CheckResult")
    private void myLocation() {
        mRxPermissions.request(REQUEST_PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    LocationService.INSTANCE.initLocation()
                            .setOnceLocation()
                            .getLocation(new LocationService.LocationListener() {
                                @Override
                                public void fail(String message) {
                                    hideLoading();
                                    BToastUtils.showText(getBaseContext(), message);
                                    LocationService.INSTANCE.stopLocation();
                                }

                                @Override
                                public void result(AMapLocation amapLocation) {
                                    hideLoading();
                                    LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                                    // The fix becomes a PoiItem with the literal id "id", the POI
                                    // name as its title and the address as its snippet. The field
                                    // itself shows "我的位置" rather than that title.
                                    PoiItem poiItem = new PoiItem("id", latLonPoint, amapLocation.getPoiName(), amapLocation.getAddress());
                                    if (inputType == 1) {
                                        // A start point passed by the intent wins, so it is
                                        // written back and the fix is not used for this field. The
                                        // same rule applies to endItem below.
                                        if (startItem != null) {
                                            locationExchangeView.setStartLocation(startItem.getTitle(), startItem);
                                        } else {
                                            // Marks the start as my location. onItemClick uses
                                            // this flag to add MYSTARTLOCATION to the posted
                                            // result.
                                            isMyStartLocation = true;
                                            locationExchangeView.setStartLocation("我的位置", poiItem);
                                        }
                                    } else if (inputType == 2) {
                                        if (endItem != null) {
                                            locationExchangeView.setEndLocation(endItem.getTitle(), endItem);
                                        } else {
                                            isMyEndLocation = true;
                                            locationExchangeView.setEndLocation("我的位置", poiItem);
                                        }

                                    }
                                    if (poiListLayout != null) {
                                        poiListLayout.setVisibility(View.GONE);
                                    }
                                    //我的地址和出发点自动规划路线
                                    if (tableLayout != null) {
                                        // Same rule as in the suggestion click: call searchPath
                                        // directly when tab 0 is already selected, otherwise
                                        // select tab 0 so its listener plans.
                                        if (tableLayout.getSelectedTabPosition() == 0) {
                                             searchPath(0);
                                        } else {
                                            tableLayout.getTabAt(0).select();
                                        }
                                    }

                                    LocationService.INSTANCE.stopLocation();
                                }
                            });
                } else {
                    // When permission is refused, the loading dialog is dismissed and the user is
                    // sent toward the permission settings.
                    hideLoading();
                    noLocationPermission();
                }
            }

        });

    }

    /**
     * 无定位权限时，提示开启权限弹框
     */
    public void noLocationPermission() {
        // Confirming the dialog opens the app's permission settings page.
        DialogUtils.showAlertDialog(this, getString(R.string.no_location_permission_please_allow), (dialog, yes) -> {
            dialog.dismiss();
            com.hjq.permissions.PermissionSettingPage.start(this);
        });
    }

    //路线适配器的点击事件
    @Override
    public void onItemClick(final int position, Object obj, View view) {
        //出发位置
        try {
            // Both tags are cast to PoiItem. A cast failure, a null point or a bad index is caught
            // below and reported, rather than crashing the screen.
            PoiItem startPoi = (PoiItem) locationExchangeView.getStartLocationTag();
            //终点位置
            PoiItem endPoi = (PoiItem) locationExchangeView.getEndLocationTag();
            //如果地理信息的字符串不为空，将路线返回到上一级页面
            if (!TextUtils.isEmpty(geographic_information)) {
                Intent intent = new Intent();
                intent.putExtra("START", startPoi);
                intent.putExtra("END", endPoi);
                intent.putExtra("BUSITEM", busPathList.get(position));
                if (isMyStartLocation) {
                    intent.putExtra("MYSTARTLOCATION", "MYLOCATION");
                }
                if (isMyEndLocation) {
                    intent.putExtra("MYENDLOCATION", "MYLOCATION");
                }
                EventBus.getDefault().post(intent, "add_travel_plans_route");
                finish();
            } else {
                // Otherwise the map screen gets the whole result and the tapped index, plus both
                // titles for display.
                ARouter.getInstance().build("/Tft/TurnByTurnMap")
                        .withParcelable(BUS_RESULT, mBusRouteResult)
                        .withInt(BUS_LINE_POSTION, position)
                        .withString(BUS_LINE_POSTION_START_NAME, startPoi.getTitle())
                        .withString(BUS_LINE_POSTION_END_NAME, endPoi.getTitle())
                        .navigation();

            }
        } catch (Exception e) {
            // Errors are printed and also sent to Bugly as a caught exception with the exception's
            // message.
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable(getLocalClassName() + "-->836行 onItemClick() 错误:" + e.getMessage()));
        }
    }

    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter.
        DaggerTurnByTurnComponent
                .builder()
                .appComponent(appComponent)
                .turnByTurnModule(new TurnByTurnModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On API 23 and above, sets a dark status bar colour and switches the status bar text
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, Color.parseColor("#1B1136"), 0);
            //状态栏字体颜色变化
            StatusBarUtils.changeStatusBarTextColor(this, true);
        }
        return R.layout.activity_turn_by_turn;
    }

    /**
     * The order matters. The permission helper must exist before initIntent can request the
     * location. initViews must run before initIntent can search, since results land in
     * turnByTurnAdapter and mRecyclerViewUtil. initHeaderSearch creates searchAdapter, which
     * poiSearchSuccess and poiSearchFail use.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        initViews();
        initIntent();
        initHeaderSearch();
        bindListen();
    }

    @Override
    public void showLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
        mLoading = new CommonProgressDialog(this);
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtils.showAlertDialog(this, message);
    }

    /**
     * Empties the suggestion list and shows the failure text in its place.
     */
    @Override
    public void poiSearchFail(String message) {
        infos.clear();
        searchAdapter.notifyDataSetChanged();
        if (poiSearchFailMsg != null) {
            poiSearchFailMsg.setVisibility(View.VISIBLE);
            poiSearchFailMsg.setText(message);
        }
    }

    /**
     * Stores whether these rows are history, which controls long-press deletion. A null or empty
     * data list leaves the list empty without showing the failure text.
     */
    @Override
    public void poiSearchSuccess(List<PoiItem> data, boolean isHistory) {
        this.isHistory = isHistory;
        if (poiSearchFailMsg != null) {
            poiSearchFailMsg.setVisibility(View.GONE);
        }
        infos.clear();
        if (data != null && data.size() > 0) {
            infos.addAll(data);
        }
        searchAdapter.notifyDataSetChanged();
    }

    public void killMyself() {
        finish();
    }


    /**
     * Replaces the listed plans with the new result. Every header is hidden first, then the
     * no-data header is shown when the result has zero paths.
     */
    @Override
    public void searchRouteSuccess(BusRouteResult result) {
        this.mBusRouteResult = result;
        busPathList.clear();
        busPathList.addAll(result.getPaths());
        turnByTurnAdapter.notifyDataSetChanged();
        mRecyclerViewUtil.hideAllHeaderView();
        if (result.getPaths().size() == 0) {
            mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
        }
    }

    /**
     * Clears the plans and shows the server-error header. netWorkFail below does the same but
     * shows the no-internet header.
     */
    @Override
    public void searchRouteFail(String message) {
        busPathList.clear();
        turnByTurnAdapter.notifyDataSetChanged();
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.SERVER_ERROR);
    }

    @Override
    public void netWorkFail() {
        busPathList.clear();
        turnByTurnAdapter.notifyDataSetChanged();
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_INTERNET);
    }

    /**
     * Each time the screen pauses, the current start and end tags are published on
     * event_tag_turn_by_turn_refresh. This is skipped in return mode, when geographic_information
     * is set. Tags that are still null are put in the bundle as null.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putParcelable("startObject", (Parcelable) locationExchangeView.startLocationView.getTag());
        bundle.putParcelable("endObject", (Parcelable) locationExchangeView.endLocationView.getTag());

        message.setData(bundle);
        if (TextUtils.isEmpty(geographic_information)) {
            EventBus.getDefault().post(message, "event_tag_turn_by_turn_refresh");
        }
    }

    /**
     * 网约车计价返回
     *
     * @param netCarAssess
     */
    @Override
    public void onNetCarAssessSuccess(NetCarAssess netCarAssess, RequestNetCarAssess req) {
        //预计时间
        String txt_netcar_lasttime = getResources().getString(R.string.txt_netcar_lasttime);
        // An empty plan time hides its line. Otherwise the value is filled into the resource's
        // format string, and the wait time below follows the same rule.
        if (TextUtils.isEmpty(netCarAssess.getPlanTime())) {
            tvNetcarLast.setVisibility(View.GONE);
        } else {
            tvNetcarLast.setVisibility(View.VISIBLE);
            tvNetcarLast.setText(String.format(txt_netcar_lasttime, netCarAssess.getPlanTime()));
        }
        //等待时间
        String txt_netcar_waittime = getResources().getString(R.string.txt_netcar_waittime);
        if (TextUtils.isEmpty(netCarAssess.getWaitTime())) {
            tvNetCarWait.setVisibility(View.GONE);
        } else {
            tvNetCarWait.setVisibility(View.VISIBLE);
            tvNetCarWait.setText(String.format(txt_netcar_waittime, netCarAssess.getWaitTime()));
        }
        //价格
        tvNetcarSum.setText(netCarAssess.getTotalFare());

        //使用费用框
        rlValuation.setOnClickListener(new View.OnClickListener() {
            // The click listener is replaced on every estimate, so it always uses the latest req
            // and netCarAssess.
            @Override
            public void onClick(View v) {
                Intent intent;
                // A logged-in user gets the order screen. Otherwise the login screen opens, and no
                // order data is passed to it.
                if (LoginJudjeUtils.isLogin(TurnByTurnActivity.this)) {
                    intent = new Intent(TurnByTurnActivity.this, NetCarAActivity.class);
                    NetCarBean netCarBean = new NetCarBean();
                    // Coordinates are sent as "lng,lat". For example, a destination longitude of
                    // 118.05 and latitude of 36.8 gives "118.05,36.8".
                    netCarBean.setDestination(req.getDestLng() + "," + req.getDestLat());
                    netCarBean.setOrigin(req.getOriginLng() + "," + req.getOriginLat());
                    netCarBean.setBusiUuid(netCarAssess.getBusiUuid());
                    intent.putExtra("PLACETHEORDER", netCarBean);
                } else {
                    intent = new Intent(TurnByTurnActivity.this, LoginActivity.class);
                }

                startActivity(intent);
            }
        });
    }

    /**
     * 搜索路线
     */
    public void searchPath(int index) {
        // Reads both tags. A missing point refocuses its field with the text selected and returns
        // without a search. When both are present, the suggestion list is hidden and the presenter
        // plans with index as the strategy.
        PoiItem startPoi = null;
        PoiItem endPoi = null;
        try {
            startPoi = (PoiItem) locationExchangeView.getStartLocationTag();
            endPoi = (PoiItem) locationExchangeView.getEndLocationTag();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("====>>TurnByTurnActivity 的 searchPath() 594 或者 595 行发生错误"));
        }
        if (startPoi == null) {
            // The start field is checked first, so when both points are missing only the start
            // field gets focus.
            locationExchangeView.startLocationView.selectAll();
            locationExchangeView.startLocationView.requestFocus();
            return;
        }
        if (endPoi == null) {
            locationExchangeView.endLocationView.selectAll();
            locationExchangeView.endLocationView.requestFocus();
            return;
        }
        if (poiListLayout != null) {
            poiListLayout.setVisibility(View.GONE);
        }

        // Guards against a presenter that has not been injected yet.
        if (mPresenter != null) {
            mPresenter.searchRouteResult(startPoi.getLatLonPoint(), endPoi.getLatLonPoint(), index);
        }
    }


}
