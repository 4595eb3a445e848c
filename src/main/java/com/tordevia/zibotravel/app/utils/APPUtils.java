/*
 * Static helpers for the app's screens: checking an update flag and a version code, asking the
 * activity manager and the NFC adapter about device state, launching the system installer for a
 * downloaded APK, finding a pager page after recreation, and resizing TabLayout tabs. The helpers
 * share no state with each other. installApp reads DownloadAppUtils.downloadUpdateApkFilePath and
 * UpdateAppUtils.needFitAndroidN, so it does nothing until a download has set that path.
 */
package com.tordevia.zibotravel.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.lang.reflect.Field;

public class APPUtils {

    /**是否需要显示版本更新的提示框*/
    public static boolean isForceForShowDialog(String isForce) {
        // Only the exact string "1" yields true; null, "0" or " 1" all yield false, because the
        // literal is the receiver of equals.
        if ("1".equals(isForce)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 指定的activity是否在栈顶
     **/
    public static boolean isActivityTop(Class<?> cls, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for a single task and reads its top activity, then compares fully qualified names,
        // so a class with the same simple name in another package does not match.
        ActivityManager.RunningTaskInfo info = manager.getRunningTasks(1).get(0);
        String shortClassName = info.topActivity.getClassName(); //类名
        return shortClassName.equals(cls.getName());
    }
    /**
     * determine if device is support nfc
     *
     * @param context
     * @return
     */
    public static boolean isNFCAble(final Context context) {
        return (NfcAdapter.getDefaultAdapter(context) != null);
    }

    /**
     * nfc实例存在并且是开启的才是可用的
     */
    public static boolean isNFCOpen(final Context context) {
        // The adapter is null on devices without NFC, so this guard keeps isEnabled from being
        // called on null before the adapter is fetched again.
        if (isNFCAble(context)) {
            NfcAdapter adapter = NfcAdapter
                    .getDefaultAdapter(context);
            return adapter.isEnabled();
        } else {
            return false;
        }
    }

    /**
     * 需要更新
     */
    public static boolean needUpdate(int serverVerCode) {
        int curVerCode = AppUtils.getAppVersionCode();
        // The comparison is strictly lower: local code 12 with server code 13 means an update is
        // needed, while equal codes mean none.
        return curVerCode < serverVerCode;
    }

    /**
     * 进行安装
     */
    public static void installApp(Context _context) {
        // Without a recorded download path nothing is launched and the call returns quietly.
        if (DownloadAppUtils.downloadUpdateApkFilePath != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(DownloadAppUtils.downloadUpdateApkFilePath);
            Uri uri;
            // Android N 及以上需要通过 FileProvider 提供文件 Uri
            if (UpdateAppUtils.needFitAndroidN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The read grant lets the installer open the content Uri; the later addFlags keeps
                // it, because setFlags replaces all flags while addFlags ORs them in.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // 参数2 要于manifest中provider的authorities保持一致
                uri = FileProvider.getUriForFile(_context, "com.tordevia.zibotravel.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The new-task flag lets startActivity work when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(intent);
        }
    }
    /** The page that a FragmentPagerAdapter restored at this position after a recreate, or null. */
    public static Fragment restoredPage(FragmentManager fragmentManager, ViewPager pager, int position) {
        // Rebuilds the tag that FragmentPagerAdapter gives its pages: pager id 42 and position 1
        // give "android:switcher:42:1".
        return fragmentManager.findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    /**导航栏长度适应*/
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Posting defers the work until the TabLayout has been laid out, so the tab text widths
        // are known.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Clearing the tab's own padding makes the tab exactly as wide as the text
                        // width set below.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // Text that has not been laid out yet reports width 0, so it is
                            // measured with unspecified specs to get its natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // The padding goes on both sides, so two neighbouring tabs sit twice the
                        // padding apart, for example 40 px when padding is 20.
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
