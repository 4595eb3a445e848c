/*
 * showNotifications does nothing while NotificationManagerCompat reports notifications enabled.
 * Otherwise it shows a CommomDialog with cancel and settings buttons, and only the confirming
 * button leads on to openNotificationSettings. The check runs on every call, so each call made
 * while notifications are off shows the dialog again.
 */
package com.tordevia.zibotravel.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * Asks the user to switch notifications on when they are off for this app, so push messages can
 * be shown.
 */
public class NotificationsUtils {

    public static void showNotifications(Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "请开启通知权限，以便及时接收消息", new OnCloseListener() {
            @Override
            public void onClick(Dialog d, boolean confirm) {
                // A false confirm, from the cancel button, starts nothing here.
                if (confirm) {
                    openNotificationSettings(activity);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去设置");
        dialog.show();
    }

    private static void openNotificationSettings(Activity activity) {
        Intent intent;
        // From Android O on, the app's own notification page is opened by package extra. Earlier
        // versions only have the app details page, which is addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        // The activity starts it in its own task, so no NEW_TASK flag is added.
        activity.startActivity(intent);
    }
}
