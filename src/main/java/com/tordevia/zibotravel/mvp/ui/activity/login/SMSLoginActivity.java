/*
 * Screen for logging in with a phone number and a one-time SMS code. Clicks on the back, get-code,
 * login and switch-to-password views all arrive in onClick. onClick checks the inputs with
 * StringUtils.isPossibleRequest and then asks the injected presenter either to request a code or
 * to log in. The presenter answers through the SMSLoginContract.View callbacks. A code response
 * with status 0 starts a 60-second countdown on the code button, a successful login opens
 * MainActivity, and an unregistered number brings up a dialog that offers registration.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.TimingUtils;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerSMSLoginComponent;
import com.tordevia.zibotravel.di.module.SMSLoginModule;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.SMSLoginContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.SMSLoginPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 验证码登录界面
 */
public class SMSLoginActivity extends BaseActivity<SMSLoginPresenter> implements SMSLoginContract.View {
    /**
     * The view fields are filled by SMSLoginActivity_ViewBinding and set to null again on unbind,
     * so they must not be private.
     */
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_phone_sms_login)
    public EditText etPhoneSmsLogin;
    @BindView(R.id.iv_delete_new_login)
    public TextView ivDeleteNewLogin;
    @BindView(R.id.et_sms_pwd)
    public EditText etSmsPwd;
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    @BindView(R.id.bt_login_sms_login)
    public Button btLoginSmsLogin;
    @BindView(R.id.tv_loginpwd_login)
    public TextView tvLoginpwdLogin;

    /**
     * Holds the dialog from the latest showLoading call and stays null until the first call, which
     * is why hideLoading checks it.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Intent for the registration screen, built only when the user accepts the unregistered-number
     * dialog.
     */
    private Intent intent;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view in SMSLoginModule, and inject
        // fills mPresenter through SMSLoginActivity_MembersInjector.
        DaggerSMSLoginComponent
                .builder()
                .appComponent(appComponent)
                .sMSLoginModule(new SMSLoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar white, switches its text color, and returns the layout id that the base
     * activity uses for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //改变状态栏
        StatusBarUtils.setColor(this,Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_message_login;
    }

    /**
     * Ties the phone field to its clear view and to the login button's background, using the
     * UserModelUtils helpers.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //监听手机输入状态
        UserModelUtils.inputMonitoring(etPhoneSmsLogin, ivDeleteNewLogin);
        UserModelUtils.setButtonClickBG(etPhoneSmsLogin, btLoginSmsLogin);
    }

    @Override
    public void getVerifyCodeSuccess(BaseJson baseJson) {
        // Only status 0 counts as a sent code; any other status is ignored here and shows no
        // message.
        if (baseJson.getStatus() == 0) {
            BToastUtils.showText(this,"获取验证码"+baseJson.getMessage());
            // Starts the countdown on btInputCode with a length of 60, passing the phone field
            // along as well.
            TimingUtils.getSureCode(this,btInputCode, etPhoneSmsLogin,60);
        }
    }

    @Override
    public void getVerifyCodeFail(String msg) {
        BToastUtils.showText(this,msg);
    }

    @Override
    public void smsLoginSuccess() {
        // finish removes this screen, so Back from MainActivity does not return to the login form.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void smsLoginFail(String msg) {
        BToastUtils.showText(this,msg);

    }

    @Override
    public void unregistered() {
        // The left button opens RegisterActivity and leaves this screen in the stack, while the
        // right button's handler does nothing.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？", "立即注册", "取消", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                intent = new Intent(SMSLoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }

            @Override
            public void rightButton() {

            }
        });

    }

    @Override
    public void showLoading() {
        // Each call creates and stores a new dialog, so hideLoading reaches only the most recent
        // one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers hideLoading arriving before any showLoading has happened.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }


    /**
     * Both fields are read on every click, including back. For example, tapping get-code checks
     * isPossibleRequest(this, phone, "", false) and then calls getVerifyCode(phone, "3"). Tapping
     * login checks the typed code with the flag true and then sends the id from
     * ContextUtils.getRegistrationId as the third argument.
     */
    @OnClick({R.id.tv_title_back, R.id.bt_input_code, R.id.bt_login_sms_login,
            R.id.tv_loginpwd_login})
    public void onClick(View view) {
        String phone = etPhoneSmsLogin.getText().toString();
        String pwd = etSmsPwd.getText().toString();
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.bt_input_code) {

            if(StringUtils.isPossibleRequest(this, phone, "", false)){
                mPresenter.getVerifyCode(phone, "3");
            }

        } else if (view.getId() == R.id.bt_login_sms_login) {
            if(StringUtils.isPossibleRequest(this, phone, pwd, true)){
                String uuid = ContextUtils.getRegistrationId();
                mPresenter.smsLogin(phone, pwd, uuid);
            }


        } else if (view.getId() == R.id.tv_loginpwd_login) {
            // Switches to password login and finishes this screen, so the two login screens do not
            // pile up on each other.
            Intent intent = new Intent(SMSLoginActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
