/*
 * Collects a custom bus route request through six fields: start and end place, departure and
 * arrival time, weekdays, and region/area. Places come back from a search activity through
 * onActivityResult. The two time pickers limit each other through shared hour and minute fields,
 * while the weekday and region fields use dialog pickers. A text watcher per field enables the
 * submit button only while all six are non-empty. Submitting requires login, packs the texts and
 * stored POI coordinates into a request for the presenter, and a success callback clears the form.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.google.gson.Gson;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.SPUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerBusCustomComponent;
import com.tordevia.zibotravel.di.module.BusCustomModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BusCustomPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.SearchPoiActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also implements the presenter's view callbacks: onFailure shows a toast, onBusCustomSuccess
 * resets the form, and onAreaAddressSuccess loads the region options.
 */
public class BusCustomFragment extends BaseFragment<BusCustomPresenter> implements BusCustomContract.View {
    /**
     * These views are assigned by BusCustomFragment_ViewBinding, which also routes each one's
     * clicks to onViewClicked.
     */
    @BindView(R.id.et_custom_start)
    TextView etCustomStart;
    @BindView(R.id.et_custom_end)
    TextView etCustomEnd;
    @BindView(R.id.et_custom_stime)
    TextView etCustomStime;
    @BindView(R.id.et_custom_etime)
    TextView etCustomEtime;
    @BindView(R.id.et_custom_date)
    TextView etCustomDate;
    @BindView(R.id.et_custom_address)
    TextView etCustomAddress;
    @BindView(R.id.btn_custom)
    Button btnCustom;
    private View view;

    /**
     * The place chosen for the start field. launchCustom reads its latitude and longitude
     * directly. It is set by onActivityResult or setPoiItem and cleared after a successful submit.
     */
    PoiItemSerializable startPoiItem;
    /**
     * The end counterpart of startPoiItem, feeding the end coordinates of the request.
     */
    PoiItemSerializable endPoiItem;

    /**
     * 时间选择器相关
     */
    int hourEnd;
    /**
     * These hold the last picked times. initWeekMap sets them to 23:59 first, so the departure
     * picker's upper bound is the end of the day until an arrival time is picked.
     */
    int minutesEnd;
    int hourStart;
    int minutesStart;
    /**
     * Each flag becomes true once its picker confirms a time. Only then are the stored values used
     * as the reopened picker's selection and, for the start flag, as the arrival picker's lower
     * bound. Both are set false in initData.
     */
    boolean isStartSelect;
    boolean isEndSelect;

    /**
     * A field's position in this list is the key it uses in mBooleanResult.
     */
    List<TextView> mTextViews; //等确定按钮保存的view集合
    Map<Integer, Boolean> mBooleanResult;//当前输入框是否有值保存的集合
    /**
     * Turns the week dialog's comma-separated day codes "1" to "7" into weekday names, Monday
     * through Sunday.
     */
    private Map<String, String> mWeekMap;
    /**
     * The raw day codes from the week dialog, such as "1,3". They are sent as rideTime and passed
     * back to the dialog to preselect days.
     */
    private String mWeek;

    /**
     * First-level region list for the address picker. It stays null until area data is applied,
     * and while it is null the address click only shows a toast.
     */
    List<AreaAddressInfo.AddressInfo> options1Items;
    /**
     * For each region, its list of area names at the same index as options1Items.
     */
    List<List<String>> options2Items;
    /**
     * 设定按钮是否可用
     *
     * @return true 可用 false不可用
     */
    private boolean buttonStatus() {
        // Returns true only when every tracked field last reported non-empty text.
        // initTextListener seeds six false entries, so the button starts disabled.
        Collection<Boolean> list = mBooleanResult.values();
        for (boolean b : list) {
            if (!b) {
                return false;
            }
        }
        return true;
    }

    /**
     * 监听输入框的值 是否都填写
     */
    private void checkTextStatus() {

        // Each field starts as false whatever text it already holds, so the button state reflects
        // only changes seen after registration.
        for (int i = 0; i < mTextViews.size(); i++) {
            TextView textView = mTextViews.get(i);
            mBooleanResult.put(i, false);
            // Copies the index so each watcher updates its own map key.
            int index=i;
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any text counts as filled, even whitespace only; launchCustom trims it
                    // later.
                    if (TextUtils.isEmpty(s.toString())) {
                        mBooleanResult.put(index, false);

                    } else {
                        mBooleanResult.put(index, true);

                    }
                    // Re-evaluates all six entries on every change. For example, clearing the date
                    // field sets key 4 to false and disables the button even if the other five are
                    // filled.
                    btnCustom.setEnabled(buttonStatus());
                }
            });
        }
    }
