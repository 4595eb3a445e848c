/*
 * Shows the details of one bus line: stations, first and last times, bus type, notice, total
 * distance, and the live status of up to two approaching buses. The line number, current station
 * and direction come from the launch intent, or later from an event-bus message, and are handed to
 * the injected presenter. The presenter reports back through the BusQueryContract.BusLineInfoView
 * callbacks in this class. The first successful load stores the BusLineInfo that every click
 * handler and the share and remind callbacks depend on, and it starts a 5-second refresh cycle
 * that onDestroy cancels. Collection and reminder buttons reflect whether collectionId and
 * reminderSerial on that stored info are empty.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.data.AlgebraistUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.BusLineInfoPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.ShareDiaog;

import java.io.Serializable;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 公交线路详情
 */
public class BusLineDetailActivity extends BaseActivity<BusLineInfoPresenter> implements BusQueryContract.BusLineInfoView {
    @BindView(R.id.coordinator_content)
    CoordinatorLayout mCoordinatorLayout;   //提醒SnackBar
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Delay in milliseconds passed to RxTimerUtil.timer before each automatic refresh. The timer
     * is armed after a successful load and again after every refresh success or failure.
     */
    public static final int MILLISECONDS = 5000;
    /**
     * Written into reminderSerial after a successful remind, so the non-empty check that drives
     * the reminder state sees the line as reminded. The next remind tap passes this value to the
     * presenter.
     */
    public static final String TEMP = "temp";
    public static final int THOUSAND = 1000;
    @BindView(R.id.tv_bus_line_detail_start_station)
    TextView tvBusLineDetailStartStation;
    @BindView(R.id.tv_bus_line_detail_end_station)
    TextView tvBusLineDetailEndStation;
    @BindView(R.id.ll_first_status)
    LinearLayout llFirstStatus;
    @BindView(R.id.ll_second_status)
    LinearLayout llSecondStatus;
    @BindView(R.id.tv_bus_line_detail_fc_distance)
    TextView tvBusLineDetailFcDistance;
    @BindView(R.id.tv_bus_line_detail_fc_distance_unit)
    TextView tvBusLineDetailFcDistanceUnit;
    @BindView(R.id.tv_bus_line_detail_fc_interval)
    TextView tvBusLineDetailFcInterval;
    @BindView(R.id.tv_bus_line_detail_fc_time)
    TextView tvBusLineDetailFcTime;
    @BindView(R.id.tv_bus_line_detail_sc_distance)
    TextView tvBusLineDetailScDistance;
    @BindView(R.id.tv_bus_line_detail_sc_distance_unit)
    TextView tvBusLineDetailScDistanceUnit;
    @BindView(R.id.tv_bus_line_detail_sc_interval)
    TextView tvBusLineDetailScInterval;
    @BindView(R.id.tv_bus_line_detail_sc_time)
    TextView tvBusLineDetailScTime;
    @BindView(R.id.cb_bus_line_detail_do_reminding)
    ImageView cbBusLineDetailDoReminding;
    @BindView(R.id.cb_bus_line_detail_do_collection)
    Button cbBusLineDetailDoCollection;
    @BindView(R.id.tv_bus_line_detail_full_journey)
    TextView tvBusLineDetailFullJourney;
    @BindView(R.id.tv_bus_line_detail_full_journey_bottom)
    TextView tvBusLineDetailFullJourneyBottom;
    @BindView(R.id.tv_bus_line_detail_full_journey_unit)
    TextView tvBusLineDetailFullJourneyUnit;
    @BindView(R.id.tv_bus_line_detail_start_time)
    TextView tvBusLineDetailStartTime;
    @BindView(R.id.tv_bus_line_detail_last_time)
    TextView tvBusLineDetailLastTime;
    @BindView(R.id.tv_bus_line_detail_bus_type)
    TextView tvBusLineDetailBusType;
    @BindView(R.id.tv_bus_line_detail_notice)
    TextView tvBusLineDetailNotice;
    @BindView(R.id.ll_bus_line_detail_same_station_line)
    LinearLayout llBusLineDetailSameStationLine;
    @BindView(R.id.tv_arrive_first)
    TextView tvFirstArrive;
    @BindView(R.id.tv_arrive_second)
    TextView tvSecondArrive;
    @BindView(R.id.ll_bus_line_detail_ride_hailing_service)
    LinearLayout llBusLineDetailRideHailingService;
    @BindView(R.id.rv_bus_line_detail_stations)
    RecyclerView rvBusLineDetailStations;
    @BindView(R.id.ll_bus_line_detail_first_car)
    LinearLayout mLlFirstCar;
    @BindView(R.id.ll_bus_line_detail_second_car)
    LinearLayout mLlSecondCar;
    @BindView(R.id.tv_bus_line_detail_no_online_bus)
    TextView mTvNoOnLineBus;
    @BindView(R.id.tv_title_back)
    TextView mTvBack;

