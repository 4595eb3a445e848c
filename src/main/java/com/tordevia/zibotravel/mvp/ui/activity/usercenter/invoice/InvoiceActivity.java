/*
 * Shows the invoice screen: four entry rows that open the invoice list or the tied-card list, a
 * header link to the invoice history, and a back button. At setup the presenter is injected,
 * `initView` styles the status bar and gives the layout, and `initData` clears the two title texts
 * and asks the presenter for the system time. The presenter answers through `getSysTimeSuccess`,
 * which stores the allowed month count and system date in `ContextUtils`, or through
 * `getSysTimeInfoFail`, which shows a toast. `showLoading` and `hideLoading` share one
 * progress-dialog field.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerInvoiceActivityComponent;
import com.tordevia.zibotravel.di.module.InvoiceActivityModule;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.SysTimeInfo;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceActivityContract;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceActivityPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class InvoiceActivity extends BaseActivity<InvoiceActivityPresenter> implements InvoiceActivityContract.View  {

    @BindView(R.id.tv_title_more)
    TextView titleMore;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.ll_code_consumption)
    LinearLayout llCodeConsumption;
    @BindView(R.id.ll_nocard_top)
    LinearLayout llNoCardTop;


    /**
     * Null until the first `showLoading`, so `hideLoading` checks it before dismissing; it holds
     * only the most recently created dialog.
     */
    private CommonProgressDialog mProgressDialog;

    @BindView(R.id.ll_online_top)
    LinearLayout llOnlineTop;
    @BindView(R.id.ll_offline_top)
    LinearLayout llOfflineTop;


    /**
     * The binding class routes clicks from these six views here. The four entry rows are also
     * checked with `ButtonRepeatUtils` keyed by their own view id, so a fast second tap on the
     * same row starts nothing.
     */
    @OnClick({R.id.ll_online_top, R.id.tv_title_more, R.id.ll_offline_top, R.id.tv_title_back,R.id.ll_nocard_top, R.id.ll_code_consumption})
    public void click(View v) {
        Intent intent ;
        switch (v.getId()) {
            // The online, scan and no-card rows build identical intents: the same
            // `InvoiceListActivity` target with the same empty `invoice_type` extra.
            case R.id.ll_online_top://在线开票
                if(!ButtonRepeatUtils.isFastDoubleClick(R.id.ll_online_top)){
                    intent = new Intent(this, InvoiceListActivity.class);
                    intent.putExtra("invoice_type","");
                    startActivity(intent);
                }
                break;
            case R.id.ll_code_consumption://扫码开票
                if(!ButtonRepeatUtils.isFastDoubleClick(R.id.ll_code_consumption)) {
                    intent = new Intent(this, InvoiceListActivity.class);
                    intent.putExtra("invoice_type","");
                    startActivity(intent);
                }
                break;
            case R.id.ll_nocard_top://无卡开票
                if(!ButtonRepeatUtils.isFastDoubleClick(R.id.ll_nocard_top)) {
                    intent = new Intent(this, InvoiceListActivity.class);
                    intent.putExtra("invoice_type","");
                    startActivity(intent);
                }
                break;
            // The offline row opens `TiedCardListActivity` with no extras.
            case R.id.ll_offline_top://离线开票
                if(!ButtonRepeatUtils.isFastDoubleClick(R.id.ll_offline_top)) {
                    intent = new Intent(this, TiedCardListActivity.class);
                    startActivity(intent);
                }
                break;
            // The history link and the back button have no `ButtonRepeatUtils` check.
            case R.id.tv_title_more://开票记录
                intent = new Intent(this, InvoiceHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_title_back://返回
                this.finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void getSysTimeInfoFail(String result) {
        // Shows the failure text from the presenter as a short toast.
        ToastUtil.showShort(result);
    }

    /**
     * 保存允许的月数和系统日期
     *
     */
    @Override
    public void getSysTimeSuccess(SysTimeInfo sysTimeInfo) {

        // Both values are read as strings and stored through `ContextUtils`' static setters
        // without any parsing or checks.
        String month = sysTimeInfo.getAllowMonthNum();
        String date = sysTimeInfo.getSysDate();
        ContextUtils.setMonth(month);
        ContextUtils.setSysDataTime(date);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public void showLoading() {
        // A new dialog is created on every call and replaces the field. If this is called twice
        // before `hideLoading`, only the second dialog is dismissed.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then lets `ArmsUtils` start the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module that carries this view, then
        // `inject` sets `mPresenter` through the members injector.
        DaggerInvoiceActivityComponent
                .builder()
                .appComponent(appComponent)
                .invoiceActivityModule(new InvoiceActivityModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // The returned id names this screen's layout.
        return R.layout.activity_invoice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both header texts are set to empty, so the layout's own text for them is replaced.
        titleMore.setText("");
        title.setText("");

        // Skips the system-time request when no presenter was injected; in that case neither
        // callback runs.
        if (mPresenter != null) {
            mPresenter.getSysTime();
        }

    }

}
