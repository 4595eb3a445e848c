/*
 * Shows one custom-bus ticket passed in through the intent, with its route, prices, dates and
 * order number, plus either a refreshing QR code or a placeholder image with a status badge.
 * initTicketView reads the ticket and requests a code only when the ticket is unused and no ride
 * is in progress. The first successful code answer starts a timer that fetches the code again
 * every refresh period, and each answer redraws the image. While the page is resumed and the
 * intent status is 0, a second timer polls the ticket status, and any non-zero answer stops both
 * timers and shows the matching badge. A refund runs in three steps: a rate query, a confirm
 * dialog, then the refund call.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crb.baselibrary.zxing.encoding.QRCodeEncoder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.BitmapUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerTicketCodeComponent;
import com.tordevia.zibotravel.di.module.TicketCodeModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.TicketCodePresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.TicketRefundDialog;

import java.io.UnsupportedEncodingException;

/**
 * 车票二维码页面
 */
public class TicketInfoActivity extends BaseActivity<TicketCodePresenter> implements TicketCodeContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_ticket_tip)
    TextView tvTicketTip;
    @BindView(R.id.tv_custom_number)
    TextView tvCustomNumber;
    @BindView(R.id.tv_custom_start)
    TextView tvCustomStart;
    @BindView(R.id.tv_custom_end)
    TextView tvCustomEnd;
    @BindView(R.id.tv_ticket_time)
    TextView tvTicketTime;
    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;
    @BindView(R.id.iv_ticket_code)
    ImageView ivTicketCode;
    @BindView(R.id.tv_ticket_date)
    TextView tvTicketDate;
    @BindView(R.id.tv_ticket_code)
    TextView tvTicketCode;
    @BindView(R.id.tv_ticket_valid)
    TextView tvTicketValid;
    @BindView(R.id.tv_ticket_order)
    TextView tvTicketOrder;
    @BindView(R.id.tv_ticket_pay)
    TextView tvTicketPay;
    @BindView(R.id.layout_refund_ticket)
    LinearLayout layoutRefundTicket;
    @BindView(R.id.iv_ticket_status)
    ImageView ivTicketStatus;

    /**
     * Ticket read from the intent. It is null when the extra is missing; the page then keeps its
     * layout defaults and no polling starts.
     */
    CustomTicketInfo ticketInfo;

    /**
     * Route label, for example "K1 North-South" for line K1 from North to South. It is built once
     * in initTicketView and shown in the refund dialog.
     */
    private StringBuffer routeBuffer;
    /**
     * Trade number of the ticket, used as the id for both the refund-rate request and the refund
     * request.
     */
    private String ticketId;

    private CommonProgressDialog mProgressDialog;

    /**
     * True when the code must not be shown, either because the status is not 0 or because a ride
     * is in progress. It blocks the first code request and the refresh timer.
     */
    private boolean isAddSupernatant;

    /**
     * Status from the intent (0 unused, 1 used, 2 refunded, 3 expired, 4 refunding). Only
     * onNewIntent replaces it, and onResume starts the status poll only while it is 0.
     */
    int ticketStatus;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with a presenter bound to this view. The mPresenter null checks below
        // skip requests when no presenter is set.
        DaggerTicketCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .ticketCodeModule(new TicketCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ticket_info;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels only the status poll started in onResume, so each resume starts one poll. The QR
        // refresh timer is stopped by a failure, a successful refund, a non-zero status or destroy.
        RxTimerUtil.exCancel();
    }

    @Override
    protected void onDestroy() {
        // Stops the QR refresh timer before the activity goes away, so its ticks stop asking the
        // presenter for codes.
        RxTimerUtil.cancel();
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(getString(R.string.txt_my_ticket));
        initTicketView();
    }

    /**
     * 初始化电子票数据
     */
    private void initTicketView() {

        ticketInfo = (CustomTicketInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        if (ticketInfo == null) {
            return;
        }

        tvCustomNumber.setText(ticketInfo.getLinenoName());
        tvCustomStart.setText(ticketInfo.getStartPoint());
        tvCustomEnd.setText(ticketInfo.getEndPoint());

        routeBuffer = new StringBuffer();
        routeBuffer.append(ticketInfo.getLinenoName())
                .append(" ")
                .append(ticketInfo.getStartPoint()).append("-").append(ticketInfo.getEndPoint());

        String oriPrice = MoneyToTxt.parseAmount(ticketInfo.getOriginalPrice())
                + getResources().getString(R.string.text_count_unit);
        tvTicketPrice.setText(oriPrice);

        String payPrice = MoneyToTxt.parseAmount(ticketInfo.getPayAmount())
                + getResources().getString(R.string.text_count_unit);
        tvTicketPay.setText(payPrice);

        tvTicketTime.setText(ticketInfo.getDepartureTime());

        tvTicketDate.setText(ticketInfo.getTravelDate());
        tvTicketValid.setText(ticketInfo.getTravelTime());
        ticketId = ticketInfo.getTradeNo();
        tvTicketOrder.setText(ticketId);

        // ticketType picks the tip for an unused ticket. Type 0 shows the refund deadline text and
        // the refund button, type 1 shows a fixed prompt, and any other type leaves the tip as
        // laid out.
        int myTicketStatus = ticketInfo.getTicketType();
        //第一次获取到的车票付款码状态
        ticketStatus = ticketInfo.getTicketsStatus();
        // A status outside 0..4 matches no case, so no badge is set, isAddSupernatant stays false
        // and the code is still requested.
        switch (ticketStatus) {
            case 0://未核销
                ivTicketStatus.setVisibility(View.GONE);
                isAddSupernatant = false;
                if (myTicketStatus == 0) {
                    tvTicketTip.setVisibility(View.VISIBLE);
                    tvTicketTip.setText(ticketInfo.getRefundTime());
                    layoutRefundTicket.setVisibility(View.VISIBLE);
                } else if (myTicketStatus == 1) {
                    tvTicketTip.setVisibility(View.VISIBLE);
                    tvTicketTip.setText(getResources().getString(R.string.prompt_mine_ticket));
                }
                break;
            case 1://已核销
                ivTicketStatus.setVisibility(View.VISIBLE);
                ivTicketStatus.setImageResource(R.mipmap.pic_ticket_used);
                isAddSupernatant = true;
                break;
            case 2://已退票
                ivTicketStatus.setVisibility(View.VISIBLE);
                ivTicketStatus.setImageResource(R.mipmap.pic_ticket_refund);
                isAddSupernatant = true;
                break;
            case 3://已过期
                ivTicketStatus.setVisibility(View.VISIBLE);
                ivTicketStatus.setImageResource(R.mipmap.pic_ticket_overdue);
                isAddSupernatant = true;
                break;
            case 4://退票中
                ivTicketStatus.setVisibility(View.VISIBLE);
                ivTicketStatus.setImageResource(R.mipmap.pic_ticket_refunding);
                isAddSupernatant = true;
                break;
        }

        // A ride in progress hides the code even for an unused ticket.
        if (ticketInfo.isRide()) { //如果乘车中 不显示二维码
            isAddSupernatant = true;
        }

        // The placeholder replaces the code when it is hidden. Otherwise one code request is sent,
        // and its success callback draws the code and starts the refresh timer.
        if (isAddSupernatant) {
            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pic_code_validate);
            ivTicketCode.setAdjustViewBounds(true);
            ivTicketCode.setImageDrawable(bd);
        } else {
            if (mPresenter != null) {
                mPresenter.getTicketCode(ticketInfo.getTradeNo());
            }
        }

    }

    @OnClick({R.id.tv_title_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_sure://退票
                if (mPresenter != null) {
                    // A refund starts with a fee query; the confirm dialog opens only in
                    // onRefundRateSuccess.
                    mPresenter.ticketRefundRateCont(ticketId);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the field, so hideLoading dismisses only
        // the most recent one.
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

    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onTicketCodeSuccess(TicketCodeInfo ticketCodeInfo) {
        //二维码
        String qcode = ticketCodeInfo.getQrcode();
        //获取二维码刷新时间
        int quaCodeTime = ticketCodeInfo.getRefreshTime();
        // A missing or non-positive refresh time falls back to 60: 0 becomes 60, while 30 stays
        // 30.
        if (quaCodeTime <= 0) {
            quaCodeTime = 60;
        }
        // An empty code keeps the previous image and starts no timer, but the ticket code text is
        // still updated.
        if (!TextUtils.isEmpty(qcode)) {
            showQrCode(quaCodeTime, qcode);
        }
        tvTicketCode.setText(ticketCodeInfo.getTicketCode());
    }

    @Override
    public void onTicketCodeFailure(String message) {
        ivTicketCode.setImageResource(R.mipmap.buscode_pic_codefailure);
        // Clearing the flag together with the timer lets a later successful answer start a new
        // refresh timer.
        isSetTime = false;
        RxTimerUtil.cancel();
    }

    /**
     * Set once the refresh timer is running, so repeated code answers redraw the image without
     * starting more timers.
     */
    boolean isSetTime = false;

    /**
     * 显示二维码
     */
    public void showQrCode(int quaCodeTime, String qcode) {
        //按二维码刷新时间轮询
        if (!isSetTime && !isAddSupernatant) {
            isSetTime = true;
            // Each tick requests a new code. Its answer returns through onTicketCodeSuccess, which
            // redraws the image but skips this block because isSetTime is already set.
            RxTimerUtil.interval(quaCodeTime, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    if (mPresenter != null) {
                        mPresenter.getTicketCode(ticketInfo.getTradeNo());
                    }
                }
            });
        }
        // ISO-8859-1 maps every byte value 0..255 to exactly one char, so these bytes reach the
        // encoder unchanged, one char per byte.
        byte[] bin_data = StringUtils.hexString2Bytes(qcode);
        Bitmap mBitmap = null;
        try {
            Bitmap logo = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_circle)).getBitmap();
            // Encoded as a 600 by 600 bitmap with the round logo in it. If the charset throws,
            // mBitmap stays null and the current image is left in place.
            mBitmap = QRCodeEncoder.createQRCode(new String(bin_data, "ISO-8859-1"), 600, 600, logo);

            if (isAddSupernatant && mBitmap != null) {
                mBitmap = BitmapUtils.getTransparentBitmap(mBitmap, 50);
                mBitmap = BitmapUtils.blurBitmap(this, mBitmap, 3f);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (mBitmap != null) {
            ivTicketCode.setAdjustViewBounds(true);
            ivTicketCode.setImageBitmap(mBitmap);
        }
    }

    /**
     * 获取退票手续费回调
     */
    @Override
    public void onRefundRateSuccess(TicketRateInfo ticketRateInfo) {
        // A null fee answer opens no dialog. Otherwise the dialog shows the route label and fee
        // data; confirm sends the refund request, and the dialog closes on either choice.
        if (ticketRateInfo != null) {
            TicketRefundDialog dialog = new TicketRefundDialog(this, routeBuffer.toString(), ticketRateInfo, new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    //点击确认 退票
                    if (confirm) {
                        if (mPresenter != null) {
                            mPresenter.refundTicket(ticketId);
                        }
                    }
                    dialog.dismiss();
                }

            });
            dialog.show();
        }
    }


    @Override
    public void onRefundTicketSuccess(TicketRefundInfo refundInfo) {
        //  0：退票成功，1：退票失败
        if (refundInfo.getRefundStatus() == 0) {
            ToastUtil.showToastSuccess(this, "退款成功");

            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pic_code_validate);
            ivTicketCode.setAdjustViewBounds(true);
            ivTicketCode.setImageDrawable(bd);

            ivTicketStatus.setVisibility(View.VISIBLE);
            ivTicketStatus.setImageResource(R.mipmap.pic_ticket_refund);

            //隐藏退票按钮
            layoutRefundTicket.setVisibility(View.GONE);
            tvTicketTip.setVisibility(View.GONE);
            //取消轮询
            RxTimerUtil.cancel();
        } else if (refundInfo.getRefundStatus() == 1) {
            ToastUtil.showToastFailure(this, "退款失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果车票不是可用状态，就不轮询接口了
        if (ticketStatus == 0 && ticketInfo != null) {
            // Polls the ticket status with period 10. Answers arrive in onTicketStatusSuccess,
            // which stops this poll once the status is non-zero.
            RxTimerUtil.intervalEx(10, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    if (mPresenter != null) {
                        mPresenter.getTicketStauts(ticketInfo.getTradeNo());
                    }
                }

            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0. onTicketStatusSuccess leaves the screen unchanged for 0, and
        // onResume will start the status poll again.
        ticketStatus = intent.getIntExtra("INTENT_INT_FLAG", 0);
        onTicketStatusSuccess(ticketStatus);
    }

    @Override
    public void onTicketStatusSuccess(int status) {
        //0 未核销 1 已核销 2:已退票 3：已过期 4 退票中
        if (status != 0) {
            RxTimerUtil.exCancel();
            RxTimerUtil.cancel();
        }
        if (status == 2) {
            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pic_code_validate);
            ivTicketCode.setAdjustViewBounds(true);
            ivTicketCode.setImageDrawable(bd);

            ivTicketStatus.setVisibility(View.VISIBLE);
            ivTicketStatus.setImageResource(R.mipmap.pic_ticket_refund);
            //隐藏退票按钮
            layoutRefundTicket.setVisibility(View.GONE);
            tvTicketTip.setVisibility(View.GONE);
        } else if (status == 1) {
            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pic_code_validate);
            ivTicketCode.setAdjustViewBounds(true);
            ivTicketCode.setImageDrawable(bd);

            ivTicketStatus.setVisibility(View.VISIBLE);
            ivTicketStatus.setImageResource(R.mipmap.pic_ticket_used);
            //隐藏退票按钮
            layoutRefundTicket.setVisibility(View.GONE);
            tvTicketTip.setVisibility(View.GONE);
        } else if (status == 4) {
            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pic_code_validate);
            ivTicketCode.setAdjustViewBounds(true);
            ivTicketCode.setImageDrawable(bd);

            ivTicketStatus.setVisibility(View.VISIBLE);
            ivTicketStatus.setImageResource(R.mipmap.pic_ticket_refunding);
            //隐藏退票按钮
            layoutRefundTicket.setVisibility(View.GONE);
            tvTicketTip.setVisibility(View.GONE);

        } else if (status == 3) {
            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pic_code_validate);
            ivTicketCode.setAdjustViewBounds(true);
            ivTicketCode.setImageDrawable(bd);

            ivTicketStatus.setVisibility(View.VISIBLE);
            ivTicketStatus.setImageResource(R.mipmap.pic_ticket_overdue);
            //隐藏退票按钮
            layoutRefundTicket.setVisibility(View.GONE);
            tvTicketTip.setVisibility(View.GONE);

        }
    }
}