    /**
     * Replaced on every showLoading call; hideLoading dismisses only the most recent dialog.
     */
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Station name opened by the same-station-line click; set from the loaded info or through
     * setNowStation.
     */
    private String mNowStation;
    /**
     * Null until getBusLineInfoSuccess first receives a non-null result; onClickView returns early
     * while it is null, so every button except back does nothing until then.
     */
    private BusLineInfo mBusLineInfo;
    /**
     * Filled by getAllStationSuccess and forwarded to the map screen; it is still null if that
     * callback has not run yet.
     */
    private List<BusLineInfo.AllStationsBean> mListAllStationsBeans;
    private String mBusLineName;
    //是否隐藏 站台提醒 提示
    private boolean isHiddenToast = false;

    /**
     * Dagger builds the component with a BusQueryModule bound to this view and injects mPresenter.
     * The later code checks mPresenter for null before most presenter calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusQueryComponent.builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_line_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is handed to the presenter, which sets up the station RecyclerView itself.
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.rv_bus_line_detail_stations);

        Bundle extras = this.getIntent().getExtras();
        mBusLineName = null;
        // Without extras nothing is loaded, and the screen keeps its layout defaults.
        if (extras != null) {
            //来源
            extras.getInt("key_where_is_from", -1);
            //线路名称
            mBusLineName = extras.getString("key_bus_line_name", null);
            //开始站点
            extras.getString("key_bus_line_start_station", null);
            //终点站点
            extras.getString("key_bus_line_end_station", null);

            // The title is shown right away from the intent; a non-empty lineName in the loaded
            // info overwrites it later.
            if (!TextUtils.isEmpty(mBusLineName)) {
                //显示线路名称
                mTvTitle.setText(mBusLineName);
            }
            //线路编号 （用于线路信息的初始化）
            String lineNO = extras.getString("key_bus_line_no", null);
            //获取当前的当前站（用于界面刷新）
            String nowStation = extras.getString("key_bus_line_now_station", null);
            //线路方向
            String direction = extras.getString("key_bus_line_direction", "-1");


            // lineNO and nowStation may be null and direction defaults to "-1"; they are passed to
            // the presenter unchanged, and the presenter later reports through the success, fail
            // and car callbacks.
            if (mPresenter != null) {
                //初始化recyclerView
                mPresenter.initRecyclerView(recyclerView);
                //根据线路ID获取线路详情的信息
                mPresenter.getBusLineInfoById(lineNO, nowStation, direction);
            }
        }
    }


    @Override
    public void showLoading() {
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every presenter message, including load failures through getBusLineInfoFail, appears as
        // an alert dialog instead of a toast.
        DialogUtils.showAlertDialog(this, message);
    }

    /**
     * 获得线路详情的信息 失败时
     *
     * @param errMsg
     */
    @Override
    public void getBusLineInfoFail(String errMsg) {
        showMessage(errMsg);
    }