/**
 * 初始化输入框监听
 * */

    private void initTextListener() {
        // The insertion order fixes the indices 0 to 5 as start, end, departure, arrival, date and
        // address. It must run after the views are bound, because it reads the fields.
        mBooleanResult=new HashMap<>();
        mTextViews=new ArrayList<>();
        mTextViews.add(etCustomStart);
        mTextViews.add(etCustomEnd);
        mTextViews.add(etCustomStime);
        mTextViews.add(etCustomEtime);
        mTextViews.add(etCustomDate);
        mTextViews.add(etCustomAddress);
        checkTextStatus();
    }

    /**
     * Besides the weekday table, this method sets the starting picker bounds.
     */
    private void initWeekMap() {
        mWeekMap = new HashMap<>();
        mWeekMap.put("1", "星期一");
        mWeekMap.put("2", "星期二");
        mWeekMap.put("3", "星期三");
        mWeekMap.put("4", "星期四");
        mWeekMap.put("5", "星期五");
        mWeekMap.put("6", "星期六");
        mWeekMap.put("7", "星期日");
        /**
         * 时间选择器初始位置
         * */
        minutesEnd = 59;
        // Because the start values are consulted only once isStartSelect is true, the end values'
        // 23:59 is what limits the departure picker at first.
        minutesStart = 59;
        hourStart = 23;
        hourEnd = 23;

    }

    /**
     * 提交定制线路
     * 入参说明
     * {
     * "startPoint":"",
     * "startlatitude":"",
     * "startlongitude":"",
     * "endPoint":"",
     * "endlatitude":"",
     * "endlongitude":"",
     * "departureTime":"",
     * "arrivalTime":"",
     * "region"：
     * "area"：
     * "rideTime":
     * }
     */
    private void launchCustom() {

        // The place fields hold display names only; the coordinates come from the held POI
        // objects.
        String startPoint = etCustomStart.getText().toString().trim();
        String endPoint = etCustomEnd.getText().toString().trim();
        String startTime = etCustomStime.getText().toString().trim();
        String endTime = etCustomEtime.getText().toString().trim();
        String address = etCustomAddress.getText().toString().trim();
        // The address picker writes "region、area", where area may be empty. The -1 limit keeps a
        // trailing empty string, so "region、" still yields two elements.
        String[] split = address.split("、", -1);
        BusCustomParam customParam = new BusCustomParam();
        customParam.setStartPoint(startPoint);
        // Coordinates are sent as strings produced by String.valueOf.
        customParam.setStartlatitude(String.valueOf(startPoiItem.getLatitude()));
        customParam.setStartlongitude(String.valueOf(startPoiItem.getLongitude()));
        customParam.setEndPoint(endPoint);
        customParam.setEndlatitude(String.valueOf(endPoiItem.getLatitude()));
        customParam.setEndlongitude(String.valueOf(endPoiItem.getLongitude()));
        customParam.setDepartureTime(startTime);
        customParam.setArrivalTime(endTime);
        customParam.setRegion(split[0]);
        customParam.setArea(split[1]);
        // rideTime carries the raw codes such as "1,3", not the weekday names shown in the date
        // field.
        customParam.setRideTime(mWeek);
        // Without an injected presenter nothing is sent and no feedback appears.
        if (mPresenter != null) {
            mPresenter.routeCustomization(customParam);
        }
    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isStartSelect = false;
        isEndSelect = false;
        initWeekMap();
        initTextListener();
        // This list must exist before setAreaData, which clears and refills it.
        options2Items = new ArrayList<>();
        // Cached area data is shown at once and its index is passed to getAreaAddress; 0 is passed
        // when nothing is cached. Both steps happen only when the presenter is injected.
        AreaAddressInfo addressInfo = SPManager.getInstance().getAddressInfo(getActivity());
        if(mPresenter!=null){
            if(addressInfo==null){
                mPresenter.getAreaAddress(0);
            }else {
                mPresenter.getAreaAddress(addressInfo.getIndex());
                setAreaData(addressInfo);
            }
        }



    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_bus_custom, container, false);
        return view;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view; inject then sets mPresenter.
        DaggerBusCustomComponent.builder().appComponent(appComponent).busCustomModule(new BusCustomModule(this)).build().inject(this);
    }

    /**
     * Dispatches on the clicked view's id. The request codes 2002 and 2003 must match the cases in
     * onActivityResult.
     */
    @OnClick({R.id.et_custom_start, R.id.et_custom_end, R.id.et_custom_stime, R.id.et_custom_etime, R.id.et_custom_date, R.id.et_custom_address, R.id.btn_custom})
    public void onViewClicked(View view) {
        Intent intent;
        int requestCode;
        TimePicker pickerView;
        switch (view.getId()) {
            case R.id.et_custom_start:
                // The chosen start place comes back with request code 2002.
                intent = new Intent(getActivity(), SearchPoiActivity.class);
                requestCode = 2002;
                startActivityForResult(intent, requestCode);
                break;
            case R.id.et_custom_end:
                intent = new Intent(getActivity(), SearchPoiActivity.class);
                requestCode = 2003;
                startActivityForResult(intent, requestCode);
                break;
            case R.id.et_custom_stime:
                pickerView = new TimePicker(getActivity(), 3);
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                // The dialog is sized from the screen height. For example, 1920 px gives a height
                // of 768 (1920 / 2.5) and a text size of 44 (1920 / 43, truncated).
                int screenHeight = outMetrics.heightPixels;
                pickerView.setGravity(Gravity.BOTTOM);
                pickerView.setCanceledOnTouchOutside(true);

                pickerView.setCancelTextColor(Color.BLACK);

                pickerView.setPressedTextColor(Color.BLACK);
                //上下分割线
                pickerView.setDividerColor(Color.RED);
                pickerView.setTextColor(Color.BLACK);
                //中间高亮的那条分割线
                pickerView.setLineColor(Color.parseColor("#D9D9D9"));
                //头部分割线
                pickerView.setTopLineColor(Color.parseColor("#D9D9D9"));
                pickerView.setTitleText("选择时间");
                pickerView.setHeight((int) (screenHeight / 2.5));
                pickerView.setTextSize(screenHeight / 43);
                pickerView.setUseWeight(true);
                pickerView.setTopLineVisible(false);
                // Stores the pick as integers so later openings of either picker can read it. The
                // field text is the picker's hour and minute strings joined by a colon.
                pickerView.setOnTimePickListener((hour, minutes) -> {
                    isStartSelect = true;
                    hourStart = Integer.parseInt(hour);
                    minutesStart = Integer.parseInt(minutes);
                    etCustomStime.setText(hour + ":" + minutes);
                });

                // Before the first pick, the picker opens at its own default.
                if (isStartSelect) {
                    pickerView.setSelectedItem(hourStart, minutesStart);
                }
                // The departure time cannot be later than the stored arrival time, which is 23:59
                // until an arrival time is picked.
                pickerView.setRangeEnd(hourEnd, minutesEnd);
                pickerView.show();
                break;
            case R.id.et_custom_etime:
                pickerView = new TimePicker(getActivity(), 3);

                WindowManager wm2 = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics2 = new DisplayMetrics();
                wm2.getDefaultDisplay().getMetrics(outMetrics2);
                int screenHeight2 = outMetrics2.heightPixels;

                pickerView.setGravity(Gravity.BOTTOM);
                pickerView.setCanceledOnTouchOutside(true);

                pickerView.setCancelTextColor(Color.BLACK);

                pickerView.setPressedTextColor(Color.BLACK);
                //上下分割线
                pickerView.setDividerColor(Color.RED);
                pickerView.setTextColor(Color.BLACK);
                //中间高亮的那条分割线
                pickerView.setLineColor(Color.parseColor("#D9D9D9"));
                //头部分割线
                pickerView.setTopLineColor(Color.parseColor("#D9D9D9"));
                pickerView.setTitleText("选择时间");
                pickerView.setHeight((int) (screenHeight2 / 2.5));
                pickerView.setTextSize(screenHeight2 / 43);
                pickerView.setUseWeight(true);
                pickerView.setTopLineVisible(false);
                // Records the arrival time that later bounds the departure picker from above.
                pickerView.setOnTimePickListener((hour, minutes) -> {
                    isEndSelect = true;
                    hourEnd = Integer.parseInt(hour);
                    minutesEnd = Integer.parseInt(minutes);
                    etCustomEtime.setText(hour + ":" + minutes);
                });
                // Reopens at the last arrival time chosen, if any.
                if (isEndSelect) {
                    pickerView.setSelectedItem(hourEnd, minutesEnd);
                }
                // The current start time is passed in here only after one has been picked.
                if (isStartSelect) {
                    pickerView.setRangeStart(hourStart, minutesStart);
                }
                pickerView.show();
                break;
            case R.id.et_custom_date:
                //定制时间选择器
                BottomDialog.getInitialization().showWeekBottomDialog(getActivity(), mWeek, weekTime -> {
                    mWeek = weekTime;
                    if (!TextUtils.isEmpty(weekTime)) {
                        StringBuilder weekString = new StringBuilder();
                        String[] split = weekTime.split(",");
                        for (String s : split) {
                            String s1 = mWeekMap.get(s);
                            weekString.append(s1);
                            weekString.append("、");
                        }
                        // Removes the trailing separator. For example, "1,3" builds "星期一、星期三、",
                        // which becomes "星期一、星期三".
                        weekString.deleteCharAt(weekString.length() - 1);
                        etCustomDate.setText(weekString.toString());
                    } else {
                        etCustomDate.setText("");
                    }

                });
                break;
            case R.id.et_custom_address:
                if (options1Items == null || options2Items == null) {
                    ToastUtil.showShort("无地址区域数据！");
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
                    // Produces "region、area", with either side empty when its list is empty;
                    // launchCustom splits this text back on "、". The third option index is ignored
                    // because the picker has two levels.
                    String tx = (options1Items.size() > 0 ?
                            options1Items.get(options1).getPickerViewText() : "") + "、" + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                            options1Items.get(options1).getAddress().get(options2) : "");
                    etCustomAddress.setText(tx);
                }).setSubmitText("确定").setSubCalSize(15)
                        .setCancelText("取消")//设置取消按钮文字
                        .setTitleText("地址选择")//标题
                        .setTitleSize(16)//标题文字大小
                        .setLineSpacingMultiplier(3.0f)//文字行间距
                        .setContentTextSize(15)//设置滚轮文字大小
                        .setTitleColor(getResources().getColor(R.color.common_text_color_black))
                        .setSubmitColor(getResources().getColor(R.color.color_dialog_text))
                        .setCancelColor(getResources().getColor(R.color.common_text_color_black))
                        .build();
                // The second list is indexed by the first choice, so options1 selects the region
                // and options2 an area within it.
                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.show();
                break;
            case R.id.btn_custom:
                // When not logged in, a confirm dialog offers the login screen. Either choice
                // dismisses it, and the form is not submitted, so the user must tap again after
                // logging in.
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    launchCustom();
                } else {
                    DialogUtils.showTwoDialog(getActivity(), getString(R.string.txt_not_login), getString(R.string.txt_sure),
                            getString(R.string.txt_cancel), new OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean isPositive) {
                                    if (isPositive) {
                                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(loginIntent);
                                    }
                                    dialog.dismiss();
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtil.showToastFailure(getActivity(), error);
    }

    @Override
    public void onBusCustomSuccess(String o) {
        // Clearing each field fires its watcher, which marks it empty and disables the button. The
        // time flags and stored times are kept, so the pickers still reopen at the last values.
        etCustomStart.setText("");
        etCustomEnd.setText("");
        etCustomAddress.setText("");
        etCustomDate.setText("");
        etCustomStime.setText("");
        etCustomEtime.setText("");
        startPoiItem = null;
        endPoiItem = null;
        mWeek = null;
        ToastUtil.showToastSuccess(getActivity(), getString(R.string.txt_custom_success));
    }

    @Override
    public void onAreaAddressSuccess(AreaAddressInfo userModel) {
        // Only an isUpdate of "1" rewrites the stored copy and the picker options. Otherwise the
        // cached options applied in initData stay.
        if("1".equals(userModel.getIsUpdate())){
            SPUtils.put(getActivity(),"custom_area_address",new Gson().toJson(userModel));
            setAreaData(userModel);
        }
    }

    private void setAreaData(AreaAddressInfo userModel){
        // 二级列表需与一级列表一一对应，重新填充前先清空
        options2Items.clear();
        // This list is the response's own list. If it is null, options1Items becomes null and the
        // address click falls back to the toast.
        options1Items=userModel.getAreaAddressList();
        if(options1Items!=null){
            for (AreaAddressInfo.AddressInfo address:userModel.getAreaAddressList()
            ) {
                options2Items.add(address.getAddress());
            }
        }
    }
    /**
     * Sets both endpoints at once, and both arguments must be non-null because their titles are
     * read. A title equal to the my_location string is shown as CommonConstants.POI_NAME instead.
     */
    public void setPoiItem(PoiItemSerializable poiItem, PoiItemSerializable poiItemSerializable) {
        startPoiItem = poiItem;
        endPoiItem = poiItemSerializable;
        String name = poiItem.getTitle();
        String name2 = poiItemSerializable.getTitle();
        String txt_my_location = getResources().getString(R.string.my_location);
        if (txt_my_location.equals(name)) {
            etCustomStart.setText(CommonConstants.POI_NAME);
        } else {
            etCustomStart.setText(poiItem.getTitle());
        }
        if (txt_my_location.equals(name2)) {
            etCustomEnd.setText(CommonConstants.POI_NAME);
        } else {
            etCustomEnd.setText(poiItemSerializable.getTitle());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the previous selection and text unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2002:
                // Both cases read the same extra, and the request code alone decides which end is
                // updated.
                startPoiItem = ((CombinationBusLineStationAddress) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE")).getPoiItem();
                etCustomStart.setText(startPoiItem.getTitle());
                break;
            case 2003:
                endPoiItem = ((CombinationBusLineStationAddress) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE")).getPoiItem();
                etCustomEnd.setText(endPoiItem.getTitle());
                break;
        }
    }
}
