/*
 * Lets a user buy custom bus tickets on one route. The user picks boarding and alighting stations
 * from the route's site list, picks travel days on a calendar that enables only the days the
 * server returns, checks the insurance box, then pays. The route and site list arrive as
 * serializable intent extras. The presenter supplies bookable days, a discount check, order
 * creation and payment-result queries, and answers through the View callbacks here. Buying runs
 * ticketDiscount, onTicketDiscountSuccess, tuneUpPay and selectPayType; balance payments end in
 * onlineAccountConsumeSuccess, while Alipay and WeChat payments pass through orderApplySuccess,
 * the SDK and a delayed server query ending in queryPayResultSuccess.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.decorators.DisableAllDaysDecorator;
import com.prolificinteractive.materialcalendarview.decorators.EnableDayDecorator;
import com.prolificinteractive.materialcalendarview.decorators.SelectorDecorator;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.alipay.PayResult;
import com.tordevia.zibotravel.app.utils.data.DateUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerBuyTicketComponent;
import com.tordevia.zibotravel.di.module.BuyTicketModule;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.BuyTicketInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BuyTicketPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.TicketDiscountDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Implements the BuyTicketContract view that the injected presenter calls back into; fields below
 * carry selection and price state between the calendar, the pickers and the payment steps.
 */
