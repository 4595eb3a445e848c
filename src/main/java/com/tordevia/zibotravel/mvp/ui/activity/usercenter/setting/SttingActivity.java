/*
 * Runs the settings screen. One click handler routes taps on the back, login-password,
 * pay-password, cache, logout and account-cancel views to dialogs or other screens, and view
 * callbacks from SttingContract.View finish the multi-step flows. Logout asks for confirmation,
 * calls mPresenter.outLogin, and on success clears the cached user and QR code, removes the push
 * alias, posts an event and closes. Account cancel is a chain: the confirm dialog asks the
 * presenter to check orders, queryOrderValidateNo then requests the balance, and
 * getAccountBalanceSuccess leads to the login-password screen. The cache-size label is read at
 * startup and again after a clear.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.DataCleanManager;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.TimingUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerSttingComponent;
import com.tordevia.zibotravel.di.module.SttingModule;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.contract.userquery.SttingContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.SttingPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.EnteroldPwdActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UnregIsteredActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdateLoginPwdActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdatePayPwdActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import org.simple.eventbus.EventBus;

/**
 * 描述 ：设置
 */
public class SttingActivity extends BaseActivity<SttingPresenter> implements SttingContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.ll_check_login_pwd)
    public LinearLayout llCheckLoginPwd;
    @BindView(R.id.ll_clear_cache)
    public LinearLayout llClearCache;
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.tv_out_login)
    public Button tvOutLogin;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_check_pay_pwd)
    public LinearLayout llVCheckPayPwd;
    /**
     * Several handlers share this field. Each one builds a fresh Intent into it right before
     * startActivity, so no extras from an earlier navigation carry over.
     */
    private Intent intent;
    /**
     * Set by showLoading and read by hideLoading; it stays null until the first spinner is shown.
     */
    private CommonProgressDialog mProgressDialog;

    @OnClick({R.id.tv_title_back, R.id.ll_check_login_pwd, R.id.ll_check_pay_pwd, R.id.ll_clear_cache,
            R.id.ll_account_cance, R.id.tv_out_login, R.id.tv_cache_size})
    public void click(View v) {
        // One handler serves every id listed in @OnClick and picks the branch by the tapped view's
        // id.
        if (v.getId() == R.id.tv_title_back) {
            //返回
            finish();
        } else if (v.getId() == R.id.ll_check_login_pwd) {
            //修改登录密码
            if (!ButtonRepeatUtils.isFastDoubleClick(R.id.ll_check_login_pwd)) {
                // Which login-password screen opens depends on the password flag of the cached
                // user read here.
                com.tordevia.zibotravel.mvp.bean.entity.user.User user = UserCacheImpl.getInstance().getUser(this);
                String isSetPassword = user.getIsSetPassword();
                // Only the exact string "2" opens UnregIsteredActivity. Any other value opens
                // EnteroldPwdActivity with INTENT_BOOLEAN_FLAG set to true, unlike registered(),
                // which opens the same screen without that extra.
                if (isSetPassword.equals("2")) {
                    intent = new Intent(SttingActivity.this, UnregIsteredActivity.class);
                } else {
                    intent = new Intent(SttingActivity.this, EnteroldPwdActivity.class);
                    intent.putExtra("INTENT_BOOLEAN_FLAG", true);
                }
                startActivity(intent);
            }

        } else if (v.getId() == R.id.ll_clear_cache) {
            //清除缓存

        } else if (v.getId() == R.id.tv_out_login) {
            //退出登录
            RegisteredDialog.getRegisterDialog(this, "确定退出登录？", "退出", "取消",
                    new RegisteredDialog.OnDialogLinster() {
                        @Override
                        public void leftButton() {
                            // The left button carries the confirm label passed above. The logout
                            // request is sent only when ButtonRepeatUtils.isFastDoubleClick
                            // returns false for the logout button's id.
                            if (!ButtonRepeatUtils.isFastDoubleClick(R.id.tv_out_login)) {
                                mPresenter.outLogin();
                            }
                        }

                        @Override
                        public void rightButton() {

                        }
                    });
        } else if (v.getId() == R.id.tv_cache_size) {
            //清除缓存
            if (!ButtonRepeatUtils.isFastDoubleClick(R.id.tv_cache_size)) {
                // Tapping the cache-size label opens a confirm dialog, and the cache is cleared
                // only when its listener receives confirm as true.
                CommomDialog dialog = new CommomDialog(this, R.style.dialog,
                        "是否清除缓存信息？", new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        if (confirm) {
                            // The files are cleared first and then the spinner is shown. The label
                            // is refreshed only in the delayed TimingUtils callback, which also
                            // hides the spinner, so the new size is read after that wait rather
                            // than at once.
                            DataCleanManager.clearAllCache(getApplicationContext());
                            showLoading();
                            TimingUtils.delayOperation(3, null, new TimingUtils.DelayLiseten() {
                                @Override
                                public void timeIsJup() {
                                    getCaChe();
                                    hideLoading();
                                }
                            });
                        }
                        // The dialog is dismissed on both confirm and cancel.
                        dialog.dismiss();

                    }
                });
                dialog.setPositiveButton(getString(R.string.ensure));
                dialog.setNegativeButton(getString(R.string.cancle));
                dialog.show();
            }
        } else if (v.getId() == R.id.ll_check_pay_pwd) {
            //修改支付密码
            com.tordevia.zibotravel.mvp.bean.entity.user.User user = UserCacheImpl.getInstance().getUser(this);
            // Real-name status is checked before the pay password. An unverified user always gets
            // the real-name prompt, and only a verified user who already has a pay password
            // reaches UpdatePayPwdActivity.
            boolean isSetPayPwd = user.isSetPayPwd();
            boolean isRealName = user.isRealName();
            if (!isRealName) {//对用户是否实名进行校验
                notRealName();
            } else {
                if (!isSetPayPwd) {
                    //对用户是否设置支付密码进行校验
                    notSetPayPwd();
                } else {
                    haveRealNameOrPasswordSet();
                }
            }
        } else if (v.getId() == R.id.ll_account_cance) {
            //注销登录
            userLoggedOff();
        }
    }

    /**
     * 注销用户
     */
    public void userLoggedOff() {
        // Confirming only starts the order check and cancels nothing here. The next step happens
        // in queryOrderValidateNo or queryOrderValidateSuccess.
        RegisteredDialog.getRegisterDialog(this, "您确定要注销此账户？注销后此账户将不可使用!",
                getResources().getString(R.string.ensure), getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        mPresenter.queryOrderValidate();
                    }

                    @Override
                    public void rightButton() {

                    }
                });
    }

    /**
     * 没有实名
     */
    public void notRealName() {
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_auth),
                getResources().getString(R.string.ensure), getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        Intent intent = new Intent(SttingActivity.this, RealNameActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void rightButton() {

                    }
                });
    }

    /**
     * 没有设置支付密码
     */
    public void notSetPayPwd() {
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_paypwd),
                getResources().getString(R.string.txt_set_immediately), getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        // Choosing the set-now button sends the user to identity validation with
                        // the NOSETPAYPWD extra, whose key and value are the same string.
                        Intent intent = new Intent(SttingActivity.this, IdentityValidationActivity.class);
                        intent.putExtra("NOSETPAYPWD", "NOSETPAYPWD");
                        startActivity(intent);
                    }

                    @Override
                    public void rightButton() {

                    }
                });
    }

    //用户即实名又设置了密码
    public void haveRealNameOrPasswordSet() {
        Intent intent = new Intent(SttingActivity.this, UpdatePayPwdActivity.class);
        startActivity(intent);
    }

    /**
     * 获取账户余额
     *
     * @param i
     */

    @Override
    public void getAccountBalanceSuccess(int i) {
        // A balance of zero or more opens the confirm dialog with the amount formatted by
        // MoneyToTxt. For example, i = 0 still lets the flow continue, while i = -1 only shows the
        // negative-balance toast and stops.
        if (i >= 0) {
            DialogUtils.showTwoDialog(this,  "当前账户余额：¥" + MoneyToTxt.parseAmount(i)+"元，最后退款金额请以实际退款金额为准。如有疑问，请联系客服！",
                    "确定", "取消", new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog,boolean confirm) {
                            if (confirm) {
                                // Confirming opens UpdateLoginPwdActivity with pay set to
                                // log_off_validation; this is the last step of the cancel chain
                                // that this class drives.
                                intent = new Intent(SttingActivity.this, UpdateLoginPwdActivity.class);
                                intent.putExtra("pay","log_off_validation");
                                startActivity(intent);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort("账户余额为负，无法注销，请联系客服处理。");
        }

    }

    @Override
    public void getAccountBalanceFail(String message) {

    }

    /**
     * 点击注销按钮   注销时需要校验用户账户信息
     */
    @Override
    public void queryOrderValidateNo() {
        // Called when the order check finds nothing pending. The cancel flow moves on by
        // requesting the balance, whose answer arrives in getAccountBalanceSuccess.
        mPresenter.getAccountBalance();
    }

    /**
     * 有已支付未完成充值的订单
     */
    @Override
    public void queryOrderValidateSuccess(QueryAbnormalOrderInfo info) {
        // A paid order that is still pending blocks the cancel flow. Confirming opens the bill web
        // page, and the order id is stored in ContextUtils before that page is started.
        DialogUtils.showTwoDialog(this, "您有已支付未完成充值的订单请先完成该笔订单,再进行操作。",
                getString(R.string.go_for_complete), getString(R.string.cancle), new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog,boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                            intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
                            intent.putExtra("TITLE", "账单明细记录");
                            ContextUtils.setOrderId(info.getOrderId());
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("设置");
        // The cache label is filled each time the screen initialises. The login-password row is
        // made visible only for a logged-in user; otherwise it keeps the visibility set in the
        // layout.
        getCaChe();
        if (LoginJudjeUtils.isLogin(this))
        llCheckLoginPwd.setVisibility(View.VISIBLE);
    }

    public void getCaChe(){
        // A failure from getTotalCacheSize is caught and printed, and the label keeps its previous
        // text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            tvCacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar colours are set before the layout id is returned to the base class.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_setup;
    }

    @Override
    public void checkIsPassWordFial(String errorInfo) {
    }

    @Override
    public void registered() {
        // registered and unregistered open the login-password screens from a view callback instead
        // of from the cached flag used in click.
        intent = new Intent(this, EnteroldPwdActivity.class);
        startActivity(intent);
    }

    @Override
    public void unregistered() {
        intent = new Intent(this, UnregIsteredActivity.class);
        startActivity(intent);
    }

    @Override
    public void outLoginFial(String msgInfo) {
        ToastUtil.showShort(msgInfo);
    }

    @Override
    public void outLoginSuccess(String msgInfo) {
        // The server's message is shown after a fixed logout prefix.
        ToastUtil.showShort("退出登录" + msgInfo);
        // Local state is cleared in this order before finishing: the cached user, the saved QR
        // code, the push alias (sequence 0), and then an event tagged log_out for any subscriber
        // to that tag.
        UserCacheImpl.getInstance().clearUser(this);
        SPManager.getInstance().clearQrcode(this);
        //删除推送别名
        JPushInterface.deleteAlias(this, 0);
        EventBus.getDefault().post("out", "log_out");
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component injects this activity, which fills mPresenter through
        // SttingActivity_MembersInjector. Every presenter call in this class relies on this
        // injection having run.
        DaggerSttingComponent
                .builder()
                .appComponent(appComponent)
                .sttingModule(new SttingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the field, so hideLoading dismisses only
        // the latest one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run before any showLoading without throwing.
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
