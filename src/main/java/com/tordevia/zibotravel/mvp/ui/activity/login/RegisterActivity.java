/*
 * Registration screen: the user enters a phone number and a verification code, requests the code,
 * ticks the agreement and submits. Every bound click goes to click(View), which checks input with
 * StringUtils and then calls the presenter. The presenter answers through the
 * RegisterContract.View callbacks. On a status-0 code reply the code button gets a 60-step
 * countdown. On successful registration the screen opens SetLoginPwdActivity and closes itself.
 * mPresenter is injected by the Dagger component built in setupActivityComponent, and the fields
 * are filled by view binding from the layout returned by initView.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.TimingUtils;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.di.component.DaggerRegisterComponent;
import com.tordevia.zibotravel.di.module.RegisterModule;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.RegisterContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.RegisterPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * Filled by view binding from the activity_register layout; null before binding and after
     * unbinding.
     */
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_phone_new_login)
    public EditText etPhoneNewLogin;
    @BindView(R.id.iv_delete_new_login)
    public TextView ivDeleteNewLogin;
    @BindView(R.id.et_pwd_new_login)
    public EditText etPwdNewLogin;
    @BindView(R.id.iv_delete_code)
    public TextView ivDeleteCode;
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    @BindView(R.id.cb_agreement)
    public CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;

    private boolean isAgreeAgreement = false;
    /**
     * Replaced by a new dialog on every showLoading; hideLoading dismisses whichever one is stored
     * last.
     */
    private CommonProgressDialog mProgressDialog;

    /**
     * Sets a white status bar and adjusts its text color, then returns the layout id the base
     * class inflates before binding.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_register;
    }

    /**
     * Runs after binding. It pairs each input with its clear view in inputMonitoring, and passes
     * the phone input with the submit button to setButtonClickBG.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserModelUtils.inputMonitoring(etPhoneNewLogin, ivDeleteNewLogin);
        UserModelUtils.inputMonitoring(etPwdNewLogin, ivDeleteCode);
        UserModelUtils.setButtonClickBG(etPhoneNewLogin, btLoginNewLogin);
    }

    /**
     * Trims before validating, so surrounding spaces do not fail the check; an invalid number
     * shows a toast and returns false.
     */
    public boolean isRegisterActivity() {
        String phoneNumber = etPhoneNewLogin.getText().toString().trim();
        if (!StringUtils.isPhoneNumber(phoneNumber)) {
            BToastUtils.showText(this, "手机号码格式有误");
            return false;
        }
        return true;
    }

    /**
     * Builds the component from the app-wide component and a module holding this view, then
     * injects; mPresenter is null until this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_title_back
            , R.id.iv_delete_new_login
            , R.id.iv_delete_code
            , R.id.bt_input_code
            , R.id.bt_login_new_login
            , R.id.tv_agreement
            , R.id.cb_agreement
            , R.id.tv_privacy
    })
    public void click(View view) {
        // Read untrimmed on every click, including back and clear clicks, unlike
        // isRegisterActivity which trims.
        String phoneNumber = etPhoneNewLogin.getText().toString();
        String pwd = etPwdNewLogin.getText().toString();
        if (view.getId() == R.id.tv_title_back) finish();

            //删除手机号内容
        else if (view.getId() == R.id.iv_delete_new_login) etPhoneNewLogin.setText("");

            //删除验证码
        else if (view.getId() == R.id.iv_delete_code) etPwdNewLogin.setText("");

            //获取验证码
        else if (view.getId() == R.id.bt_input_code) {
            // An empty code with false asks isPossibleRequest to check the phone number only; a
            // false result ends the click without a request.
            if (!StringUtils.isPossibleRequest(this, phoneNumber, "", false))
                return;
            // Records a statistics event before the code request is sent.
            StatisticalID.setStatistical(this, "zb800012");
            mPresenter.getVerifyCode(phoneNumber, "0");

            //注册
        } else if (view.getId() == R.id.bt_login_new_login) {
            // Passing true here checks the code as well as the phone number before registering.
            if (!StringUtils.isPossibleRequest(this, phoneNumber, pwd, true))
                return;
            // Registration goes ahead only with the agreement box ticked; the registration id from
            // ContextUtils is sent with the number and code.
            if (cbAgreement.isChecked()) {
                mPresenter.register(phoneNumber, pwd, ContextUtils.getRegistrationId());
            } else BToastUtils.showText(this, "协议未同意");

            //注册协议
        } else if (view.getId() == R.id.tv_agreement || view.getId() == R.id.tv_privacy) {
            // Agreement and privacy clicks open the same page in WebViewActivity, passed through
            // the "URL" extra.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("URL", "https://app.transit-service.example:17056/zbhtml/agreement?type=Android");
            startActivity(intent);
        }
    }

    /**
     * 可点击的文字 span，点击交给 listener 处理
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * Receives every click made on this span.
         */
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * One method satisfies both ClickableSpan.onClick and View.OnClickListener.onClick, so
         * span and view clicks take the same path to mListener.
         */
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Uses the paint's link color and turns off underlining, so the span looks like
            // colored text.
            ds.setColor(ds.linkColor);        //文字颜色
            ds.setUnderlineText(false);       //下划线
        }
    }

    @Override
    public void registerSuccess(BaseJson baseJson) {
        // Shows a toast and records an event. It then opens SetLoginPwdActivity with the
        // "register" extra set to "registerSuccess", and finishes so Back does not return to this
        // form.
        BToastUtils.showText(this, "注册成功，请您设置登录密码");
        StatisticalID.setStatistical(this, "zb800013");
        Intent intent = new Intent(this, SetLoginPwdActivity.class);
        intent.putExtra("register", "registerSuccess");
        startActivity(intent);
        finish();
    }

    @Override
    public void registerFail(String message) {
        BToastUtils.showText(this, message);
    }

    @Override
    public void getVerifyCodeSuccess(BaseJson baseJson) {
        // A successful call can still carry a failing status; only status 0 starts the 60-step
        // countdown on btInputCode, any other status just shows the server message.
        if (baseJson.getStatus() == 0) {
            BToastUtils.showText(this, "获取验证码" + baseJson.getMessage());
            //启用定时任务
            TimingUtils.getSureCode(this, btInputCode,etPhoneNewLogin,60);
        } else {
            BToastUtils.showText(this, baseJson.getMessage());
        }
    }

    @Override
    public void getVerifyCodeFail(String message) {
        BToastUtils.showText(this, message);

    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog instead of reusing the stored one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers hideLoading arriving before any showLoading has created a dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    public void launchActivity(@NonNull Intent intent) {
        // Starts the activity through ArmsUtils after a null check, rather than through this
        // activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        // Lets the presenter close this screen through the view interface.
        finish();
    }
}
