/*
 * Splash screen that asks for runtime permissions, then either opens the guide on first launch or
 * asks the presenter for advertisements with the argument "1". A non-empty list fills the banner
 * and starts a countdown whose length is the first ad's startBannerTime in seconds, or 3 s when
 * that value is missing; a separate timer pages the banner and rewrites the skip text. When the
 * countdown ends, when it is tapped, when the list is empty or when the request fails,
 * goNextActivity opens the guide or MainActivity and finishes. Tapping a banner whose link starts
 * with http opens it in WebViewActivity instead.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.flyou.AdCountView;
import com.hjq.permissions.Permission;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.JumpPermissionManagement;
import com.tordevia.zibotravel.app.utils.TimingUtils;
import com.tordevia.zibotravel.app.utils.UpdateAppUtils;
import com.tordevia.zibotravel.di.component.DaggerStartPageComponent;
import com.tordevia.zibotravel.di.module.StartPageModule;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.StartPageContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.StartPagePresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.GuideActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BannerView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StartPageActivity extends BaseActivity<StartPagePresenter> implements View.OnClickListener, AdCountView.OnStatusChangeListener, UpdateAppUtils.OnCancelListener, StartPageContract.View, BannerView.OnItemClickListener {

    /**
     * Requested together on every start. The result does not gate the flow, because both
     * permission callbacks go on the same way.
     */
    private static final String[] REQUEST_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private BannerView mBannerView;
    private AdCountView mAdCountView;
    private List<String> mListPermissionGranted;
    /**
     * Read once in initData from the "tft_settings" store. This activity only reads it, so the
     * permission handler and goNextActivity always branch on the same value.
     */
    private boolean isFirstLaunch;
    private SharedPreferences.Editor editor;
    private SharedPreferences userSettings;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // From API 21 on, the insets listener sets the top system inset to zero, so the layout
        // draws under the status bar, which is then made transparent; the left, right and bottom
        // insets are kept. requestApplyInsets makes the listener apply now.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(20)
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                             defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
        return R.layout.activity_start_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mListPermissionGranted = new ArrayList<>();
        mBannerView = (BannerView) findViewById(R.id.banner_view_pager);
        mAdCountView = (AdCountView) findViewById(R.id.ad_count_view);
        userSettings = getSharedPreferences("login", MODE_PRIVATE);
        // The push registration ID is stored in ContextUtils for use elsewhere in the app.
        String registrationId = JPushInterface.getRegistrationID(this);
        Log.e("1099", "run:--------->registrationId： " + registrationId);
        ContextUtils.setRegistrationId(registrationId);
        editor = userSettings.edit();
        // Defaults to true when the key has never been written.
        isFirstLaunch = SPUtils.getInstance("tft_settings").getBoolean("is_first_launch", true);
        requestAppPermissions();
    }

    // 请求app运行时权限
    private void requestAppPermissions() {
        //获取权限
        com.hjq.permissions.XXPermissions.request(this, new com.hjq.permissions.OnPermission() {
            @Override
            public void hasPermission(List<Permission> permissions) {
                handleHasPermission(permissions);
            }

            @Override
            public void noPermission(List<Permission> permissions, boolean quick) {
                //权限被拒绝处理
                handleHasPermission(permissions);
            }
        }, REQUEST_PERMISSION);
    }

    /**
     * Adds the names to mListPermissionGranted only when they are not already present, so repeated
     * callbacks do not duplicate entries; the list is only logged. Then it branches on first
     * launch.
     */
    private void handleHasPermission(List<Permission> permissions) {
        Logger.t(TAG).d((Object) "-->hasPermission");
        for (Permission permission : permissions) {
            Logger.t(TAG).d((Object) ("granted:" + permission.getName()));
            if (!mListPermissionGranted.contains(permission.getName())) {
                mListPermissionGranted.add(permission.getName());
            }
        }
        Logger.t(TAG).d((Object) ("-->mListPermissionGranted.size():" + mListPermissionGranted.size()));
        for (String strGranted : mListPermissionGranted) {
            Logger.d((Object) ("-->strGranted:" + strGranted));
        }
        // The guide is opened without finishing this activity, unlike in goNextActivity.
        if (isFirstLaunch) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            // mPresenter is set by injection in setupActivityComponent. The presenter reports back
            // through getAdvertisementSuccess or getAdvertisementFail.
            if (mPresenter != null) {
                mPresenter.getAdver("1");
            }
        }
    }

    /**
     * Logs the denied names and asks for permissions again unless quick is true.
     */
    private void handleNoPermission(List<Permission> permissions, boolean quick) {
        Logger.t(TAG).d((Object) "-->noPermission");
        for (Permission permission : permissions) {
            Logger.t(TAG).d((Object) ("denied:" + permission.getName()));
        }
        if (!quick) {
            requestAppPermissions();
        }
    }

    private void goNextActivity() {
        Intent intent;
        if (isFirstLaunch) {
            intent = new Intent(this, GuideActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    /**
     * On confirm it opens the system permission settings and returns without dismissing the
     * dialog; if that throws, or if the user cancels, the dialog is dismissed.
     */
    private void showMustAllowPermissionDialog() {
        CommomDialog commomDialog = new CommomDialog(StartPageActivity.this, R.style.dialog, "请允许必要权限", new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                //确认后跳转到应用权限系统设置页面
                if (confirm) {
                    try {
                        JumpPermissionManagement.GoToSetting(StartPageActivity.this);
                        return;
                    } catch (Exception e) {
                    }
                }
                dialog.dismiss();
            }
        });
        commomDialog.setPositiveButton("确定");
        commomDialog.show();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives the app component and a StartPageModule bound to this view;
        // inject then sets mPresenter through StartPageActivity_MembersInjector.
        DaggerStartPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .startPageModule(new StartPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View v) {
        //倒计时控件的点击事件
        goNextActivity();
    }

    @Override
    public void onCountViewStart() {
        //广告倒计时开始
    }

    @Override
    public void onCountViewStop() {
        //广告倒计时结束
        goNextActivity();
    }

    /**
     * A user counts as logged in when the user cache returns a user for this context.
     */
    public boolean isLogin() {
        return UserCacheImpl.getInstance().getUser(StartPageActivity.this) != null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void getAdvertisementSuccess(List<AdvertisementInfo> list) {
        // An empty list skips the ad and goes straight on to the next screen.
        if (list.size() != 0) {
            mBannerView.setList(list, this);
            String startBannerTime = list.get(0).getStartBannerTime();
            mAdCountView.setVisibility(View.VISIBLE);
            mAdCountView.setClickable(true);
            mAdCountView.setBackgroundColor(getResources().getColor(R.color.black));
            mAdCountView.setOnClickListener(StartPageActivity.this);
            mAdCountView.setOnStatusChangeListener(StartPageActivity.this);
            mAdCountView.setOutRingColor(getResources().getColor(R.color.colorPrimary));
            mAdCountView.setTextColor(getResources().getColor(R.color.white));
            mAdCountView.setTextSize(14);
            mAdCountView.setInverseAnim(true);
            try {
                if (!TextUtils.isEmpty(startBannerTime)) {
                    // The value is in whole seconds: "5" gives setTime(5000). An empty value falls
                    // back to 3000 ms, and so does a non-numeric one through the catch.
                    int time = Integer.parseInt(startBannerTime);
                    mAdCountView.setTime(time * 1000);
                } else {
                    mAdCountView.setTime(3000L);
                }
            } catch (Exception e) {
                mAdCountView.setTime(3000L);
            }
            // Starts the separate timer that pages the banner; if that setup fails, the countdown
            // below still starts.
            setUpBy(list);
            mAdCountView.start();
        } else {
            goNextActivity();
        }

    }

    @Override
    public void getAdvertisementFail() {
        goNextActivity();
    }

    @Override
    public void checkUpdateSuccess(BaseJson baseJson) {

    }

    @Override
    public void checkUpdateFail() {
        goNextActivity();
    }

    /**
     * Banner page index, increased on each timer step and passed to setCurrent; nothing here
     * resets it.
     */
    int count = 0;

    // 设置广告页定时器
    public void setUpBy(List<AdvertisementInfo> advertisementInfos) {
        // The callers pass only non-empty lists, so get(0) is safe. The total time is split across
        // the ads as i = max(1, time / size): with "6" and 3 ads, i = 2, so each callback value l
        // divisible by 2 moves the banner on, and l = 2 shows "跳过4". A non-numeric time is
        // swallowed by the catch and no timer is set up.
        String startBannerTime = advertisementInfos.get(0).getStartBannerTime();
        try {
            if (!TextUtils.isEmpty(startBannerTime) && advertisementInfos.size() >= 1) {
                int time = Integer.parseInt(startBannerTime);
                int i = Math.max(1, time / advertisementInfos.size());
                Logger.d((Object) ("定时器时间" + time));
                TimingUtils.getStartPage(this, time, new TimingUtils.ReturnTime() {
                    @Override
                    public void time(long l) {
                        mAdCountView.setText("跳过" + (time - l));
                        if (l % i == 0) {
                            Logger.d((Object) (l + "," + i + ",l%i定时器时间" + (l % i)));
                            count++;
                            Logger.d((Object) ("startpager定时器时间" + count));
                            mBannerView.setCurrent(count);
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the results on to XXPermissions so that its request callbacks run.
        com.hjq.permissions.XXPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // banner图点击事件
    @Override
    public void onItemClick(String id, String url) {
        // Only URLs starting with "http", which includes https, are handled; they open
        // WebViewActivity with type "advertising" and the URL, and then close the splash screen.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("type", "advertising");
                intent.putExtra("URL", url);
                String s = "1&" + id;
                HashMap<String, String> params = new HashMap<>();
                params.put("url", url);
                startActivity(intent);
                finish();
            }
        }
    }
}
