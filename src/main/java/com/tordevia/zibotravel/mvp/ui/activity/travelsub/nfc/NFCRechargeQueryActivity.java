/*
 * Lets the user check the balance of a transit card by reading it over NFC. On start it shows a
 * swipe-card animation. If the screen was itself launched by an NFC tag intent, that intent is
 * passed straight to onNewIntent, so the inherited mXyCardHelper reads the card at once. The
 * helper reports back through this activity's listener methods: card data goes to getCardInfo and
 * on to resolveCardInfo, response errors raise an alert, and the other errors are only logged.
 * List clicks pick a card business by card type and open the swipe screen with a query key, or a
 * fallback screen when NFC is unavailable.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.GlideImageLoader;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.nfc.NFCUtils;
import com.tordevia.zibotravel.app.utils.nfc.XYCardHelper;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.NFCRechargeQueryEntity;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoQueryActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @category NFC公共交通卡充值查询页面
 */
public class NFCRechargeQueryActivity extends BaseNFCActivity implements BaseQuickAdapter.OnItemClickListener, XYCardHelper.XyCardOperateListener {

    @BindView(R.id.rv_nfc_recharge_query)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.iv_bus_query_swipe_prompt)
    public ImageView ivBusQuerySwipePrompt;

    /**
     * Holds the alert most recently raised by commandResponseError or doBusCardBusiness, so that
     * onDestroy can dismiss it.
     */
    private CommomDialog commomDialog;

    /**
     * Entries whose getCardType picks the business in onItemClick; initData creates it empty.
     */
    List<NFCRechargeQueryEntity> list;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_nfc_recharge_query;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //加载引导页gif
        GlideImageLoader.loadSwipeGifImage(NFCRechargeQueryActivity.this, R.mipmap.gif_swipe_card, ivBusQuerySwipePrompt);

        // Routing the launch intent through onNewIntent gives a card tapped to open this screen
        // the same read path as a tag dispatched while the screen is already open.
        if (NFCUtils.isNFCAction(getIntent())) {
            onNewIntent(getIntent());
        }
        mTvTitle.setText("卡余额查询");
        // Created after the NFC check, because the read path does not use the list.
        list = new ArrayList<>();
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void commandResponseError(String message) {
        Logger.e("====>>message:" + message);
        // The dialog is kept in the field so it is dismissed if the activity is destroyed while it
        // is showing.
        commomDialog = DialogUtils.showAlertDialog(NFCRechargeQueryActivity.this, message);
    }

    @Override
    public void getCardInfo(WrapNfcInfo wrapNfcInfo) {
        // Passes the card data read by the helper back to the same helper to resolve.
        mXyCardHelper.resolveCardInfo(wrapNfcInfo);
    }

    /**
     * Interrupted reads are ignored on this screen: no log and no dialog.
     */
    @Override
    public void interruptionError(String message) {
    }

    @Override
    public void nfcError(int code, String message) {
        // NFC errors are only logged here, and the user sees nothing.
        Logger.e("====>>code:" + code + "-->message:" + message);
    }

    @Override
    public void onError(String message) {
        Logger.e("====>>onError:" + message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Card type 0 is the bus card, 1 the tourism card and 2 the driver card; any other value
        // is only logged.
        switch (list.get(position).getCardType()) {
            case 0:
                doBusCardBusiness();
                break;
            case 1:
                doTourismCardBusiness();
                break;
            case 2:
                doDriverCardBusiness();
                break;
            default:
                Logger.e("====> ohh.. something is wrong");
        }
    }

    private void doBusCardBusiness() {
        // With NFC usable, the swipe screen opens in bus-query mode; without NFC, bus cards have
        // no fallback screen and the user only gets an alert.
        if (APPUtils.isNFCAble(NFCRechargeQueryActivity.this)) {
            mXyCardHelper.goSwipeCardActivity(NFCSwipeActivity.KEY_NFC_CARD_TYPE_BUS_CARD_QUERY);
        } else {
            commomDialog = DialogUtils.showAlertDialog(NFCRechargeQueryActivity.this, getString(R.string.nfc_recharge_query_alert_nfc_unable));
        }
    }

    private void doDriverCardBusiness() {
        if (APPUtils.isNFCAble(NFCRechargeQueryActivity.this)) {
            mXyCardHelper.goSwipeCardActivity(NFCSwipeActivity.KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY);
        } else {
            // Without NFC, driver cards fall back to TaxiCardActivity.
            IntentUtils.go(NFCRechargeQueryActivity.this, TaxiCardActivity.class);
        }
    }

    private void doTourismCardBusiness() {
        if (APPUtils.isNFCAble(NFCRechargeQueryActivity.this)) {
            mXyCardHelper.goSwipeCardActivity(NFCSwipeActivity.KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY);
        } else {
            // Without NFC, tourism cards fall back to TravelGoQueryActivity.
            IntentUtils.go(NFCRechargeQueryActivity.this, TravelGoQueryActivity.class);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper is handed this activity, whose listener methods above receive the outcome of
        // the read.
        mXyCardHelper.getCardInfo(NFCRechargeQueryActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field stays null until some alert has been shown.
        if (commomDialog != null) {
            commomDialog.dismiss();
        }
    }
}