    /**
     * 获得线路详情的信息 成功时
     *
     * @param busLineInfo 绑定实体的数据
     */
    @Override
    public void getBusLineInfoSuccess(BusLineInfo busLineInfo) {
        // A null result leaves the previous info and views unchanged, and no refresh is scheduled.
        if (busLineInfo == null) return;
        // After filling the text views, the method sets the collection look from whether
        // collectionId is empty and the reminder look from whether reminderSerial is empty. It
        // then schedules the first 5-second refresh.
        this.mBusLineInfo = busLineInfo;
        // mNowStation is what the same-station click later passes on; it stays null when the reply
        // has no nowStation.
        mNowStation = busLineInfo.getNowStation() == null ? null : busLineInfo.getNowStation().getStationName();

        //从busLineBean 中获得实体
        String startStation;//起点站
        String endStation;//终点站
        String startTime;//起始时间
        String endTime;//末班时间
        String busType;//公交类型
        String notice;//公告
        String fullJourney;//全程
        String lineName;//线路名称
        // Empty fields leave whatever the view already shows, except the notice (hidden) and the
        // total distance (set to 未知).
        startStation = busLineInfo.getStartStation();
        endStation = busLineInfo.getLastStation();
        startTime = busLineInfo.getStartTime();
        endTime = busLineInfo.getEndTime();
        busType = busLineInfo.getBusType();
        notice = busLineInfo.getNotice();
        fullJourney = busLineInfo.getTotalMeters();
        lineName = busLineInfo.getLineName();

        //设置线路名称
        if (!TextUtils.isEmpty(lineName)) {
            mTvTitle.setText(lineName);
        }

        //设置起点站信息
        if (!TextUtils.isEmpty(startStation)) {
            tvBusLineDetailStartStation.setText(startStation);
        }

        //设置终点站信息
        if (!TextUtils.isEmpty(endStation)) {
            tvBusLineDetailEndStation.setText(endStation);
        }

        //设置起始时间
        if (!TextUtils.isEmpty(startTime)) {
            tvBusLineDetailStartTime.setText(startTime);
        }

        //设置末班时间
        if (!TextUtils.isEmpty(endTime)) {
            tvBusLineDetailLastTime.setText(endTime);
        }
        //设备公交类型
        if (!TextUtils.isEmpty(busType)) {
            tvBusLineDetailBusType.setText(busType);
        }
        //设置公告
        if (!TextUtils.isEmpty(notice)) {
            tvBusLineDetailNotice.setVisibility(View.VISIBLE);
            tvBusLineDetailNotice.setText(notice);
        } else {
            tvBusLineDetailNotice.setVisibility(View.GONE);
        }
        //设置全行程
        if (!TextUtils.isEmpty(fullJourney)) {
            // The same total-distance text goes to both the header and the bottom view.
            tvBusLineDetailFullJourney.setText(fullJourney);
            tvBusLineDetailFullJourneyBottom.setText(fullJourney);
        } else {
            tvBusLineDetailFullJourney.setText("未知");
            tvBusLineDetailFullJourneyBottom.setText("未知");
        }


        //设置收藏 查看是否被收藏
        if (TextUtils.isEmpty(mBusLineInfo.getCollectionId())) {
            //没有收藏时
            cancelCollection();
        } else {
            //收藏过
            doCollection();
        }

        //设置提醒 查看是否被提醒
        if (TextUtils.isEmpty(mBusLineInfo.getReminderSerial())) {
            //没有提醒 设置取消提醒
            cancelRemind();
        } else {
            //用提醒过 设置提醒
            doRemind();
        }

        //刷新界面
        RxTimerUtil.timer(MILLISECONDS, mIRxNext);
    }

