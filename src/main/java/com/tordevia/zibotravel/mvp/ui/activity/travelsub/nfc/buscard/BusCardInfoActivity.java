/*
 * Shows a bus card's number, balance and trade records, first from the launching intent's extras
 * and later from fresh NFC reads, and controls the way to recharging. Card data arrives through
 * getCardInfo, either from the card helper started in onNewIntent or from an EventBus event tagged
 * CXDK. Each arrival overwrites mCardNum, mBalance and isOldCard, which the recharge button reads
 * later. A quota card disables the button. Otherwise a logged-in user's card is checked for an
 * unfinished order, and the presenter's callbacks either offer that order's detail page or open
 * the amount-choosing screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.nfc.XYCardHelper;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerNFCComponent;
import com.tordevia.zibotravel.di.module.NFCModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.HCEInfoTransactionRecordsAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Listens for card-reading results as the XyCardOperateListener and for presenter results as the
 * bus card view; mPresenter and mXyCardHelper come from BaseNFCActivity.
 */
public class BusCardInfoActivity extends BaseNFCActivity<NFCPresenter> implements XYCardHelper.XyCardOperateListener ,
        NFCConstract.BusCardInfoView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_bus_card_balance)
    TextView mTvBusCardBalance;
    @BindView(R.id.tv_bus_card_card_num)
    TextView mTvBusCardCardNum;
    @BindView(R.id.ll_bus_card_go_recharge)
    Button mLlBusCardGoRecharge;
    @BindView(R.id.rv_bus_card_trade_records)
    RecyclerView mRvBusCardTradeRecords;
    /**
     * Trade records from the launching intent; they fill the adapter before any card is read and
     * are null when the extra is absent.
     */
    private List<HCEInfoTRS.TradeInfoBean> mRecords;
    private HCEInfoTransactionRecordsAdapter mAdapter;
    private String mCardNum;


    /**
     * Marker substring for card numbers: a card number containing it may recharge even when the
     * card is not an old card.
     */
    private final String CARDNUM_L = "31049309";
    /**
     * Raw amount formatted by MoneyToTxt.parseAmount; -1 after initData means the intent had no
     * balance extra, and the label is then left unchanged.
     */
    private int mBalance;
    private boolean isOldCard;
    /**
     * Set only from the launching intent; getCardInfo reads the quota flag straight from the card
     * data instead.
     */
    private boolean isQuotaCard;

    /**
     * Renders card data posted on EventBus with tag CXDK just like a direct read; a null payload
     * only shows a short toast asking the user to tap the card again.
     */
    @Subscriber(tag = "CXDK")
    private void addRemove(WrapNfcInfo nfcInfo) {
        if (nfcInfo != null) {
            getCardInfo(nfcInfo);
        } else {
            ToastUtil.showShort("读卡失败，请重新贴卡");
        }

    }

    /**
     * A failed card command hides the loading indicator and shows the message in an alert dialog.
     */
    @Override
    public void commandResponseError(String message) {
        hideLoading();
        Logger.e("====>>commandResponseError:" + message);
        DialogUtils.showAlertDialog(this, message);
    }

    /**
     * Replaces the shown card with freshly read data, updating the fields the recharge button
     * depends on before anything else. For a quota card the button is disabled and a toast sends
     * the user to a service outlet. Otherwise the button is enabled again, because an earlier
     * quota card may have disabled it. A logged-in user's card is then checked for an unfinished
     * order, passing true as initData does, while the recharge click passes false.
     */
    @Override
    public void getCardInfo(WrapNfcInfo nfcInfo) {
        mBalance = nfcInfo.getBalance();
        mCardNum = nfcInfo.getCardNum();
        isOldCard = nfcInfo.isOldCard();
        mTvBusCardCardNum.setText(nfcInfo.getCardNum());
        mTvBusCardBalance.setText(MoneyToTxt.parseAmount(nfcInfo.getBalance()) + "元");
        mAdapter.setNewData(nfcInfo.getTradeRecords());
        // Marks the list as having no further pages, so the load-more footer stops asking for
        // more.
        mAdapter.loadMoreEnd();
        if (nfcInfo.isQuota()) {
            mLlBusCardGoRecharge.setEnabled(false);
            BToastUtils.showText(this, "请到营业网点进行处理");
        } else {
            mLlBusCardGoRecharge.setEnabled(true);
            //查询当前是否有未处理的充值订单
            if (LoginJudjeUtils.isLogin(this)) {
                mPresenter.queryUnCompleteOrder(mCardNum, true);
            }
        }


    }

    @Override
    public void interruptionError(String message) {

    }

    /**
     * Only logged; the screen keeps showing the last card data.
     */
    @Override
    public void nfcError(int code, String message) {
        Logger.e("====>>code:" + code + "-->>message:" + message);
    }

    @Override
    public void onError(String message) {
        Logger.e("====>>onError:" + message);
    }


    /**
     * Fills the header from the launching intent, builds the records list with an empty view, then
     * runs the quota or unfinished-order check once for the card passed in.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.title_bus_bussiness));
        //获取Bundle
        Bundle bundle = getIntent().getExtras();

        //统计id
        StatisticalID.setStatistical(this, "zb800050");

        //判断Bundle是否为空
        if (null != bundle) {
            // Read only when the intent has extras; without them mCardNum stays null and mBalance
            // stays 0.
            mCardNum = getIntent().getExtras().getString("nfc_bus_card_card_num");
            isOldCard = getIntent().getBooleanExtra("is_old_card", false);
            isQuotaCard = getIntent().getBooleanExtra("is_quota_card", false);
            // The default -1 tells a missing balance apart from a real zero balance, which is
            // still shown as an amount.
            mBalance = getIntent().getExtras().getInt("nfc_bus_card_card_balance", -1);
            mRecords = getIntent().getExtras().getParcelableArrayList("nfc_bus_card_card_trade_records");
            //如果有数据，则显示数据
            if (!TextUtils.isEmpty(mCardNum)) {
                mTvBusCardCardNum.setText(mCardNum);
            }
            if (mBalance != -1) {
                mTvBusCardBalance.setText(MoneyToTxt.parseAmount(mBalance) + "元");
            }
        }

        //获取交易记录
        mRecords = getIntent().getParcelableArrayListExtra("nfc_bus_card_card_trade_records");
        // With no records the adapter falls back to the empty view set below.
        mAdapter = new HCEInfoTransactionRecordsAdapter(mRecords);
        //给适配器设置一个空布局数据
        View inflate = getLayoutInflater().inflate(R.layout.empty_view, null);
        TextView emptyView = inflate.findViewById(R.id.tv_rv_empty_hint);
        emptyView.setText(getString(R.string.empty_no_data));
        mAdapter.setEmptyView(inflate);

        //初始化交易记录
        mRvBusCardTradeRecords.setLayoutManager(new LinearLayoutManager(this));
        mRvBusCardTradeRecords.setAdapter(mAdapter);
        // Registering a load-more listener turns on the adapter's load-more footer, which
        // loadMoreEnd then puts into its end state.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, mRvBusCardTradeRecords);
        // The end state is set only when the intent supplied records.
        if (mRecords != null) {
            mAdapter.loadMoreEnd();
        }
        //判断是否登陆
        //如果登陆，则查询当前卡是否有未处理的充值订单
        // As in getCardInfo, a quota card disables recharge instead of looking up orders.
        if (isQuotaCard) {
            //如果是定额卡，则直接提示跳转营业网点处理
            mLlBusCardGoRecharge.setEnabled(false);
            BToastUtils.showText(this, "请到营业网点进行处理");
        } else if (LoginJudjeUtils.isLogin(this)) {
            mPresenter.queryUnCompleteOrder(mCardNum, true);
        }
    }

    /**
     * Colours the status bar white with dark text and returns this screen's layout id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_bus_card_info;
    }

    /**
     * A new NFC intent delivered to this running instance starts a card read; the helper reports
     * back to this activity as its XyCardOperateListener.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mXyCardHelper.getCardInfo(this);
    }


    /**
     * Back closes the screen; recharge first needs a login and an eligible card, then asks the
     * presenter about unfinished orders.
     */
    @OnClick({R.id.tv_title_back, R.id.ll_bus_card_go_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_bus_card_go_recharge:
                //判断是否登陆
                if (!LoginJudjeUtils.isLogin(this)) {
                    // A user who is not logged in is sent to login, and the card is not checked.
                    IntentUtils.go2LoginGuid();
                    return;
                }

                // Only an old card or a number containing CARDNUM_L may go on; a card that is not
                // old and has a null or empty number falls through to the toast asking for a Zibo
                // bus card.
                if (isOldCard || (!TextUtils.isEmpty(mCardNum) && mCardNum.contains(CARDNUM_L))) {
                    mPresenter.queryUnCompleteOrder(mCardNum, false);
                } else {
                    ToastUtil.showShort("请使用淄博公交卡进行充值");
                }
                break;
        }
    }


    /**
     * With an unfinished order id, offers a confirm dialog whose confirm button opens the
     * bill-detail web page; an empty id does nothing.
     */
    @Override
    public void queryOrderSuccess(String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            DialogUtils.showTwoDialog(this, getString(R.string.un_complete_order_alert),
                    getString(R.string.go_for_complete), getString(R.string.cancle), new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                //跳转h5订单详情
                                Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
                                intent.putExtra("TITLE", "账单明细记录");
                                // The order id goes into ContextUtils before the page starts
                                // rather than into the intent extras.
                                ContextUtils.setOrderId(orderId);
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    /**
     * An existing order gets the same dialog as queryOrderSuccess; when none exists, the user goes
     * straight to choosing a recharge amount.
     */
    @Override
    public void queryUnCompleteOrderSuccess(String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            DialogUtils.showTwoDialog(this, getString(R.string.un_complete_order_alert),
                    getString(R.string.go_for_complete), getString(R.string.cancle), new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                //跳转h5订单详情
                                Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
                                intent.putExtra("TITLE", "账单明细记录");
                                ContextUtils.setOrderId(orderId);
                                startActivity(intent);
                            }
                        }
                    });
        }else{
            //成功查询无未处理充值订单则跳转充值界面
            Intent intent = new Intent(BusCardInfoActivity.this, BusCardRechargeChooseAmountActivity.class);
            // Number and balance come from the last intent or card read, whichever came later.
            intent.putExtra("nfc_bus_card_card_num", mCardNum);
            intent.putExtra("nfc_bus_card_card_balance", mBalance);
            startActivity(intent);
        }
    }


    /**
     * Builds the NFC component with a module bound to this activity as its view, then injects the
     * presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNFCComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .nFCModule(new NFCModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
