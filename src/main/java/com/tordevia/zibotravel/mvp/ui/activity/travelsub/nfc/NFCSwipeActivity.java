/*
 * Runs one NFC card business, chosen by the KEY_NFC_CARD_TYPE extra: a balance query, or a
 * recharge that writes to the card. initData reads the extras and sets the title, the prompt, the
 * step-indicator images and the "more" link for that business. Every tag dispatch arrives at
 * onNewIntent, which shows a loading dialog and then either reads the card (query businesses) or
 * loads the order onto it (recharge businesses). The helper's listener callbacks hide the dialog
 * and show the outcome: query results go through getCardInfo, recharge results through
 * rechargeBusinessResult, and the error methods raise alerts. showLoading and hideLoading share
 * the single mLoadingDialog field.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.GlideImageLoader;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.nfc.XYCardHelper;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoQueryActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.LoadingDialog;

import org.simple.eventbus.EventBus;

/**
 * @category NFC公共交通刷卡页面
 */
public class NFCSwipeActivity extends BaseNFCActivity implements XYCardHelper.XyCardOperateListener {
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.iv_bus_query_swipe_prompt)
    public ImageView ivBusQuerySwipePrompt;
    @BindView(R.id.iv_bus_query_step2)
    public ImageView ivBusQueryStep2;
    @BindView(R.id.iv_bus_query_step2_right)
    public ImageView ivBusQueryStep2Right;
    @BindView(R.id.iv_bus_query_step1_right)
    public ImageView ivBusQueryStep1Right;
    @BindView(R.id.iv_bus_query_step3)
    public ImageView ivBusQueryStep3;
    @BindView(R.id.iv_bus_query_step3_right)
    public ImageView ivBusQueryStep3Right;
    @BindView(R.id.iv_bus_query_step4)
    public ImageView ivBusQueryStep4;
    @BindView(R.id.tv_title_more)
    TextView mTvTitleMore;
    @BindView(R.id.tv_step_write)
    TextView tvStepWrite;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    /**
     * Order id from the "order_id" extra; only the recharge loads in onNewIntent use it.
     */
    private String mOrderId;
    /**
     * One of the KEY_NFC_CARD_TYPE_* values, or null when no bundle or no such extra was supplied.
     */
    private String mCardTypeBusiness;
    /**
     * A non-empty value means the card file has already been written, and paymentStatus then
     * advances the step images.
     */
    private String writeCard;
    /**
     * The only loading dialog this screen tracks; null until showLoading first runs.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Extra keys and business values; TextUtils.equals compares them exactly, so callers must pass
     * these same constants.
     */
    public static final String KEY_NFC_CARD_TYPE = "key_nfc_card_type";
    public static final String KEY_WRITE_CARD = "key_write_card";
    public static final String KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE = "key_nfc_card_type_bus_card_recharge";
    public static final String KEY_NFC_CARD_TYPE_BUS_CARD_QUERY = "key_nfc_card_type_bus_card_query";
    public static final String KEY_NFC_CARD_TYPE_TOURISM_CARD_RECHARGE = "key_nfc_card_type_tourism_card_recharge";
    public static final String KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY = "key_nfc_card_type_tourism_card_query";
    public static final String KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY = "key_nfc_card_type_driver_card_query";
    /**
     * Any non-empty value under this key switches the screen to query styling and hides the title
     * bar.
     */
    public static final String KEY_NFC_STICK_CARD_TYPE = "key_nfc_stick_card_type";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_nfc_swipe;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //加载引导页gif
        GlideImageLoader.loadSwipeGifImage(NFCSwipeActivity.this, R.mipmap.gif_swipe_card, ivBusQuerySwipePrompt);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Only whether the value is non-empty matters; the value itself is never read.
            if (!TextUtils.isEmpty(intent.getStringExtra(KEY_NFC_STICK_CARD_TYPE))) {
                relTitle.setVisibility(View.GONE);
                mTvTitle.setText("卡余额查询");
                tvPrompt.setText(getString(R.string.use_nfc_message_query));
            } else {
                tvPrompt.setText(getString(R.string.use_nfc_message));
                mTvTitle.setText(getString(R.string.title_nfc_bus_card_recharge));
            }
            // Without a bundle, mCardTypeBusiness stays null, so each later swipe only shows and
            // hides the loading dialog.
            if (bundle != null) {
                mCardTypeBusiness = bundle.getString(KEY_NFC_CARD_TYPE);
                mOrderId = bundle.getString("order_id");
                writeCard = bundle.getString(KEY_WRITE_CARD);
                // Runs before the business branches, so the driver branch can still hide step
                // views that paymentStatus has just updated.
                paymentStatus(writeCard);
                if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_BUS_CARD_QUERY)
                        || TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE)) {
                    GlideImageLoader.loadSwipeGifImage(NFCSwipeActivity.this, R.mipmap.gif_swipe_card, ivBusQuerySwipePrompt);
                } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY)
                        || TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_TOURISM_CARD_RECHARGE)) {
                    GlideImageLoader.loadSwipeGifImage(NFCSwipeActivity.this, R.mipmap.gif_swipe_card, ivBusQuerySwipePrompt);
                    // For tourism businesses, the "more" link opens TravelGoQueryActivity and
                    // closes this screen.
                    mTvTitleMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getBaseContext(), TravelGoQueryActivity.class));
                            finish();
                        }
                    });
                } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY)) {
                    mTvTitle.setText(getString(R.string.title_nfc_driver_card_recharge));
                    mTvTitleMore.setText(getString(R.string.recharge_by_card_num));
                    mTvTitleMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getBaseContext(), TaxiCardActivity.class));
                            finish();
                        }
                    });
                    // The driver flow shows only three steps: it hides the step-one connector,
                    // step three and the write label, and the step-four image takes the finished
                    // resource.
                    ivBusQueryStep1Right.setVisibility(View.GONE);
                    ivBusQueryStep3.setVisibility(View.GONE);
                    ivBusQueryStep3Right.setVisibility(View.GONE);
                    ivBusQueryStep4.setImageResource(R.mipmap.process_pic_processthree_finish);
                    tvStepWrite.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * 判断写卡文件后正确的状态显示
     */
    public void paymentStatus(String fileWrite) {
        // Null or empty input leaves the default step images. Otherwise steps two and three are
        // highlighted and an alert is shown, but that alert is not kept in any field.
        if (!TextUtils.isEmpty(fileWrite)) {
            ivBusQueryStep2.setImageResource(R.mipmap.process_pic_processtwo_s);
            ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue);
            ivBusQueryStep1Right.setImageResource(R.mipmap.process_pic_line_blue);
            ivBusQueryStep3.setImageResource(R.mipmap.process_pic_processthree_s);
            ivBusQueryStep3Right.setImageResource(R.mipmap.process_pic_line_gray);
            DialogUtils.showAlertDialog(NFCSwipeActivity.this, getString(R.string.nfc_bus_write_card));
        }
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Loading is shown before the business is checked, so the final else branch must hide it
        // again when the business is unknown.
        showLoading();
        if (isQueryBusiness()) {
            mXyCardHelper.getCardInfo(NFCSwipeActivity.this);
        } else {
            // A recharge writes to the card using mOrderId; the outcome comes back through
            // rechargeBusinessResult.
            if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE)) { // 公共交通充值、接口写卡
                mXyCardHelper.busCardLoad(mOrderId);
            } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_TOURISM_CARD_RECHARGE)) { // 旅游卡充值、接口写卡
                mXyCardHelper.tourismCardLoad(mOrderId);
            } else {
                hideLoading();
            }
        }
    }

    private boolean isQueryBusiness() {
        // TextUtils.equals returns false against null, so a missing business is never treated as a
        // query.
        return TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_BUS_CARD_QUERY)
                || TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY)
                || TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY);
    }

    @Override
    public void getCardInfo(WrapNfcInfo wrapNfcInfo) {
        hideLoading();
        // A true result means the card was rejected: the alert is already showing and the screen
        // stays open for another swipe. Example: in bus-query mode, a card reporting type 2 gives
        // true, so resolveCardInfo and finish are skipped.
        if (isCardMatch(wrapNfcInfo)) {
            return;
        }
        // The card is resolved first and the screen finishes afterwards, so it closes once a query
        // read has been accepted.
        mXyCardHelper.resolveCardInfo(wrapNfcInfo);
        finish();
    }

    /**
     * 公交卡业务下刷的不是公交卡（卡类型 1）时提示并返回 true
     */
    private boolean isCardMatch(WrapNfcInfo wrapNfcInfo) {
        // Only the bus businesses check the card type; tourism and driver businesses accept any
        // card.
        if ((TextUtils.equals(KEY_NFC_CARD_TYPE_BUS_CARD_QUERY, mCardTypeBusiness)
                || TextUtils.equals(KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE, mCardTypeBusiness))
                && wrapNfcInfo.getCardType() != 1) {
            DialogUtils.showAlertDialog(NFCSwipeActivity.this, getString(R.string.please_make_sure_is_bus_card));
            return true;
        }
        return false;
    }

    /**
     * This listener callback does nothing here; recharge results are handled in
     * rechargeBusinessResult.
     */
    @Override
    public void busCardLoad(String orderId) {
    }

    @Override
    public void rechargeBusinessResult(int cardType, boolean resultFlag, String jsonBusinessResult, String resultMessage) {
        hideLoading();
        // On success it posts an event, records a statistic, opens the order-detail web page with
        // the JSON result and closes. On failure it stays open, and shows an alert only when there
        // is a message.
        if (resultFlag) {
            EventBus.getDefault().post("", "CXDK");
            StatisticalID.setStatistical(this, "zb800033");
            IntentUtils.goWebViewActivityForOrder(NFCSwipeActivity.this, "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android", jsonBusinessResult);
            finish();
        } else {
            if (!TextUtils.isEmpty(resultMessage)) {
                DialogUtils.showAlertDialog(NFCSwipeActivity.this, resultMessage);
            }
        }
    }

    /**
     * Each call dismisses any earlier dialog, then creates a new one and replaces the field.
     */
    public void showLoading() {
        hideLoading();
        mLoadingDialog = new LoadingDialog(this, getString(R.string.hold_on));
        mLoadingDialog.show();
    }

    public void hideLoading() {
        // The field keeps the dismissed dialog, so repeated calls dismiss the same instance again.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void interruptionError(String message) {
        Logger.d((Object) ("====>>interruptionError:" + message));
        hideLoading();
        // Shows a fixed ask-to-swipe-again alert; the helper's message is only logged.
        DialogUtils.showAlertDialog(NFCSwipeActivity.this, getString(R.string.nfc_swipe_agin));
    }

    @Override
    public void nfcError(int code, String message) {
        Logger.e("====>>code:" + code + "-->message:" + message);
        // NFC errors clear the loading dialog but show the user no alert.
        hideLoading();
    }

    @Override
    public void commandResponseError(String message) {
        hideLoading();
        Logger.d((Object) "====>>message");
        // Shows the helper's message to the user without changing it.
        DialogUtils.showAlertDialog(NFCSwipeActivity.this, message);
    }

    @Override
    public void onError(String message) {
        Logger.d((Object) ("====>>onError:" + message));
        hideLoading();
        // Shows a fixed connection-error alert in place of the helper's message.
        DialogUtils.showAlertDialog(this, getString(R.string.connect_error_alert));
    }
}
