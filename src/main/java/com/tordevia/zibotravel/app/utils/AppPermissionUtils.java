/*
 * Runs a runtime-permission request through XXPermissions for either an activity or a fragment and
 * reports the outcome to a PermissionUtilsLinlisten. A caller builds an instance with one of the
 * getInstance factories, each of which sets one of the two hosts, and then calls
 * requestAppPermissions. On the denial path the listener is notified; when the library passes
 * quick as true, a dialog is shown that leads to the system settings screen.
 */
package com.tordevia.zibotravel.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.hjq.permissions.Permission;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.List;

public class AppPermissionUtils {
    /**
     * Set only by the activity factory; when the instance is built from a fragment it stays null,
     * and that null decides which request block runs and where the dialog gets its host.
     */
    private Activity activity;
    private Fragment fragment;
    /**
     * The permissions asked for; its length is also the number of grants needed before success is
     * reported.
     */
    private String[] REQUEST_PERMISSION;
    private PermissionUtilsLinlisten linlisten;

    private AppPermissionUtils(Activity activity, String[] REQUEST_PERMISSION, PermissionUtilsLinlisten linlisten) {
        this.activity = activity;
        this.REQUEST_PERMISSION = REQUEST_PERMISSION;
        this.linlisten = linlisten;
    }

    /**
     * fragment.getActivity()只有在fragment依附到Activity之后才有值，所以这里只保存fragment
     *
     * @param fragment
     * @param REQUEST_PERMISSION
     * @param linlisten
     */
    private AppPermissionUtils(Fragment fragment, String[] REQUEST_PERMISSION, PermissionUtilsLinlisten linlisten) {
        this.fragment = fragment;
        this.REQUEST_PERMISSION = REQUEST_PERMISSION;
        this.linlisten = linlisten;
    }

    public static AppPermissionUtils getInstance(Activity activity, String[] REQUEST_PERMISSION, PermissionUtilsLinlisten linlisten) {
        return new AppPermissionUtils(activity, REQUEST_PERMISSION, linlisten);
    }

    public interface PermissionUtilsLinlisten {
        void fail();

        void success();
    }

    public static AppPermissionUtils getInstance(Fragment fragment, String[] REQUEST_PERMISSION, PermissionUtilsLinlisten linlisten) {
        return new AppPermissionUtils(fragment, REQUEST_PERMISSION, linlisten);
    }

    public void requestAppPermissions() {
        //权限提交
        if (activity == null) {
            // Each factory sets only one host, so only one of the two request blocks runs; when
            // both hosts are null, this return ends the call without any request.
            if (fragment == null) {
                return;
            }
            com.hjq.permissions.XXPermissions.request(fragment, new com.hjq.permissions.OnPermission() {
                @Override
                public void hasPermission(List<Permission> granted) {
                    // success fires only when every requested permission is granted: with 3
                    // requested and 2 granted, this callback calls nothing.
                    if (granted.size() == REQUEST_PERMISSION.length) {
                        linlisten.success();
                    }
                }

                @Override
                public void noPermission(List<Permission> denied, boolean quick) {
                    handleNoPermission(denied, quick);
                }
            }, REQUEST_PERMISSION);
        }
        // For a fragment-built instance fragment is non-null, so this block is skipped after the
        // fragment request above.
        if (fragment == null) {
            if (activity == null) {
                return;
            }
            com.hjq.permissions.XXPermissions.request(activity, new com.hjq.permissions.OnPermission() {
                @Override
                public void hasPermission(List<Permission> granted) {
                    if (granted.size() == REQUEST_PERMISSION.length) {
                        linlisten.success();
                    }
                }

                @Override
                public void noPermission(List<Permission> denied, boolean quick) {
                    handleNoPermission(denied, quick);
                }
            }, REQUEST_PERMISSION);
        }
    }


    /**
     * The listener hears of the refusal; the settings dialog appears only when quick is true.
     */
    private void handleNoPermission(List<Permission> denied, boolean quick) {
        // The listener is told first, before the logging and before any dialog appears.
        linlisten.fail();
        Logger.t("TbsReaderView").d((Object) "-->noPermission");
        for (Permission permission : denied) {
            Logger.t("TbsReaderView").d((Object) ("denied:" + permission.getName()));
        }
        if (quick) {
            Logger.e("永久被拒絕");
            showMustAllowPermissionDialog();
        }
    }

    private void showMustAllowPermissionDialog() {
        // The fragment's activity is read here, at show time, because it exists only once the
        // fragment is attached.
        final Activity activity = this.activity == null ? fragment.getActivity() : this.activity;
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "请允许必要权限", new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    try {
                        // After a successful jump the method returns without dismissing the
                        // dialog; only when the jump throws does control fall through to dismiss.
                        JumpPermissionManagement.GoToSetting(activity);
                        return;
                    } catch (Exception e) {

                    }
                }
                // Reached when the user cancels, or on confirm when opening the settings screen
                // threw.
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确定");
        dialog.show();
    }
}
