/*
 * Runs the forgot-password screen: the user enters a phone number, asks for an SMS code, types the
 * code and taps next. Clicks arrive in retrievePassword, which checks the inputs through
 * StringUtils.isPossibleRequest before asking the presenter to send a code or to verify the phone
 * and code. The presenter answers through the View callbacks. A verified code opens
 * SetLoginPwdActivity with the values it returned, an unregistered number offers registration, and
 * a sent code starts a 60-second countdown on the request button. The presenter comes from the
 * Dagger component built in setupActivityComponent.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.TimingUtils;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerForgetPwdComponent;
import com.tordevia.zibotravel.di.module.ForgetPwdModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.zibotravel.mvp.contract.userquery.ForgetPwdContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.ForgetPwdPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 功能描述:  忘记密码界面
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {


    //"忘记密码"返回
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    //手机号输入框
    @BindView(R.id.et_phone_login)
    public EditText etPhoneLogin;
    //账号删除控件
    @BindView(R.id.iv_delete_login)
    public TextView ivDeleteLogin;
    //验证码输入框
    @BindView(R.id.et_pwd_login)
    public EditText etPwdLogin;
    //验证码删除控件
    @BindView(R.id.iv_delete_code)
    public TextView ivDeleteCode;
    // 获取验证码
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    //下一步按钮
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;
    //验证码登录
    @BindView(R.id.tv_vc_login)
    public TextView tvVcLogin;

    /**
     * One Intent field is reused for every navigation from this screen, and each branch replaces
     * it before starting an activity.
     */
    private Intent intent;
    /**
     * showLoading creates this dialog and hideLoading dismisses it; it stays null until the first
     * showLoading.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    public void getSaltSuccess(UserSaltInfo info) {

    }

    @Override
    public void getSaltFial() {

    }



    /**
     * 注册用户
     */

    @Override
    public void unregistered() {
        // The left button of the dialog opens RegisterActivity, and the right button's callback
        // does nothing here.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？",
                "立即注册", "取消", new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        //去注册
                        intent = new Intent(ForgetPwdActivity.this, RegisterActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void rightButton() {

                    }
                });

    }


    /**
     * 检验修改密码
     */

    @Override
    public void checkUpdateCodeVerCodeuccess(String s, String s1) {
        // s and s1 come from the presenter's check, but the phone text is read again from the
        // input box at this point. Editing the box after tapping next therefore changes what is
        // passed under forgetPwd.
        intent = new Intent(ForgetPwdActivity.this, SetLoginPwdActivity.class);
        intent.putExtra("forgetPwd", etPhoneLogin.getText().toString());
        intent.putExtra("forgetPwdSalt", s1);
        intent.putExtra("forgetPwdPhone", s);
        startActivity(intent);
    }

    /**
     * 修改密码检验失败
     */
    @Override
    public void checkUpdateCodeVerCodeFail(String message) {
        // Shows the failure message from the presenter as a toast on this screen.
        BToastUtils.showText(ForgetPwdActivity.this, message);
    }


    /**
     * 获取短信验证码
     */
    @Override
    public void getVerifyCodeSuccess() {
        //短信计时
        TimingUtils.getSureCode(this, btInputCode, etPhoneLogin, 60);

    }

    @Override
    public void getVerifyCodeFail(String message) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // UserModelUtils links each input box to its delete control and links the phone box to the
        // next button. These calls rely on the views already being bound when initData runs.
        UserModelUtils.inputMonitoring(etPhoneLogin, ivDeleteLogin);
        UserModelUtils.inputMonitoring(etPwdLogin, ivDeleteCode);
        UserModelUtils.setButtonClickBG(etPhoneLogin, btLoginNewLogin);

        Intent intentExtra = getIntent();
        // A non-empty TAGE extra from the caller hides the SMS-login link. TextUtils.isEmpty
        // treats a missing extra (null) as empty, so the link stays visible by default.
        String s = intentExtra.getStringExtra("TAGE");
        if (!TextUtils.isEmpty(s)) {
            tvVcLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // Sets the status bar before the returned layout id is used to build the screen.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_retrieve_psw;

    }


    @OnClick({R.id.tv_title_back, R.id.iv_delete_login, R.id.iv_delete_code, R.id.bt_input_code, R.id.bt_login_new_login, R.id.tv_vc_login})
    public void retrievePassword(final View view) {

        // Both inputs are read on every click, including back and delete, which do not use them.
        String phone = etPhoneLogin.getText().toString();
        String password = etPwdLogin.getText().toString();

        // Back finishes the screen, and every other id is handled in the else chain that follows.
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else {
            if (view.getId() == R.id.iv_delete_login) {
                etPhoneLogin.setText("");
            } else if (view.getId() == R.id.iv_delete_code) {
                etPwdLogin.setText("");
            } else if (view.getId() == R.id.bt_input_code) {
                //获取短信验证码
                if (StringUtils.isPossibleRequest(this, phone, "", false)) {
                    // The code request passes an empty string and false to isPossibleRequest,
                    // while next passes the typed code and true, so only the second check involves
                    // the code box.
                    mPresenter.getVerifyCode(phone, "1");
                }

            } else if (view.getId() == R.id.bt_login_new_login) {
                //点击下一步
                if (StringUtils.isPossibleRequest(this, phone, password, true)) {
                    mPresenter.checkUpdatePasswordVerCode(phone, password);
                }
            } else if (view.getId() == R.id.tv_vc_login) {
                //验证码登录
                intent = new Intent(this, SMSLoginActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Building the component and calling inject sets mPresenter, which retrievePassword uses.
        // This must happen before any click reaches the handler.
        DaggerForgetPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        // Each call creates a new dialog, and hideLoading dismisses only the most recent one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        // Closing the screen is the only thing this does.
        finish();
    }
}
