/*
 * Recharges a bus card without the card present: the user types a card number, which is checked,
 * cached and brought to sixteen digits before the presenter validates it. Results return through
 * the contract callbacks. orderValidateSuccess either asks the presenter for the card status or,
 * when a pending order id comes back, offers the bill detail page. checkCardStatusSuccess then
 * opens BusCardRechargeChooseAmountActivity with the balance and limits. cardNo carries the
 * normalised number through these steps, and normalCard keeps it as typed.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.SpCacheUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.data.DateUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.di.component.DaggerBusNoCardRechargeComponent;
import com.tordevia.zibotravel.di.module.BusNoCardRechargeModule;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.NoHaveCardInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.BusNoCardRechargeContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.BusNoCardRechargePresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

public class BusNoCardRechargeActivity extends BaseActivity<BusNoCardRechargePresenter> implements BusNoCardRechargeContract.View {


    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.bt_query_card)
    Button btQueryCard;
    @BindView(R.id.title)
    TextView title;
    /**
     * Created anew on each showLoading call; hideLoading dismisses only the latest one.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Number sent to the presenter; it is reset on each query click and gets a prefix when ten
     * digits are entered.
     */
    private String cardNo;
    /**
     * Trimmed number as typed, passed on unchanged to the amount screen.
     */
    private String normalCard;
    @BindView(R.id.tv_title_back)
    TextView titleBack;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a white status bar with dark text; the returned id is the layout this screen shows.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_bus_no_card_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserModelUtils.setButtonClickBG(etCardNum, btQueryCard);

        //查询缓存  显示上次保存的卡号
        String nocardstatus = (String) SpCacheUtils.get(BusNoCardRechargeActivity.this, "nocardstatus", "");
        if (!TextUtils.isEmpty(nocardstatus)) {
            Log.e("上次保存的卡号", nocardstatus);
            etCardNum.setText(nocardstatus);
        }

        title.setText("无卡充值");

        // Shown on every creation of this screen, before any query.
        DialogUtils.showAlertDialog(this, "充值成功后，需要进行线下圈存");

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which the click handler uses.
        DaggerBusNoCardRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .busNoCardRechargeModule(new BusNoCardRechargeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public void checkCardStatusFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void checkCardStatusSuccess(NoHaveCardInfo noHaveCardInfo) {
        // All three values arrive as strings and go through Integer.parseInt, so each must be a
        // decimal integer within int range, or a NumberFormatException is thrown before the next
        // screen opens.
        String cardAccountBalance = noHaveCardInfo.getCardAccountBalance();
        String rechargeLowerLimit = noHaveCardInfo.getRechargeLowerLimit();
        String rechargeUpperLimit = noHaveCardInfo.getRechargeUpperLimit();

        Intent intent = new Intent(BusNoCardRechargeActivity.this, BusCardRechargeChooseAmountActivity.class);

        // The amount screen gets both numbers: the prefixed one here and the typed one under the
        // normal_ key; the no_card extra marks this path.
        intent.putExtra("nfc_bus_card_card_num", cardNo);
        intent.putExtra("normal_nfc_bus_card_card_num", normalCard);
        intent.putExtra("nfc_bus_card_card_balance", Integer.parseInt(cardAccountBalance));
        intent.putExtra("nfc_bus_card_minimum_recharge_amount", Integer.parseInt(rechargeLowerLimit));
        intent.putExtra("nfc_bus_card_maximum_recharge_amount", Integer.parseInt(rechargeUpperLimit));
        intent.putExtra("no_card", "no_card");
        startActivity(intent);
    }

    @Override
    public void orderValidateSuccess(QueryAbnormalOrderInfo queryAbnormalOrderInfo) {
        String orderId = queryAbnormalOrderInfo.getOrderId();

        // An empty order id means no pending order, so the flow goes on to the card status check
        // with the same prefixed number.
        if (TextUtils.isEmpty(orderId)) {
            if (mPresenter!=null){
                mPresenter.checkCardStatus(cardNo);
            }
        } else {
            // With a pending order the recharge stops here; only on confirm does the dialog close
            // and the web view open, with the order id stored in ContextUtils for that page.
            DialogUtils.showTwoDialog(this, getString(R.string.un_no_card_alert), getString(R.string.go_for_complete), getString(R.string.cancle), new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                        intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
                        intent.putExtra("TITLE", "账单明细记录");
                        ContextUtils.setOrderId(orderId);
                        startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public void orderValidateFial() {

    }

    @OnClick({R.id.tv_title_back, R.id.bt_query_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_query_card:
                // Trimmed so that surrounding spaces neither count toward the length checks nor
                // get cached.
                cardNo = etCardNum.getText().toString().trim();

                // Queries are refused for the 23:50 to 24:00 range as judged by
                // DateUtils.isCurrentInTimeScope, before any other check or caching.
                int start_hour = 23;
                int start_minute = 50;

                int end_hour = 24;
                int end_minute = 00;

                boolean currentInTimeScope = DateUtils.isCurrentInTimeScope(start_hour, start_minute, end_hour, end_minute);
                if (currentInTimeScope){
                    ToastUtil.showShort("系统正在结账，请次日凌晨进行尝试");
                    return;
                }

                if (!isCardNull(cardNo)) {

                    return;
                }
                normalCard = etCardNum.getText().toString().trim();

                // Saved before the length check, so a number of the wrong length is still cached
                // and shown again next time.
                SpCacheUtils.put(BusNoCardRechargeActivity.this, "nocardstatus", cardNo);


                //校验卡号
                if (cardNo.length() == 10) {
                    cardNo = "255000" + cardNo;

                    mPresenter.orderValidate(cardNo);
                } else if ((cardNo.length() == 16) && (cardNo.substring(0, 6)).equals("255000")) {

                    mPresenter.orderValidate(cardNo);
                } else {

                    ToastUtil.showShort("请输入正确的卡号");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Returns false and shows a toast when the number is null or empty, true otherwise; the boxed
     * Boolean is unboxed at the call site.
     */
    private Boolean isCardNull(String cardNo) {
        boolean isCard = true;
        if (TextUtils.isEmpty(cardNo)) {

            ToastUtil.showShort("卡号不能为空");
            isCard = false;
        }
        return isCard;

    }
}
