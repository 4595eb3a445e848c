/*
 * Second entry step for a payment password. The first entry arrives as the "paypassword" intent
 * extra, and the user types it again into a SecurityCodeView. When that view reports input
 * complete, the two values are compared: a mismatch only toasts, while a match sends the password
 * to SetPayPwdPresenter. On success the cached User is marked as having a payment password and
 * saved before IntentUtils.finishPayPwd is called.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerSetPayPwdComponent;
import com.tordevia.zibotravel.di.module.SetPayPwdModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.contract.SetPayPwdContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.SetPayPwdPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.SecurityCodeView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Implements SecurityCodeView.InputCompleteListener so that the code view can call inputComplete
 * and deleteContent on this activity.
 */
public class SetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View
        , SecurityCodeView.InputCompleteListener {
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.tv_pay_title)
    public TextView tvPayTitle;
    @BindView(R.id.tv_pay_message)
    public TextView tvPayMessage;
    @BindView(R.id.edit_pay_pwd)
    public SecurityCodeView editPayPwd;
    /**
     * Read from the intent in initData; inputComplete calls equals on it, so the launching screen
     * is expected to supply the extra.
     */
    private String paypassword;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a SetPayPwdModule that wraps this activity as the contract
        // view.
        DaggerSetPayPwdComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setPayPwdModule(new SetPayPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        paypassword = getIntent().getStringExtra("paypassword");
        // Registers this activity with the code view; no comparison happens until this listener is
        // set.
        editPayPwd.setInputCompleteListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    private CommonProgressDialog mProgressDialog;

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }


    @Override
    public void inputComplete() {
        // For example, a first entry of "123456" and a second entry of "123455" only show the
        // mismatch toast; no request is sent, and the screen stays open for another try.
        if (!paypassword.equals(editPayPwd.getEditContent())) {
            ToastUtil.showShort("两次密码输入不一致");
        } else {
            // Sends the value carried over from the previous step with the fixed "02" argument; at
            // this point it equals the value just typed.
            mPresenter.updatePayPwd("02", paypassword);
        }
    }

    @Override
    public void deleteContent(boolean isDelete) {

    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before showLoading has ever created a dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    @OnClick(R.id.tv_title_back)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void updatePwdSuccess() {
        ToastUtil.showShort("设置支付密码成功");
        User user = UserCacheImpl.getInstance().getUser(this);
        // The cache is saved before finishPayPwd is called, so any screen reached afterwards reads
        // a user whose payment-password flag is already set.
        user.setIsSetPayPwd("1");
        UserCacheImpl.getInstance().saveUser(this, user);
        IntentUtils.finishPayPwd();
    }

    @Override
    public void updatePwdFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the code view gets focus and the keyboard again whenever the
        // screen returns to the foreground.
        editPayPwd.requestFocus();
        editPayPwd.showKeyboard();
    }
}
