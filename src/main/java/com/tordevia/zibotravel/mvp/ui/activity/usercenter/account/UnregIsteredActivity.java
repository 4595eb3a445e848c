/*
 * Screen offering to set a login password. The back view finishes it, the set-password button
 * starts UpdateLoginPwdActivity and finishes this screen, and the third button's branch does
 * nothing. It has no presenter, so setupActivityComponent injects nothing, and initView styles the
 * status bar before returning the layout.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;

public class UnregIsteredActivity extends BaseActivity {

    //返回
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    //设置登录密码按钮
    @BindView(R.id.bt_set_loginpwd)
    public Button btSetLoginpwd;
    //切换登录密码登录
    @BindView(R.id.tv_login_pwd_login)
    public Button tvLoginPwdLogin;
    /**
     * Holds the intent built in click for the set-password button.
     */
    private Intent intent;


    @Override
    public void setupActivityComponent(@android.support.annotation.NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        // The status bar is styled here, before the layout id goes back to the base class.
        StatusBarUtils.setColor(UnregIsteredActivity.this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(UnregIsteredActivity.this, true);
        return R.layout.activity_no_set_login_pwd;

    }

    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_title_back, R.id.bt_set_loginpwd, R.id.tv_login_pwd_login})
    public void click(View view) {
        //返回按钮
        if (view.getId() == R.id.tv_title_back) {
              finish();
            //设置登录密码按钮
        } else if (view.getId() == R.id.bt_set_loginpwd) {
            // No "pay" extra is added, so UpdateLoginPwdActivity takes its default path, which
            // after a verified code opens SetLoginPwdActivity with INTENT_BOOLEAN_FLAG false.
            intent = new Intent(this, UpdateLoginPwdActivity.class);
            this.startActivity(intent);
            // Finishing drops this screen from the back stack, so going back from the password
            // flow skips it.
            finish();
           //切换登录密码登录
        } else if (view.getId() == R.id.tv_login_pwd_login) {

        }

    }


}
