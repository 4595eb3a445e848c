/*
 * Shows a user's real-name verification details. The user arrives in the launching intent as a
 * serialized User under "USETDETAILS", and the screen displays the real name, the phone with its
 * middle digits hidden, and the ID card number. Views are found with findViewById in initData
 * rather than through bound fields. Only the back-link click goes through Butter Knife, and it is
 * routed to onclick.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;

public class HaveRealNameActivity extends BaseActivity {

    private TextView tvTitleBack;
    private TextView title;
    private TextView tvTitleMore;
    private LinearLayout llUserDetail;
    private TextView tvUserName;
    private TextView tvUserPhone;
    private TextView tvUserCard;
    /**
     * Null when the launching intent has no "USETDETAILS" extra; then the detail views keep
     * whatever the layout gives them.
     */
    private User usetdetails;
    /**
     * Set only for an 11-character phone; for any other length it stays null, and setText(null)
     * shows empty text.
     */
    private String phone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_identity_certification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitleBack = ((TextView) findViewById(R.id.tv_title_back));
        title = ((TextView) findViewById(R.id.title));
        tvTitleMore = ((TextView) findViewById(R.id.tv_title_more));
        llUserDetail = ((LinearLayout) findViewById(R.id.ll_user_detail));
        tvUserName = ((TextView) findViewById(R.id.tv_user_name));
        tvUserPhone = ((TextView) findViewById(R.id.tv_user_phone));
        tvUserCard = ((TextView) findViewById(R.id.tv_user_card));
        // The extra must be a User, or this cast throws.
        usetdetails = (User) getIntent().getSerializableExtra("USETDETAILS");
        title.setText(getString(R.string.title_user_auth));
        tvTitleBack.setVisibility(View.VISIBLE);
        tvTitleMore.setVisibility(View.GONE);
        UserCacheImpl.getInstance().getUser(this);
        if (usetdetails != null) {
            // mask the middle four digits of an 11-digit phone number
            if(!TextUtils.isEmpty(usetdetails.getPhone()) && usetdetails.getPhone().length() == 11)
            {
                // Example: "12345678901" becomes "123" + "****" + substring(7, 11), which is
                // "8901", giving "123****8901".
                phone = usetdetails.getPhone().substring(0, 3) + "****" + usetdetails.getPhone().substring(7, usetdetails.getPhone().length());
            }
            tvUserName.setText(usetdetails.getRealName());
            tvUserPhone.setText(phone);
            tvUserCard.setText(usetdetails.getIdCard());
        }
    }

    /**
     * Invoked through HaveRealNameActivity_ViewBinding, which attaches this method to the back
     * link.
     */
    @OnClick({R.id.tv_title_back})
    public void onclick(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }
    }
}
