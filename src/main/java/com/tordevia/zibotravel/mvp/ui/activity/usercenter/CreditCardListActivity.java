package com.tordevia.zibotravel.mvp.ui.activity.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;

/**
 * 金融服务 (from the home tile and MoreActivity). The source carries no data, request or model for
 * this screen, so it shows its title bar only; it has no presenter and injects nothing.
 */
public class CreditCardListActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_credit_card_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_title_back})
    public void onclick(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }
    }
}
