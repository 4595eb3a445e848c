/*
 * Screen that checks the user's current login password before allowing it to be changed. The
 * submit button passes the typed text to the presenter. The presenter answers through
 * checkVerifyOldPwdSuccess, which opens SetLoginPwdActivity and closes this screen, or through
 * checkVerifyOldPwdFail, which shows a toast. The INTENT_BOOLEAN_FLAG extra read at start is
 * passed on only on success, and only when it was true. The forgot-password link instead opens
 * UpdateLoginPwdActivity with that flag always set to true.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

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
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.di.component.DaggerEnteroldPwdComponent;
import com.tordevia.zibotravel.di.module.EnteroldPwdModule;
import com.tordevia.zibotravel.mvp.contract.userquery.EnteroldPwdContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.EnteroldPwdPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.SetLoginPwdActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 验证旧密码
 */
public class EnteroldPwdActivity extends BaseActivity<EnteroldPwdPresenter> implements EnteroldPwdContract.View {

    /**
     * Filled by the binding class from the layout that initView returns; these fields are null
     * before binding and again after unbind.
     */
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_pwd_login)
    public EditText etPwdLogin;
    @BindView(R.id.tv_delete_pwd)
    public TextView tvDeletePwd;
    @BindView(R.id.tv_forget_pwd)
    public TextView tvForgetPwd;
    @BindView(R.id.bt_login_commint)
    public Button btLoginCommint;

     /**
      * Shared by both navigation paths; only the most recently built intent is kept.
      */
     private Intent intent;
     private CommonProgressDialog mProgressDialog;
     /**
      * Copied from the launching intent in initData and read only when verification succeeds.
      */
     private boolean isNeedLogin=false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as the view, so the injected presenter can call the
        // success and fail callbacks below.
        DaggerEnteroldPwdComponent
                .builder()
                .appComponent(appComponent)
                .enteroldPwdModule(new EnteroldPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Makes the status bar white with dark text, then returns the layout that the base class
        // inflates.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_change_pwd;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Connects the password field to the delete control and to the submit button's background
        // through UserModelUtils before the user can type.
        UserModelUtils.inputMonitoring(etPwdLogin,tvDeletePwd);
        UserModelUtils.setButtonClickBG(etPwdLogin,btLoginCommint);

        // If the extra is absent, the flag defaults to false.
        isNeedLogin = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG",false);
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

    @OnClick({R.id.tv_title_back, R.id.bt_login_commint,R.id.tv_forget_pwd})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }else if (view.getId() == R.id.bt_login_commint) {
            // The raw field text is sent even when empty; the answer comes back later through one
            // of the two callbacks.
            mPresenter.checkVerifyOldPwd(etPwdLogin.getText().toString());
        }else if (view.getId() == R.id.tv_forget_pwd) {
             intent = new Intent(this, UpdateLoginPwdActivity.class);
            // Always true on this path, whatever isNeedLogin holds.
            intent.putExtra("INTENT_BOOLEAN_FLAG",true);
            startActivity(intent);
        }
    }


    @Override
    public void showLoading() {
        // Each call makes a new dialog and replaces the reference, so hideLoading can dismiss only
        // the latest one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading running before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void checkVerifyOldPwdSuccess() {
        intent = new Intent(this, SetLoginPwdActivity.class);
        // Example: if this screen was launched with the flag set to true, SetLoginPwdActivity also
        // receives true; otherwise the extra is omitted and the next screen uses its own default.
        if(isNeedLogin){
            intent.putExtra("INTENT_BOOLEAN_FLAG",true);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back from the
        // new-password screen does not return here.
        finish();
    }

    @Override
    public void checkVerifyOldPwdFail(String message) {
        // Failures use a short toast, unlike showMessage, which uses a snackbar.
        ToastUtil.showShort(message);
    }
}
