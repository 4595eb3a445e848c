/*
 * Displays the senior card form layout only. No component is set up, no presenter is injected and
 * initData does nothing, so the screen shows just what the layout holds.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;

public class BidSenileCardActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bid_senile_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
