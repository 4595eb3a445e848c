/*
 * Shows the activity_invoice_more layout and nothing else. No injection is set up, no presenter is
 * used and initData reads no extras, so the screen does only what the layout itself declares.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;

public class InvoiceMoreActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invoice_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
