/*
 * Fills AccountRechargeActivity's view fields from its layout by id and sets no click listeners.
 * unbind clears those fields once and throws on a repeat call. Three of the lookups are optional,
 * so the activity must handle those fields being null.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.view.KeyRadioGroupV1;
import com.youth.banner.Banner;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
    private AccountRechargeActivity target;

    @UiThread
    public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target) {
        // Uses the window's decor view as the search root, so the content view has to be in place
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target, View source) {
        this.target = target;

        // Each required lookup throws when its id is missing or its view has another type, which
        // stops the bind at the first bad view.
        target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        target.mTvAlert = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_alert, "field 'mTvAlert'", TextView.class);
        target.mLLRechargeAlert = Utils.findRequiredViewAsType(source, R.id.ll_recharge_alert, "field 'mLLRechargeAlert'", LinearLayout.class);
        target.mAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_account_amount, "field 'mAccountAmount'", TextView.class);
        // findOptionalViewAsType returns null for a missing id instead of throwing. This applies
        // to mBtnGoLoading, mKrg and mEtRecharge.
        target.mBtnGoLoading = Utils.findOptionalViewAsType(source, R.id.btn_go_loading, "field 'mBtnGoLoading'", Button.class);
        target.mKrg = Utils.findOptionalViewAsType(source, R.id.krg, "field 'mKrg'", KeyRadioGroupV1.class);
        // The field named radioButton is bound to the single view with id rb_five_hundred.
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.rb_five_hundred, "field 'radioButton'", RadioButton.class);
        target.mEtRecharge = Utils.findOptionalViewAsType(source, R.id.et_recharge_amount_new, "field 'mEtRecharge'", EditText.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_account, "field 'mBanner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields makes a second call throw "Bindings already cleared."
        AccountRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.tvTitleMore = null;
        target.mTvAlert = null;
        target.mLLRechargeAlert = null;
        target.mAccountAmount = null;
        target.mBtnGoLoading = null;
        target.mKrg = null;
        target.radioButton = null;
        target.mEtRecharge = null;
        target.mBanner = null;
    }
}
