/*
 * Hosts the main screen: a pager of three fixed pages driven by a bottom bar, plus a QR button
 * that routes by login and QR state to the ride code, its guide or login. On startup it forwards
 * NFC launches to the recharge query screen and registers for event-bus messages. It also sets a
 * push alias from the cached user's phone and asks the presenter for a version check. A positive
 * check starts an update download, and its progress callback feeds a progress dialog through a
 * Handler. Two back presses within two seconds exit the app.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.DownloadAppUtils;
import com.tordevia.zibotravel.app.utils.NotificationsUtils;
import com.tordevia.zibotravel.app.utils.UpdateAppUtils;
import com.tordevia.zibotravel.app.utils.nfc.NFCUtils;
import com.tordevia.zibotravel.app.utils.nfc.XYCardHelper;
import com.tordevia.zibotravel.app.utils.ui.ShortcutBadgerUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerMainComponent;
import com.tordevia.zibotravel.di.module.MainModule;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.MainContract;
import com.tordevia.zibotravel.mvp.presenter.MainPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCRechargeQueryActivity;
import com.tordevia.zibotravel.mvp.ui.fragment.BusQueryMainFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.HomePageFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.MyFragment;
import com.tordevia.zibotravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.zibotravel.mvp.ui.widget.NoScrollViewPager;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.ApplyCardProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DownloadDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.UpdateProgressFragmentDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseNFCActivity<MainPresenter>
        implements UpdateAppUtils.OnCancelListener, XYCardHelper.XyCardOperateListener, MainContract.View {
    /**
     * Receives download progress posted by mProgressCallback.onProgress; the value travels in
     * msg.what and is applied to the update dialog on this Handler's thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mUpdateDialog.setProgress(msg.what);
        }
    };
    /**
     * Time of the last back press that showed the exit prompt. Because it starts at 0, the first
     * press always prompts: the gap is far above 2000 ms.
     */
    private long firstTime = 0;

    @BindView(R.id.vp_content)
    public NoScrollViewPager mVpContent;

    @BindView(R.id.bbl)
    public BottomBarLayout mBottomBarLayout;

    @BindView(R.id.bbi_netcar)
    public BottomBarItem bbiNetcar;

    @BindView(R.id.iv_qrcode)
    public LinearLayout ivQrcode;

    /**
     * Reused by the QR button listener to hold the screen it will open next.
     */
    public Intent intent;

    /**
     * Set once initData has finished and cleared by initIntent, so the launch intent's deep link
     * is checked on only one onResume after setup.
     */
    private boolean isInit = false;

    public List<Fragment> mFragmentList = new ArrayList<>();

    MyFragmentAdapter fragmentAdapter;

    HomePageFragment homeFragment;

    BusQueryMainFragment busQueryFragment;

    public GeneralWebView webView;

    /**
     * The latest version info from checkUpdateSuccess; startDownload and the retry button both
     * read it.
     */
    private VersionUpdateInfo data;

    /**
     * Created in the progress callback's onStart; onProgress, onCompleted and onError all act on
     * the latest instance.
     */
    private UpdateProgressFragmentDialog mUpdateDialog;

    /**
     * Derived from the server's enforced value in checkUpdateSuccess; it is passed to the updater
     * and picks the error dialog's negative label.
     */
    private boolean isForceDownload;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Lets content draw behind a transparent status bar; setStatusBarColor exists only from
        // API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_final_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initDatas must fill mFragmentList before initListener attaches the adapter that reads
        // it. isInit is set only after both have run, which arms the deep-link check in onResume.
        initDatas();
        initListener();
        isInit = true;
        if (mPresenter != null) {
            mPresenter.checkUpdate();
        }
        // Clears any badge count on the app icon at startup.
        ShortcutBadgerUtils.getInstance(getApplicationContext()).removeAllShortcutBadger();
    }

    private void initDatas() {
        isHidden = true;
        // A launch caused by an NFC tag is forwarded, with all its extras, to the recharge query
        // screen; the rest of the setup below still runs.
        if (NFCUtils.isNFCAction(getIntent())) {
            Intent intent = new Intent(this, NFCRechargeQueryActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        }

        // Pairs with unregister in onDestroy and enables the @Subscriber methods below.
        EventBus.getDefault().register(this);
        // If restoredPage yields a HomePageFragment, that fragment is reused; any other result,
        // including null, fails instanceof and a new instance is created.
        Fragment home = APPUtils.restoredPage(getSupportFragmentManager(), mVpContent, 0);
        homeFragment = home instanceof HomePageFragment ? (HomePageFragment) home : HomePageFragment.newInstance();
        mFragmentList.add(homeFragment);
        // Page positions are fixed: 0 home, 1 bus query, 2 MyFragment. The switch in
        // onResume relies on these indices.
        Fragment busQuery = APPUtils.restoredPage(getSupportFragmentManager(), mVpContent, 1);
        busQueryFragment = busQuery instanceof BusQueryMainFragment ? (BusQueryMainFragment) busQuery : BusQueryMainFragment.newInstance();
        mFragmentList.add(busQueryFragment);

        // The third page is always newly created, unlike the first two.
        MyFragment fragment = MyFragment.newInstance();
        mFragmentList.add(fragment);
        NotificationsUtils.showNotifications(this);
        // The push alias is set only when a user is cached and their phone is non-empty.
        User currentUser = UserCacheImpl.getInstance().getUser(this);
        if(currentUser != null) {
            if(!TextUtils.isEmpty(currentUser.getPhone())){
                JPushInterface.setAlias(this, 0, currentUser.getPhone());
            }
        }
    }

    private void initListener() {
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        mVpContent.setAdapter(fragmentAdapter);
        // An offscreen limit of 3 keeps every one of the three pages alive at all times; with
        // scrolling turned off, pages are changed through the bottom bar attached below.
        mVpContent.setOffscreenPageLimit(3);
        mVpContent.setScrollble(false);
        mBottomBarLayout.setViewPager(mVpContent);
        ivQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores a tap that arrives too soon after the previous one under the
                // R.id.layout_qrcode key.
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.layout_qrcode)) {
                    return;
                }

                // There are three outcomes. A logged-in user with QR opened goes to the ride code
                // and the method returns early; a logged-in user without it goes to the guide;
                // anyone else goes to login. Both QR screens get isInitToolbar=true, while login
                // gets no extras.
                if (LoginJudjeUtils.isLogin(MainActivity.this)) {
                    if (LoginJudjeUtils.userIsOpenQR(MainActivity.this)) {
                        intent = new Intent(MainActivity.this, ByBusQrCodeActivity.class);
                        intent.putExtra("isInitToolbar", true);
                        startActivity(intent);
                        return;
                    } else {
                        intent = new Intent(MainActivity.this, BusQRcodeGuideActivity.class);
                        intent.putExtra("isInitToolbar", true);
                    }
                } else {
                    intent = new Intent(MainActivity.this, LoginActivity.class);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Applies the same NFC forwarding as initDatas to tag intents delivered while this
        // activity already exists.
        if (NFCUtils.isNFCAction(intent)) {
            Intent startIntent = new Intent(this, NFCRechargeQueryActivity.class);
            startIntent.putExtras(intent);
            startActivity(startIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
		
		// Runs the deep-link check once after initData; initIntent clears isInit, so later resumes
		// skip it.
		if (isInit) {
			initIntent(getIntent());
		}

        // Tells the current page that the activity resumed; MyFragment at index 2 gets no call.
        // The position comes from setPrimaryItem and is 0 until the pager sets one.
        switch (fragmentAdapter.getCurrentPosition()) {
            case 0:
                homeFragment.setResumeVisible();
                break;
            case 1:
                busQueryFragment.setResumeVisible();
                break;

            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    // Instance state is deliberately not saved.
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    public void preloadWebview() {

    }

    /**
     * Acts only on an ACTION_VIEW intent with a URI whose whole query equals tab=buscode. A query
     * of tab=buscode&x=1 does nothing, and neither does a missing URI. Routing matches the QR
     * button's, and the parameter is reused to hold the target intent.
     */
    private void initIntent(Intent intent) {
        isInit = false;
        Uri uri = intent.getData();
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW) && uri != null) {
            if (TextUtils.equals(uri.getQuery(), "tab=buscode")) {
                if (LoginJudjeUtils.isLogin(this)) {
                    if (LoginJudjeUtils.userIsOpenQR(this)) {
                        intent = new Intent(this, ByBusQrCodeActivity.class);
                        intent.putExtra("isInitToolbar", true);
                        startActivity(intent);
                        return;
                    } else {
                        intent = new Intent(this, BusQRcodeGuideActivity.class);
                        intent.putExtra("isInitToolbar", true);
                    }
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
                startActivity(intent);
            }
        }
    }

    class MyFragmentAdapter extends FragmentPagerAdapter {

        /**
         * The last position passed to setPrimaryItem, which is the page the pager is showing; it
         * starts at 0.
         */
        private int currentPosition;

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come from mFragmentList by index, so the list must be filled before the
            // adapter is attached.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentPosition = position;
            super.setPrimaryItem(container, position, object);
        }

    }

    @Override
    public void getCardInfo(WrapNfcInfo mNfcInfo) {

    }

    @Override
    public void commandResponseError(String message) {

    }

    @Override
    public void nfcError(int tag, final String error) {
        // Only logs the error code and message; the user sees nothing.
        Logger.e("====>>code:" + tag + "-->message:" + error);
    }

    @Override
    public void interruptionError(String message) {

    }

    @Override
    public void checkUpdateSuccess(BaseJson<VersionUpdateInfo> data) {
        // No update is started when the server's version name equals the one saved under
        // temporarily_not_update, or when enforced is 2. The saved value comes from the
        // preferences file of the same name and defaults to empty. For example, with nothing saved
        // and enforced 0, forced mode becomes isForceForShowDialog("0") and the download starts.
        this.data = data.getData();
        String temporarilyNotUpdateVersionCode = SPUtils.getInstance("temporarily_not_update").getString("temporarily_not_update", "");
        Logger.e("后台返回的版本号" + this.data.getVersionName() + ",本地存储的版本号" + temporarilyNotUpdateVersionCode);
        if (!this.data.getVersionName().equals(temporarilyNotUpdateVersionCode)) {
            int enforce = this.data.getEnforced();
            if (enforce != 2) {
                isForceDownload = APPUtils.isForceForShowDialog("" + enforce);
                startDownload();
            }
        }
    }


    private void startDownload() {

        // Builds the updater from the stored version info and passes isCancel(false) and the
        // current forced flag. Progress goes to mProgressCallback, and cancellation goes to this
        // activity's onCancel.
        UpdateAppUtils.from(this)
                .serverVersionName(data.getVersionName())
                .serverVersionCode(data.getVersionCode())
                .apkPath(data.getPackageUrl())
                .updateInfo(data.getVersionDesc())
                .downloadBy(1005)
                .setProgressCallback(mProgressCallback)
                .setOnCancelListerner(this)
                .isForce(isForceDownload)
                .isCancel(false)
                .update();
    }


    @Override
    public void checkUpdateFail(String msg) {
        Logger.e("====>>checkUpdateFail()-->" + msg);
    }

    DownloadAppUtils.ProgressCallback mProgressCallback = new DownloadAppUtils.ProgressCallback() {
        @Override
        public void onStart() {
            Logger.d("onStart()-->");
            // A new dialog is created for every download start, retries included, and replaces
            // mUpdateDialog so later progress reaches the newest one. It is shown with the
            // platform FragmentManager, unlike the error dialog.
            mUpdateDialog = new UpdateProgressFragmentDialog();
            mUpdateDialog.setProgressOverListener(new ApplyCardProgressDialog.ProgressOverListener() {
                @Override
                public void progressOver() {

                }

                @Override
                public void onDissmiss() {

                }
            });
            mUpdateDialog.show(getFragmentManager(), this.getClass().getSimpleName());
        }

        @Override
        public void onProgress(int i) {
            Logger.d("onProgress()-->progress:" + i);
            // Progress is posted to the Handler rather than set directly, so the dialog is updated
            // on the Handler's thread whatever thread reports it.
            Message message = new Message();
            message.what = i;
            handler.sendMessage(message);
        }

        @Override
        public void onCompleted() {
            Logger.d("onCompleted()-->");
            mUpdateDialog.dismissAllowingStateLoss();
        }

        @Override
        public void onError() {
            Logger.e("onError()-->");
            // Closes the progress dialog even after state has been saved, then offers a retry.
            mUpdateDialog.dismissAllowingStateLoss();
            showDownErrorDialog();

        }

        private void showDownErrorDialog() {
            // Retry runs startDownload again with the same stored version info and forced flag.
            // The negative button gets an empty label when the update is forced and a cancel label
            // otherwise.
            DownloadDialog.getInstance()
                    .setContentText("下载出错了")
                    .setPostiveText("重试", new DownloadDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(DownloadDialog downloadDialog) {
                            startDownload();
                            downloadDialog.dismiss();
                        }
                    })
                    .setNegativeText(isForceDownload ? "" : "取消", new DownloadDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick(DownloadDialog downloadDialog) {
                            downloadDialog.dismiss();
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, balancing the register call in initDatas.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * An empty message sends the user straight to login, and the literal text null is ignored. Any
     * other text is shown through tokenInvalidAlert, whose confirm button leads to login.
     */
    @Subscriber(tag = "black_list_or_token")
    private void updateUser(String eventBusMsg) {

        if (TextUtils.isEmpty(eventBusMsg)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            if (!eventBusMsg.equals("null")) {
                tokenInvalidAlert(eventBusMsg);
            }
        }
    }

    /**
     * Handles messages the same way as updateUser, except that a real message only clears the push
     * alias and shows the alert. Confirming it does nothing, so login is not opened.
     */
    @Subscriber(tag = "account_cancellation")
    private void accountCancellation(String message) {
        if (TextUtils.isEmpty(message)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            if (!message.equals("null")) {
                JPushInterface.deleteAlias(this, 0);
                DialogUtils.showAlertDialog(this, message, (dialog, confirm) -> {
                });
            }
        }
    }

    @Subscriber(tag = "whether_need_preload_webview")
    private void preloadWebView(String eventBusMsg){
        Logger.d("开始预加载");
        preloadWebview();
    }

    /**
     * Clears the push alias first, then shows the prompt; confirming the dialog opens the login
     * screen.
     */
    public void tokenInvalidAlert(String promptTip){
        JPushInterface.deleteAlias(MainActivity.this, 0);
        DialogUtils.showAlertDialog(MainActivity.this, promptTip, (dialog, confirm) -> startActivity(new Intent(MainActivity.this, LoginActivity.class)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit. For example, presses at t and t+1500 exit, while a
        // second press at t+2500 only shows the prompt again and restarts the window. On exit,
        // analytics is told of the process kill before AppManager.appExit() runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                ToastUtil.showShort("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                MobclickAgent.onKillProcess(this);
                AppManager.getAppManager().appExit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also forwards the result to XXPermissions, so requests made through it from this
        // activity get their callbacks.
        XXPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults );
    }

}
