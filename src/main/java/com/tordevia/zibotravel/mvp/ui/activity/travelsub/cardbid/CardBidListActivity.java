/*
 * Entry screen for card balance queries. It offers a student card and a senior card option and
 * opens BidAgreementActivity with 1 or 2 in "INTENT_INT_FLAG" for the chosen one. The presenter is
 * injected through the same DaggerBidCardComponent as the agreement screen, with this activity
 * passed as the record-list view. Presenter results come back through showMessage and
 * onRecordListSuccess.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter;

/**
 * <p>描述：卡余额查询主界面 </p>
 */

public class CardBidListActivity extends BaseActivity<BidRecordListPresenter> implements CardBidContract.RecordListView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_student)
    RelativeLayout layoutStudent;
    @BindView(R.id.layout_senile)
    RelativeLayout layoutSenile;
    @BindView(R.id.rv_bid_record)
    RecyclerView rvBidRecord;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("卡余额查询");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_bidding;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // BidCardModule receives this activity, so the component can supply it as the view the
        // presenter reports to.
        DaggerBidCardComponent
                .builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear as short toasts.
        ToastUtil.showShort(message);
    }

    @Override
    public void onRecordListSuccess() {

    }

    /**
     * The codes sent here are the ones BidAgreementActivity reads into type: 1 for student and 2
     * for senior. Any other id falls through the switch with no effect.
     */
    @OnClick({R.id.tv_title_back, R.id.layout_student, R.id.layout_senile})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.layout_student://学生卡
                intent = new Intent(this, BidAgreementActivity.class);
                intent.putExtra("INTENT_INT_FLAG", 1);
                startActivity(intent);
                break;
            case R.id.layout_senile://老年卡
                intent = new Intent(this, BidAgreementActivity.class);
                intent.putExtra("INTENT_INT_FLAG", 2);
                startActivity(intent);
                break;
        }
    }
}
