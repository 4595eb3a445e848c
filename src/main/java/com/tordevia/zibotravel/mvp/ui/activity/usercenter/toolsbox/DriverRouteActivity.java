/*
 * Shows a custom-bus driver's details and a route QR code that is refreshed every 60 seconds.
 * initData disables the update button and asks the presenter for driver info, and
 * onDriverInfoSuccess fills the driver rows and keeps the route list. Picking a route in the
 * SinglePicker records routeNumber, enables the button and resets the code image. The button calls
 * updateQrcode, which sends the driver and route to the presenter. onRouteUpdateSuccess then draws
 * the returned hex string as a QR bitmap and starts the refresh interval. isSetTime records
 * whether that interval is running and is cleared wherever RxTimerUtil is cancelled.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerDriverRouteComponent;
import com.tordevia.zibotravel.di.module.DriverRouteModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;
import com.tordevia.zibotravel.mvp.contract.DriverRouteContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.DriverRoutePresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DriverRouteActivity extends BaseActivity<DriverRoutePresenter> implements DriverRouteContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_self_number)
    TextView tvSelfNumber;
    @BindView(R.id.tv_driver_line)
    TextView tvDriverLine;
    @BindView(R.id.tv_custom_number)
    TextView tvCustomNumber;
    @BindView(R.id.tv_custom_start)
    TextView tvCustomStart;
    @BindView(R.id.tv_custom_end)
    TextView tvCustomEnd;
    @BindView(R.id.iv_driver_code)
    ImageView ivDriverCode;
    @BindView(R.id.layout_person_auth)
    LinearLayout layoutPersonAuth;
    @BindView(R.id.layout_route)
    LinearLayout layoutRoute;
    @BindView(R.id.btn_sure)
    Button btnUpdateCode;
    private com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog mProgressDialog;

    /**
     * Replaced by the server list in onDriverInfoSuccess; when it is null or empty, taps on the
     * route row do nothing.
     */
    List<BusDriverInfo.OpenRoute> mRouteList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDriverRouteComponent.builder()
                .appComponent(appComponent)
                .driverRouteModule(new DriverRouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_driver_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.title.setText(getString(R.string.txt_custom_driver));
        mRouteList = new ArrayList<>();
        // Stays disabled until a route is picked, since updateQrcode needs both routeNumber and
        // driverInfo.
        btnUpdateCode.setEnabled(false);
        if (mPresenter != null) {
            mPresenter.getDriverInfo();
        }
        // Placeholder image shown until a code arrives.
        ivDriverCode.setImageResource(R.mipmap.buscode_pic_codefailure);
    }

    @Override
    public void showLoading() {
        mProgressDialog = new com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onDestroy() {
        // Stops the refresh interval so it no longer calls updateQrcode once the activity is gone.
        RxTimerUtil.cancel();
        isSetTime = false;
        super.onDestroy();
    }

    @Override
    public void onFailure(String msg) {
        // Clearing isSetTime lets the next successful code start the interval again from scratch.
        RxTimerUtil.cancel();
        isSetTime = false;
        ToastUtil.showShort(msg);
    }

    BusDriverInfo driverInfo;

    @Override
    public void onDriverInfoSuccess(BusDriverInfo busDriverInfo) {
        // updateQrcode reads the driver and car fields from here; it is reachable only after this
        // callback because the button stays disabled until a route from mRouteList is picked.
        driverInfo = busDriverInfo;
        mRouteList = busDriverInfo.getRouteNumberList();
        tvCustomNumber.setText(getResources().getString(R.string.txt_route_line));
        // A fresh driver load hides the route detail and disables the button again, so a route has
        // to be picked again.
        layoutRoute.setVisibility(View.GONE);
        btnUpdateCode.setEnabled(false);
        tvDriverName.setText(busDriverInfo.getDriverName());
        tvDriverPhone.setText(busDriverInfo.getDriverPhone());
        tvCarNumber.setText(busDriverInfo.getCarNumber());
        tvSelfNumber.setText(busDriverInfo.getCarCustomNumber());
    }

    @Override
    public void onRouteUpdateSuccess(DriverNewCodeInfo driverNewCodeInfo) {
        String qrcode = driverNewCodeInfo.getQrcode();
        // An empty code leaves the placeholder that updateQrcode set in place.
        if (!TextUtils.isEmpty(qrcode)) {
            showQrCode(qrcode);
        }
    }

    public void showQrCode(String msg) {
        /*每60秒刷新一次二维码*/
        if (!isSetTime) {
            isSetTime = true;
            // Each tick calls updateQrcode, whose success comes back to this method and redraws
            // the image.
            RxTimerUtil.interval(60L, l -> {
                updateQrcode();
            });
        }

        // The code arrives as a hex string; ISO-8859-1 maps each byte to one char, so byte values
        // 0 to 255 all carry over unchanged into the QR payload.
        byte[] bytes = StringUtils.hexString2Bytes(msg);

        Bitmap bitmap = null;
        try {
            // Encoded at 600 by 600 pixels; if encoding fails, bitmap stays null and the current
            // image is kept.
            bitmap = com.crb.baselibrary.zxing.encoding.EncodingUtils.createQRCode(new String(bytes, "ISO-8859-1"), 600, 600, null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            ivDriverCode.setAdjustViewBounds(true);
            ivDriverCode.setImageBitmap(bitmap);
        }
    }


    /**
     * Set by the route picker and sent with every refresh; null until a route is picked.
     */
    String routeNumber;
    boolean isSetTime = false;
    @OnClick({R.id.tv_title_back, R.id.layout_driver_route, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_sure:
                // A manual update resets the timer state, so the next successful code starts a
                // fresh 60-second interval.
                isSetTime = false;
                RxTimerUtil.cancel();
                updateQrcode();
                break;
            case R.id.layout_driver_route:
                if (mRouteList == null || mRouteList.isEmpty()) {
                    return;
                }
                SinglePicker<BusDriverInfo.OpenRoute> mRouteDialog = new SinglePicker<>(this, mRouteList);
                mRouteDialog.setTextSize(15);
                mRouteDialog.setTitleTextSize(16);
                mRouteDialog.setTextColor(getResources().getColor(R.color.text_plan_black));
                mRouteDialog.setTitleText(R.string.txt_select_route_line);
                mRouteDialog.setLineSpaceMultiplier(3.0F);
                mRouteDialog.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                mRouteDialog.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                mRouteDialog.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                mRouteDialog.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));
                // Picking a route stops the running refresh and shows the placeholder, because the
                // current code belongs to the previous route.
                mRouteDialog.setOnItemPickListener((i, route) -> {
                    layoutRoute.setVisibility(View.VISIBLE);
                    tvCustomNumber.setText(route.getRouteNumber());
                    tvCustomStart.setText(route.getStartStation());
                    tvCustomEnd.setText(route.getEndStation());
                    String msg = route.getRouteNumber() + " " + route.getStartStation() + "-" + route.getEndStation();
                    tvDriverLine.setText(msg);
                    routeNumber = route.getRouteNumber();
                    btnUpdateCode.setEnabled(true);
                    isSetTime = false;
                    RxTimerUtil.cancel();
                    ivDriverCode.setImageResource(R.mipmap.buscode_pic_codefailure);
                });

                mRouteDialog.show();
                break;
            default:
                break;
        }
    }

    private void updateQrcode() {
        RouteUpdateParam param = new RouteUpdateParam();
        param.setCarCustomNumber(driverInfo.getCarCustomNumber());
        param.setCarNumber(driverInfo.getCarNumber());
        param.setDriverName(driverInfo.getDriverName());
        param.setDriverPhone(driverInfo.getDriverPhone());
        param.setRouteNumber(routeNumber);
        if (mPresenter != null) {
            // The placeholder is shown while the request is in flight; with a null mPresenter
            // nothing is sent and the image is left as it was.
            ivDriverCode.setImageResource(R.mipmap.buscode_pic_codefailure);
            mPresenter.carRouteUpdateQrcode(param);
        }
    }
}
