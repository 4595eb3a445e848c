/*
 * Verification-code screen for the cached user's phone. initData requests a code at once, the
 * button requests another, and typing the sixth character submits the code to the presenter. The
 * pay extra decides what a verified code leads to: "pay" opens FirstSetPayPwdActivity,
 * "log_off_validation" first fetches the account balance and, if it is zero or more, opens
 * TransferAccountsActivity with the typed code, and any other value opens SetLoginPwdActivity
 * carrying INTENT_BOOLEAN_FLAG. Presenter results come back through the success and failure
 * callbacks, which toast errors, start the resend countdown, or move on.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.TimingUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerUpdateLoginPwdComponent;
import com.tordevia.zibotravel.di.module.UpdateLoginPwdModule;
import com.tordevia.zibotravel.mvp.contract.userquery.UpdateLoginPwdContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.UpdateLoginPwdPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.SetLoginPwdActivity;
import com.tordevia.zibotravel.mvp.ui.widget.SecurityCodeView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class UpdateLoginPwdActivity extends BaseActivity<UpdateLoginPwdPresenter> implements TextWatcher, UpdateLoginPwdContract.View, SecurityCodeView.InputCompleteListener {
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    @BindView(R.id.et_pwd_new_login)
    public EditText etCode;
    private CommonProgressDialog mProgressDialog;
    /**
     * Built in checkVerifyCodeSuccess; getAccountBalanceSuccess builds its own local intent
     * instead.
     */
    private Intent intent;
    /**
     * Read from the user cache in initData and again before each resend, and checkVerifyCode uses
     * the latest value.
     */
    private String phone;
    /**
     * Value of the "pay" extra; it is null when absent, and the isEmpty checks run before equals
     * is reached.
     */
    private String pay;
    /**
     * Defaults to false when the extra is absent and is forwarded only to SetLoginPwdActivity.
     */
    private boolean isNeedLogin;


    @Override
    public void setupActivityComponent(@android.support.annotation.NonNull AppComponent appComponent) {
        DaggerUpdateLoginPwdComponent
                .builder()
                .appComponent(appComponent)
                .updateLoginPwdModule(new UpdateLoginPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(UpdateLoginPwdActivity.this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(UpdateLoginPwdActivity.this, true);
        return R.layout.activity_receive_verification_code;
    }

    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {
        phone = UserCacheImpl.getInstance().getUser(this).getPhone();
        pay = getIntent().getStringExtra("pay");
        isNeedLogin = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", false);
        tvPhone.setText(phone);
        // Whatever pay holds, each branch requests a code for the same phone with an empty second
        // argument.
        if (!TextUtils.isEmpty(pay) && pay.equals("pay")) {
            mPresenter.getVerifyCode(phone, "");
        } else if (!TextUtils.isEmpty(pay) && pay.equals("log_off_validation")) {
            mPresenter.getVerifyCode(phone, "");
        } else {
            mPresenter.getVerifyCode(phone,"");
        }

        // Registered at the end of setup, so onTextChanged watches every edit the user makes.
        etCode.addTextChangedListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_title_back, R.id.bt_input_code})
    public void click(View view) {
        //返回
        if (view.getId() == R.id.tv_title_back) {
            finish();
            //获取验证码
        } else if (view.getId() == R.id.bt_input_code) {

            // The phone is read from the cache again, so a resend uses the number cached at that
            // moment.
            phone = UserCacheImpl.getInstance().getUser(this).getPhone();
            if (!TextUtils.isEmpty(pay) && pay.equals("pay")) {
                mPresenter.getVerifyCode(phone, "");
            } else if (!TextUtils.isEmpty(pay) && pay.equals("log_off_validation")) {
                mPresenter.getVerifyCode(phone, "");
            } else {
                mPresenter.getVerifyCode(phone, "");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {//输入完6段验证码
        // Fires whenever the text is exactly 6 characters long. For example, typing the sixth
        // digit submits, a seventh does not, and deleting back down to 6 submits again.
        if (s.length() == 6) {
            if (!TextUtils.isEmpty(pay) && pay.equals("pay")) {
                // Reads etCode rather than s; both hold the same text while this callback runs.
                mPresenter.checkVerifyCode("", phone, etCode.getText().toString());
            } else if (!TextUtils.isEmpty(pay) && pay.equals("log_off_validation")) {
                mPresenter.checkVerifyCode("", phone, etCode.getText().toString());
            } else {
                mPresenter.checkVerifyCode("", phone, etCode.getText().toString());
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void deleteContent(boolean isDelete) {
    }


    @Override
    public void inputComplete() {
    }

    @Override
    public void getVerifyCodeSuccess() {
        // Hands the request button and 60 to TimingUtils.getSureCode, and only after a code was
        // sent successfully.
        TimingUtils.getSureCode(this, btInputCode, null, 60);
        ToastUtil.showShort("获取验证码成功");
    }

    @Override
    public void getVerifyCodeFial(String error) {
        ToastUtil.showShort(error);
    }

    @Override
    public void checkVerifyCodeSuccess() {
        // The pay value read in initData picks the next step once the code is accepted.
        if (!TextUtils.isEmpty(pay) && pay.equals("pay")) {
            this.intent = new Intent(this, FirstSetPayPwdActivity.class);
        } else if (!TextUtils.isEmpty(pay) && pay.equals("log_off_validation")) {
            // The log-off path returns without finishing, since the next step waits for
            // getAccountBalanceSuccess or getAccountBalanceFail.
            mPresenter.getAccountBalance();
            return;
        } else {
            this.intent = new Intent(this, SetLoginPwdActivity.class);
            this.intent.putExtra("INTENT_BOOLEAN_FLAG", isNeedLogin);
        }
        startActivity(this.intent);
        finish();
    }

    @Override
    public void checkVerifyCodeFial(String message) {
        ToastUtil.showShort(message);

    }

    @Override
    public void getAccountBalanceSuccess(int accountBalance) {
        // Zero counts as allowed: a balance of 0 opens the transfer screen, while -1 only shows a
        // toast and keeps this screen open.
        if (accountBalance >= 0) {
            Intent intent = new Intent(this, TransferAccountsActivity.class);
            // The typed code becomes TransferAccountsActivity's "code" extra, which it later sends
            // with the cancellation request.
            intent.putExtra("code", etCode.getText().toString());
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showShort("");
        }
    }

    @Override
    public void getAccountBalanceFail(String message) {
        ToastUtil.showShort("");
    }

    @Override
    public void cancellationAccountSuccess() {
        // Same hand-off as the success path in TransferAccountsActivity, with the same message.
        IntentUtils.accountCancellation(this, "账户注销成功");

    }

    @Override
    public void cancellationAccountFail(String s) {
        ToastUtil.showShort(s);
        // On failure the screen shows the message and closes, unlike the verify-code failures,
        // which keep it open.
        finish();
    }
}