    /**
     * 上行车信息 成功时
     *
     * @param onwordCar
     */
    @Override
    public void getFirstCardInfoSuccess(BusLineInfo.FirstCarBean onwordCar) {
        // Any live first car hides the "no online bus" label that noFirstCar shows.
        mTvNoOnLineBus.setVisibility(View.GONE);

        //显示第一条车信息
        if (mLlFirstCar.getVisibility() != View.VISIBLE) {
            mLlFirstCar.setVisibility(View.VISIBLE);
        }

        int distance;
        int interval;
        int planTime;
        planTime = onwordCar.getPlanTime();
        interval = onwordCar.getInterval();

        // Branches are tested in this order. First, planTime -1 with a non-zero interval shows
        // distance, interval and time. Second, planTime -1 with interval 0 shows arrived. Third,
        // planTime 0 shows about to depart. Any other planTime shows a minutes countdown. For
        // example, planTime -1, interval 2, distance 850 shows "850" with unit "M".
        if (planTime == -1 && interval != 0) {
            //显示距离
            llFirstStatus.setVisibility(View.VISIBLE);
            tvFirstArrive.setVisibility(View.GONE);

            String mDistance = "";
            distance = onwordCar.getDistance();
            // Distances under 1000 are shown as raw meters. From 1000 up, the value goes through
            // AlgebraistUtils.int2doubleKeep2DecimalPlaces and is labelled "KM".
            if (distance < 1000) {
                tvBusLineDetailFcDistance.setText(String.valueOf(onwordCar.getDistance()));
                mDistance = "M";
                tvBusLineDetailFcDistanceUnit.setText(mDistance);
            } else {
                String distanceTemp = AlgebraistUtils.int2doubleKeep2DecimalPlaces(distance);
                tvBusLineDetailFcDistance.setText(distanceTemp);
                mDistance = "KM";
                tvBusLineDetailFcDistanceUnit.setText(mDistance);
            }

            //获取间隔
            String tempFcInterval = String.valueOf(onwordCar.getInterval());
            String tempFcTime = String.valueOf(onwordCar.getTime());
            if (!TextUtils.isEmpty(tempFcInterval)) {
                tvBusLineDetailFcInterval.setText(tempFcInterval);
            }

            if (!TextUtils.isEmpty(tempFcTime)) {
                tvBusLineDetailFcTime.setText(tempFcTime);
            }
        } else if (interval == 0 && planTime == -1) { //显示已到站
            tvFirstArrive.setVisibility(View.VISIBLE);
            llFirstStatus.setVisibility(View.GONE);
            tvFirstArrive.setText(getString(R.string.txt_have_arrived));
        } else if (planTime == 0) {//显示即将发车
            tvFirstArrive.setVisibility(View.VISIBLE);
            llFirstStatus.setVisibility(View.GONE);
            tvFirstArrive.setText(getString(R.string.txt_ready_start));
        } else { //显示多少分钟后进站
            tvFirstArrive.setVisibility(View.VISIBLE);
            llFirstStatus.setVisibility(View.GONE);

            //根据服务器返回时间  设置倒计时刷新
            String mTotal = String.format(getString(R.string.txt_pre_time), "" + planTime);
            tvFirstArrive.setText(mTotal);
        }
    }


    /**
     * 下行车信息 成功时
     *
     * @param downCarBean
     */
    @Override
    public void getSecondCardInfoSuccess(BusLineInfo.SecondCarBean downCarBean) {
        //显示第二条车信息
        if (mLlSecondCar.getVisibility() != View.VISIBLE) {
            mLlSecondCar.setVisibility(View.VISIBLE);
        }

        int distance;
        int interval;
        int planTime;
        planTime = downCarBean.getPlanTime();
        interval = downCarBean.getInterval();

        // planTime -1 with a non-zero interval shows distance; with interval 0 it shows arrived;
        // planTime 0 shows about to depart; other values show a countdown.
        if (planTime == -1 && interval != 0) {
            //显示距离
            llSecondStatus.setVisibility(View.VISIBLE);
            tvSecondArrive.setVisibility(View.GONE);

            String mDistance = "";
            distance = downCarBean.getDistance();
            if (distance < 1000) {
                tvBusLineDetailScDistance.setText(String.valueOf(downCarBean.getDistance()));
                mDistance = "M";
                tvBusLineDetailScDistanceUnit.setText(mDistance);
            } else {
                String distanceTemp = AlgebraistUtils.int2doubleKeep2DecimalPlaces(distance);
                tvBusLineDetailScDistance.setText(distanceTemp);
                mDistance = "KM";
                tvBusLineDetailScDistanceUnit.setText(mDistance);
            }

            //获取间隔
            String tempFcInterval = String.valueOf(downCarBean.getInterval());
            String tempFcTime = String.valueOf(downCarBean.getTime());
            if (!TextUtils.isEmpty(tempFcInterval)) {
                tvBusLineDetailScInterval.setText(tempFcInterval);
            }

            if (!TextUtils.isEmpty(tempFcTime)) {
                tvBusLineDetailScTime.setText(tempFcTime);
            }
        } else if (interval == 0 && planTime == -1) { //显示已到站
            tvSecondArrive.setVisibility(View.VISIBLE);
            llSecondStatus.setVisibility(View.GONE);
            tvSecondArrive.setText(getString(R.string.txt_have_arrived));
        } else if (planTime == 0) {//显示即将发车
            tvSecondArrive.setVisibility(View.VISIBLE);
            llSecondStatus.setVisibility(View.GONE);
            tvSecondArrive.setText(getString(R.string.txt_ready_start));

        } else { //显示多少分钟后进站
            tvSecondArrive.setVisibility(View.VISIBLE);
            llSecondStatus.setVisibility(View.GONE);

            //根据服务器返回时间  设置倒计时刷新
            String mTotal = String.format(getString(R.string.txt_pre_time), "" + planTime);
            tvSecondArrive.setText(mTotal);
        }
    }