public class BuyTicketActivity extends BaseActivity<BuyTicketPresenter> implements BuyTicketContract.View {
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    /**
     * Set by orderApplySuccess and read later by toTsmQueryPayStatus, so a third-party payment
     * query needs an order to have been applied first.
     */
    private OrderApplyResp orderApplyResp = null;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_custom_number)
    TextView tvCustomNumber;
    @BindView(R.id.tv_custom_start)
    TextView tvCustomStart;
    @BindView(R.id.tv_custom_end)
    TextView tvCustomEnd;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;
    @BindView(R.id.tv_ticket_number)
    TextView tvTicketNumber;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.cb_custom_insurance)
    CheckBox cbCustom;
    @BindView(R.id.btn_to_buy)
    Button btnToBuy;
    @BindView(R.id.tv_unable_prompt)
    TextView tvUnablePrompt;
    @BindView(R.id.layout_ticket_select)
    RelativeLayout BuyLayout;
    @BindView(R.id.layout_not_select)
    LinearLayout unBuyLayout;
    @BindView(R.id.tv_select_start)
    TextView tvSelectStart;
    @BindView(R.id.tv_select_end)
    TextView tvSelectEnd;
    /**
     * Route from the first intent extra; its route number, price, line name and departure time
     * feed the date request, price math and the ticket payload.
     */
    CustomRouteInfo.RouteDetailInfo detailInfo;
    SitesListInfo sitesInfo;
    /**
     * After a picker opens, the start, end and all-site lists all point at the same list instance,
     * because initData aliases mAllList to mStartList and each picker reassigns its list from
     * mAllList.
     */
    List<SitesListInfo.SiteInfo> mStartList;
    List<SitesListInfo.SiteInfo> mEndList;
    List<SitesListInfo.SiteInfo> mAllList;
    String startSelectStation;
    String endSelectStation;
    /**
     * Index into the site list; 0 means the first site, and it is also the starting value before
     * any pick.
     */
    int startSelect;
    /**
     * Index of the chosen alighting site; 0 is treated by the start picker as "no end chosen yet",
     * because a real end index is always at least startSelect + 1.
     */
    int endSelect;
    /**
     * Selected calendar days as strings from DateUtils.formatDate, rebuilt on every calendar
     * change and sent with the discount check, the ticket payload and the cache-clear notice.
     */
    List<String> selectDataList;
    /**
     * Holds the number of selected days, i.e. the ticket count, not a money amount.
     */
    int priceSum;
    /**
     * Ticket count times the route price, for example 3 days at price 500 gives 1500;
     * discountPrice starts equal to it and may be replaced by the server's discount amount.
     */
    Long originPrice;
    Long discountPrice;
    private IWXAPI iwxapi;
    private CommonProgressDialog mProgressDialog;
    Disposable mDisposable;

    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                LogUtils.d("支付宝sdk返回支付成功");

                toTsmQueryPayStatus();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                showMessage("支付宝支付失败");
            }
        }
    };

    /**
     * Wires the calendar and the insurance checkbox; must run after selectDataList exists and
     * detailInfo is loaded, since the date listener uses both.
     */
    private void initCalendarView() {
        calendarView.setWeekDayLabels(new String[]{"一", "二", "三", "四", "五", "六", "日"});
        // Every day starts disabled; onTicketDataSuccess later enables the bookable days one
        // decorator at a time.
        calendarView.addDecorators(new DisableAllDaysDecorator(), new SelectorDecorator(this));

        // On each tap the ticket list, count, total and button state are recomputed from the
        // calendar's full selection, not from the single changed day.
        calendarView.setOnDateChangedListener((widget, date, selected, type) -> {
            List<com.prolificinteractive.materialcalendarview.decorators.SelectedDayDecorator> list = new ArrayList<>();
            list.add(new com.prolificinteractive.materialcalendarview.decorators.SelectedDayDecorator(BuyTicketActivity.this, date, selected, type));
            /*自定义点击效果*/
            DayViewDecorator[] decorators = new DayViewDecorator[list.size()];
            list.toArray(decorators);
            // A new SelectedDayDecorator is added on every change, so these decorators accumulate
            // on the calendar for the activity's lifetime.
            calendarView.addDecorators(decorators);

            List<CalendarDay> selectedDates = calendarView.getSelectedDates();
            selectDataList.clear();
            for (CalendarDay data : selectedDates) {
                selectDataList.add(DateUtils.formatDate(data.getYear(), data.getMonth(), data.getDay()));
            }
            priceSum = selectedDates.size();
            if (priceSum > 0) {
                // The prompt is set only when days are chosen and both stations are still empty;
                // one chosen station is enough to skip it.
                if (TextUtils.isEmpty(startSelectStation) && TextUtils.isEmpty(endSelectStation)) {
                    tvUnablePrompt.setText(getResources().getString(R.string.txt_not_select_station));
                }
            }
            tvTicketNumber.setText(String.valueOf(priceSum));
            // Long.valueOf throws NumberFormatException if the route price is not numeric text;
            // choosing days also discards any earlier discount by resetting discountPrice.
            originPrice = priceSum * Long.valueOf(detailInfo.getPrice());
            discountPrice = originPrice;
            tvTotalPrice.setText(MoneyToTxt.parseAmount(originPrice));
            btnToBuy.setEnabled(isButtonEnable());
        });

        // Once unchecked, the box disables itself, so checking it again goes through the
        // layout_ticket_select row click, which toggles it in code; the listener then re-enables
        // it.
        cbCustom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbCustom.setEnabled(true);
                btnToBuy.setEnabled(isButtonEnable());
            } else {
                btnToBuy.setEnabled(isButtonEnable());
                cbCustom.setEnabled(false);
            }
        });
    }

    /**
     * Reads both intent extras; when the route is present it fills the header and asks the
     * presenter for bookable days, whose answer arrives in onTicketDataSuccess.
     */
    private void initData() {
        detailInfo = (CustomRouteInfo.RouteDetailInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        if (detailInfo != null) {
            tvCustomNumber.setText(detailInfo.getLinenoName());
            tvCustomStart.setText(detailInfo.getStartPoint());
            tvCustomEnd.setText(detailInfo.getEndPoint());
            tvTicketPrice.setText(MoneyToTxt.parseAmount(Long.valueOf(detailInfo.getPrice())));
            if (mPresenter != null) {
                mPresenter.buyTicketsDateList(detailInfo.getRouteNumber());
            }
        }

        sitesInfo = (SitesListInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_TWO");
        if (sitesInfo != null) {
            mStartList = new ArrayList<>();
            mEndList = new ArrayList<>();

            // Both lists copy the same site list; mAllList then shares the start copy, which later
            // pickers reuse for start and end choices alike.
            mStartList.addAll(sitesInfo.getSiteInfoList());
            mEndList.addAll(sitesInfo.getSiteInfoList());
            mAllList = mStartList;
        }
    }

    /**
     * Buying is allowed only with both station names set, at least one day selected and the
     * insurance box checked; any missing piece returns false.
     */
    private boolean isButtonEnable() {
        if ((!TextUtils.isEmpty(startSelectStation) && !TextUtils.isEmpty(endSelectStation))) {
            if (priceSum > 0) {
                return cbCustom.isChecked() ? true : false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @OnClick({R.id.btn_to_buy, R.id.tv_title_back, R.id.tv_insurance_agreement, R.id.layout_ticket_select, R.id.layout_start, R.id.layout_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.layout_ticket_select:
                // The two direct setEnabled calls are overridden right after by isButtonEnable, so
                // the final button state still needs stations and days.
                cbCustom.setChecked(!cbCustom.isChecked());
                if (cbCustom.isChecked()) {
                    btnToBuy.setEnabled(true);
                } else {
                    btnToBuy.setEnabled(false);
                }
                btnToBuy.setEnabled(isButtonEnable());
                break;
            case R.id.tv_insurance_agreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/#/custom?type=Android");
                intent.putExtra("TITLE", getString(R.string.agreement_custom_insurance));
                startActivity(intent);
                break;
            case R.id.layout_start:
                // An empty site list opens no picker; the method returns without changing any
                // selection.
                mStartList = mAllList;
                if (mStartList.isEmpty()) {
                    return;
                }
                cn.qqtheme.framework.picker.SinglePicker<SitesListInfo.SiteInfo> startPicker = new cn.qqtheme.framework.picker.SinglePicker<SitesListInfo.SiteInfo>(this, mStartList);
                startPicker.setTextSize(15);
                startPicker.setTitleTextSize(16);
                startPicker.setLineSpaceMultiplier(3f);
                // Reopens the wheel on the previous start choice, index 0 on first use.
                startPicker.setSelectedIndex(startSelect);
                startPicker.setTextColor(getResources().getColor(R.color.text_plan_black));
                startPicker.setTitleText(R.string.txt_select_start_station);
                startPicker.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                startPicker.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                startPicker.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                startPicker.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));
                startPicker.setOnItemPickListener((cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<SitesListInfo.SiteInfo>) (index, item) -> {
                    // Rejects the last site as a start and any index at or past the chosen end,
                    // keeping the old start instead; with five sites and endSelect 3, picking 3 or
                    // 4 keeps startSelect.
                    if (index >= mStartList.size() - 1 || (endSelect != 0 && index >= endSelect)) {
                        index = startSelect;
                    }
                    startSelect = index;
                    startSelectStation = (mStartList.get(index)).getSiteName();
                    tvStartStation.setText(startSelectStation);
                    isShowBuyLayout(true);
                    btnToBuy.setEnabled(isButtonEnable());
                    tvSelectStart.setText(startSelectStation);
                });
                // While scrolling, the wheel snaps back to the current start whenever it rests on
                // a forbidden index, using the same rule as the pick listener.
                startPicker.setOnWheelListener((cn.qqtheme.framework.picker.SinglePicker.OnWheelListener<SitesListInfo.SiteInfo>) (index, item) -> {
                    /*开始站*/
                    if ((index >= mStartList.size() - 1) || (endSelect != 0 && index >= endSelect)) {
                        startPicker.getWheelView().setSelectedIndex(startSelect);
                    }
                });
                startPicker.show();
                break;
            case R.id.layout_end:
            /*结束站设置选定项位开始站项的下移*/
                mEndList = mAllList;
                if (mEndList.isEmpty()) {
                    return;
                }
                cn.qqtheme.framework.picker.SinglePicker<SitesListInfo.SiteInfo> endPicker = new cn.qqtheme.framework.picker.SinglePicker<SitesListInfo.SiteInfo>(this, mEndList);
                endPicker.setTextSize(15);
                endPicker.setTitleTextSize(16);
                endPicker.setLineSpaceMultiplier(3f);
                endPicker.setTitleText(R.string.txt_select_end_station);
                // Opens the end wheel one site after the start, so the first visible choice is
                // already valid.
                endPicker.setSelectedIndex(startSelect + 1);
                endPicker.setTextColor(getResources().getColor(R.color.text_plan_black));
                endPicker.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                endPicker.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                endPicker.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                endPicker.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));

                endPicker.setOnItemPickListener((cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<SitesListInfo.SiteInfo>) (index, item) -> {
                    /*当结束站小于开始站的时,结束站为开始站的下一项*/
                    if (startSelect >= index) {
                        index = startSelect + 1;
                    }
                    if (index == 0) {
                        index = startSelect + 1;
                    }
                    endSelect = index;
                    // If the start is the last site, startSelect + 1 is past the list end and get
                    // throws; the start picker prevents that by never allowing the last site.
                    endSelectStation = (mEndList.get(index)).getSiteName();
                    tvEndStation.setText(endSelectStation);
                    isShowBuyLayout(true);
                    btnToBuy.setEnabled(isButtonEnable());
                    tvSelectEnd.setText(endSelectStation);
                });
                // Snaps the scrolling wheel to the site after the start whenever it rests on or
                // before the start.
                endPicker.setOnWheelListener((cn.qqtheme.framework.picker.SinglePicker.OnWheelListener<SitesListInfo.SiteInfo>) (index, item) -> {
                    /*结束站*/
                    if (startSelect >= index || index == 0) {
                        endPicker.getWheelView().setSelectedIndex(startSelect + 1);
                    }
                });
                endPicker.show();
                break;
            case R.id.btn_to_buy:
                if (mPresenter != null)
                    mPresenter.ticketDiscount(detailInfo.getRouteNumber(), String.valueOf(priceSum), selectDataList);
                break;
        }
    }

    /*调起支付*/
    private void tuneUpPay() {
        // Packs the order into BuyTicketInfo and serializes it with Gson; that JSON string travels
        // unchanged through every payment call.
        BuyTicketInfo buyTick = new BuyTicketInfo();
        buyTick.setRouteNumber(detailInfo.getRouteNumber());
        buyTick.setStartPoint(startSelectStation);
        buyTick.setEndPoint(endSelectStation);
        buyTick.setOriginalPrice(originPrice);
        buyTick.setPayAmount(discountPrice);
        buyTick.setAllBuyTickets(selectDataList);
        buyTick.setDepartureTime(detailInfo.getDepartureTime());   /*出车时间*/
        buyTick.setLinenoName(detailInfo.getLinenoName());
        String departConf = new Gson().toJson(buyTick);
        // Reads the cached user to show the account balance in the payment sheet next to the
        // amount due.
        User user = UserCacheImpl.getInstance().getUser(this);

        BottomDialog.getInitialization().showNetcarPayDialog(BuyTicketActivity.this, "定制公交购票", MoneyToTxt.parseAmount(discountPrice), user.getBalance(), new BottomDialog.PaySelectionLinsten() {
            @Override
            public void setCommit(int Type) {
                // Pays discountPrice, which is the server discount amount or the original price
                // depending on the discount step.
                selectPayType(Type, discountPrice, departConf);
            }

            @Override
            public void onCloseListener() {
                // Closing the sheet without paying tells the presenter to clear the scheduled hold
                // for this route and these days.
                if(mPresenter != null) mPresenter.scheduledCacheClearNotice(detailInfo.getRouteNumber(), selectDataList);
            }
        });
    }

    /*选择支付方式*/
    private void selectPayType(int payType, long price, String departConf) {
        // A zero amount starts no payment, and the sheet's choice is dropped.
        if (price == 0) {
            return;
        }
        switch (payType) {
            // Type 0 asks for a password first and then charges the in-app account; its result
            // arrives in onlineAccountConsumeSuccess.
            case 0:
                BottomCustomKeyDialog.getInitialization().showPayDialog(this, pwd -> {
                    if (mPresenter != null)
                        mPresenter.onlineAccountConsume(price, pwd, "13", "", departConf);
                });
                break;
            case 1:
            // Types 1, 2 and 4 create an order through payOrderApply, handled in
            // orderApplySuccess; any other type does nothing.
            case 2:
            case 4:
                if (mPresenter != null)
                    mPresenter.payOrderApply(price, payType, "13", "", departConf);
                break;
        }
    }

    /*支付宝支付*/
    private void startAliPay(String payData) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread and hands
        // its result map to aLiPayHandler.
        new Thread(() -> {
            PayTask alipay = new PayTask(BuyTicketActivity.this);
            Map<String, String> result = alipay.payV2(payData, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();

    }

    /*微信支付*/
    private void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        // The API object is created with a fixed placeholder id and then registered with the app
        // id from the order response.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp(appId);
        new Thread(() -> {
            com.tencent.mm.opensdk.modelpay.PayReq payRequest = new com.tencent.mm.opensdk.modelpay.PayReq();
            payRequest.appId = appId;
            payRequest.partnerId = partnerId;
            payRequest.prepayId = prepayId;
            // Fixed package value that the WeChat pay request carries; the outcome returns through
            // the event-bus subscribers at the bottom of the class.
            payRequest.packageValue = "Sign=WXPay";
            payRequest.nonceStr = nonceStr;
            payRequest.timeStamp = timeStamp;
            payRequest.sign = sign;
            iwxapi.sendReq(payRequest);
        }).start();
    }

    /*order查询支付结果*/
    private void toTsmQueryPayStatus() {
        // Both the Alipay and WeChat success paths come here; after the timer fires, the server is
        // asked for the real status of the stored order.
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading();
                // Kept so the pending timer can be referenced; onComplete clears it again.
                mDisposable = disposable;
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                mDisposable = null;
            }

            @Override
            public void onNext(Object object) {
                hideLoading();
                if (mPresenter != null)
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());

            }

        });
    }

    /**
     * Swaps the station summary layout and the "not selected" layout; only true is passed here,
     * after a station is picked.
     */
    private void isShowBuyLayout(boolean isShow) {
        if (isShow) {
            BuyLayout.setVisibility(View.VISIBLE);
            unBuyLayout.setVisibility(View.GONE);
        } else {
            BuyLayout.setVisibility(View.GONE);
            unBuyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger builds the presenter with this activity as its view through BuyTicketModule and
        // injects it, so mPresenter exists before initData runs.
        DaggerBuyTicketComponent
                .builder()
                .appComponent(appComponent)
                .buyTicketModule(new BuyTicketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(getString(R.string.txt_buy));
        startSelect = 0;
        endSelect = 0;
        btnToBuy.setEnabled(false);
        selectDataList = new ArrayList<>();
        initData();
        initCalendarView();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated by the base activity before initData binds views.
        return R.layout.activity_buy_ticket_detail;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog; hideLoading dismisses only the most recent one.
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
    public void onTicketDataSuccess(TicketDateInfo ticketDate) {
        if (ticketDate != null) {
            List<String> ticketDateList = ticketDate.getTicketDateList();
            if (ticketDateList != null && !ticketDateList.isEmpty()) {
                for (String data : ticketDateList) {
                    String[] split = data.split("-");
                    calendarView.addDecorators(new DayViewDecorator[]{new EnableDayDecorator(this, split[0], split[1], split[2])});
                }
            }
        }
    }

    @Override
    public void onTicketDiscountSuccess(TicketDiscountInf discountInfo) {
        // Value 1 means a discount applies and value 2 means pay at the current price; any other
        // value stops the purchase here.
        if (discountInfo.getCanDiscount() == 1) {
            /*支持优惠*/
            discountPrice = discountInfo.getDiscountAmonut();
            List<String> nonPurchaseDateList = discountInfo.getNonPurchaseDateList();
            if (nonPurchaseDateList != null && !nonPurchaseDateList.isEmpty()) {
                for (String data : nonPurchaseDateList) {
                    // Each blocked date is parsed as year-month-day and deselected on the
                    // calendar; Calendar months start at 0, hence the + 1 for CalendarDay.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                    Date convertToDate = null;
                    try {
                        convertToDate = sf.parse(data);
                        // 获取日历实例对象
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(convertToDate);  // 将日历设置成给定日期
                        CalendarDay day = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                        calendarView.setDateSelected(day, false);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                StringBuilder promptDate = new StringBuilder();
                for (String data : nonPurchaseDateList) {
                    promptDate.append(data).append(",");
                }
                // Drops the trailing comma; safe because the list was checked to be non-empty, so
                // at least one date and comma were appended.
                promptDate.deleteCharAt(promptDate.length() - 1);
                // When dates are blocked the user only sees this alert and payment does not start;
                // they must tap buy again.
                DialogUtils.showAlertDialog(BuyTicketActivity.this, "下面日期不可选：\n" + promptDate.toString());
            } else {
                // Without blocked dates the discount dialog decides the price: declining restores
                // originPrice, and either way the payment sheet opens next.
                TicketDiscountDialog ticketDialog = new TicketDiscountDialog(BuyTicketActivity.this, discountInfo, (dialog, check) -> {
                    if (!check) {
                        discountPrice = originPrice;
                    }
                    tuneUpPay();
                    dialog.dismiss();
                });
                ticketDialog.show();
            }
        } else if (discountInfo.getCanDiscount() == 2) {
            tuneUpPay();
        }
    }

    /*订单信息*/
    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored before the checks so the later payment query can read the order's channel and
        // ids.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            // The channel id must be numeric text or Integer.parseInt throws; channels other than
            // 1 and 2 start no SDK payment.
            switch (Integer.parseInt(orderApplyResp.getChannelId())) {
                case 1:/*支付宝 */
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2:/*微信*/
                    startWeChatPay(orderApplyResp.getAppid(),
                            orderApplyResp.getPartnerid(),
                            orderApplyResp.getPrepayid(),
                            orderApplyResp.getNoncestr(),
                            orderApplyResp.getTimestamp(),
                            orderApplyResp.getSign());
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.showShort("数据错误");
        }
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // Closes the password dialog, refreshes the account balance, stores the order id for the
        // details page and leaves this screen.
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (mPresenter != null)
            mPresenter.getAccountBalance();
        /*存储id*/
        ContextUtils.setOrderId(resultConsumeInfo.getOrderId());
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
        intent.putExtra("TITLE", "交易详情");
        startActivity(intent);
        finish();
    }

    /*平台支付支付结果展示*/
    @Override
    public void queryPayResultSuccess(QueryPayResultResp resultResp) {
        if (resultResp != null) {
            // Status 1 records the order id and opens transaction details, 2 and 4 only show a
            // toast, and any other status leaves the screen unchanged.
            switch (resultResp.getPayStatus()) {
                case 1:
                    ContextUtils.setOrderId(resultResp.getOrderId());
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
                    intent.putExtra("TITLE", "交易详情");
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    ToastUtil.showShort("支付失败");
                    break;
                case 4:
                    ToastUtil.showShort("支付超时");
                    break;
            }
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * Event-bus callback for WeChat success; it runs the same delayed order query as the Alipay
     * success path.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String result) {
        toTsmQueryPayStatus();
    }

    /**
     * Event-bus callback for WeChat failure; the result text is passed to showMessage.
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String result) {
        showMessage(result);
    }
}
