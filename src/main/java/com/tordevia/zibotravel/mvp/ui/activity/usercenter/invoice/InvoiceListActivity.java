/*
 * Shows the invoiceable orders of one invoice type, lets the user tick single items or all of
 * them, and passes the ticked ones on to InvoiceDetailsActivity. initData reads the type and card
 * number from the intent and asks the presenter for the list. Pull-to-refresh, an event-bus
 * message and the month picker ask again through getOrderList. The presenter answers with
 * getOrderListSuccess or getOrderListFail. listParams is the list shared by the adapter, the
 * select-all toggle, checkWhetherAll and the next step.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.TimeChoiceUtil;
import com.tordevia.zibotravel.di.component.DaggerInvoiceListComponent;
import com.tordevia.zibotravel.di.module.InvoiceListModule;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiveListParam;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceListContract;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceListPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.InvoivrListAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class InvoiceListActivity extends BaseActivity<InvoiceListPresenter> implements InvoiceListContract.View {


    @BindView(R.id.title)
    TextView      title;
    @BindView(R.id.rv_invoice_list)
    RecyclerView  rvInvoiceList;
    @BindView(R.id.srl_invoice_list)
    SwipeRefreshLayout    mSwipeRefreshLayout;
    @BindView(R.id.no_data_text)
    TextView      noDataText;
    @BindView(R.id.tv_next)
    TextView      tvNext;
    /**
     * Serves as the select-all mark through its enabled state: enabled means every item is
     * selected, and disabled means at least one is not or the list is empty.
     */
    @BindView(R.id.cb_check_all)
    TextView      cbCheckAll;
    @BindView(R.id.ll_select_invoice)
    LinearLayout  llSelectInvoice;
    /**
     * Comes from the "invoice_type" extra. getOrderList sends a request only for "1" to "4" and
     * closes the screen for any other value.
     */
    private String         invoiceType;
    /**
     * The adapter shows this same list object, so the setSelect calls made here are what it
     * renders after notifyData.
     */
    private List<InvoiveListParam> listParams;
    /**
     * Comes from the "cardNum" extra and reaches the presenter only for type "2".
     */
    private String cardNum = "";
    private InvoivrListAdapter     angleAdapter;
    private CommonProgressDialog   mCommonProgressDialog;

    /**
     * Reached through the event bus for messages tagged "refresh_invoice_list". The message text
     * is ignored, and the list is reloaded with an empty begin date, which drops any month picked
     * earlier.
     */
    @Subscriber(tag = "refresh_invoice_list")
    private void qsPaySuccess(String msg) {
        Log.e("可开票列表刷新", "");
        // mPresenter is set by injection. Without it no request is made and the spinner is not
        // started.
        if (mPresenter != null) {
            mSwipeRefreshLayout.setRefreshing(true);
            getOrderList("", invoiceType);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_invoice_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        title.setText("");
        invoiceType = getIntent().getStringExtra("invoice_type");
        cardNum = getIntent().getStringExtra("cardNum");
        // Starts the refresh spinner and requests the list with an empty begin date as soon as the
        // screen opens.
        if (mPresenter != null) {
            mSwipeRefreshLayout.setRefreshing(true);
            getOrderList("", invoiceType);
        }
        // A pull-to-refresh also passes an empty begin date, so it reloads without the month last
        // picked.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderList("", invoiceType);
            }
        });
        // Gives the select-all and next handlers an empty list to walk until getOrderListSuccess
        // replaces it.
        listParams = new ArrayList<>();
        // A disabled row does not deliver its click to onclick, so select-all cannot be used until
        // a non-empty list arrives.
        llSelectInvoice.setEnabled(false);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void getOrderListSuccess(List<InvoiveListParam> list) {
        // The received list itself becomes the shared list, so the adapter's item changes and the
        // select-all loop act on the same objects.
        this.listParams = list;
        // Each load starts with select-all off and builds a fresh layout manager and adapter,
        // replacing the previous ones.
        cbCheckAll.setEnabled(false);
        llSelectInvoice.setEnabled(true);
        noDataText.setVisibility(View.GONE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvInvoiceList.setLayoutManager(layoutManager);
        angleAdapter = new InvoivrListAdapter(listParams, this, invoiceType);
        rvInvoiceList.setAdapter(angleAdapter);
        angleAdapter.setOnItemClickListener(new InvoivrListAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(InvoiveListParam data, int pos) {
                listParams.set(pos, data);
                checkWhetherAll();
            }
        });
        // A null or empty result undoes the enabling above: the no-data text shows and select-all
        // is blocked again.
        if (list == null || list.size() == 0) {
            noDataText.setVisibility(View.VISIBLE);
            llSelectInvoice.setEnabled(false);
        }
    }

    @Override
    public void getOrderListFail(String msg) {
        // On failure, listParams keeps the previous list, but the no-data text is shown and
        // select-all is blocked.
        noDataText.setVisibility(View.VISIBLE);
        llSelectInvoice.setEnabled(false);
    }

    /**
     * Only type "2" sends cardNum as the card number; types "1", "3" and "4" send an empty one.
     * beginDate fills both the second and the last argument, and callers pass an empty string when
     * no month is picked.
     */
    private void getOrderList(String beginDate, String type) {
        String cardNumber = "";
        switch (invoiceType) {
        case "1":
            cardNumber = "";
            mPresenter.getOrderList(mSwipeRefreshLayout, beginDate, type, cardNumber, "",
                    beginDate);
            break;
        case "2":
            cardNumber = cardNum;
            mPresenter.getOrderList(mSwipeRefreshLayout, beginDate, type, cardNumber, "",
                    beginDate);
            break;
        case "3":
            cardNumber = "";
            mPresenter.getOrderList(mSwipeRefreshLayout, beginDate, type, cardNumber, "",
                    beginDate);
            break;
        case "4":
            cardNumber = "";
            mPresenter.getOrderList(mSwipeRefreshLayout, beginDate, type, cardNumber, "",
                    beginDate);
            break;
        // Any other type makes no request: it shows a toast and closes the activity.
        default:
            ToastUtil.showShort("");
            finish();
            return;
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is created on every call, and only the latest one is kept for hideLoading
        // to dismiss.
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(
                message);
        ArmsUtils.snackbarText(
                message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(
                intent);
        ArmsUtils.startActivity(
                intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerInvoiceListComponent
               .builder()
               .appComponent(appComponent)
               .invoiceListModule(new InvoiceListModule(this))
               .build()
               .inject(this);
    }


    /**
     * Handles back, the month calendar, the next button and the select-all row, all four routed
     * here by the binding class.
     */
    @OnClick({R.id.tv_title_back, R.id.iv_account_calendar, R.id.tv_next, R.id.ll_select_invoice})
    public void onclick(View v) {
        switch (v.getId()) {
        case R.id.tv_title_back:
            finish();
            break;
        case R.id.iv_account_calendar:
            showTimeDialog();
            break;
        case R.id.ll_select_invoice:
            // The mark is flipped first, and then its new state is copied to every item: if now
            // enabled, all items are selected, otherwise all are cleared.
            if (cbCheckAll.isEnabled()) {
                cbCheckAll.setEnabled(false);
            } else {
                cbCheckAll.setEnabled(true);
            }
            if (cbCheckAll.isEnabled()) {//之前未被选中， 点击全选按钮后，改为选中全部
                for (int i = 0; i < listParams.size(); i++) {
                    listParams.get(i).setSelect(true);
                }
                // Before any list has loaded there is no adapter, so only the flags change.
                if (angleAdapter == null) return;
                angleAdapter.notifyData();
            } else {
                for (int i = 0; i < listParams.size(); i++) {
                    listParams.get(i).setSelect(false);
                }
                if (angleAdapter == null) return;
                angleAdapter.notifyData();
            }
            break;
        case R.id.tv_next:
            // next() is true once at least one item is selected. Only then are the selected items
            // gathered, in list order.
            boolean judge = next();
            if (judge) {
                List<InvoiveListParam> invoiceList = new ArrayList<>();
                for (int i = 0; i < listParams.size(); i++) {
                    if (listParams.get(i).isSelect()) {
                        invoiceList.add(listParams.get(i));
                    }
                }
                Intent intent = new Intent(this, InvoiceDetailsActivity.class);
                // ArrayList is Serializable, so the cast lets the whole selection travel in the
                // intent under "MAKE_INVOICE_LIST", along with the invoice type.
                intent.putExtra("MAKE_INVOICE_LIST", (Serializable) invoiceList);
                intent.putExtra("invoice_type", invoiceType);
                startActivity(intent);
            } else {
                ToastUtil.showShort("请选择您要开的发票");
            }
            break;
        default:
            break;
        }
    }

    /**
     * 遍历集合中的字段，判断至少选中一个
     */
    private boolean next() {
        // Stops at the first selected item. An empty list returns false, which leads to the toast.
        boolean isSelect = false;
        for (int i = 0; i < listParams.size(); i++) {
            if (listParams.get(i).isSelect()) {
                isSelect = true;
                break;
            }
        }
        return isSelect;
    }

    private void showTimeDialog() {
        // The picker returns a year string and a month string. They are joined into one begin-date
        // value, and the list is reloaded for it.
        TimeChoiceUtil.getInstance(this).getInvoiceMonthDialog(new TimeChoiceUtil.MonthListen() {
            @Override
            public void getSpecificDate(String month_year, String month) {
                String yearMonth;
                if (month.length() == 1) {
                    yearMonth = month_year + "" + month;
                } else {
                    yearMonth = month_year + month;
                }
                getOrderList(yearMonth, invoiceType);
            }
        });
    }


    /**
     * 判断当前所有列表是否被选中
     */
    private void checkWhetherAll() {
        // Returns at the first unselected item and clears the mark, so only a fully selected list
        // turns it on. For items ticked, unticked, ticked, the loop returns at index 1. An empty
        // list leaves isChecked false, so the mark is cleared.
        boolean isChecked = false;
        for (int i = 0; i < listParams.size(); i++) {
            if (listParams.get(i).isSelect()) {
                isChecked = true;
            } else {
                isChecked = false;
                cbCheckAll.setEnabled(false);
                return;
            }
        }
        cbCheckAll.setEnabled(isChecked);
    }


}
