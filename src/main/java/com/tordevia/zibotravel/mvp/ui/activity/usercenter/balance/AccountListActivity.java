/*
 * Shows a paged list of account or trading records, the mode chosen by the boolean extra
 * INTENT_BOOLEAN_FLAG (true, the default, means account). RecyclerViewHelper owns the list, swipe
 * refresh and load-more; its callbacks, the month picker and the filter dialog all reset or
 * advance pageNo and go through fetchListData, which asks the presenter for 20 rows using the
 * shared selectType, selectMonth and pageNo fields. The presenter answers via
 * getAccountDetailSuccess, which replaces the list on page 1 and appends to it otherwise, or
 * getAccountDetailFailure. Tapping an item of type 0 stores its order id in ContextUtils and opens
 * a web page for it.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.TimeChoiceUtil;
import com.tordevia.zibotravel.di.component.DaggerAccountDetailComponent;
import com.tordevia.zibotravel.di.module.AccountDetailModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.zibotravel.mvp.contract.accountquery.AccountDetailContract;
import com.tordevia.zibotravel.mvp.presenter.accountquery.AccountDetailPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.AccountDetailAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.XRadioGroup;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.Calendar;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 我的账户
 */
public class AccountListActivity extends BaseActivity<AccountDetailPresenter>
        implements BaseQuickAdapter.OnItemChildClickListener, AccountDetailContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_more)
    public ImageView tvTitleMore;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;
    @BindView(R.id.srl_order_list)
    public SwipeRefreshLayout srlOrderList;
    @BindView(R.id.tv_default_title)
    public TextView tvDefault;
    /**
     * Created on the first showLoading and reused for later ones.
     */
    CommonProgressDialog mProgressDialog;

    /**
     * 当前查询页数
     */
    int pageNo = 1;
    /**
     * 查询类型：0 全部，1 账户，2 卡片，3 行程
     */
    String selectType = "0";

    /**
     * Month filter, a year string followed by a month string, set by the month picker; null until
     * one is chosen, and passed to the presenter as it stands.
     */
    String selectMonth;

    /**
     * Built in initData; fetchListData checks it for null before reporting a network error.
     */
    RecyclerViewHelper mRecyclerViewHelper;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Status bar styling happens here, before BaseActivity inflates the returned layout.
        StatusBarUtils.setColor(this, 0xFFFFFFFF, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        selectType = "0";
        // The same flag later picks the title, the adapter mode, the filter layout and the detail
        // page opened on tap.
        isAccount = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", true);
        title.setText(getString(isAccount ? R.string.title_account_detail : R.string.title_trading_detail));
        //订单数据加载
        rvOrderList.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        // The page count 20 matches the page size fetchListData requests from the presenter.
        mRecyclerViewHelper = new RecyclerViewHelper
                .Builder<UserOrderInfo>()
                .setRecyclerView(rvOrderList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlOrderList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new AccountDetailAdapter(this, isAccount))
                .setRequestRefreshListener(() -> {
                    // Pull-to-refresh restarts from page 1 with the current type and month.
                    pageNo = 1;
                    fetchListData(selectType, selectMonth, pageNo);
                })
                .setRequestLoadMoreListener(() -> {
                    // pageNo is advanced before the fetch, so it always holds the page last
                    // requested; getAccountDetailSuccess uses the page number it is given to
                    // choose between replace and append.
                    pageNo++;
                    fetchListData(selectType, selectMonth, pageNo);
                })
                .setOnItemChildClickListener(this)
                .build();
        // Shows the refresh indicator for the first load started just below.
        mRecyclerViewHelper.refreshing();

        // Without an injected presenter no request is made and the indicator stays on.
        if (mPresenter != null) {
            // The presenter is told the mode before the first fetch is requested.
            mPresenter.initRequest(isAccount);
            fetchListData(selectType, selectMonth, pageNo);
        }

    }

    private void fetchListData(String selectType, String selectMonth, int pageNo) {
        if (mPresenter != null) {
            // When offline no request goes out; the helper is told of the network error instead.
            if (!NetworkUtils.isConnected()) {
                if (mRecyclerViewHelper != null)
                    mRecyclerViewHelper.onRefreshNetWorkError();
                return;
            }
            // Arguments are page size, month, type and page number, in that order.
            mPresenter.fetchData(20, selectMonth, selectType, pageNo);
        }
    }


    @OnClick({R.id.tv_title_back, R.id.tv_title_more, R.id.iv_account_calendar})
    public void onclick(View view) {
        // Ids come from the three views listed in @OnClick; other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                showFilterDialog();
                break;
            case R.id.iv_account_calendar:
                showTimeDialog();
                break;
        }
    }

    private void showTimeDialog() {

        TimeChoiceUtil.getInstance(this).getMonthDialog(new TimeChoiceUtil.MonthListen() {
            @Override
            public void getSpecificDate(String year, String month) {
                // Both branches join year and month into one string; the list then restarts at
                // page 1 with the current type.
                selectMonth = month.length() == 1 ? year + "" + month : year + month;
                pageNo = 1;
                fetchListData(selectType, selectMonth, pageNo);
            }
        });
    }

    /**
     * Set once in initData; true shows account details, false trading details.
     */
    private boolean isAccount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app-wide component and a module holding this activity as
        // the view, then injects mPresenter.
        DaggerAccountDetailComponent
                .builder()
                .appComponent(appComponent)
                .accountDetailModule(new AccountDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Reuses one dialog so repeated loads do not stack new dialogs.
        if (mProgressDialog == null)
            mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void killMyself() {
        finish();
    }

    private void showFilterDialog() {
        // The two modes inflate different filter layouts; both must contain the radio group and
        // the OK and reset buttons looked up below.
        View view = isAccount ? LayoutInflater.from(this).inflate(R.layout.dialog_order_account, null) :
                LayoutInflater.from(this).inflate(R.layout.dialog_order_filter, null);
        XRadioGroup mFrgFilter = view.findViewById(R.id.frg_filter);
        // The current type is preselected before the listener is attached, so this preset does not
        // trigger it.
        initRadioButtonSelect(view);
        // A radio change only updates selectType; nothing is fetched until OK is pressed.
        mFrgFilter.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_select_all:
                    selectType = "";
                    break;
                case R.id.rb_select_account:
                    selectType = "";
                    break;
                case R.id.rb_select_card:
                    selectType = "";
                    break;
                case R.id.rb_select_trip:
                    selectType = "";
                    break;
                default:
                    break;
            }
        });


        // The dialog is shown first and its buttons are wired afterwards; each button dismisses it
        // after fetching.
        Dialog mBottomDialog = BottomDialog.getInitialization().showBottomDialog(this, view);
        // OK reloads from page 1 with the chosen type and the current month.
        view.findViewById(R.id.btn_filter_ok).setOnClickListener(v -> {
            pageNo = 1;
            fetchListData(selectType, selectMonth, pageNo);
            mBottomDialog.dismiss();
        });
        // Reset sets the type back to "0" (all) but keeps selectMonth.
        view.findViewById(R.id.btn_filter_reset).setOnClickListener(v -> {
            pageNo = 1;
            selectType = "0";
            fetchListData(selectType, selectMonth, pageNo);
            mBottomDialog.dismiss();
        });


    }

    private void initRadioButtonSelect(View view) {
        int selectId;
        // Maps type codes "0" through "3" to their radio buttons; any other value returns early
        // and leaves the group with nothing preselected.
        switch (selectType) {
            case "0":
                selectId = R.id.rb_select_all;
                break;
            case "1":
                selectId = R.id.rb_select_account;
                break;
            case "2":
                selectId = R.id.rb_select_card;
                break;
            case "3":
                selectId = R.id.rb_select_trip;
                break;
            default:
                return;
        }
        RadioButton select = view.findViewById(selectId);
        select.setChecked(true);
    }

    /**
     * 获取列表的分割线
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableId) {
        // Vertical divider between list rows.
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider image with the given drawable.
        decoration.setDrawable(getResources().getDrawable(drawableId));
        return decoration;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_order_calendar:
                showFilterDialog();
                break;
            case R.id.ll_order_item:
                // Quick repeated taps on rows are ignored, keyed on the row layout id, so the page
                // is not opened twice.
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_order_item)) return;
                // The adapter's data are read as UserOrderInfo, the type the helper was built
                // with.
                UserOrderInfo orderInfo = (UserOrderInfo) adapter.getData().get(position);
                // Only items of type 0 open a detail page; taps on other items do nothing.
                if (orderInfo.getItemType() == 0) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    // The mode decides which detail page is loaded.
                    if (isAccount) {
                        intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/accountdetail?type=Android");
                        intent.putExtra("TITLE", "");
                    } else {
                        intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
                        intent.putExtra("TITLE", "");
                    }
                    // The order id is not put in the intent; it is stored in ContextUtils before
                    // the page starts.
                    ContextUtils.setOrderId(orderInfo.getOrderId());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getAccountDetailSuccess(List<UserOrderInfo> list, int pageNo) {
        // Page 1 means a fresh list after a refresh, filter or month change; any later page is
        // appended.
        if (pageNo == 1) {
            mRecyclerViewHelper.doRefreshed(list);
            // The empty-state text is cleared on every fresh load, before any refill below.
            tvDefault.setText("");

            // A null or empty first page shows the empty-state label, naming the chosen month or,
            // without one, the current month.
            if (list == null || list.size() == 0) {
                if (!TextUtils.isEmpty(selectMonth)) {
                    tvDefault.setVisibility(View.VISIBLE);
                    // Splits selectMonth after its first four characters, the year part.
                    tvDefault.setText(selectMonth.substring(0, 4) + "" + selectMonth.substring(4) + "");
                } else {
                    Calendar now = Calendar.getInstance();
                    int year = now.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
                    int month = now.get(Calendar.MONTH) + 1;
                    tvDefault.setVisibility(View.VISIBLE);
                    tvDefault.setText(month < 10 ? year + "" + month + "" : year + "" + month + "");
                }
            }

        } else
            mRecyclerViewHelper.doLoadMore(list);
    }

    @Override
    public void getAccountDetailFailure(String msg) {
        // On failure the helper gets null and load-more is turned off.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
}
