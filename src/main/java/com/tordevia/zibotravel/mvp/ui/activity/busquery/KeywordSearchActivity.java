/*
 * Lets the user choose an address by keyword search or by current location, and shows the choice
 * on an AMap map. When the screen is opened for home or company setup, it can also save that
 * address. Text typed into the search box goes to the presenter, which answers through
 * poiSearchSuccess with either search results or history; these refill the shared infos list
 * behind the adapter. Tapping a result, or the header row that asks for a one-shot location fix,
 * stores an AddressBaseInfo, moves the map and hides the list. The bottom layout then saves that
 * address under a key picked by source, shows a confirmation, posts a tagged event and closes.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.service.LocationService;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.di.component.DaggerKeywordSearchComponent;
import com.tordevia.zibotravel.di.module.KeywordSearchModule;
import com.tordevia.zibotravel.mvp.bean.entity.AddressBaseInfo;
import com.tordevia.zibotravel.mvp.contract.busquery.KeywordSearchContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.KeywordSearchPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.KeywordSearchAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 关键字搜索地址
 * <p>
 */

public class KeywordSearchActivity extends BaseActivity<KeywordSearchPresenter> implements KeywordSearchContract.View, OnLoadMoreListener, KeywordSearchAdapter.OnItemClickListener, KeywordSearchAdapter.OnLongClickListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.search_edit_clear)
    ImageView searchEditClear;
    @BindView(R.id.keyword_search_edit)
    EditText keywordSearchEdit;
    @BindView(R.id.map_plus_img)
    ImageView mapPlusImg;
    @BindView(R.id.map_minus_img)
    ImageView mapMinusImg;
    @BindView(R.id.map_location_img)
    ImageView mapLocationImg;
    @BindView(R.id.keyword_search_list)
    IRecyclerView keywordSearchList;
    @BindView(R.id.address_setting_layout)
    LinearLayout addressSettingLayout;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.detailed_address_txt)
    TextView detailedAddressTxt;
    @BindView(R.id.bottom_setting_img)
    ImageView bottomSettingImg;
    @BindView(R.id.bottom_setting_txt)
    TextView bottomSettingTxt;

    /**
     * Progress dialog shown while a location fix is pending; showLoading dismisses and replaces
     * any earlier instance.
     */
    CommonProgressDialog mLoading;

    //我的定位权限
    private static final String[] REQUEST_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Created in initData; myLocation uses it to request REQUEST_PERMISSIONS before any location
     * fix.
     */
    private RxPermissions mRxPermissions;

    /**
     * Taken once from the map fragment in initData; every camera and marker call below assumes it
     * is already set.
     */
    private AMap aMap;
    /**
     * Marker for the device position; myLocation moves it in place, while changeCamera(LatLng)
     * clears the map and replaces it with a new marker.
     */
    private Marker locationMarker;
    /**
     * Position from the last location fix; null until one arrives, and while null
     * changeCamera(LatLng) draws no location marker.
     */
    private LatLng mLatLng;
    private KeywordSearchAdapter searchAdapter;
    private View headView;

    /**
     * Backing list handed to the adapter once; poiSearchSuccess clears and refills it in place so
     * the adapter keeps the same reference.
     */
    private List<PoiItem> infos = new ArrayList<>();
    /**
     * From the "trip_source" extra: 1 means home, 2 means company, and any other value (default 0)
     * only browses, so saving and the success dialog return early.
     */
    private int source = 0;
    String editContent = "";
    private LatLng clicklatLng;
    /**
     * Most recent choice, from a tapped result or a location fix; while null, the save button does
     * nothing.
     */
    private AddressBaseInfo addressBaseInfo;
    /**
     * Optional text from the "original_Txt" extra, used to prefill the search box.
     */
    private String original_Txt;

    /**
     * Sets a white status bar and, from API 23 on, the light-status-bar flag so its icons draw
     * dark on white; returns the layout to use.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white), 0);
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置黑色字体
        }
        return R.layout.activity_keyword_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);

        source = getIntent().getIntExtra("trip_source", 0);
        original_Txt = getIntent().getStringExtra("original_Txt");

        // Starts the camera at the CommonConstants coordinates at zoom 17 and hides the built-in
        // zoom controls; the plus and minus images handle zoom through mapOnClick.
        if (aMap == null) {
            aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CommonConstants.LATITUDE, CommonConstants.LONGITUDE), 17));
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }

        keywordSearchList.setLayoutManager(new LinearLayoutManager(this));
        // The header reuses the item layout with the detail text hidden and 30-pixel margins;
        // tapping it asks for the current location.
        headView = LayoutInflater.from(this).inflate(R.layout.item_keyword_search, keywordSearchList.getHeaderContainer(), false);
        headView.findViewById(R.id.detailed_address_txt).setVisibility(View.GONE);

        LinearLayout.LayoutParams hparams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hparams1.topMargin = 30;
        hparams1.bottomMargin = 30;
        headView.findViewById(R.id.address_txt).setLayoutParams(hparams1);

        LinearLayout.LayoutParams hparams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hparams2.topMargin = 30;
        headView.setLayoutParams(hparams2);

        keywordSearchList.addHeaderView(headView);
        // Pull-to-refresh is off; only the header and the adapter rows are shown.
        keywordSearchList.setRefreshEnabled(false);

        searchAdapter = new KeywordSearchAdapter(infos);
        keywordSearchList.setIAdapter(searchAdapter);
        keywordSearchList.setOnLoadMoreListener(this);
        searchAdapter.setOnItemClickListener(this);
        searchAdapter.setOnLongClickListener(this);

        // Any change in scroll state hides the soft keyboard.
        keywordSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideInput();
            }
        });

        // Fills the list with history so it is not empty before anything is typed.
        mPresenter.getSearchHistory();//查询搜索历史

        // The watcher is attached before the prefill below, so setText on original_Txt fires
        // onTextChanged and runs a keyword search right away.
        keywordSearchEdit.addTextChangedListener(textWatcher);

        // Adapts the bottom label and the hint to the launch mode; other source values keep the
        // layout defaults.
        switch (source) {
            case 1:
                bottomSettingTxt.setText(getText(R.string.setting_home_location));
                keywordSearchEdit.setHint(getText(R.string.please_input_home));
                break;
            case 2:
                bottomSettingTxt.setText(getText(R.string.setting_company_location));
                keywordSearchEdit.setHint(getText(R.string.please_input_company));
                break;
        }

        if (!TextUtils.isEmpty(original_Txt)) {
            keywordSearchEdit.setText(original_Txt);
            // Selecting the prefilled text lets the first keystroke replace it.
            keywordSearchEdit.selectAll();
        }

        // Shows the loading dialog first; result, fail and the permission-denied branch in
        // myLocation each call hideLoading.
        headView.setOnClickListener(v -> {
            showLoading();
            hideInput();
            myLocation();
        });
    }

    /**
     * Keeps the list, the clear button and the list contents in step with the search box.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // After a selection has hidden the list, any edit shows it again.
            if (keywordSearchList != null && keywordSearchList.getVisibility() == View.GONE) {
                keywordSearchList.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence)) {
                if (searchEditClear != null) {
                    searchEditClear.setVisibility(View.VISIBLE);
                }
            } else {
                if (searchEditClear != null) {
                    searchEditClear.setVisibility(View.GONE);
                }
            }
            // Non-empty text runs a keyword search; empty text, for example after the clear
            // button, reloads history instead.
            editContent = String.valueOf(charSequence);
            if (!TextUtils.isEmpty(editContent)) {
                mPresenter.keywordSearch(editContent);
            } else {
                mPresenter.getSearchHistory();//查询搜索历史
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Back finishes the activity. Clear empties the box, and through the watcher that reloads
     * history.
     */
    @OnClick({R.id.toolbar_back, R.id.search_edit_clear, R.id.address_setting_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.search_edit_clear:
                keywordSearchEdit.setText("");
                break;
            // Saves under "home_address_key" for source 1 or "company_address_key" for source 2;
            // with no address chosen, or any other source, it returns before the success dialog.
            case R.id.address_setting_layout:
                switch (source) {
                    case 1:
                        if (addressBaseInfo != null) {
                            mPresenter.saveSettingAddress("home_address_key", addressBaseInfo);
                        } else {
                            return;
                        }
                        break;
                    case 2:
                        if (addressBaseInfo != null) {
                            mPresenter.saveSettingAddress("company_address_key", addressBaseInfo);
                        } else {
                            return;
                        }
                        break;
                    default:
                        return;
                }
                settingSuccessDialog();
                break;
        }
    }

    /**
     * The location button calls myLocation directly, without the loading dialog the header row
     * shows; plus and minus animate one zoom step over 300 ms with no callback.
     */
    @OnClick({R.id.map_location_img, R.id.map_plus_img, R.id.map_minus_img})
    public void mapOnClick(View view) {
        CameraUpdate cameraUpdate;
        switch (view.getId()) {
            case R.id.map_location_img:
                myLocation();
                break;
            case R.id.map_plus_img:
                cameraUpdate = CameraUpdateFactory.zoomIn();
                changeCamera(cameraUpdate, null, true);
                break;
            case R.id.map_minus_img:
                cameraUpdate = CameraUpdateFactory.zoomOut();
                changeCamera(cameraUpdate, null, true);
                break;
        }
    }

    /**
     * 我的位置
     */
    @SuppressLint("CheckResult")
    private void myLocation() {
        // RxPermissions emits a single boolean that is true only when every requested permission
        // is granted.
        mRxPermissions.request(REQUEST_PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // Asks for one fix, and stops the location service on both success and
                    // failure.
                    LocationService.INSTANCE.initLocation().setOnceLocation().getLocation(new LocationService.LocationListener() {
                        @Override
                        public void result(AMapLocation aMapLocation) {
                            hideLoading();
                            mLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                            // Adds the marker on the first fix and moves it after that; the 0.5,
                            // 0.5 anchor centers the icon on the point.
                            if (locationMarker == null) {
                                locationMarker = aMap.addMarker(new MarkerOptions()
                                        .position(mLatLng)
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                                        .anchor(0.5f, 0.5f));
                            } else {
                                locationMarker.setPosition(mLatLng);
                            }

                            if (addressTxt != null) {
                                addressTxt.setText(getText(R.string.my_location));
                            }

                            if (detailedAddressTxt != null) {
                                detailedAddressTxt.setVisibility(View.VISIBLE);
                                detailedAddressTxt.setText(aMapLocation.getAddress());
                            }

                            // Hiding the list uncovers the map and the address panel.
                            if (keywordSearchList != null) {
                                keywordSearchList.setVisibility(View.GONE);
                            }

                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 17));
                            // Built from the fix's POI name and description, so the save button
                            // can store the current location.
                            addressBaseInfo = new AddressBaseInfo(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getPoiName(), aMapLocation.getDescription());
                            LocationService.INSTANCE.stopLocation();
                        }

                        @Override
                        public void fail(String error) {
                            hideLoading();
                            ToastUtils.showShort(error);
                            LocationService.INSTANCE.stopLocation();
                        }
                    });
                } else {
                    hideLoading();
                    noLocationPermission();
                }
            }
        });
    }

    /**
     * 没有定位权限
     */
    public void noLocationPermission() {
        DialogUtils.showAlertDialog(this, "没有定位权限，请手动开启后使用");
    }


    /**
     * Animates over 300 ms when isanim is true, otherwise jumps at once.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback, boolean isanim) {
        if (isanim) {
            aMap.animateCamera(update, 300, callback);
        } else {
            aMap.moveCamera(update);
        }
    }

    /**
     * Places the camera at zoom 18 with tilt 30 and bearing 30, then redraws the markers.
     */
    private void changeCamera(LatLng latLng) {
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 30));
        aMap.moveCamera(update);

        //注意：在加入新的Marker时，要先将原有的Marker消除
        aMap.clear();

        //添加点击的点的Marker
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

        //添加我的位置的Marker
        if (mLatLng != null) {
            // aMap.clear() removed the old location marker, so it is re-added here and the field
            // now points to the new one.
            locationMarker = aMap.addMarker(new MarkerOptions()
                    .position(mLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                    .anchor(0.5f, 0.5f));
        }
    }

    /**
     * 隐藏输入
     */
    private void hideInput() {
        // Uses the search box's window token, so this works whichever view has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(keywordSearchEdit.getWindowToken(), 0);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Builds the component from the app component and a module wrapping this view, then injects
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerKeywordSearchComponent
                .builder()
                .appComponent(appComponent)
                .keywordSearchModule(new KeywordSearchModule(this))
                .build()
                .inject(this);
    }

    /**
     * Dismisses any earlier dialog first so that two progress dialogs are never stacked.
     */
    @Override
    public void showLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
        mLoading = new CommonProgressDialog(this);
        mLoading.show();
    }

    /**
     * Dismisses the dialog but keeps the reference; the next showLoading replaces it.
     */
    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    /**
     * Empty messages are dropped without showing a dialog.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            DialogUtils.showAlertDialog(this, message);
        }
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    /**
     * Records the tapped POI in history, stores its coordinates, title and snippet as the chosen
     * address, fills the panel, and hides the detail line when the snippet is empty.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, PoiItem item, int position) {
        hideInput();
        mPresenter.saveSearchHistory(item);
        addressBaseInfo = new AddressBaseInfo(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), item.getTitle(), item.getSnippet());

        //点击地图
        clicklatLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());

        if (addressTxt != null) {
            addressTxt.setText(item.getTitle());
        }

        if (detailedAddressTxt != null) {
            if (!TextUtils.isEmpty(item.getSnippet())) {
                detailedAddressTxt.setVisibility(View.VISIBLE);
                detailedAddressTxt.setText(item.getSnippet());
            } else {
                detailedAddressTxt.setVisibility(View.GONE);
            }
        }

        // Moves the map and draws a red marker at the result, then hides the list until the next
        // edit.
        changeCamera(clicklatLng);//点击的位置获取

        if (keywordSearchList != null) {
            keywordSearchList.setVisibility(View.GONE);
        }
    }

    /**
     * 地址设置成功提示
     */
    private void settingSuccessDialog() {
        String message = null;
        OnCloseListener listener = null;
        switch (source) {
            case 1:
                message = "恭喜您，家庭住址设置成功";
                listener = (dialog, confirmed) -> {
                    dialog.dismiss();

                    // On close, posts a Message tagged "EVENT_TAG_TRIP" with what set to 260001
                    // for home (260002 for company) and then finishes.
                    Message home = new Message();
                    home.what = 260001;
                    EventBus.getDefault().post(home, "EVENT_TAG_TRIP");

                    finish();
                };
                break;
            case 2:
                message = "恭喜您，公司地址设置成功";
                listener = (dialog, confirmed) -> {
                    dialog.dismiss();

                    Message company = new Message();
                    company.what = 260002;
                    EventBus.getDefault().post(company, "EVENT_TAG_TRIP");

                    finish();
                };
                break;
            default:
                return;
        }
        DialogUtils.showAlertDialog(this, message, listener);
    }

    /**
     * Offers the delete prompt only while the list shows history; the given listener dismisses the
     * dialog.
     */
    @Override
    public void onLongItemClick(RecyclerView.ViewHolder holder, PoiItem item, int position) {
        if (isHistory) {
            DialogUtils.showTwoDialog(this, "是否删除这条搜索记录", getString(R.string.ensure), getString(R.string.cancle), (dialog, confirmed) -> {
                dialog.dismiss();
            });
        }
    }

    /**
     * Tells whether the list now shows history; set by every poiSearchSuccess call and starts true
     * because history is loaded first.
     */
    private boolean isHistory = true;

    /**
     * A null or empty poiItems leaves the list empty, but the adapter is still told to redraw.
     */
    @Override
    public void poiSearchSuccess(List<PoiItem> poiItems, boolean isHistory) {
        this.isHistory = isHistory;
        infos.clear();
        if (poiItems != null && poiItems.size() > 0) {
            infos.addAll(poiItems);
        }
        searchAdapter.notifyDataSetChanged();
    }
}
