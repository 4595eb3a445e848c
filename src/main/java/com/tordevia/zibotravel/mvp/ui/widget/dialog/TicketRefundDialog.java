/*
 * Shows a ticket's refund breakdown (ticket price, service charge, final refund and fee rate) from
 * a TicketRateInfo, and lets the user confirm or cancel through OnCloseListener. The values are
 * written once in onCreate, so rateInfo must be non-null by the first show. Cancel closes the
 * dialog itself, but confirm leaves it open for the listener, which receives the dialog, to close.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;

public class TicketRefundDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;
    private Context mContext;

    private String content;

    private TicketRateInfo rateInfo;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;


    public TicketRefundDialog(Context context, String content, TicketRateInfo rateInfo, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
        this.rateInfo = rateInfo;
        this.listener = listener;
    }

    private void initView() {

        contentTxt = (TextView) findViewById(R.id.tv_route_info);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        // content is shown as given; a null string gives an empty text view.
        contentTxt.setText(content);
        TextView ticketPrice = (TextView) findViewById(R.id.tv_ticket_price);
        TextView refundFee = (TextView) findViewById(R.id.tv_refund_fee);
        TextView realRefund = (TextView) findViewById(R.id.tv_reality_refund);
        // Each amount is formatted by MoneyToTxt.parseAmount and then suffixed with the
        // text_count_unit string.
        String txt1 = MoneyToTxt.parseAmount(rateInfo.getTicketAmount()) + mContext.getResources().getString(R.string.text_count_unit);
        String txt2 = MoneyToTxt.parseAmount(rateInfo.getRefundServiceChargeAmount()) + mContext.getResources().getString(R.string.text_count_unit);
        String txt3 = MoneyToTxt.parseAmount(rateInfo.getFinalRefundAmount()) + mContext.getResources().getString(R.string.text_count_unit);
        ticketPrice.setText(txt1);
        refundFee.setText(txt2);
        realRefund.setText(txt3);
        TextView refundRate = (TextView) findViewById(R.id.tv_refund_rate);
        // The rate goes into the txt_refund_fee pattern as its only argument.
        refundRate.setText(String.format(mContext.getResources().getString(R.string.txt_refund_fee), rateInfo.getRefundRate()));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
            // Confirm does not dismiss here; closing is left to the listener.
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            default:
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_ticket);
        setCanceledOnTouchOutside(false);
        initView();
    }
}
