/*
 * First step of setting a payment password. It shows a SecurityCodeView, focuses it and opens the
 * keyboard on every resume. When the view reports that input is complete, it opens
 * SetPayPwdActivity and passes the entered code under the "paypassword" extra. No presenter is
 * used, so setupActivityComponent does nothing.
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
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.ui.widget.SecurityCodeView;

public class FirstSetPayPwdActivity extends BaseActivity implements SecurityCodeView.InputCompleteListener {


    /**
     * Filled by FirstSetPayPwdActivity_ViewBinding from the layout returned by initView.
     */
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.edit_pay_pwd)
    public SecurityCodeView editPayPwd;

    /**
     * Nothing to inject, because this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_first_set_pay_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);

        // Registers this activity to receive the code view's inputComplete and deleteContent
        // callbacks.
        editPayPwd.setInputCompleteListener(this);
    }

    @Override
    public void deleteContent(boolean isDelete) {

    }

    @Override
    public void inputComplete() {
        // This screen is not finished, so returning from SetPayPwdActivity lands here again, where
        // onResume refocuses the code field.
        Intent intent = new Intent(this, SetPayPwdActivity.class);
        intent.putExtra("paypassword", editPayPwd.getEditContent());
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the keyboard reappears whenever the screen
        // returns to the foreground.
        editPayPwd.requestFocus();
        editPayPwd.showKeyboard();
    }

    @OnClick({R.id.tv_title_back})
    public void onclick(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }
    }
}
