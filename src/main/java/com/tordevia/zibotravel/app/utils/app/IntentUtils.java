/*
 * Static helpers that start screens and handle account-wide transitions. The navigation helpers
 * build an Intent and start it from the given context. isAllowPay reads the cached User and either
 * allows payment or sends the user, through a dialog, to real-name verification or pay-password
 * setup. finishPayPwd closes account-flow screens, and accountCancellation and tokenInvalid wipe
 * local user state, broadcast the message on EventBus and close every activity except
 * MainActivity.
 */
package com.tordevia.zibotravel.app.utils.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.SPUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.FirstSetPayPwdActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.SetPayPwdActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdateLoginPwdActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdatePayPwdActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import org.simple.eventbus.EventBus;

import java.util.List;

public class IntentUtils {

    public static void go(Context context, Class clazz) {
        context.startActivity(new Intent(context, clazz));
    }


    /**
     * Takes no caller context; the Intent is built on the context from ContextUtils and started
     * through ActivityUtils.
     */
    public static void go2LoginGuid() {
        ActivityUtils.startActivity(new Intent(ContextUtils.obtainContext(), LoginActivity.class));
    }

    public static void goWebViewActivity(Context context, String url, String typeCode) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. typeCode is passed
        // as the page title under "TITLE".
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", typeCode);
        context.startActivity(intent);
    }

    /**
     * 跳转WebViewActivity
     *
     * @param context
     * @param orderDetailURL 账单明细地址
     * @param orderId        订单号
     */
    public static void goWebViewActivityForOrder(Context context, String orderDetailURL, String orderId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", orderDetailURL);
        intent.putExtra("TITLE", "账单明细记录");
        // The order id goes through ContextUtils rather than as an Intent extra, so
        // WebViewActivity must read it from there. No NEW_TASK flag is added here, so the context
        // should be an Activity.
        ContextUtils.setOrderId(orderId);
        context.startActivity(intent);
    }

    //是否允许支付（实名认证>支付密码）
    public static boolean isAllowPay(Context context) {
        User user = UserCacheImpl.getInstance().getUser(context);
        String msg;
        String sureText;
        OnCloseListener listener = null;
        if (!user.isRealName()) {
            msg = "请先实名";
            sureText = "去实名";
            listener = new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent(context, RealNameActivity.class);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                }
            };
        } else if (!user.isSetPayPwd()) {
            msg = "请先设置支付密码";
            sureText = "去设置";
            listener = new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent(context, IdentityValidationActivity.class);
                        // The NOSETPAYPWD extra lets IdentityValidationActivity tell this entry
                        // apart from its other callers.
                        intent.putExtra("NOSETPAYPWD", "NOSETPAYPWD");
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                }
            };
        } else {
            return true;
        }
        DialogUtils.showTwoDialog(context, msg, sureText, "取消", listener);
        return false;
    }

    /**
     * Finishes each tracked instance of the real-name, identity-check and password screens and
     * leaves every other activity open.
     */
    public static void finishPayPwd() {
        List<Activity> activities = AppManager.getAppManager().getActivityList();

        for (Activity activity : activities) {
            if (activity instanceof SetPayPwdActivity) {
                activity.finish();
            }
            if (activity instanceof RealNameActivity) {
                activity.finish();
            }
            if (activity instanceof IdentityValidationActivity) {
                activity.finish();
            }
            if (activity instanceof UpdateLoginPwdActivity) {
                activity.finish();
            }
            if (activity instanceof FirstSetPayPwdActivity) {
                activity.finish();
            }
            if (activity instanceof SetPayPwdActivity) {
                activity.finish();
            }
            if (activity instanceof UpdatePayPwdActivity) {
                activity.finish();
            }
        }
    }

    /**
     * The cached user and the preferences are cleared before posting, so subscribers to
     * "account_cancellation" already see the cleared state. After that, every activity except
     * MainActivity is closed.
     */
    public static void accountCancellation(Context context, String message) {
        UserCacheImpl.getInstance().clearUser(context);
        SPUtils.clear(context);
        EventBus.getDefault().post(message, "account_cancellation");
        AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }


    /**
     * Same sequence as accountCancellation; only the EventBus tag differs, so subscribers tell the
     * two cases apart by tag.
     */
    public static void tokenInvalid(Context context, String message) {
        UserCacheImpl.getInstance().clearUser(context);
        SPUtils.clear(context);
        EventBus.getDefault().post(message, "black_list_or_token");
        AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }

}
