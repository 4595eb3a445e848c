/*
 * Builds and shows bottom-anchored dialogs: a plain wrapper for a caller's view, gender and photo
 * pickers, several payment-channel pickers, a taxi-card panel and a weekday picker. Each show
 * method inflates a layout, binds its views into the instance's fields, sizes the content width
 * from the screen, sets bottom gravity and the slide animation, wires click handlers, then shows
 * the dialog and returns it. Choices go back through the small listener interfaces at the end. Pay
 * dialogs track the current channel in payState, and the week dialog fills map before building its
 * result. Wrapper methods such as showBottomPayDialogAllChannel call a base method first and then
 * change the fields it bound, so they depend on that call order.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.mvp.bean.entity.ProductModel;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;

import java.util.HashMap;

/**
 * 底部弹出的dialog
 */
public class BottomDialog {

    /**
     * Each pay dialog sets this to -1 on entry and then sets a default channel. Each channel click
     * handler overwrites it, and the commit handler passes the current value to setCommit. In the
     * shown handlers the codes are Xy 0, Ali 1, Wx 2, Yl 3, Jd 4 and Zs 6. No handler here assigns
     * 5.
     */
    private int payState;//0余额1支付宝2微信3银联4京东6招商

    /**
     * Bound by both the gender and the photo dialog, because both layouts use the same view ids.
     */
    private TextView tvUserCancle;
    private TextView tvUserMan;
    private TextView tvUserWomen;

    /**
     * The pay-dialog fields below are rebound on every pay dialog, so they always point at the
     * views of the pay dialog built most recently on this instance.
     */
    private TextView tvPayState;
    private View viewLine;//判断是否支持账户余额支付的分割线
    private LinearLayout llXyPay;
    private LinearLayout llAliPayLayout;
    private LinearLayout llWechatPayLayout;
    private LinearLayout llJdPayLayout;
    private LinearLayout llZsPayLayout;
    private LinearLayout llYlPayLayout;
    private TextView tvPayAmount;
    private TextView tvAccountBalance;
    private CheckBox cbXyPay;
    private TextView llAliPay;
    private CheckBox cbAliPay;
    private TextView llWxPay;
    private CheckBox cbWxPay;
    private TextView llJdPay;
    private CheckBox cbJdPay;
    private TextView llYlPay;
    private CheckBox cbYlPay;
    private TextView llZsPay;
    private CheckBox cbZsPay;
    private Button btnCommit;
    //周一到周日
    private CheckBox cbSunday;
    private CheckBox cbMonday;
    private CheckBox cbTuesday;
    private CheckBox cbWednesday;
    private CheckBox cbThursday;
    private CheckBox cbFriday;
    private CheckBox cbSaturday;

    private TextView tvTaxiCardNumber;
    private TextView tvTaxiCardName;
    private TextView tvTaxiCardAmount;
    private Button btQueryCardTopUp;

    private TextView tvWeekSure;
    private TextView tvWeekCancel;

    /**
     * Rebuilt empty by every showWeekBottomDialog call and filled by setWeekSelect when the
     * confirm button is tapped. The keys are "1" to "7", Monday through Sunday.
     */
    private HashMap<String, Boolean> map;
    private RelativeLayout rlBack;
    /**
     * Starts true and is set to false on the first confirm that finds a checked day. Nothing in
     * the shown code sets it back to true.
     */
    private boolean isWhether = true;

    /**
     * Each call to getInitialization returns a new instance, so the view fields and payState
     * belong to the dialogs built through that instance. The click listeners read those fields
     * when clicked, not when built, so they act on that instance's latest dialog's views.
     */
    public static BottomDialog getInitialization() {
        return new BottomDialog();
    }

