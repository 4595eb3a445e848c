/*
 * Builds a bottom-anchored share sheet around a plain Dialog, with five share targets and a cancel
 * button. builder() inflates the layout, sizes and positions the window, shows it at once and
 * wires every item to this class's onClick. Each share click closes the sheet before calling the
 * matching ShareClickListener method. cancle() and show() use the dialog that builder() creates,
 * so builder() must run first.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.R;

/**
 * 类描述：分享对话框
 */
public class ShareDiaog implements View.OnClickListener{

    public ShareClickListener shareClickListener;

    private Context context;
    private Dialog alertDialog;

    private TextView rl_menu_cancle;
    private LinearLayout ll_share_wechat;
    private LinearLayout ll_share_pyq;
    private LinearLayout ll_share_qq;
    private LinearLayout ll_share_qzone;
    private LinearLayout ll_weibo;


    public ShareDiaog(Context context) {
        this.context = context;
    }

    //处理dp与sp在不同手机上展示效果不同问题
    private int dp2px(Context context, float dp) {
        // applyDimension returns a float that the cast truncates; at density 2.75, 16dp gives 44
        // and 8dp gives 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    public ShareDiaog builder() {

        // 获取Dialog布局
        alertDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_bottom_share_way, null);

        // 将布局设置给Dialog
        alertDialog.setContentView(view);

        // 获取对话框当前的参数值
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // 宽度设置为屏幕宽度减去边距
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context,16);
        // With the width set above, a 1080 px screen at density 3 gives a 1032 px wide sheet (16dp
        // = 48 px less) with a 24 px bottom margin.
        layoutParams.bottomMargin = dp2px(context, 8);
        view.setLayoutParams(layoutParams);
        // 点击空白区域消失
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // The sheet is shown here, before the views are looked up, so a caller of builder() need
        // not call show(). show() displays it again after cancle().
        alertDialog.show();


        rl_menu_cancle = (TextView) view.findViewById(R.id.tv_user_cancle);
        ll_share_wechat = (LinearLayout)view.findViewById(R.id.ll_wechat);
        ll_share_pyq = (LinearLayout)view.findViewById(R.id.ll_wechat_moments);
        ll_share_qq = (LinearLayout)view.findViewById(R.id.ll_qq);
        ll_share_qzone = (LinearLayout)view.findViewById(R.id.ll_qqzone);
        ll_weibo = (LinearLayout)view.findViewById(R.id.ll_weibo);
        // All six views share this click handler, which tells them apart by id.
        rl_menu_cancle.setOnClickListener(this);
        ll_share_wechat.setOnClickListener(this);
        ll_share_pyq.setOnClickListener(this);
        ll_share_qq.setOnClickListener(this);
        ll_share_qzone.setOnClickListener(this);
        ll_weibo.setOnClickListener(this);

        return this;
    }

    public void cancle() {
        alertDialog.dismiss();
    }

    public void show() {
        alertDialog.show();
    }

    // 定义一个接口
    public interface ShareClickListener {
        void shareWechat();

        void sharePyq();

        void shareQQ();

        void shareQzone();

        void shareWeiBo();

    }


    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only closes the sheet.
            case R.id.tv_user_cancle:
                cancle();
                break;
            case R.id.ll_wechat:
                cancle();
                // Without a listener the sheet still closes, but no share call is made.
                if (shareClickListener != null) {
                    shareClickListener.shareWechat();
                }
                break;
            case R.id.ll_wechat_moments:
                cancle();
                if (shareClickListener != null) {
                    shareClickListener.sharePyq();
                }
                break;
            case R.id.ll_qq:
                cancle();
                if (shareClickListener != null) {
                    shareClickListener.shareQQ();
                }
                break;
            case R.id.ll_qqzone:
                cancle();
                if (shareClickListener != null) {
                    shareClickListener.shareQzone();
                }
                break;
            case R.id.ll_weibo:
                cancle();
                if (shareClickListener != null) {
                    shareClickListener.shareWeiBo();
                }
                break;
            default:
                break;
        }
    }
}
