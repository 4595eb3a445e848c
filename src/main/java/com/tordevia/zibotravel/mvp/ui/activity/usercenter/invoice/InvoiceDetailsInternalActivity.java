/*
 * Shows the totals of an invoice batch handed in by the caller. initView picks the layout, then
 * initData looks up the views by id and copies the "invoice_num" and "invoice_amount" intent
 * extras into the count and amount labels. The matching _ViewBinding class attaches click handlers
 * to the more and back buttons, and both route to onclick, where only the back button closes the
 * screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;

/**
 * Describe: 账户中心--发票列表内部开票列表
 */
public class InvoiceDetailsInternalActivity extends BaseActivity{

    /**
     * No component is built and nothing is injected, so this activity has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initView paints the status bar white and changes its text colour, then returns the id of
        // the layout this screen uses.
        StatusBarUtils.setColor(this, Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_invoice_details_internal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views are looked up by hand rather than through field annotations, so these fields
        // stay null until initData runs.
        tvTitleBack = findViewById(R.id.tv_title_back);
        title =findViewById(R.id.title);
        tvTitleMore = findViewById(R.id.tv_title_more);
        tvTotalNum = findViewById(R.id.tv_total_num);
        tvInvoiceDetails = findViewById(R.id.tv_invoice_details);
        tvInvoiceSquare = findViewById(R.id.tv_invoice_square);
        tvTotalAmount = findViewById(R.id.tv_total_amount);
        // The more button is hidden but still bound to onclick, which ignores it.
        tvTitleMore.setVisibility(View.GONE);
        // Both extras are read as strings. If the caller left one out, getStringExtra returns null
        // and that label shows no text.
        String number = getIntent().getStringExtra("invoice_amount");
        tvTotalNum.setText(getIntent().getStringExtra("invoice_num"));
        tvTotalAmount.setText(number);
        title.setText("");
    }

    @OnClick({R.id.tv_title_more, R.id.tv_title_back})
    public void onclick(View view) {
        // Both bound ids land here, and only the back id finishes the activity.
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }
    }


    /**
     * Package-private fields filled by findViewById in initData, not by the binding class.
     */
    TextView tvTitleBack;
    TextView title;
    TextView tvTitleMore;
    TextView tvTotalNum;
    TextView tvInvoiceDetails;
    TextView tvInvoiceSquare;
    TextView tvTotalAmount;
}
