/*
 * Lets the user type a card number and look it up. The query button passes the raw text to the
 * injected presenter. The presenter answers through the contract callbacks. On success, the top-up
 * screen opens with the card's uid and number. On failure, the message is shown as a toast.
 * setupActivityComponent builds the Dagger component that supplies mPresenter, and ButterKnife
 * binding fills the view fields and routes the two clicks to onClick.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.content.Intent;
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
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.di.component.DaggerTravelGoQueryComponent;
import com.tordevia.zibotravel.di.module.TravelGoQueryModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * Implementing the contract's View lets the presenter call back into showLoading, hideLoading and
 * the two tourTicketQuery result methods.
 */
public class TravelGoQueryActivity extends BaseActivity<TravelGoQueryPresenter> implements TravelGoQueryContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_taxi_card_num)
    public EditText etTaxiCardNum;
    @BindView(R.id.bt_query_card_top_up)
    public Button btQueryCardTopUp;


    /**
     * Holds the dialog created by the latest showLoading call and stays null until the first one.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject then sets mPresenter
        // from the built component.
        DaggerTravelGoQueryComponent
                .builder()
                .appComponent(appComponent)
                .travelGoQueryModule(new TravelGoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_travel_go_query;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The input field and query button are handed to UserModelUtils.setButtonClickBG before
        // the screen title is set.
        UserModelUtils.setButtonClickBG(etTaxiCardNum, btQueryCardTopUp);
        title.setText("卡号查询");
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(TravelGoQueryActivity.this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run safely even if showLoading was never called.
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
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

    @OnClick({R.id.tv_title_back, R.id.bt_query_card_top_up})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_query_card_top_up:
                // If injection has not set the presenter, the tap does nothing. The text is passed
                // untrimmed and unchecked, so an empty field still reaches the presenter.
                if (mPresenter != null)
                    mPresenter.tourTicketQuery(etTaxiCardNum.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void tourTicketQuerySuccess(TourismYearCardQueryInfo info) {
        // The extra keys and the false NFC_QUERY_NUMBER flag must match what TravelGoTopUpActivity
        // reads. This screen is not finished, so Back returns to it.
        Intent intent = new Intent(TravelGoQueryActivity.this, TravelGoTopUpActivity.class);
        intent.putExtra("nfc_uid", info.getUid());
        intent.putExtra("nfc_bus_card_card_num", info.getCardNumber());
        intent.putExtra("NFC_QUERY_NUMBER", false);
        startActivity(intent);

    }

    @Override
    public void tourTicketQueryFail(String message) {
        // Failures use a short toast rather than the snackbar used by showMessage.
        ToastUtil.showShort(message);
    }
}
