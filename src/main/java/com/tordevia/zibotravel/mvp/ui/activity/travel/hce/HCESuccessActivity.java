/*
 * Shows the result of a completed card transaction. initData makes the status bar transparent with
 * dark text, then asks the presenter for the card status and for a trade number, passing the
 * order-info string from the intent. The presenter answers through the HCEInfoView callbacks,
 * which fill the card number, the balance and the amount text. If no presenter has been injected,
 * both requests are skipped and the texts stay as the layout defines them. The complete button
 * closes the screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.di.component.DaggerHCEComponent;
import com.tordevia.zibotravel.di.module.HCEModule;
import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter;

/**
 * 类描述：交易成功
 *
 */
public class HCESuccessActivity extends BaseActivity<HCEPresenter> implements HCEContract.HCEInfoView {
    @BindView(R.id.tv_hce_info_balance)
    TextView tvHceInfoBalance;
    @BindView(R.id.tv_hce_info_card_num)
    TextView tvHceInfoCardNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only supplies the layout resource id; no views are touched here.
        return R.layout.activity_hcesuccess;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.TRANSPARENT,0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        Intent intent = getIntent();
        // Null if the intent carries no such extra; the value is passed to getHCETradeNo
        // unchanged.
        String orderInfo = intent.getStringExtra("INTENT_STRING_ORDERINFO");

        // Without an injected presenter, neither request is made and no callback will fill the
        // views.
        if (mPresenter != null){
            mPresenter.getHCEStatus();//获取卡余额
            // The two requests are issued back to back; each result comes back through its own
            // callback below.
            mPresenter.getHCETradeNo(orderInfo);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHCEComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .hCEModule(new HCEModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.btn_complete})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getHCEInfoViewSuccess(String cardNum, int balance) {
        // The card number is shown exactly as the presenter supplies it.
        tvHceInfoCardNum.setText(cardNum);
        // The balance arrives as an int and is turned into display text by MoneyToTxt.parseAmount.
        tvHceInfoBalance.setText(MoneyToTxt.parseAmount(balance));
    }

    @Override
    public void getTradeNoSuccess(String tradeNo) {
        // The trade number returned by the presenter is written into the amount view.
        tvAmount.setText(tradeNo);
    }

}
