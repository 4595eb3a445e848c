/*
 * Checks whether the installed app's version differs from a server-supplied one and, if it does,
 * walks the user through an update dialog and a download. A caller gets an instance with from(),
 * which reads the local versionName and versionCode at once. It then chains the setters to fill in
 * server data and options and calls update() last, since update() reads whatever the fields hold
 * at that moment. update() decides by checkBy, realUpdate() shows the prompt, and
 * chooseDownloadWays() starts the download chosen by downloadBy, asking first when off Wi-Fi.
 * isForce is read by both dialogs and turns a decline there into an app exit.
 */
package com.tordevia.zibotravel.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DownloadDialog;

/**
 * @Description: App更新
 */
public class UpdateAppUtils {

    /**
     * 根据服务器的versionName进行检查更新
     */
    public static final int CHECK_BY_VERSION_NAME = 1001;
    /**
     * 根据服务器的versionCode进行检查更新
     */
    public static final int CHECK_BY_VERSION_CODE = 1002;
    /**
     * 应用内下载
     */
    public static final int DOWNLOAD_BY_APP = 1003;
    /**
     * 使用浏览器下载
     */
    public static final int DOWNLOAD_BY_BROWSER = 1004;
    /**
     * 使用文件下载器下载
     */
    public static final int DOWNLOAD_BY_FILE_DOWNLOADER = 1005;
    /**
     * 使用手机浏览器进行文件下载
     */
    public static final int DOWNLOAD_BY_MOBILE_PHONE_BROWSER = 1006;


    private final String TAG = getClass().getSimpleName();

    //使用哪种方式检查新版本
    private int checkBy = CHECK_BY_VERSION_CODE;
    //下载的方法
    private int downloadBy = DOWNLOAD_BY_FILE_DOWNLOADER;
    //服务器端的版本信息
    private String serverVersionCode = "0";
    // 新版本地址
    private String apkPath = "";
    // 版本号名称
    private String serverVersionName = "";
    //强制更新
    private boolean isForce = false;
    //取消更新
    private boolean isCancel = true;
    //是否支持Android N以上内部更新
    public static boolean needFitAndroidN = true;
    //是否显示通知栏进度
    public static boolean showNotification = true;
    //本地版本号
    private int localVersionCode = 0;
    //本地版本号名称
    private String localVersionName = "";
    //更新内容
    private String updateInfo = "";
    //Activity
    private FragmentActivity activity;
    //取消更新回调
    private OnCancelListener mOnCancelListener;
    //下载进度回调
    private DownloadAppUtils.ProgressCallback mProgressCallback;

    /**
     * App更新
     *
     * @param activity 上下文
     */
    private UpdateAppUtils(FragmentActivity activity) {
        // The activity is kept because every later dialog and download runs against it; the local
        // version is read here, before any setter runs.
        this.activity = activity;
        getAPPLocalVersion(activity);
    }

