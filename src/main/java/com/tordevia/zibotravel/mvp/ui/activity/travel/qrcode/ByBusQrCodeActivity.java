/*
 * A screen that keeps a rider QR code current by working with ByBusQrCodePresenter. initData asks
 * for ads and a code, and the presenter answers through the View callbacks below. Each callback
 * picks exactly one of three panels through showPanel: code, notice or network error. A shown
 * online code starts two RxTimerUtil timers, one re-requesting the code and one polling the
 * voucher's scan status, and mRefreshStarted keeps them from starting twice. Notices, failures,
 * scan success, logout and destroy all go through stopTimers, which cancels both timers and clears
 * that flag, so the next shown code starts them again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import com.crb.baselibrary.zxing.encoding.EncodingUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.BannerImageLoader;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.NetworkUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerByBusQrCodeComponent;
import com.tordevia.zibotravel.di.module.ByBusQrCodeModule;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.ByBusQrCodePresenter;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 乘车码: shows the rider's payment QR code and account balance, with the ad banner below.
 * The code is fetched on open and again every refreshTime seconds the server gives; while it is
 * shown the scan status of its voucher is polled, and a completed scan opens the success screen
 * with the amount paid. Without network, a cached offline code is shown if one is left. When no
 * code can be shown, a panel explains why (no real name, low balance, frozen, blacklisted) with
 * the matching action.
 */
public class ByBusQrCodeActivity extends BaseActivity<ByBusQrCodePresenter> implements ByBusQrCodeContract.View {