    /**
     * @关闭第一条车数据
     */
    @Override
    public void noFirstCar() {
        // Hides both car blocks, not only the first, and shows the "no online bus" label instead.
        mTvNoOnLineBus.setVisibility(View.VISIBLE);
        mLlFirstCar.setVisibility(View.GONE);
        mLlSecondCar.setVisibility(View.GONE);
    }

    @Override
    public void noSecondCar() {
        // Hides only the second car; the first car and the "no online bus" label are not touched.
        mLlSecondCar.setVisibility(View.GONE);
    }

    /**
     * 获得线路详情的所有站点数据
     *
     * @param allStatusList
     */
    @Override
    public void getAllStationSuccess(List<BusLineInfo.AllStationsBean> allStatusList) {
        // The list is only kept for the map screen; the station RecyclerView is filled by the
        // presenter.
        this.mListAllStationsBeans = allStatusList;
    }

    /**
     * 刷新失败
     *
     * @param errMsg
     */
    @Override
    public void refreshFail(String errMsg) {
        //刷新界面
        RxTimerUtil.timer(MILLISECONDS, mIRxNext);
    }

    /**
     * 刷新成功 领取当前线路下的所有车辆信息
     *
     * @param busLineInfo
     */
    @Override
    public void refreshSuccess(BusLineInfo busLineInfo) {
        //刷新界面
        RxTimerUtil.timer(MILLISECONDS, mIRxNext);
    }


    /**
     * Overrides the station used by the same-station-line click until the next successful load
     * replaces it.
     */
    public void setNowStation(String nowStation) {
        this.mNowStation = nowStation;
    }

    /**
     * Timer callback that asks the presenter to refresh. refreshSuccess and refreshFail each arm
     * the timer again, so refreshing repeats every 5 seconds until onDestroy cancels it.
     */
    public RxTimerUtil.IRxNext mIRxNext = time -> {
        if (mPresenter != null) {
            mPresenter.refreshBusLineInfoById();
        }
    };

