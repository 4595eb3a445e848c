/*
 * Shows short custom toasts: plain text near the bottom, text with a success or failure icon that
 * spins once, or plain text in the centre. One toast, its inflated layout and its image view are
 * kept in static fields. Each show cancels the previous toast, builds a new one through initToast
 * or initToastCenter, and then showToast or showToastCenter sets the duration and shows it. The
 * overridden cancel and show discard any exception the platform throws.
 */
package com.tordevia.zibotravel.app.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tordevia.zibotravel.R;

public class BToastUtils extends Toast {
    // 定义一个成功类型的值
    private static final int TYPE_TRUE = 0;
    // 定义一个失败类型的值
    private static final int TYPE_FALSE = 1;
    // 定义一个空类型的值
    private static final int TYPE_HIDE = -1;
     /**
      * The most recent toast, replaced on every show so a new message never waits behind an older
      * one.
      */
     private static BToastUtils toast;
    private static View layout;
    /**
     * Read by showToast right after initToast; for the text-only layout it is a detached
     * ImageView, so the visibility call still has a target.
     */
    private static ImageView toast_img;

    public BToastUtils(Context context) {
        super(context);
    }

    /**
     * cancel toast
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * init toast
     *
     * @param context
     * @param text
     * @param type
     */
    private static void initToast(Context context, CharSequence text, int type) {
        try {
            // Cancelling first makes the new message replace the old one at once instead of
            // queueing.
            cancelToast();
            toast = new BToastUtils(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (type == TYPE_HIDE) {
                layout = inflater.inflate(R.layout.toast_layout_text, null);
                toast_img = new ImageView(context);
            } else {
                layout = inflater.inflate(R.layout.toast_layout, null);
                toast_img = (ImageView) layout.findViewById(R.id.toast_img);
            }
            TextView tv = (TextView) layout.findViewById(R.id.toast_text);
            tv.setText(text);
            toast.setView(layout);
            if (type == TYPE_HIDE) {
                // Text-only toasts sit 300 px up from the bottom; icon toasts are centred with a
                // 70 px vertical offset.
                toast.setGravity(Gravity.BOTTOM, 0, 300);
            } else {
                toast.setGravity(Gravity.CENTER, 0, 70);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as initToast for the text-only layout, but centred and without touching toast_img.
     */
    private static void initToastCenter(Context context,CharSequence text) {
        try {
            cancelToast();
            toast = new BToastUtils(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.toast_layout_text, null);
            TextView tv = (TextView) layout.findViewById(R.id.toast_text);
            tv.setText(text);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showText(Context context,CharSequence text){
        showToast(context,text,TYPE_HIDE);
    }

    public static void showText(Context context,CharSequence text, boolean isTrue) {
        // false maps to TYPE_FALSE and true to TYPE_TRUE; each shows its own image.
        showToast(context,text,!isTrue ? TYPE_FALSE : TYPE_TRUE );
    }

    private static void showToast(Context context,CharSequence text, int type) {
        initToast(context,text,type);
        toast.setDuration(Toast.LENGTH_SHORT);
        if (type == TYPE_HIDE) {
            toast_img.setVisibility(View.GONE);
        } else {
            toast_img.setBackgroundResource(type == TYPE_TRUE ? R.mipmap.login_icon_success : R.mipmap.pic_fork);
            toast_img.setVisibility(View.VISIBLE);
            // The icon turns a full 360 degrees around its vertical axis over 700 ms as the toast
            // appears.
            ObjectAnimator animIn = ObjectAnimator.ofFloat(toast_img, "rotationY", 0, 360);
            animIn.setDuration(700);
            animIn.start();

        }
        toast.show();
    }

    /**
     * 居中提示文本
     *
     * @param context
     * @param text
     */
    public static void showToastCenter(Context context, CharSequence text) {
            initToastCenter(context,text);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();

    }
    @Override
    public void cancel() {
        try {
            // Dropping any exception here lets cancelToast run on an earlier toast without an
            // error reaching the caller.
            super.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            // An exception from the platform show is discarded, so a failed toast shows nothing
            // instead of throwing into the caller.
            super.show();
        } catch (Exception e) {
        }
    }

}