    /**
     * Seconds between two scan-status queries while a code is shown.
     */
    private static final int SCAN_STATUS_INTERVAL = 3;

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.iv_user_qrcode)
    ImageView ivUserQrcode;
    @BindView(R.id.layout_qr_show)
    LinearLayout mQrshowLayout;
    @BindView(R.id.layout_not_auth)
    LinearLayout mNotauthLayout;
    @BindView(R.id.layout_network_error)
    LinearLayout mNetErrorLayout;
    @BindView(R.id.tv_code_prompt)
    TextView tvCodePrompt;
    /**
     * One button serves both actionable notices, which showNotice decides through
     * mAuthGoesToRecharge.
     */
    @BindView(R.id.btn_code_auth)
    Button btnPicCode;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    @BindView(R.id.tv_code_refresh)
    TextView tvRefresh;
    @BindView(R.id.banner_bus_query_main)
    Banner mBanner;

    /**
     * Created lazily on the first showLoading and then reused.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * What btn_code_auth does in the current panel: real-name verification or recharge.
     */
    private boolean mAuthGoesToRecharge;
    /**
     * True while the two timers run; stopTimers resets it so that a later successful code restarts
     * them.
     */
    private boolean mRefreshStarted;
    /**
     * The latest voucher from the server; the status poll always asks about this one, so each
     * refresh moves polling to the new code.
     */
    private String mVoucherNo;

    /**
     * Dagger builds the presenter here and injects it into this activity, which passes itself as
     * the view through the module.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerByBusQrCodeComponent
                .builder()
                .appComponent(appComponent)
                .byBusQrCodeModule(new ByBusQrCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_by_bus_qrcode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ad request and the code request are independent; the banner fills whenever its reply
        // arrives.
        mPresenter.getAdvertisement();
        requestQrcode();
    }

    /**
     * Online: asks the server, also for a fresh batch of offline codes when the cached batch runs
     * low or has expired. Offline: shows the next cached code.
     */
    private void requestQrcode() {
        // With no network the server is not asked; the cached offline path takes over.
        if (!NetworkUtils.isNetWorkAvailable(this)) {
            userNetworkNotAccess();
            return;
        }
        // The flag is sent as the string "1" or "0", depending on what SPManager reports.
        String needOffline = SPManager.getInstance().isNeedGetOfflineCode(this) ? "1" : "0";
        // The reply comes back through one of the View callbacks below, not as a return value.
        mPresenter.getQrcode(needOffline, "1");
    }

    @OnClick({R.id.tv_title_back, R.id.btn_code_auth, R.id.tv_code_refresh, R.id.tv_network_refresh,
            R.id.btn_to_trip, R.id.btn_to_recharge, R.id.ll_account})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_code_auth:
                // Opens recharge after a low-balance notice and real-name verification after the
                // not-verified notice; no other notice shows this button.
                startActivity(new Intent(this, mAuthGoesToRecharge ? AccountRechargeActivity.class : RealNameActivity.class));
                break;
            // Both refresh buttons simply request again; a success starts the timers anew if a
            // notice or error had stopped them.
            case R.id.tv_code_refresh:
            case R.id.tv_network_refresh:
                requestQrcode();
                break;
            case R.id.btn_to_trip:
                startActivity(new Intent(this, BusRoutingActivity.class));
                break;
            case R.id.btn_to_recharge:
                startActivity(new Intent(this, AccountRechargeActivity.class));
                break;
            case R.id.ll_account:
                startActivity(new Intent(this, OnlineAccountActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void userShowQrcode(int qrcodeFee, String qrContent) {
        showPanel(mQrshowLayout);
        drawQrcode(qrContent);
    }

    /**
     * balance is in fen; the code is redrawn every refreshTime seconds and its voucher polled.
     */
    @Override
    public void userShowQrcodeTime(int balance, String qrData, int refreshTime, String voucherNo) {
        showPanel(mQrshowLayout);
        // The balance is updated on every refresh, not only the first.
        tvUserAccount.setText(MoneyToTxt.parseAmount(balance));
        drawQrcode(qrData);
        mVoucherNo = voucherNo;
        // Each timed refresh lands here again, so without this guard every refresh would start
        // another pair of timers.
        if (!mRefreshStarted) {
            mRefreshStarted = true;
            // For example, a refreshTime of 30 re-requests every 30 seconds while the status poll
            // runs every 3, about ten status queries per code.
            RxTimerUtil.interval(refreshTime, number -> requestQrcode());
            RxTimerUtil.intervalEx(SCAN_STATUS_INTERVAL, number -> {
                // The poll is skipped while no voucher is known; the presenter check guards
                // against a tick arriving after teardown.
                if (mPresenter != null && !TextUtils.isEmpty(mVoucherNo)) {
                    mPresenter.qrConsumStatus(mVoucherNo);
                }
            });
        }
    }

    /**
     * Called when a poll reports the code was scanned.
     */
    @Override
    public void onQrcodeScanSuccess(String amount) {
        // Timers stop first so no refresh or status query runs while the success screen opens and
        // this one finishes.
        stopTimers();
        Intent intent = new Intent(this, QrcodeSuccessActivity.class);
        // The amount string is passed on under this key for the success screen to read.
        intent.putExtra("INTENT_STRING_ORDERINFO", amount);
        startActivity(intent);
        finish();
    }

    @Override
    public void getQrcodeFailure(String msg) {
        // Stops both timers, so after a failure nothing refreshes until the user taps refresh.
        stopTimers();
        showPanel(mNetErrorLayout);
        ToastUtil.showShort(msg);
    }

    @Override
    public void userNotLogin() {
        // Timers stop before leaving, so no tick requests a code for a user who is not logged in.
        stopTimers();
        IntentUtils.go2LoginGuid();
        finish();
    }

    @Override
    public void userNotAuth() {
        // false selects real-name verification for the button, true makes it visible.
        showNotice(getString(R.string.notice_user_not_auth), false, true);
    }

    @Override
    public void userInsufficientBalance(int balance, int leastAmount) {
        // The balance is still shown above the notice, so the rider can see how short it is;
        // leastAmount is not displayed.
        tvUserAccount.setText(MoneyToTxt.parseAmount(balance));
        showNotice(getString(R.string.insufficient_balance), true, true);
    }

    @Override
    public void userOnBlacklist(String msg) {
        // Blacklist and frozen accounts get the server message and no action button.
        showNotice(msg, false, false);
    }

    @Override
    public void accountFreeze(String msg) {
        showNotice(msg, false, false);
    }

    /**
     * Shows the next cached offline code, or the network-error panel when none is left.
     */
    @Override
    public void userNetworkNotAccess() {
        // Reached from requestQrcode when there is no network, and possibly from the presenter
        // too.
        String offlineCode = SPManager.getInstance().getOfflieFirstCode(this);
        // With no cached code left, the timers stop and only the network-error panel's refresh
        // button can restart them.
        if (TextUtils.isEmpty(offlineCode)) {
            stopTimers();
            showPanel(mNetErrorLayout);
            return;
        }
        // The running timers are left on, so the next refresh tick runs requestQrcode again and,
        // if still offline, comes back here.
        showPanel(mQrshowLayout);
        drawQrcode(offlineCode);
    }

    @Override
    public void showBanner(List<AdvertisementInfo> bannerList) {
        // A null or empty list hides the banner, so the layout shows no empty carousel.
        if (bannerList == null || bannerList.isEmpty()) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(bannerList);
        // The click position indexes the same list given to setImages; entries with an empty URL
        // do nothing when clicked.
        mBanner.setOnBannerListener(position -> {
            String url = bannerList.get(position).getBannerUrl();
            if (!TextUtils.isEmpty(url)) {
                IntentUtils.goWebViewActivity(this, url, "广告");
            }
        });
        // Pages advance every 3000 ms once started.
        mBanner.setDelayTime(3000);
        mBanner.start();
    }

    /**
     * Every notice stops both timers, because no code is shown and there is no voucher worth
     * polling.
     */
    private void showNotice(String message, boolean goesToRecharge, boolean withAction) {
        stopTimers();
        showPanel(mNotauthLayout);
        tvCodePrompt.setText(message);
        mAuthGoesToRecharge = goesToRecharge;
        // withAction false hides the button, leaving the message alone.
        btnPicCode.setVisibility(withAction ? View.VISIBLE : View.GONE);
    }

    /**
     * Exactly one panel is visible after this call; a view that is none of the three hides all of
     * them.
     */
    private void showPanel(View panel) {
        mQrshowLayout.setVisibility(panel == mQrshowLayout ? View.VISIBLE : View.GONE);
        mNotauthLayout.setVisibility(panel == mNotauthLayout ? View.VISIBLE : View.GONE);
        mNetErrorLayout.setVisibility(panel == mNetErrorLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * Renders the content as a 600×600 QR bitmap into the code image.
     */
    private void drawQrcode(String content) {
        // An empty content leaves the previous bitmap on screen.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // If encoding returns null, the old image also stays.
        Bitmap bitmap = EncodingUtils.createQRCode(content, 600, 600, null);
        if (bitmap != null) {
            ivUserQrcode.setImageBitmap(bitmap);
        }
    }

    /**
     * Cancels both timers and clears the flag; this must run on every path that stops showing a
     * live code.
     */
    private void stopTimers() {
        RxTimerUtil.cancel();
        RxTimerUtil.exCancel();
        mRefreshStarted = false;
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled before the base teardown so that no tick calls requestQrcode or the
        // presenter on a screen being destroyed.
        stopTimers();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void showLoading() {
        // One dialog per screen: repeated showLoading calls reuse it.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Before the first showLoading there is no dialog, and this does nothing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
