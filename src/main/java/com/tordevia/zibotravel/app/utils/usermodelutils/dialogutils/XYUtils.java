/*
 * Reports error messages to the user in one of two ways: as a DownloadDialog on the app's current
 * foreground activity, or as a short toast. showErrorMessage finds that activity through the
 * ArmsUtils app component's AppManager and does nothing when there is no current activity.
 */
package com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DownloadDialog;
import com.tencent.bugly.crashreport.CrashReport;

public class XYUtils {

    /**
     * ERROR message show in dialog
     */
    public static void showErrorMessage(Context context, String message) {
        // The cast requires the current activity to be an AppCompatActivity, because the dialog
        // needs its support FragmentManager; any other Activity type throws ClassCastException
        // here.
        AppCompatActivity activity = (AppCompatActivity) ArmsUtils.obtainAppComponentFromContext(context).appManager().getCurrentActivity();
        if (activity != null) {
            // When the support fragment manager is missing, no dialog is shown; the case is logged
            // and reported to Bugly as a caught exception instead.
            if (activity == null || activity.getSupportFragmentManager() == null) {

                Logger.e("====>> activity is null or activity's supportFragmentManager is null");
                CrashReport.postCatchedException(new Throwable("activity is null or " +
                        "activity's supportFragmentManager is null(from XYUtils)"));
                return;
            }

            // The dialog is configured with a default positive button and the message text, then
            // shown through the activity's support fragment manager.
            DownloadDialog.getInstance()
                    .setDefaultPositive()
                    .setContentText(message)
                    .show(activity.getSupportFragmentManager());

        }
    }

    /**
     * waring show in toast
     */
    public static void toastErrorMessage(String message) {
        // Needs no context; only the message is passed to ToastUtil as a short toast.
        ToastUtil.showShort(message);
    }

}