    /**
     * dp转px
     */
    private int dp2px(Context context, float dp) {
        // Scales dp by the display density, and the int cast truncates. For example, at density
        // 2.75, 16dp gives 44.0 and so 44px, while 8dp gives 22px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 跳转账户充值界面
     */
    private void toRechargeActivity(Activity activity, long accountBalance) {
        // Opens the recharge screen with a ProductModel that carries the balance, a fixed title
        // and the recharge note string under the "pay_commodity_info" extra.
        Intent intent = new Intent(activity, AccountRechargeActivity.class);
        Bundle bundle = new Bundle();
        ProductModel productModel = new ProductModel();
        productModel.setAccountBalance(accountBalance);
        productModel.setSmall(false);
        productModel.setProductTitle("齐达通账户充值");
        productModel.setProductNote(activity.getResources().getString(R.string.txt_recharge_explain));
        bundle.putSerializable("pay_commodity_info", productModel);
        intent.putExtras(bundle);
        // Request code 1, so the result comes back to this activity's onActivityResult with
        // requestCode 1.
        activity.startActivityForResult(intent, 1);
    }

    /**
     * view显示到底部的dialog
     *
     * @param context
     * @param view    自定义view
     */
    public Dialog showBottomDialog(Context context, View view) {
        // Shows a view the caller built. The view must not already have a parent, and
        // setContentView must run before getLayoutParams.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        bottomDialog.setContentView(view);
        // The cast needs the params that setContentView assigned through the dialog's content
        // container. Reading them any earlier would give whatever the caller's view already had.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The content is made 16dp narrower than the screen and lifted 8dp from the bottom edge.
        // For example, a 1080px screen at density 3 gives a width of 1080 - 48 = 1032px and a
        // bottom margin of 24px.
        params.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16f);
        params.bottomMargin = dp2px(context, 8f);
        view.setLayoutParams(params);
        // Tapping outside or pressing back dismisses the dialog without calling any listener.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 弹出底部选择性别的dialog
     *
     * @param context
     */
    public Dialog showBottomDialog(Context context, GenderSelectionLinsten linsten) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        // The layout is inflated with a null root, so it has no layout params until setContentView
        // adds it to the dialog. That is why the params are read only after that call.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_circle, null);
        tvUserMan = contentView.findViewById(R.id.tv_user_man);
        tvUserWomen = contentView.findViewById(R.id.tv_user_women);
        tvUserCancle = contentView.findViewById(R.id.tv_user_cancle);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16f);
        params.bottomMargin = dp2px(context, 8f);
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        // The man row reports "0" and the women row reports "1". Each dismisses the dialog after
        // the callback returns.
        tvUserMan.setOnClickListener(v -> {
            linsten.setGenderSetting("0");
            bottomDialog.dismiss();
        });
        tvUserWomen.setOnClickListener(v -> {
            linsten.setGenderSetting("1");
            bottomDialog.dismiss();
        });
        // Cancel only dismisses. The listener is not told about it.
        tvUserCancle.setOnClickListener(v -> bottomDialog.dismiss());

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 显示底部支付渠道选择dialog
     *
     * @param isAccount 是否显示相生支付账号选项
     * @param network   是否显示招商支付选项
     * @param state     状态
     * @param amount    显示的金额
     */
    public Dialog showBottomPayDialog(final Context context, boolean isAccount, boolean network, String state, String amount, PaySelectionLinsten linsten) {
        // The -1 here is replaced before the dialog opens, because the Ali listener is invoked
        // directly further down.
        payState = -1;//默认无法支付
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        // This layout is shared with the AllChannel and OnlyXYPay wrappers, which read the fields
        // bound here after this method returns.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_select_pay, null);

        rlBack = contentView.findViewById(R.id.rl_back);

        tvPayState = contentView.findViewById(R.id.tv_pay_state);
        tvPayAmount = contentView.findViewById(R.id.tv_pay_amount);
        tvAccountBalance = contentView.findViewById(R.id.tv_dialog_pay_channel_choose_account_balance);
        llAliPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_ali);
        llWechatPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_wechat);
        llJdPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_jd);
        llZsPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_zs);
        llYlPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_yl);
        viewLine = contentView.findViewById(R.id.view_xy_line);
        llXyPay = contentView.findViewById(R.id.ll_xy_pay);
        cbXyPay = contentView.findViewById(R.id.cb_xy_pay);
        llAliPay = contentView.findViewById(R.id.ll_ali_pay);
        cbAliPay = contentView.findViewById(R.id.cb_ali_pay);
        llWxPay = contentView.findViewById(R.id.ll_wx_pay);
        cbWxPay = contentView.findViewById(R.id.cb_wx_pay);
        llJdPay = contentView.findViewById(R.id.ll_jd_pay);
        llZsPay = contentView.findViewById(R.id.ll_zs_pay);
        cbJdPay = contentView.findViewById(R.id.cb_jd_pay);
        cbZsPay = contentView.findViewById(R.id.cb_zs_pay);
        llYlPay = contentView.findViewById(R.id.ll_yl_pay);
        cbYlPay = contentView.findViewById(R.id.cb_yl_pay);
        btnCommit = contentView.findViewById(R.id.btn_commit);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Full screen width with no side inset, unlike the gender and photo dialogs.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // The Zs row is only ever made visible here. When network is false its visibility stays as
        // the layout defines it.
        if (network) {
            llZsPayLayout.setVisibility(View.VISIBLE);
        }
        // isAccount toggles both the Xy row and its divider line together.
        if (!isAccount) {
            viewLine.setVisibility(View.GONE);//隐藏分割线
            llXyPay.setVisibility(View.GONE);//隐藏相生支付账户
        } else {
            viewLine.setVisibility(View.VISIBLE);//显示分割线
            llXyPay.setVisibility(View.VISIBLE);//显示相生支付账户
        }

        // Empty or null state and amount leave the layout's own text in place.
        if (!TextUtils.isEmpty(state))
            tvPayState.setText(state);
        if (!TextUtils.isEmpty(amount)) {
            tvPayAmount.setText(amount);
        }

        //返回
        rlBack.setOnClickListener(view -> bottomDialog.dismiss());

        //账户余额
        tvAccountBalance.setOnClickListener(view -> {
            // Tapping the balance text, not the Xy row itself, is what selects the Xy channel and
            // sets code 0. Each channel handler clears the other five checkboxes, so at most one
            // stays checked.
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(true);
            cbJdPay.setChecked(false);
            cbYlPay.setChecked(false);
            cbZsPay.setChecked(false);
            payState = 0;
        });
        //支付宝
        View.OnClickListener listener = view -> {
            // This listener is kept in a variable so it can also be invoked directly below to set
            // the default selection.
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            cbYlPay.setChecked(false);
            cbZsPay.setChecked(false);
            payState = 1;
        };

        llAliPay.setOnClickListener(listener);
        // Calling onClick directly checks Ali and sets payState to 1 before show, so a commit with
        // no tap sends 1.
        listener.onClick(llAliPay);//默认选择支付宝
        //微信
        llWxPay.setOnClickListener(v -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(true);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            cbYlPay.setChecked(false);
            cbZsPay.setChecked(false);
            payState = 2;
        });
        //京东
        llJdPay.setOnClickListener(v -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbYlPay.setChecked(false);
            cbJdPay.setChecked(true);
            cbZsPay.setChecked(false);
            payState = 4;
        });
        //银联
        llYlPay.setOnClickListener(new View.OnClickListener() {
            // Selects Yl with code 3.
            @Override
            public void onClick(View v) {
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                cbXyPay.setChecked(false);
                cbJdPay.setChecked(false);
                cbYlPay.setChecked(true);
                cbZsPay.setChecked(false);
                payState = 3;
            }
        });
        //招商
        llZsPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                cbXyPay.setChecked(false);
                cbJdPay.setChecked(false);
                cbYlPay.setChecked(false);
                cbZsPay.setChecked(true);
                payState = 6;
            }
        });
        //提交
        btnCommit.setOnClickListener(view -> {
            // No balance check happens here, unlike the netcar dialogs. Whatever payState holds is
            // passed on, and the dialog always closes.
            linsten.setCommit(payState);
            bottomDialog.dismiss();
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 显示底部支付渠道选择dialog，默认选中账户余额
     *
     * @param state  状态
     * @param amount 显示的金额
     */
    public Dialog showBottomPayDialogAllChannel(final Context context, int balance, String state, String amount, PaySelectionLinsten linsten) {
        // This must run first, because the lines below change the checkboxes and payState that it
        // just bound and defaulted to Ali.
        Dialog bottomDialog = showBottomPayDialog(context, true, false, state, amount, linsten);

        // Only Ali and Wx are cleared because the default Ali click inside showBottomPayDialog had
        // already unchecked the other channels.
        cbAliPay.setChecked(false);
        cbWxPay.setChecked(false);
        cbXyPay.setChecked(true);
        payState = 0;

        // A zero balance is shown as "0.00" without calling parseAmount. Any other value goes
        // through MoneyToTxt.parseAmount, and the empty check skips setting text if that returns
        // empty.
        String b = "0.00";
        if (balance != 0)
            b = MoneyToTxt.parseAmount(balance);
        if (!TextUtils.isEmpty(b)) {
            b = String.format(context.getResources().getString(R.string.text_pay_mine), b);
            tvAccountBalance.setText(b);
        }
        return bottomDialog;
    }


    /**
     * 显示底部支付渠道选择dialog (只有相生支付)
     *
     * @param state  状态
     * @param amount 显示的金额
     */
    public Dialog showBottomPayDialogOnlyXYPay(final Context context, int balance, String state, String amount, PaySelectionLinsten linsten) {
        // This uses the same sequence as showBottomPayDialogAllChannel: the base dialog first,
        // then Xy becomes the selected channel with code 0.
        Dialog bottomDialog = showBottomPayDialog(context, true, false, state, amount, linsten);

        cbAliPay.setChecked(false);
        cbWxPay.setChecked(false);
        cbXyPay.setChecked(true);
        payState = 0;
        // Four channel layouts are hidden here. The Zs layout is left as the base call set it with
        // network false.
        llWechatPayLayout.setVisibility(View.GONE);//隐藏微信支付
        llAliPayLayout.setVisibility(View.GONE);//隐藏支付宝支付
        llYlPayLayout.setVisibility(View.GONE);//隐藏银联支付
        llJdPayLayout.setVisibility(View.GONE);//隐藏京东支付
        // Formatting and the zero case match showBottomPayDialogAllChannel. For example, a balance
        // of 0 shows text_pay_mine formatted with "0.00".
        String b = "0.00";
        if (balance != 0)
            b = MoneyToTxt.parseAmount(balance);
        if (!TextUtils.isEmpty(b)) {
            b = String.format(context.getResources().getString(R.string.text_pay_mine), b);
            tvAccountBalance.setText(b);
        }
        return bottomDialog;
    }

    /**
     * 显示底部选择头像dialog
     */
    public Dialog showBottomPhotoDialog(final Context context, PhotoSelectionLinsten linsten) {
        // The photo layout reuses the tv_user_man, tv_user_women and tv_user_cancle ids, so it
        // rebinds the same three fields as the gender dialog.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_select_photo, null);
        tvUserMan = contentView.findViewById(R.id.tv_user_man);
        tvUserWomen = contentView.findViewById(R.id.tv_user_women);
        tvUserCancle = contentView.findViewById(R.id.tv_user_cancle);
        bottomDialog.setContentView(contentView);
        // Back press cancels the dialog, which, like an outside tap, closes it without calling
        // setPhotoSelect.
        bottomDialog.setCancelable(true);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16f);
        params.bottomMargin = dp2px(context, 8f);
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        tvUserMan.setOnClickListener(v -> {
            // Reports 1 for the first row and 2 for the second. Cancel below reports 0, so, unlike
            // the gender dialog, the listener hears about a cancel tap.
            linsten.setPhotoSelect(1);
            bottomDialog.dismiss();
        });
        tvUserWomen.setOnClickListener(v -> {
            linsten.setPhotoSelect(2);
            bottomDialog.dismiss();
        });
        tvUserCancle.setOnClickListener(v -> {
            linsten.setPhotoSelect(0);
            bottomDialog.dismiss();
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Shows the netcar pay picker with Xy, Ali, Wx and Jd, defaulting to Xy. The commit step
     * checks the entered amount against account_balance before reporting the Xy channel, and
     * otherwise reports the chosen code. account_balance is compared against
     * MoneyToTxt.yuanToFen(amount), so it must use the same unit that yuanToFen returns. An
     * Activity is required so RegisteredDialog can be shown from the commit handler.
     */
    public Dialog showNetcarPayDialog(final Activity context, String state, String amount, int account_balance, PaySelectionLinsten linsten) {
        payState = -1;//默认无法支付
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_netcar_selectpay, null);
        tvPayState = contentView.findViewById(R.id.tv_pay_state);
        tvPayAmount = contentView.findViewById(R.id.tv_pay_amount);
        cbXyPay = contentView.findViewById(R.id.cb_xy_pay);
        cbAliPay = contentView.findViewById(R.id.cb_ali_pay);
        cbWxPay = contentView.findViewById(R.id.cb_wx_pay);
        cbJdPay = contentView.findViewById(R.id.cb_jd_pay);
        TextView account = contentView.findViewById(R.id.tv_online_account);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        if (!TextUtils.isEmpty(state))
            tvPayState.setText(state);
        if (!TextUtils.isEmpty(amount)) {
            tvPayAmount.setText(amount);
        }
        // Same balance display as the other pay dialogs: 0 shows "0.00", and other values go
        // through parseAmount into text_pay_mine.
        String balance = "0.00";
        if (account_balance != 0) {
            balance = MoneyToTxt.parseAmount(account_balance);
        }
        if (!TextUtils.isEmpty(balance)) {
            account.setText(String.format(context.getResources().getString(R.string.text_pay_mine), balance));
        }

        // The Xy row is enabled and checked, and payState moves from -1 to 0, so a commit without
        // any tap goes through the balance check.
        contentView.findViewById(R.id.ll_xy_pay).setEnabled(true);
        cbXyPay.setChecked(true);
        payState = 0;

        //返回
        contentView.findViewById(R.id.rl_back).setOnClickListener(view -> {
            // onCloseListener is a no-op by default, so callers that only implement setCommit are
            // unaffected by this back tap.
            linsten.onCloseListener();
            bottomDialog.dismiss();
        });

        //账户余额
        contentView.findViewById(R.id.tv_online_account).setOnClickListener(view -> {
            // Only four checkboxes exist in this layout, so each handler clears the other three.
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(true);
            cbJdPay.setChecked(false);
            payState = 0;
        });
        //支付宝
        contentView.findViewById(R.id.ll_ali_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 1;
        });
        //微信
        contentView.findViewById(R.id.ll_wx_pay).setOnClickListener(v -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(true);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 2;
        });
        //京东
        contentView.findViewById(R.id.ll_jd_pay).setOnClickListener(v -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(true);
            payState = 4;
        });

        //提交
        contentView.findViewById(R.id.btn_commit).setOnClickListener(view -> {
            // The Xy channel is checked against the balance. Every other code is reported without
            // a check.
            if (payState == 0) {
                // This branch calls equals on amount, so it needs a non-null amount.
                if (!amount.equals("0.00")) {
                    // For example, with amount "12.50" this compares the converted amount against
                    // account_balance. If the amount is larger, the recharge prompt is shown and
                    // setCommit is not called.
                    if (MoneyToTxt.yuanToFen(amount) > account_balance) {
                        RegisteredDialog.getRegisterDialog(context, "您的账户余额不足，请充值。", "立即充值", "取消", new RegisteredDialog.OnDialogLinster() {
                            @Override
                            public void leftButton() {
                                // The left button only shows the pay_message toast, and the right
                                // button does nothing, so neither one reports a channel.
                                ToastUtil.showShort(context.getString(R.string.pay_message));
                            }

                            @Override
                            public void rightButton() {

                            }
                        });
                    } else {
                        linsten.setCommit(payState);
                    }
                } else if (MoneyToTxt.yuanToFen(amount) == account_balance) {
                    // With amount "0.00", setCommit(0) is called only when the converted amount
                    // equals account_balance. Otherwise nothing is reported.
                    linsten.setCommit(payState);
                }
            } else {
                linsten.setCommit(payState);
            }
            // This dismiss runs on every path, including after the recharge prompt opens and when
            // nothing was reported.
            bottomDialog.dismiss();
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Uses the same layout and commit rules as showNetcarPayDialog, but the Xy row and its divider
     * are hidden and Wx is the default, so payState starts at 2. Code 0 can only come from the
     * ll_xy_pay click handler below.
     */
    public Dialog showPayWithXYAccountDialog(final Activity context, String state, String amount, int account_balance, PaySelectionLinsten linsten) {
        payState = -1;//默认无法支付
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_netcar_selectpay, null);
        // These rows are hidden before the fields are bound. The later setEnabled call on
        // ll_xy_pay does not change that visibility.
        contentView.findViewById(R.id.ll_xy_pay).setVisibility(View.GONE);
        contentView.findViewById(R.id.view_xy_line).setVisibility(View.GONE);

        tvPayState = contentView.findViewById(R.id.tv_pay_state);
        tvPayAmount = contentView.findViewById(R.id.tv_pay_amount);
        cbXyPay = contentView.findViewById(R.id.cb_xy_pay);
        cbAliPay = contentView.findViewById(R.id.cb_ali_pay);
        cbWxPay = contentView.findViewById(R.id.cb_wx_pay);
        cbJdPay = contentView.findViewById(R.id.cb_jd_pay);
        TextView account = contentView.findViewById(R.id.tv_online_account);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        if (!TextUtils.isEmpty(state))
            tvPayState.setText(state);
        if (!TextUtils.isEmpty(amount)) {
            tvPayAmount.setText(amount);
        }
        String balance = "0.00";
        if (account_balance != 0) {
            balance = MoneyToTxt.parseAmount(account_balance);
        }
        if (!TextUtils.isEmpty(balance)) {
            account.setText(String.format(context.getResources().getString(R.string.text_pay_mine), balance));
        }

        contentView.findViewById(R.id.ll_xy_pay).setEnabled(true);
        // The default channel is Wx, so a commit with no tap reports 2 and skips the balance
        // check.
        cbWxPay.setChecked(true);
        payState = 2;

        //返回
        contentView.findViewById(R.id.rl_back).setOnClickListener(view -> {
            linsten.onCloseListener();
            bottomDialog.dismiss();
        });

        //账户余额
        contentView.findViewById(R.id.ll_xy_pay).setOnClickListener(view -> {
            // Here the Xy selection is attached to the ll_xy_pay row, whereas showNetcarPayDialog
            // attaches it to tv_online_account.
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(true);
            cbJdPay.setChecked(false);
            payState = 0;
        });
        //支付宝
        contentView.findViewById(R.id.ll_ali_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 1;
        });
        //微信
        contentView.findViewById(R.id.ll_wx_pay).setOnClickListener(v -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(true);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 2;
        });
        //京东
        contentView.findViewById(R.id.ll_jd_pay).setOnClickListener(v -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(true);
            payState = 4;
        });

        //提交
        contentView.findViewById(R.id.btn_commit).setOnClickListener(view -> {
            // The Xy balance check and the always-dismiss behaviour match showNetcarPayDialog.
            if (payState == 0) {
                if (!amount.equals("0.00")) {
                    if (MoneyToTxt.yuanToFen(amount) > account_balance) {
                        RegisteredDialog.getRegisterDialog(context, "您的账户余额不足，请充值。", "立即充值", "取消", new RegisteredDialog.OnDialogLinster() {
                            @Override
                            public void leftButton() {
                                ToastUtil.showShort(context.getString(R.string.pay_message));
                            }

                            @Override
                            public void rightButton() {

                            }
                        });
                    } else {
                        linsten.setCommit(payState);
                    }
                } else if (MoneyToTxt.yuanToFen(amount) == account_balance) {
                    linsten.setCommit(payState);
                }
            } else {
                linsten.setCommit(payState);
            }
            bottomDialog.dismiss();
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 卡片底部弹出充值界面
     *
     * @param context
     * @param card_idm          卡唯一Id
     * @param card_balance      卡余额
     * @param terminal_id       终端唯一标识
     * @param payForSelectionLinsten 充值监听
     */
    public Dialog showTaxiCardDialog(final Context context, String card_idm, long card_balance, String terminal_id, PayForSelectionLinsten payForSelectionLinsten) {
        // Shows a card panel with a top-up button, using full screen width.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_taxi_card, null);
        tvTaxiCardNumber = contentView.findViewById(R.id.tv_taxi_card_number);
        tvTaxiCardName = contentView.findViewById(R.id.tv_taxi_card_name);
        tvTaxiCardAmount = contentView.findViewById(R.id.tv_taxi_card_amount);
        btQueryCardTopUp = contentView.findViewById(R.id.bt_query_card_top_up);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //卡号显示
        if (!TextUtils.isEmpty(card_idm)) {
            // card_idm is written into the name view and terminal_id into the number view,
            // following the code rather than the field names.
            tvTaxiCardName.setText(card_idm);
        }
        //终端编号显示
        if (!TextUtils.isEmpty(terminal_id)) {
            tvTaxiCardNumber.setText(terminal_id);
        }
        //卡金额显示
        String balance = "0.00";
        // A non-zero balance is turned into text by plain concatenation, with no currency
        // formatting. For example, 1250 shows "1250", while 0 shows "0.00".
        if (card_balance != 0) {
            balance = card_balance + "";
        }
        if (!TextUtils.isEmpty(balance)) {
            tvTaxiCardAmount.setText(balance);
        }
        //查询充值
        btQueryCardTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before setPayFor runs, so the listener can open new UI
                // without this panel still on top.
                bottomDialog.dismiss();
                payForSelectionLinsten.setPayFor();
            }
        });
        // iv_back only dismisses and does not tell the listener.
        contentView.findViewById(R.id.iv_back).setOnClickListener(view -> {
            bottomDialog.dismiss();
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 周一到周日显示
     *
     * @param context
     */
    public Dialog showWeekBottomDialog(Context context, String week, WeekSelectionLinsten linsten) {
        // A new map for each dialog, so ticks from an earlier week dialog on this instance are not
        // carried over.
        map = new HashMap<>();
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_week_bottom, null);
        cbSunday = contentView.findViewById(R.id.cb_sunday);
        cbMonday = contentView.findViewById(R.id.cb_monday);
        cbTuesday = contentView.findViewById(R.id.cb_tuesday);
        cbWednesday = contentView.findViewById(R.id.cb_wednesday);
        cbThursday = contentView.findViewById(R.id.cb_thursday);
        cbFriday = contentView.findViewById(R.id.cb_friday);
        cbSaturday = contentView.findViewById(R.id.cb_saturday);
        tvWeekSure = contentView.findViewById(R.id.tv_week_sure);
        tvWeekCancel = contentView.findViewById(R.id.tv_week_cancel);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        //设置默认选中周几
        if (!TextUtils.isEmpty(week) && !week.equals("0")) {
            // week is a comma-separated list of day numbers, where 1 is Monday and 7 is Sunday.
            // For example, "1,3,7" pre-checks Monday, Wednesday and Sunday. "0", empty or null
            // pre-checks nothing.
            String[] arr = week.split("[,]");
            for (int i = 0; i < arr.length; i++) {
                // The checkbox is null only for tokens outside 1 to 7. Those take the continue
                // branch, so the setChecked call never runs on null.
                CheckBox checkBox = null;
                if (arr[i].equals("1")) {
                    checkBox = cbMonday;
                } else if (arr[i].equals("2")) {
                    checkBox = cbTuesday;
                } else if (arr[i].equals("3")) {
                    checkBox = cbWednesday;
                } else if (arr[i].equals("4")) {
                    checkBox = cbThursday;
                } else if (arr[i].equals("5")) {
                    checkBox = cbFriday;
                } else if (arr[i].equals("6")) {
                    checkBox = cbSaturday;
                } else if (arr[i].equals("7")) {
                    checkBox = cbSunday;
                } else {
                    // Unknown tokens such as " 2" with a space or "8" are skipped, because
                    // matching is an exact string comparison.
                    continue;
                }
                checkBox.setChecked(true);
            }
        }

        // Confirm reads every checkbox into map, then joins the keys whose value is true with
        // commas.
        tvWeekSure.setOnClickListener(v -> {
            StringBuilder sb = new StringBuilder();
            // This must run before the loop, because map is empty until setWeekSelect fills it.
            setWeekSelect();
            // HashMap does not promise insertion order, so the joined keys follow the map's
            // iteration order. Monday and Friday checked give the keys 1 and 5.
            for (Object obj : map.keySet()) {
                boolean isChecke = map.get(obj);
                if (isChecke) {
                    isWhether = false;
                    String str = obj.toString();
                    // A comma is prepended only once sb already holds a key, so the result has no
                    // leading comma.
                    if (!TextUtils.isEmpty(sb))
                        str = "," + str;
                    sb.append(str);
                }
            }
            // When no box is checked, sb is empty, so the result is "" whether or not isWhether is
            // still true.
            String week_day = isWhether ? "" : sb.toString().trim();
            linsten.setWeekSelect(week_day);
            bottomDialog.dismiss();
        });
        tvWeekCancel.setOnClickListener(v -> {
            // Cancel hands back the original week string unchanged, so the caller can treat it the
            // same way as a confirm.
            linsten.setWeekSelect(week);
            bottomDialog.dismiss();
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 将周几选择的结果装进map对象
     */
    private void setWeekSelect() {
        // Reads the seven checkboxes bound by the latest week dialog, so it must only run after
        // showWeekBottomDialog.
        boolean sundayIsChecked = cbSunday.isChecked();
        boolean mondayIsChecked = cbMonday.isChecked();
        boolean tuesdayIsChecked = cbTuesday.isChecked();
        boolean wednesdayIsChecked = cbWednesday.isChecked();
        boolean thursdayIsChecked = cbThursday.isChecked();
        boolean fridayIsChecked = cbFriday.isChecked();
        boolean saturdayIsChecked = cbSaturday.isChecked();
        // Every key from "1" to "7" is written on each call, so the map always holds all seven
        // days with true or false.
        map.put("1", mondayIsChecked);
        map.put("2", tuesdayIsChecked);
        map.put("3", wednesdayIsChecked);
        map.put("4", thursdayIsChecked);
        map.put("5", fridayIsChecked);
        map.put("6", saturdayIsChecked);
        map.put("7", sundayIsChecked);
    }

    /**
     * The man row reports "0" and the women row reports "1".
     */
    public interface GenderSelectionLinsten {//性别
        void setGenderSetting(String gender);
    }

    /**
     * setCommit receives the payState codes. onCloseListener is called only by the back button of
     * the netcar and XY-account dialogs.
     */
    public interface PaySelectionLinsten {//支付渠道
        void setCommit(int code);

        default void onCloseListener() {

        }
    }

    /**
     * Receives a comma-joined day list, "" for no days, or the unchanged original on cancel.
     */
    public interface WeekSelectionLinsten {//周几选择
        void setWeekSelect(String week_day);
    }

    /**
     * Receives 1 or 2 for the two option rows and 0 for cancel.
     */
    public interface PhotoSelectionLinsten {//头像选择
        void setPhotoSelect(int photo);
    }

    /**
     * Called after the taxi-card dialog has already been dismissed.
     */
    public interface PayForSelectionLinsten {//充值
        void setPayFor();
    }

    public interface onItemSelectListener {
        void onItemSelect(String cap);
    }

}
