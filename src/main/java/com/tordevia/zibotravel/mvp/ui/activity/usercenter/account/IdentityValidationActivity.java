/*
 * Collects a real name and an ID card number, checks that both are filled in, and passes them to
 * the injected RealNamePresenter. The presenter reports back through the RealNameContract.View
 * methods of this screen, which show or dismiss a progress dialog and handle success or failure.
 * mPresenter, used by the submit click, is filled in by the Dagger injection in
 * setupActivityComponent. initView supplies the layout, and initData then configures the bound
 * views. On success the screen opens UpdateLoginPwdActivity with a "pay" extra; on failure it only
 * toasts the presenter's message.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerRealNameComponent;
import com.tordevia.zibotravel.di.module.RealNameModule;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.RealNamePresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * description ${身份铱认证}
 */

public class IdentityValidationActivity extends BaseActivity<RealNamePresenter> implements RealNameContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.bt_commint)
    public Button btCommint;
    /**
     * Holds the "NOSETPAYPWD" intent extra read in initData; it is null when the launching intent
     * carries no such extra.
     */
    private String noSetPayPwd;
    /**
     * Points to the dialog created by the latest showLoading call, which is the one hideLoading
     * dismisses.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view for RealNameModule, then injects it;
        // the injection is what sets mPresenter through
        // IdentityValidationActivity_MembersInjector.
        DaggerRealNameComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .realNameModule(new RealNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_validation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        noSetPayPwd = getIntent().getStringExtra("NOSETPAYPWD");
        // Limits the ID field to digits plus X and x, so an ID ending in a check letter can be
        // typed; the phone input type asks for a numeric-style keypad.
        etIdCard.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0',
                        'X', 'x'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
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

    @Override
    public void goRealNameSuccess() {
        // Moves on to UpdateLoginPwdActivity with the "pay" extra; this screen does not call
        // finish, so it stays on the back stack.
        Intent intent = new Intent(this, UpdateLoginPwdActivity.class);
        intent.putExtra("pay","pay");
        startActivity(intent);
    }

    @Override
    public void goRealNameFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces the reference held in mProgressDialog.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading, when no dialog has
        // been created yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    @OnClick({R.id.tv_title_back,R.id.bt_commint})
    public void onclick(View view) {
        switch (view.getId()) {
            // Nothing is sent unless both fields are non-empty. The name goes out exactly as read;
            // the ID card goes out with any lowercase x turned into uppercase X.
            case R.id.bt_commint:
                ReakNameParams params = new ReakNameParams();
                String idCard = etIdCard.getText().toString();
                String realname = etName.getText().toString();
                // isGoRealName shows its own toast for an empty field, so this branch only needs
                // to skip the request.
                if (isGoRealName(realname,idCard)){
                    params.setIdCardNo(idCard.replace("x", "X"));
                    params.setRealName(realname);
                    mPresenter.goRealName(params);
                }
                break;
            case R.id.tv_title_back:
                // The back arrow in the title bar closes the screen without sending anything.
                finish();
                break;
        }
    }

    /**
     * Checks the name first and then the ID, stopping at the first empty one; for example, with
     * both fields empty only the name prompt is toasted and false is returned. It returns true
     * otherwise. The uppercase X for the value that is sent is applied by onclick itself.
     */
    public boolean isGoRealName(String realname, String idCard) {
        if (TextUtils.isEmpty(realname)) {
            ToastUtil.showShort("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShort("请输入身份证号");
            return false;
        }
        if (!TextUtils.isEmpty(idCard) && idCard.contains("x")) {
            Logger.e("身份替换前"+idCard);
            idCard = idCard.replace("x", "X");
            Logger.e("身份替换后"+idCard);
        }
        return true;
    }


}
