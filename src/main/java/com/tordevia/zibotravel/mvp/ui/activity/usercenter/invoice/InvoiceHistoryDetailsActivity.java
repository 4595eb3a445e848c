/*
 * Shows one invoice from the history list. initData looks up every view, hides the more button,
 * reads the InvoiveHistoryInfo passed under "HISTORY_DETAULS" and hands it to showDetails.
 * showDetails styles the status badge by invoiceStatus and copies each non-empty field into its
 * label. Nothing is fetched: the presenter injected in setupActivityComponent is not called here,
 * so the screen shows only what the list row carried. Back clicks reach onClick through the
 * annotation and close the screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.content.Intent;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.di.component.DaggerInvoiceHistoryDetailsComponent;
import com.tordevia.zibotravel.di.module.InvoiceHistoryDetailsModule;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryDetailsContract;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceHistoryDetailsPresenter;

/**
 * Describe: 开票历史详情页面
 */
public class InvoiceHistoryDetailsActivity extends BaseActivity<InvoiceHistoryDetailsPresenter> implements InvoiceHistoryDetailsContract.View{


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component with the activity as the view and injects mPresenter.
        DaggerInvoiceHistoryDetailsComponent
                .builder()
                .appComponent(appComponent)
                .invoiceHistoryDetailsModule(new InvoiceHistoryDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initView sets the status bar colour and text colour, then returns the layout id.
        StatusBarUtils.setColor(this, Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_invoice_history_details;
    }

    /**
     * These fields are filled by findViewById in initData rather than by annotations, so they are
     * null before it runs.
     */
    private TextView tvTitleBack;
    private TextView title;
    private TextView tvTitleMore;
    private TextView tvInvoiceHeader;
    private LinearLayout llEin;
    private TextView tvEin;
    private TextView tvPhone;
    private LinearLayout llAddress;
    private TextView tvAddress;
    private LinearLayout llBank;
    private TextView tvBank;
    private TextView tvInvoiceContent;
    private TextView tvInvoiceAmount;
    private TextView tvInvoiceTime;
    private TextView tvInvoiceEmail;
    private TextView tvInvoiceType;
    private TextView tvNote;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitleBack = findViewById(R.id.tv_title_back);
        title = findViewById(R.id.title);
        tvTitleMore = findViewById(R.id.tv_title_more);
        tvInvoiceHeader = findViewById(R.id.tv_invoice_header);
        llEin = findViewById(R.id.ll_ein);
        tvEin = findViewById(R.id.tv_ein);
        tvPhone = findViewById(R.id.tv_phone);
        llAddress = findViewById(R.id.ll_address);
        tvAddress = findViewById(R.id.tv_address);
        llBank = findViewById(R.id.ll_bank);
        tvBank = findViewById(R.id.tv_bank);
        tvInvoiceContent = findViewById(R.id.tv_invoice_content);
        tvInvoiceAmount = findViewById(R.id.tv_invoice_amount);
        tvInvoiceTime = findViewById(R.id.tv_invoice_time);
        tvInvoiceEmail = findViewById(R.id.tv_invoice_email);
        tvInvoiceType = findViewById(R.id.tv_invoice_type);
        tvNote = findViewById(R.id.tv_note);
        tvTitleMore.setVisibility(View.GONE);
        title.setText("");
        Intent intent = getIntent();
        // The caller must put an InvoiveHistoryInfo under this key, because showDetails reads it
        // without a null check.
        InvoiveHistoryInfo invoiveHistoryInfo = (InvoiveHistoryInfo) intent.getSerializableExtra("HISTORY_DETAULS");
        showDetails(invoiveHistoryInfo);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        // Part of the view contract: closes the screen on the presenter's request.
        finish();
    }


    @OnClick(R.id.tv_title_back)
    public void onClick(View view) {
        // The annotation binds only the back id, and this check repeats it.
        if (view.getId() == R.id.tv_title_back){
            finish();
        }
    }

    /**
     * Expects a non-null record. A status of "0", "1", "2" or "3" picks the gray, yellow, green or
     * red badge background. Any other value, including null, skips all four branches because
     * TextUtils.equals handles null, so the badge keeps its layout look.
     */
    private void showDetails(InvoiveHistoryInfo invoiveHistoryInfo) {
        if (TextUtils.equals(invoiveHistoryInfo.getInvoiceStatus(), "0")) {
            tvInvoiceType.setText("");
            tvInvoiceType.setTextColor( Color.parseColor(""));
            tvInvoiceType.setBackground(getResources().getDrawable(R.drawable.bg_invoice_gray));
        } else if (TextUtils.equals(invoiveHistoryInfo.getInvoiceStatus(), "1")) {
            tvInvoiceType.setText("");
            tvInvoiceType.setTextColor( Color.parseColor(""));
            tvInvoiceType.setBackground(getResources().getDrawable(R.drawable.bg_invoice_yellow));
        } else if (TextUtils.equals(invoiveHistoryInfo.getInvoiceStatus(), "2")) {
            tvInvoiceType.setTextColor( Color.parseColor(""));
            tvInvoiceType.setBackground(getResources().getDrawable(R.drawable.bg_invoice_green));
            tvInvoiceType.setText("");
        } else if (TextUtils.equals(invoiveHistoryInfo.getInvoiceStatus(), "3")) {
            tvInvoiceType.setTextColor( Color.parseColor(""));
            tvInvoiceType.setBackground(getResources().getDrawable(R.drawable.bg_invoice_red));
            tvInvoiceType.setText("");
        }
        // Each field is written only when it is non-empty. A null or empty value keeps the label's
        // layout text instead of blanking it.
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getInvoiceHeader())) {
            tvInvoiceHeader.setText(invoiveHistoryInfo.getInvoiceHeader());
        }
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getTaxNo())) {
            tvEin.setText(invoiveHistoryInfo.getTaxNo());
        }
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getPhone())) {
            tvPhone.setText(invoiveHistoryInfo.getPhone());
        }
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getAddress())) {
            tvAddress.setText(invoiveHistoryInfo.getAddress());
        }
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getAccount())) {
            tvBank.setText(invoiveHistoryInfo.getAccount());
        }
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getEmail())) {
            tvInvoiceEmail.setText(invoiveHistoryInfo.getEmail());
        }
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getApplyTime())) {
            tvInvoiceTime.setText(invoiveHistoryInfo.getApplyTime());
        }
        // The amount goes through MoneyToTxt.parseAmount twice: once to check for an empty result
        // and once to set the text.
        if (!TextUtils.isEmpty(MoneyToTxt.parseAmount(invoiveHistoryInfo.getInvoiceAmount()))) {
            tvInvoiceAmount.setText(MoneyToTxt.parseAmount(invoiveHistoryInfo.getInvoiceAmount()));
        }
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getRemarks())) {
            tvNote.setText(invoiveHistoryInfo.getRemarks());
        }
        if (!TextUtils.isEmpty(invoiveHistoryInfo.getInvoiceContent())) {
            tvInvoiceContent.setText(invoiveHistoryInfo.getInvoiceContent());
        }
    }
}
