/*
 * Shows the terms for a student or senior card application and lets the user continue only after
 * ticking the agreement box. The card kind arrives as "INTENT_INT_FLAG" (1 or 2), set by
 * CardBidListActivity. initData stores it in type, which sets the title and later decides which
 * form jumpToNext opens. A Dagger component built in setupActivityComponent supplies the
 * presenter, whose results return through showMessage and onAgreementSuccess.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerBidCardComponent;
import com.tordevia.zibotravel.di.module.BidCardModule;
import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidAgreementPresenter;

/**
 * <p>描述：卡余额协议显示界面 </p>
 */

public class BidAgreementActivity extends BaseActivity<BidAgreementPresenter> implements CardBidContract.AgreementView {
    /**
     * Also decides the target of jumpToNext, so it must be set in initData before any click.
     */
    int type;// 1:学生卡 2:老年卡
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.btn_bid)
    Button btnBid;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 1, the student card, when no extra is present. Other values keep the
        // layout's own title.
        type = getIntent().getIntExtra("INTENT_INT_FLAG", 1);
        switch (type) {
            case 1://学生卡
                title.setText(getResources().getString(R.string.txt_student_card));
                break;
            case 2://老年卡
                title.setText(getResources().getString(R.string.txt_senile_card));
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_bid_agreement;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to BidCardModule as the agreement view and injects the presenter
        // into it.
        DaggerBidCardComponent
                .builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onAgreementSuccess() {

    }

    @OnClick({R.id.tv_title_back, R.id.cb_agreement, R.id.btn_bid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.cb_agreement:
                // Each tap on the box re-syncs the button with the checked state, so unticking
                // disables it again.
                btnBid.setEnabled(cbAgreement.isChecked() ? true : false);
                break;
            case R.id.btn_bid://跳转到表单填写页面
                jumpToNext();
                break;
        }
    }

    /**
     * Opens the form that matches type and then finishes, so pressing back from the form skips the
     * agreement. For any other type it finishes without opening anything.
     */
    private void jumpToNext() {
        Intent intent = null;
        switch (type) {// 1:学生卡 2:老年卡
            case 1://学生卡
                // No extra is added, so BidStudentCardActivity falls back to its default step 1.
                intent = new Intent(this, BidStudentCardActivity.class);
                startActivity(intent);
                break;
            case 2://老年卡
                intent = new Intent(this, BidSenileCardActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        finish();
    }
}