    /**
     * One handler serves all bottom-bar and title actions, and it dispatches on the clicked view
     * id.
     */
    @OnClick({
            R.id.cb_bus_line_detail_do_collection,//收藏
            R.id.cb_bus_line_detail_do_reminding, //提醒
            R.id.cb_bus_line_detail_do_refreshing,//刷新
            R.id.cb_bus_line_detail_do_error_correction,//纠错
            R.id.ll_bus_line_detail_same_station_line, //同站路线
            R.id.ll_bus_line_detail_ride_hailing_service, //网约车
            R.id.cb_bus_line_detail_do_reversing,//反向
            R.id.cb_bus_line_detail_buscode,//乘车码
            R.id.tv_title_more,
            R.id.iv_title_more
    })
    public void onClickView(View view) {

        // Guards every case below, which read mBusLineInfo without further null checks.
        if (mBusLineInfo == null) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_title_more:
                // An empty share field stops here, before the dialog opens.
                if (TextUtils.isEmpty(mBusLineInfo.getShare())) {
                    BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
                    return;
                }
                ShareDiaog builder = new ShareDiaog(BusLineDetailActivity.this);
                builder.builder().show();
                // The listener is attached after show(); its callbacks run only once mBusLineInfo
                // is non-null, because of the guard above.
                builder.setShareClickListener(shareClickListener);
                break;
            case R.id.tv_title_more:
                intent = new Intent(BusLineDetailActivity.this, BusLineDetailMapActivity.class);
                // The list is cast to Serializable for the extra and may be null if the station
                // list never arrived.
                intent.putExtra("key_bus_line_all_station", (Serializable) mListAllStationsBeans);
                intent.putExtra("key_bus_line_data", mBusLineInfo);
                intent.putExtra("key_bus_line_direction", mPresenter.getDirection());
                // The current station comes from the loaded info here, not from mNowStation, so
                // setNowStation does not affect the map screen.
                intent.putExtra("key_bus_line_now_station", mBusLineInfo.getNowStation() == null ? null : mBusLineInfo.getNowStation().getStationName());
                intent.putExtra("key_bus_line_no", mPresenter.getLineNO());
                intent.putExtra("key_bus_line_name", mTvTitle.getText().toString());
                ActivityUtils.startActivity(intent);
                break;
            case R.id.cb_bus_line_detail_do_reminding://提醒
                Logger.d((Object) ("====>>presenter:" + (mPresenter == null ? "空" : "非空")));
                Logger.d((Object) ("====>>busLineInfo:" + (mBusLineInfo == null ? "空" : "非空")));

                // mPresenter is dereferenced without a null check here, unlike the other cases. An
                // empty reminderSerial is passed when the line has no reminder, and the result
                // comes back through doRemindSuccess.
                mPresenter.doRemind(mBusLineInfo.getReminderSerial());
                break;
            case R.id.cb_bus_line_detail_do_reversing://反向
                if (mPresenter != null) {
                    // The presenter handles the direction switch itself; results arrive through
                    // the same success callbacks as the first load.
                    mPresenter.reverse();
                }
                break;
            case R.id.cb_bus_line_detail_do_refreshing://刷新
                if (mPresenter != null) {
                    // Manual refresh goes through the loading variant of the fetch, so showLoading
                    // and hideLoading wrap it.
                    mPresenter.getBusLineInfoByIdWithLoading();
                }
                break;
            case R.id.cb_bus_line_detail_do_collection://收藏
                if (mPresenter != null) {
                    // Passes the current collectionId (empty when not collected);
                    // doCollectionSuccess stores whatever id comes back.
                    mPresenter.collect(mBusLineInfo.getCollectionId());
                }
                break;
            case R.id.ll_bus_line_detail_same_station_line://同站路线
                intent = new Intent(BusLineDetailActivity.this, StationInfoDetailActivity.class);
                // The same station name is sent under both keys.
                intent.putExtra("key_where_is_from_for_bus_line_detail", mNowStation);
                intent.putExtra("key_bus_station_name", mNowStation);
                ActivityUtils.startActivity(intent);//转到站台详情
                break;
            case R.id.cb_bus_line_detail_do_error_correction:
                // The check is on the line number, but the value stored next is the line name.
                if (TextUtils.isEmpty(mBusLineInfo.getLineNo())) {
                    BToastUtils.showText(this, "请先获取线路信息");
                    return;
                }

                // Stores the line name through ContextUtils before the error-report web page
                // opens.
                ContextUtils.putBusLineNO(mBusLineInfo.getLineName());

                Logger.d((Object) ("====" + ContextUtils.obtainBusLineNO()));
                intent = new Intent(BusLineDetailActivity.this, WebViewActivity.class);
                intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/#/problem?type=Android");
                intent.putExtra("TITLE", "公交纠错");
                startActivity(intent);
                // Returns instead of breaking; there is nothing after the switch, so the effect is
                // the same.
                return;
            case R.id.ll_bus_line_detail_ride_hailing_service://网约车
                // Logged-in users open the ride-hailing screen; others are sent to the login
                // guide.
                if (LoginJudjeUtils.isLogin(this)) {
                    intent = new Intent(BusLineDetailActivity.this, NetCarAActivity.class);
                    startActivity(intent);
                    return;
                }
                IntentUtils.go2LoginGuid();
                break;
            case R.id.cb_bus_line_detail_buscode:
                //判断是否登录
                if (LoginJudjeUtils.isLogin(this)) {
                    intent = new Intent(this, ByBusQrCodeActivity.class);
                    // Asks the QR-code screen to set up its own toolbar; login is required, as for
                    // ride hailing.
                    intent.putExtra("isInitToolbar", true);
                    startActivity(intent);
                    return;
                } else {
                    IntentUtils.go2LoginGuid();
                }
                break;
            // Only reached by an id listed in @OnClick but not handled above, such as the
            // refresh-reminder ids if they ever diverge.
            default:
                BToastUtils.showText(BusLineDetailActivity.this, "未知");
                break;
        }
    }

    /**
     * 返回 按钮点击事件
     */
    @OnClick(R.id.tv_title_back)
    public void goBack(View view) {
        finish();
    }

    /**
     * 打开分享模式
     */
    private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        // Every share target repeats the same two checks: a non-empty share field, then whether
        // the target app package is installed. After that it only shows a toast.
        @Override
        public void sharePyq() {

            if (TextUtils.isEmpty(mBusLineInfo.getShare())) {
                BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
                return;
            }
            // AppUtils.isAppInstalled checks the given package name; if it is missing, the user is
            // told to install the app first.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                BToastUtils.showText(getBaseContext(), "请先安装微信");
                return;
            }
            ToastUtil.showShort("正在后台进行分享操作...");
        }

        @Override
        public void shareWechat() {
            if (TextUtils.isEmpty(mBusLineInfo.getShare())) {
                BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
                return;
            }
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                BToastUtils.showText(getBaseContext(), "请先安装微信");
                return;
            }
            ToastUtil.showShort("正在后台进行分享操作...");
        }

        @Override
        public void shareQQ() {
            if (TextUtils.isEmpty(mBusLineInfo.getShare())) {
                BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
                return;
            }
            if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                BToastUtils.showText(getBaseContext(), "请先安装QQ");
                return;
            }

            ToastUtil.showShort("正在后台进行分享操作...");
        }

        @Override
        public void shareQzone() {
            if (TextUtils.isEmpty(mBusLineInfo.getShare())) {
                BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
                return;
            }
            if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                BToastUtils.showText(getBaseContext(), "请先安装QQ");
                return;
            }
            ToastUtil.showShort("正在后台进行分享操作...");
        }

        @Override
        public void shareWeiBo() {
            if (TextUtils.isEmpty(mBusLineInfo.getShare())) {
                BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
                return;
            }
            if (!AppUtils.isAppInstalled("com.sina.weibo")) {
                BToastUtils.showText(getBaseContext(), "请先安装微博");
                return;
            }
            ToastUtil.showShort("正在后台进行分享操作...");
        }
    };


    /**
     * eventbus 设置站台
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_bus_line")
    public void theSameCityFeature(Message msg) {
        // Only the 280001 case reloads the line. Any other what value is just logged.
        switch (msg.what) {
            case 280001: //线路信息
                // obj must be a Bundle carrying the same keys as the launch intent; a null bundle
                // is ignored.
                Bundle bundle = (Bundle) msg.obj;
                if (bundle != null) {
                    //线路编号 （用于线路信息的初始化）
                    String lineNO = bundle.getString("key_bus_line_no", null);
                    //获取当前的当前站（用于界面刷新）
                    String nowStation = bundle.getString("key_bus_line_now_station", null);
                    //线路方向
                    String direction = bundle.getString("key_bus_line_direction", null);
                    //线路名称
                    String busLineName = bundle.getString("key_bus_line_name", null);

                    if (!TextUtils.isEmpty(busLineName)) {
                        //显示线路名称
                        mTvTitle.setText(busLineName);
                    }

                    // Unlike initData, a missing direction arrives here as null rather than "-1".
                    // The presenter gets the values as they are.
                    if (mPresenter != null) {
                        //根据线路ID获取线路详情的信息
                        mPresenter.getBusLineInfoById(lineNO, nowStation, direction);
                    }
                }
                break;
            default:
                Logger.d((Object) "======>>theSameCityFeature() default");
                break;
        }
    }


    /**
     * 更新提醒状态（不显示提示）
     */
    @Subscriber(tag = "UPDATE_REMIND_STATUS")
    private void updateRemindStatus(String s) {
        // Hides the toast for exactly one remind result. doRemindSuccess resets the flag, and
        // mPresenter and mBusLineInfo must already be non-null when this event arrives.
        isHiddenToast = true;
        mPresenter.doRemind(mBusLineInfo.getReminderSerial());
    }

    @Override
    protected void onDestroy() {
        // Stops the refresh cycle; otherwise the timer callback could keep asking the presenter to
        // refresh after the screen is gone.
        super.onDestroy();

        //取消定时刷新
        RxTimerUtil.cancel();
    }

    @Override
    public void doRemindSuccess(boolean b, String msg) {
        //设置提醒 和取消提醒
        if (b) {
            // On success the button is selected and reminderSerial becomes TEMP, so the next tap
            // and the next check treat the line as reminded. On failure the button is cleared and
            // reminderSerial becomes null.
            doRemind();
            mBusLineInfo.setReminderSerial(TEMP);
        } else {
            cancelRemind();
            mBusLineInfo.setReminderSerial(null);
        }
        // The toast is shown unless updateRemindStatus asked for a silent update; the flag is
        // cleared either way.
        if (!isHiddenToast) {
            BToastUtils.showToastCenter(this, msg);
        }
        isHiddenToast = false;
    }

    @Override
    public void doCollectionSuccess(boolean b, String s, String msg) {
        // The returned id is stored before the UI changes, so the next tap sends it back to
        // collect(); b decides the look.
        mBusLineInfo.setCollectionId(s);
        //设置收藏 和取消收藏
        if (b) {//收藏
            doCollection();
        } else {//取消收藏
            cancelCollection();
        }

        BToastUtils.showToastCenter(this, msg);
    }

    /**
     * 取消提醒
     */
    private void cancelRemind() {
        // The reminder button's look follows setSelected(false); the drawable loaded here is not
        // attached to the view.
        Drawable drawRemind = getResources().getDrawable(R.mipmap.busquery_footer_icon_remind_n);
        drawRemind.setBounds(0, 0, drawRemind.getMinimumWidth(),
                drawRemind.getMinimumHeight());
        cbBusLineDetailDoReminding.setSelected(false);
    }


    /**
     * 提交提醒
     */
    private void doRemind() {
        // Sets the reminder button to selected, the state used when reminderSerial is non-empty.
        Drawable drawRemind = getResources().getDrawable(R.mipmap.busquery_footer_icon_remind_s);
        drawRemind.setBounds(0, 0, drawRemind.getMinimumWidth(),
                drawRemind.getMinimumHeight());
        cbBusLineDetailDoReminding.setSelected(true);
    }

    /**
     * 取消收藏
     */
    private void cancelCollection() {
        // setBounds is required because setCompoundDrawables draws the drawable at its current
        // bounds; this puts the unselected icon on top and uses the unselected text color.
        Drawable drawCollection = getResources().getDrawable(R.mipmap.busquery_station_icon_prompt1);
        drawCollection.setBounds(0, 0, drawCollection.getMinimumWidth(),
                drawCollection.getMinimumHeight());
        cbBusLineDetailDoCollection.setCompoundDrawables(null, drawCollection, null, null);
        cbBusLineDetailDoCollection.setTextColor(getResources().getColor(R.color.text_bus_bottom_unselect));
    }

    /**
     * 提交收藏
     */
    private void doCollection() {
        // Shows the selected collection icon on top with the selected text color, again sized to
        // the drawable's minimum dimensions.
        Drawable drawCollection = getResources().getDrawable(R.mipmap.busquery_footer_icon_collection_s);
        drawCollection.setBounds(0, 0, drawCollection.getMinimumWidth(),
                drawCollection.getMinimumHeight());
        cbBusLineDetailDoCollection.setCompoundDrawables(null, drawCollection, null, null);
        cbBusLineDetailDoCollection.setTextColor(getResources().getColor(R.color.text_bus_bottom_select));
    }


}
