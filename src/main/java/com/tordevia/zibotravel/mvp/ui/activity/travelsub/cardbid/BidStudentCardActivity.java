/*
 * Runs the student card application as a sequence of fragment steps inside fl_bid_content.
 * initData sets the title, reads the starting step from "INTENT_INT_FLAG" (default 1) and calls
 * onNext. onNext is also the OnBidEvolveCallBack entry point, so any holder of that callback can
 * move the flow to another step. Steps 1 to 5 are basic info, photo, payment, audit and mail.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.fragment.bidcard.BidAuditFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.bidcard.BidBasicInfoFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.bidcard.BidMailFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.bidcard.BidPayFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.bidcard.BidPhotoFragment;

/**
 * <p>描述：卡余额学生卡业务 </p>
 */

public class BidStudentCardActivity extends BaseActivity implements OnBidEvolveCallBack {
    @BindView(R.id.title)
    TextView title;
    /**
     * fm and transaction are reassigned on every step and hold only the latest one.
     */
    FragmentTransaction transaction;
    FragmentManager fm;
    int type;

    //显示fragment的视图
    private void selectFragment(BaseFragment fragment) {
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_bid_content, fragment);
        // Checked before the commit. The first fragment goes in without a back stack entry, so
        // back at the first step closes the activity. Each later step is recorded, so back returns
        // to the step before it.
        if (fm.findFragmentById(R.id.fl_bid_content) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.title_bid_student_card));
        // With no extra the flow starts at step 1. BidAgreementActivity opens this screen without
        // one.
        type = getIntent().getIntExtra("INTENT_INT_FLAG", 1);
        onNext(type);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bid_student_card;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Maps the step number to its fragment; for example, 3 gives BidPayFragment. Any number
     * outside 1 to 5 returns without changing the screen.
     */
    @Override
    public void onNext(int second) {
        BaseFragment fragment = null;
        switch (second) {
            case 1:
                fragment = new BidBasicInfoFragment();
                break;
            case 2:
                fragment = new BidPhotoFragment();
                break;
            case 3:
                fragment = new BidPayFragment();
                break;
            case 4:
                fragment = new BidAuditFragment();
                break;
            case 5:
                fragment = new BidMailFragment();
                break;
            default:
                return;
        }
        selectFragment(fragment);
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }
}