    /**
     * Runs only from the update dialog's positive button. The cases cover codes 1003 to 1006; any
     * other downloadBy value matches no case, and nothing is downloaded.
     */
    private void chooseDownloadWays() {
        switch (downloadBy) {
            case DOWNLOAD_BY_APP:
                // The in-app download asks before using mobile data, but unlike
                // showFlowConfirmDialog its cancel button only dismisses, even when isForce is
                // set.
                if (isWifiConnected(activity)) {
                    DownloadAppUtils.downloadForAutoInstall(activity, apkPath,
                            "tft.apk", "天府通V" + serverVersionName);
                } else {
                    DownloadDialog.getInstance().setContentText("目前手机不是WiFi状态\n确认是否继续下载更新？")
                            .setPostiveText("更新", new DownloadDialog.OnPositiveClickListener() {
                                @Override
                                public void onClick(DownloadDialog dialog) {
                                    dialog.dismiss();
                                    DownloadAppUtils.downloadForAutoInstall(activity, apkPath,
                                            "tft.apk", "天府通V" + serverVersionName);
                                }
                            }).setNegativeText("取消", new DownloadDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick(DownloadDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                            .show(activity);
                }
                break;
            case DOWNLOAD_BY_BROWSER:
                DownloadAppUtils.downloadForWebView(activity, apkPath);
                break;
            case DOWNLOAD_BY_FILE_DOWNLOADER:
                // This is the default path (1005). The file downloader reports through
                // mProgressCallback, which stays null unless setProgressCallback was called.
                if (isWifiConnected(activity)) {
                    DownloadAppUtils.loadFile(activity, apkPath, serverVersionName, mProgressCallback);
                } else {
                    showFlowConfirmDialog();
                }
                break;
            // Like 1004, this hands apkPath to the browser, and it also finishes the foreground
            // activity tracked by the framework's AppManager.
            case DOWNLOAD_BY_MOBILE_PHONE_BROWSER:
                DownloadAppUtils.downloadForWebView(activity, apkPath);
                ArmsUtils.obtainAppComponentFromContext(activity).appManager().getCurrentActivity().finish();
                break;
        }
    }

    /**
     * Each call builds a fresh instance, so no settings carry over between checks except the two
     * static flags.
     */
    public static UpdateAppUtils from(FragmentActivity activity) {
        return new UpdateAppUtils(activity);
    }

    /**
     * 设置新版本地址
     *
     * @param apkPath 新版本地址
     * @return
     */
    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    /**
     * 设置更新方式(根据服务器提供的版本标识为依据)
     *
     * @param checkBy 更新的方式 CHECK_BY_VERSION_CODE:根据服务器的versionCode进行检查更新
     *                CHECK_BY_VERSION_NAME:根据服务器的versionName进行检查更新
     * @return
     */
    public UpdateAppUtils checkBy(int checkBy) {
        this.checkBy = checkBy;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    /**
     * 设置能否强制更新
     *
     * @param force 是否强制更新
     * @return
     */
    public UpdateAppUtils isForce(boolean force) {
        this.isForce = force;
        return this;
    }

    public UpdateAppUtils isCancel(boolean isCancel) {
        this.isCancel = isCancel;
        return this;
    }

    public UpdateAppUtils serverVersionCode(String serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    /**
     * needFitAndroidN is static, so this setter changes the value for every instance, not just
     * this builder; showNotification below works the same way.
     */
    public UpdateAppUtils setNeedFitAndroidN(boolean needFitAndroidN) {
        this.needFitAndroidN = needFitAndroidN;
        return this;
    }

    public UpdateAppUtils showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /**
     * 获取app本地版本
     *
     * @param context Context
     */
    private void getAPPLocalVersion(Context context) {
        // If the package lookup fails, localVersionName stays "" and localVersionCode stays 0, so
        // any server value other than "" or "0" then counts as different.
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            localVersionName = pinfo.versionName;
            localVersionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //判断是否在wifi情况下
    public static boolean isWifiConnected(Context context) {
        // Returns true only when the active network is Wi-Fi. With no ConnectivityManager or no
        // active network it returns false, and the download paths then treat the phone as being on
        // mobile data and ask for confirmation.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo mWiFiNetworkInfo = connectivityManager
                    .getActiveNetworkInfo();
            if (mWiFiNetworkInfo != null) {
                //判断当前网络是否是WiFi
                if (mWiFiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
            }
        }
        return false;
    }


    //检查更新
    public void update() {
        // Both checks test string inequality, not order. With versionCode 12 installed, server
        // "13" and server "11" both open the dialog, and only "12" shows the up-to-date toast. A
        // checkBy value other than 1001 or 1002 returns with no message.
        switch (checkBy) {
            case CHECK_BY_VERSION_NAME:
                if (!serverVersionName.equals(localVersionName)) {
                    toUpdate();
                    return;
                }
                break;
            case CHECK_BY_VERSION_CODE:
                // The local int becomes a string to match the server's form, so "012" from the
                // server would not equal a local 12.
                if (!serverVersionCode.equals("" + localVersionCode)) {
                    toUpdate();
                    return;
                }
                break;
            default:
                return;
        }
        ToastUtil.showShort("当前版本是最新版本");
    }

    private void realUpdate() {

        // The title uses serverVersionName even when checking by versionCode, so that name should
        // be set as well. The body text is updateInfo, which is empty unless updateInfo() was
        // called.
        String title = "更新畅行淄博V" + serverVersionName;
        String negativeText = isForce ? "退出" : "暂不更新";
        String contentText = updateInfo;

        DownloadDialog.getInstance().
                setTitleText(title).
                setContentText(contentText).
                setPostiveText("立即更新", new DownloadDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(DownloadDialog dialog) {
                        chooseDownloadWays();
                        dialog.dismiss();
                    }
                }).
                setNegativeText(negativeText, new DownloadDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(DownloadDialog dialog) {
                        // Declining a non-forced update stores serverVersionName in the
                        // "temporarily_not_update" preferences file, but only when a cancel
                        // listener is set; the dialog closes either way.
                        if (!isForce) {//选择不更新，本次暂不更新,下次更新
                            if (mOnCancelListener != null) {
                                mOnCancelListener.onCancel();
                                com.blankj.utilcode.util.SPUtils.getInstance("temporarily_not_update").put("temporarily_not_update", serverVersionName);
                                dialog.dismiss();
                            }
                            dialog.dismiss();
                        } else {//强制退出
                            // With isForce the decline button reads "exit" (退出) and quits the
                            // whole app instead of continuing on the installed version.
                            AppManager.getAppManager().appExit();
                        }
                    }
                })
                .show(activity);
    }

    //非wifi下提示用户继续下载还是取消下载
    private void showFlowConfirmDialog() {

        // Shown for the file-downloader path off Wi-Fi. Confirming makes the same loadFile call
        // used on Wi-Fi, and with isForce a decline exits the app, as in the main dialog.
        String negativeText = isForce ? "退出" : "取消";
        DownloadDialog.getInstance()
                .setContentText("目前手机不是WiFi状态\n确认是否继续下载更新？")
                .setPostiveText("更新", new DownloadDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(DownloadDialog dialog) {
                        dialog.dismiss();
                        DownloadAppUtils.loadFile(activity, apkPath, serverVersionName, mProgressCallback);
                    }
                }).setNegativeText(negativeText, new DownloadDialog.OnNegativeClickListener() {
            @Override
            public void onClick(DownloadDialog dialog) {
                if (!isForce) {
                    dialog.dismiss();
                } else {
                    AppManager.getAppManager().appExit();
                }
            }
        }).show(activity);
    }

    private void toUpdate() {
        realUpdate();
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils setOnCancelListerner(OnCancelListener listener) {
        this.mOnCancelListener = listener;
        return this;
    }

    /**
     * The callback field is read when a download button is clicked, so it must be set before the
     * user confirms.
     */
    public UpdateAppUtils setProgressCallback(DownloadAppUtils.ProgressCallback progressCallback) {
        this.mProgressCallback = progressCallback;
        return this;
    }

    /**
     * 取消更新回调，比如点击暂不更新的时候
     */
    public interface OnCancelListener {
        /**
         * Called when the user declines a non-forced update; whether a listener is set also
         * decides if that decline is saved to preferences.
         */
        void onCancel();
    }
}
