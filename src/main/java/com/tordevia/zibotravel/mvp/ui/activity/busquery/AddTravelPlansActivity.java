/*
 * Screen for creating or editing a bus travel plan, which gathers start and end points, a
 * recommended route, a travel time and weekday reminders into one AddTravePlansParams object and
 * hands it to the presenter. initData creates that object, and when a TravelPlansInfo arrives
 * under "DETAILS" it prefills the object for editing. The unRead event handler later fills the
 * route fields from an AMap BusPath, so it relies on initData having run first. The click handler
 * checks the inputs and submits, and the presenter answers through addTravePlansSuccess or
 * addTravePlansFail.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.TimeChoiceUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.zibotravel.di.component.DaggerAddTravelPlansComponent;
import com.tordevia.zibotravel.di.module.AddTravelPlansModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.AddTravePlansParams;
import com.tordevia.zibotravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.AddTravelPlansPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.LocationExchangeView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Describe: 添加出行计划
 */
public class AddTravelPlansActivity extends BaseActivity<AddTravelPlansPresenter> implements AddTravelPlansContract.View {

    @BindView(R.id.bt_promptly_add)
    public TextView btPromptlyAdd;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.tv_travel_time)
    public TextView tvTravelTime;
    @BindView(R.id.tv_every_day)
    public TextView tvEveryDay;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.title)
    public TextView title;
    /**
     * Keys "1" to "7" stand for weekdays; addWeek builds the map and setWeek reads it to turn a
     * comma-separated selection into display text.
     */
    private Map<String, String> weekMap;
    /**
     * 选择的星期几
     */
    private String selectWeek = "";
    @BindView(R.id.location_exchange_view)
    public LocationExchangeView locationExchangeView;
    /**
     * Chosen travel time. In add mode it stays null until the picker returns, and isAddCanTravel
     * refuses to submit while it is empty.
     */
    private String travelTime;
    /**
     * Seed value for the time picker: the current time in add mode, or the stored plan time in
     * edit mode.
     */
    private String travelTime1;
    /**
     * The start and end points and the bus route are set only by unRead; nothing in this class
     * reads them back after that.
     */
    private PoiItem poiItemStart;
    private PoiItem poiItemEnd;
    private BusPath busPath;

    public static final String IS_SHOW_TURN = "is_show_turn";
    public static final String GEOGRAPHIC_INFORMATION = "geographic_information";

    /**
     * 上一个界面传过来的参数，如果不为空，则是更改
     */
    private TravelPlansInfo info;
    /**
     * Extra keys under which start and end PoiItems are passed to the turn-by-turn route in edit
     * mode.
     */
    public final String TRIP_START_POI = "trip_start_Poi";
    public final String TRIP_END_POI = "trip_end_Poi";
    /**
     * 添加或者修改出行计划所需要的参数
     */
    private AddTravePlansParams params;

    private CommonProgressDialog mProgressDialog;


    /**
     * Receives a chosen route on the "add_travel_plans_route" tag and copies its endpoints,
     * coordinates and derived route text into params. It dereferences params, both PoiItems and
     * busPath without checks, so initData must already have run and the intent must carry "START",
     * "END" and "BUSITEM".
     */
    @Subscriber(tag = "add_travel_plans_route")
    private void unRead(Intent intent) {
        poiItemStart = intent.getParcelableExtra("START");
        poiItemEnd = intent.getParcelableExtra("END");
        busPath = intent.getParcelableExtra("BUSITEM");

        locationExchangeView.setStartLocation(TextUtils.isEmpty(intent.getStringExtra("MYSTARTLOCATION")) ? poiItemStart.getTitle() : "", poiItemStart);
        locationExchangeView.setEndLocation(TextUtils.isEmpty(intent.getStringExtra("MYENDLOCATION")) ? poiItemEnd.getTitle() : "", poiItemEnd);

        // Coordinates become strings by concatenation with "", so a latitude of 36.8 is stored as
        // "36.8".
        LatLonPoint endLatLonPoint = poiItemEnd.getLatLonPoint();
        LatLonPoint startLatLonPoint = poiItemStart.getLatLonPoint();
        params.setEndLatitude(endLatLonPoint.getLatitude() + "");
        params.setEndLongitude(endLatLonPoint.getLongitude() + "");
        params.setEndPosition(poiItemEnd.getTitle());
        params.setStartLatitude(startLatLonPoint.getLatitude() + "");
        params.setStartLongitude(startLatLonPoint.getLongitude() + "");
        params.setStartPosition(poiItemStart.getTitle());
        // Each of the three helpers returns "" (or 0 for the count) when the path has no steps or
        // lines, so params never receives null from them.
        String line = getBusTerminal(busPath);
        params.setLastStationName(line);
        String s = getTransferParameter(busPath);
        params.setRecommendLine(s);
        String recentlTheBus = getRecentlTheBus(busPath);
        params.setRecommendStation(recentlTheBus);
        params.setTotalPrice(busPath.getCost() + "");
        // The total station count is the number of stations passed summed over every line of every
        // step.
        params.setTotalStationNum(getTheFare(busPath) + "");
    }

    @Override
    public void addTravePlansFail() {
        XYUtils.showErrorMessage(this, "添加出行计划失败");
    }

    @Override
    public void addTravePlansSuccess() {
        ToastUtil.showShort("");
        // Posts "SUCCESS" on the "unread_messages" tag so other subscribers can refresh, then
        // closes the screen.
        EventBus.getDefault().post("SUCCESS", "unread_messages");
        finish();
    }


    /**
     * Rebuilds the weekday map from scratch. setWeek uses this map, so initData calls this before
     * any weekday text is shown.
     */
    public void addWeek() {
        weekMap = new HashMap<>();
        weekMap.put("1", "");
        weekMap.put("2", "");
        weekMap.put("3", "");
        weekMap.put("4", "");
        weekMap.put("5", "");
        weekMap.put("6", "");
        weekMap.put("7", "");
    }

    /**
     * 出行路线
     */
    public String getBusTerminal(BusPath busPath) {
        // Uses only the first step's lines. For each non-empty line name it takes the segment
        // after the first "--", appends a comma, and finally drops the last two characters. For
        // example, "1路(A--B)" gives "B),", which becomes "B".
        String line = "";
        StringBuilder line1 = new StringBuilder();
        if (busPath != null) {
            List<BusStep> steps = busPath.getSteps();
            if (steps != null && steps.size() != 0) {
                List<RouteBusLineItem> busLines = steps.get(0).getBusLines();
                if (busLines != null && busLines.size() != 0) {
                    for (int i = 0; i < busLines.size(); i++) {
                        String busLineName = busLines.get(i).getBusLineName();
                        if (!TextUtils.isEmpty(busLineName)) {
                            String substring = busLineName.split("--")[1];
                            line1.append(substring + ",");
                        }
                    }
                    if (!TextUtils.isEmpty(line1)) {
                        line = line1.substring(0, line1.length() - 2);
                    }
                }
            }
        }
        return line;
    }


    /**
     * Returns the departure station of the first line in the first step, or "" when the path, its
     * steps or that step's lines are missing or empty.
     */
    public String getRecentlTheBus(BusPath busPath) {
        String busStationName = "";
        if (busPath != null) {
            List<BusStep> steps = busPath.getSteps();
            if (steps != null && steps.size() != 0) {
                List<RouteBusLineItem> busLines = steps.get(0).getBusLines();
                if (busLines != null && busLines.size() > 0) {
                    busStationName = busLines.get(0).getDepartureBusStation().getBusStationName();
                }
            }
        }
        return busStationName;
    }


    /**
     * Adds getPassStationNum over every line of every step. For example, steps whose lines pass 3
     * and 5 stations give 8; a null path gives 0.
     */
    public int getTheFare(BusPath busPath) {
        int passStationNum = 0;
        if (busPath != null) {
            List<BusStep> steps = busPath.getSteps();
            if (steps != null && steps.size() != 0) {
                for (int i = 0; i < steps.size(); i++) {
                    List<RouteBusLineItem> busLines = steps.get(i).getBusLines();
                    if (busLines != null && busLines.size() != 0) {
                        for (int j = 0; j < busLines.size(); j++) {
                            int passStationNum1 = busLines.get(j).getPassStationNum();
                            passStationNum += passStationNum1;
                        }
                    }
                }
            }
        }
        return passStationNum;
    }

    /**
     * 获取中转站
     */
    public String getTransferParameter(BusPath busPath) {
        // Cuts each line name at its first "(". Alternative lines within one step are joined with
        // "/", and the last line of a step ends with ",". The final separator is then removed. For
        // example, step one "1路(A--B)", "2路(A--C)" and step two "K3(X--Y)" give "1路/2路,K3".
        String parameter = "";
        StringBuilder line = new StringBuilder();
        if (busPath != null) {
            List<BusStep> steps = busPath.getSteps();
            if (steps != null && steps.size() != 0) {
                for (int i = 0; i < steps.size(); i++) {
                    List<RouteBusLineItem> busLines = steps.get(i).getBusLines();
                    if (busLines != null && busLines.size() != 0) {
                        for (int j = 0; j < busLines.size(); j++) {
                            String busLineName = busLines.get(j).getBusLineName();
                            if (busLines.size() == 0) {
                            } else if (j == busLines.size() - 1) {
                                if (!TextUtils.isEmpty(busLineName)) {
                                    busLineName = busLineName.substring(0, busLineName.indexOf("("));
                                    line.append(busLineName + ",");
                                }
                            } else if (!TextUtils.isEmpty(busLineName)) {
                                busLineName = busLineName.substring(0, busLineName.indexOf("("));
                                line.append(busLineName + "/");
                            }
                        }
                    }
                }
            }
            String transfer = line.toString();
            parameter = transfer.isEmpty() ? "" : transfer.substring(0, transfer.length() - 1);//去掉末尾的,
        }

        return parameter;
    }

    @Override
    public void hideLoading() {
        // Dismisses only the dialog referenced now; each showLoading call replaces this reference
        // with a new dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 初始化参数
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: params and weekMap must exist before the listeners, the edit-mode
        // prefill or unRead can use them.
        title.setText("");
        tvTitleMore.setVisibility(View.GONE);

        params = new AddTravePlansParams();
        addWeek();
        // A non-null info switches the screen into edit mode, which affects location clicks, the
        // prefill below and whether travelId is cleared on submit.
        info = (TravelPlansInfo) getIntent().getSerializableExtra("DETAILS");
        // Swapping start and end is both disabled here and hidden further down, so the order of
        // the two points cannot be changed on this screen.
        locationExchangeView.locationExchangeBtn.setEnabled(false);

        locationExchangeView.setOnClickStartLocation(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddTravelPlansActivity.this, TurnByTurnActivity.class);
                // In edit mode the stored latitude and longitude strings are parsed with
                // Double.parseDouble, so a non-numeric value would throw NumberFormatException
                // before navigation starts.
                if (info != null) {
                    ARouter.getInstance()
                            .build("/Tft/TurnByTurn")
                            .withParcelable(TRIP_START_POI, new PoiItem("",
                                    new LatLonPoint(Double.parseDouble(info.getStartLatitude()), Double.parseDouble(info.getStartLongitude())),
                                    info.getStartStation(), CommonConstants.DEFAULT_ADDRESS))
                            .withParcelable(TRIP_END_POI, new PoiItem("", new LatLonPoint(Double.parseDouble(info.getEndLatitude()),
                                            Double.parseDouble(info.getEndLongitude())),
                                    info.getLastStation(), CommonConstants.DEFAULT_ADDRESS))
                            .withBoolean(IS_SHOW_TURN, true)
                            .withString(GEOGRAPHIC_INFORMATION, GEOGRAPHIC_INFORMATION)
                            .navigation();
                } else {
                    // Add mode opens the route screen for a result with code 1001 (start), or 1002
                    // from the end-location listener.
                    intent.putExtra(GEOGRAPHIC_INFORMATION, GEOGRAPHIC_INFORMATION);
                    startActivityForResult(intent, 1001);
                }
            }
        });
        locationExchangeView.setOnClickEndLocation(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddTravelPlansActivity.this, TurnByTurnActivity.class);
                if (info != null) {
                    ARouter.getInstance()
                            .build("/Tft/TurnByTurn")
                            .withParcelable(TRIP_START_POI, new PoiItem("", new LatLonPoint(Double.parseDouble(info.getStartLatitude()),
                                            Double.parseDouble(info.getStartLongitude())),
                                    info.getStartStation(), CommonConstants.DEFAULT_ADDRESS))
                            .withParcelable(TRIP_END_POI, new PoiItem("", new LatLonPoint(Double.parseDouble(info.getEndLatitude()),
                                            Double.parseDouble(info.getEndLongitude())),
                                    info.getLastStation(), CommonConstants.DEFAULT_ADDRESS))
                            .withBoolean(IS_SHOW_TURN, true)
                            .withString(GEOGRAPHIC_INFORMATION, GEOGRAPHIC_INFORMATION)
                            .navigation();

                } else {
                    intent.putExtra(GEOGRAPHIC_INFORMATION, GEOGRAPHIC_INFORMATION);
                    startActivityForResult(intent, 1002);
                }
            }
        });


        locationExchangeView.editReadonly();
        // Remind is "0" when no weekday is selected; setWeek treats "0" the same as empty.
        params.setRemind(TextUtils.isEmpty(selectWeek) ? "0" : selectWeek);
        locationExchangeView.locationExchangeBtn.setVisibility(View.GONE);
        travelTime1 = StringUtils.getCurrentTime();
        // Prefills every request field from the stored plan, so submitting without changes resends
        // the same values along with the existing travelId.
        if (info != null) {
            btPromptlyAdd.setText("");

            travelTime = info.getTravelTime();
            params.setTravelTime(travelTime);
            params.setTravelSwitch(info.getTravelSwitch());
            params.setTravelId(info.getTravelId());
            params.setTotalStationNum((info.getStationCount()));
            params.setTotalPrice((info.getPrice()));
            params.setStartPosition((info.getStartStation()));
            params.setLastStationName((info.getLastStation()));
            // The stored reminder string seeds the weekday dialog and is shown through setWeek.
            selectWeek = info.getReminders();
            params.setRemind(TextUtils.isEmpty(selectWeek) ? "0" : selectWeek);
            //经纬度
            params.setStartLongitude((info.getStartLongitude()));
            params.setStartLatitude((info.getStartLatitude()));
            params.setEndLongitude((info.getEndLongitude()));
            params.setEndLatitude((info.getEndLatitude()));
            params.setRecommendLine((info.getLineName()));
            params.setEndPosition(info.getLastStation());
            params.setRecommendStation(info.getRecommendStation());
            tvEveryDay.setText(setWeek(info.getReminders()));
            travelTime1 = info.getTravelTime();
            tvTravelTime.setText(travelTime1);
            //设置起始位置
            locationExchangeView.setStartText(info.getStartStation());
            locationExchangeView.setEndText(info.getLastStation());
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_travel_plans;
    }

    /**
     * Both locations are checked before the time, so only one toast appears and it names the first
     * missing input.
     */
    public boolean isAddCanTravel(String start, String end, String time) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastUtil.showShort("请选择出行计划起点和终点位置");
            return false;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showShort("请选择出行时间");
            return false;
        } else {
            return true;
        }
    }

    public void killMyself() {
        finish();
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to super; the route fields are filled by unRead, not by this result
        // callback.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_travel_time, R.id.tv_every_day, R.id.tv_title_back, R.id.bt_promptly_add})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_travel_time) {
            // The picker opens at travelTime1, and the result is stored as day + ":" + time in
            // both the label and params.
            TimeChoiceUtil.getInstance(AddTravelPlansActivity.this).selectTime(new TimeChoiceUtil.DayTimeListen() {
                @Override
                public void getSpecificDate(String day, String time) {
                    travelTime = day + ":" + time;
                    tvTravelTime.setText(travelTime);
                    params.setTravelTime(travelTime);

                }
            }, travelTime1);

        } else if (view.getId() == R.id.tv_every_day) {
            // The dialog starts from the current selection, and the callback keeps selectWeek, the
            // label and params.remind in step.
            BottomDialog.getInitialization().showWeekBottomDialog(AddTravelPlansActivity.this, selectWeek, new BottomDialog.WeekSelectionLinsten() {
                @Override
                public void setWeekSelect(String week) {
                    selectWeek = week;
                    String s = setWeek(week);
                    params.setRemind(TextUtils.isEmpty(selectWeek) ? "0" : selectWeek);
                    tvEveryDay.setText(s);
                }
            });

        } else if (view.getId() == R.id.bt_promptly_add) {
            boolean isTrue = isAddCanTravel(locationExchangeView.getStartText(), locationExchangeView.getEndText(), travelTime);
            if (isTrue) {
                // An empty travelId marks a new plan; in edit mode the id copied in initData is
                // kept.
                if (info == null) {
                    params.setTravelId("");
                }
                // The travel switch is reset to "0" on every submit, both when adding and when
                // editing.
                params.setTravelSwitch("0");
                mPresenter.addTeavelPlans(params);
            }
        }
    }

    /**
     * Empty or "0" gives the fixed default text, and exactly seven comma-separated entries give
     * the all-days text. Otherwise it appends the weekMap label for each entry in input order and
     * drops the final character.
     */
    public String setWeek(String week) {
        StringBuilder day = new StringBuilder();
        day.append("");
        if (!TextUtils.isEmpty(week) && !week.equals("0")) {
            String[] strings = week.split("[,]");
            if (strings.length == 7) {
                return "";
            } else {
                for (int i = 0; i < strings.length; i++) {
                    for (String key : weekMap.keySet()) {
                        if (key.equals(strings[i])) {
                            day.append(weekMap.get(key) + "");
                        }
                    }
                }
                String s = day.toString();
                String weekString = s.substring(0, s.length() - 1);
                Log.e("", weekString);
                return weekString;
            }
        }
        return "";
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module bound to this view;
        // inject then sets mPresenter, which onClick uses.
        DaggerAddTravelPlansComponent
                .builder()
                .appComponent(appComponent)
                .addTravelPlansModule(new AddTravelPlansModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Creates a fresh progress dialog on every call and keeps only the latest one for
        // hideLoading.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
