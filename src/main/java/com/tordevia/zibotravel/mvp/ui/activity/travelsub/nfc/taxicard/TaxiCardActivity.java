/*
 * Screen where the user enters a taxi card number and a phone number, checks that both are filled
 * in, and asks the presenter to look the card up. Results come back through
 * taxiSearchByPhoneQuerySuccess or taxiSearchByPhoneQueryFail. On success it opens
 * TaxiCardTopUpActivity with the query result and the phone. The presenter reaches mPresenter
 * through the component built in setupActivityComponent. isCommit stores cardNum and phone, and
 * the success callback later reads phone, so the number passed on is the one typed at the last
 * query click.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerTaxiCardActivityComponent;
import com.tordevia.zibotravel.di.module.TaxiCardActivityModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardActivityPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class TaxiCardActivity extends BaseActivity<TaxiCardActivityPresenter> implements TaxiCardActivityContract.View {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_taxi_card_num)
    public EditText etTaxiCardNum;
    @BindView(R.id.et_taxi_card_phone)
    public EditText etTaxiCardPhone;
    @BindView(R.id.bt_query_card_number)
    public Button btQueryCardNumber;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;


    /**
     * Holds only the dialog from the latest showLoading call; it stays null until the first call,
     * which is why hideLoading checks for null.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Written by isCommit on every query click, even when validation then fails.
     */
    private String cardNum;
    private String phone;


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that wraps this activity
        // as the view, then inject sets the presenter.
        DaggerTaxiCardActivityComponent
                .builder()
                .appComponent(appComponent)
                .taxiCardActivityModule(new TaxiCardActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_taxi_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(R.string.txt_taxi_card);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // A fresh dialog is created on each call and replaces the reference to any earlier one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_title_back, R.id.bt_query_card_number})
    public void onClick(View view) {
        // The back label closes the screen. The query button calls the presenter only when
        // isCommit passes, using the values it just read.
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_query_card_number:
                if (isCommit()){
                    mPresenter.taxiSearchByPhone(cardNum,phone);
                }
                break;
        }
    }
    /*验证 手机号 卡号 是否为空*/
    public boolean isCommit() {
        // Reads the current text each time, and the card number is checked first, so with both
        // fields empty only the card-number toast shows. TextUtils.isEmpty tests length only, so a
        // value of just spaces passes.
        cardNum = etTaxiCardNum.getText().toString();
        phone = etTaxiCardPhone.getText().toString();
        if (TextUtils.isEmpty(cardNum)){
            ToastUtil.showShort("卡号不能为空");
            return false;
        }if (TextUtils.isEmpty(phone)){
            ToastUtil.showShort("手机号不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void taxiSearchByPhoneQuerySuccess(TaxiCardQueryInfo info) {
        // The top-up screen must read the same keys, "TaxiCardQueryInfo" and "phone". This screen
        // is not finished, so back returns here with the fields still filled.
        Intent intent = new Intent(this, TaxiCardTopUpActivity.class);
        intent.putExtra("TaxiCardQueryInfo", info);
        intent.putExtra("phone",phone);
        startActivity(intent);
    }

    @Override
    public void taxiSearchByPhoneQueryFail(String msg) {
        // Shows whatever message the presenter supplies for the failed lookup.
        ToastUtil.showShort(msg);
    }
}
