/*
 * Asks the user to confirm a ticket purchase discount, showing the discount amount and a prompt
 * built from the discount count and rate. The count and amount are read from the TicketDiscountInf
 * in the constructor. The rate is read from the current discountInf when onCreate sets up the
 * views. Either button reports its choice through OnCloseListener and then closes the dialog.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;

/**
 * 购票优惠提示框
 */

public class TicketDiscountDialog extends Dialog implements View.OnClickListener {

    private int ticketSum;
    private long priceDiscount;
    private Context context;

    private TextView tvPrice, tvSure, tvCancel, tvPrompt;
    TicketDiscountInf discountInf;
    private OnCloseListener listener;

    public TicketDiscountDialog(Context context, TicketDiscountInf discountInf, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        // discountInf is dereferenced here, so it must not be null.
        ticketSum = discountInf.getDiscountNum();
        priceDiscount = discountInf.getDiscountAmonut();
        this.listener = listener;
        this.discountInf = discountInf;
    }

    private void initView() {
        tvPrice = (TextView) findViewById(R.id.tv_price_sum);
        tvSure = (TextView) findViewById(R.id.submit);
        tvCancel = (TextView) findViewById(R.id.cancel);
        tvPrompt = (TextView) findViewById(R.id.tv_ticket_content);
        // A zero or negative amount leaves the layout's price text untouched.
        if (priceDiscount > 0)
            tvPrice.setText(MoneyToTxt.parseAmount(priceDiscount));
        String txt = context.getResources().getString(R.string.txt_ticket_prompt);
        // The format string receives the count first and the rate second.
        tvPrompt.setText(String.format(txt, ticketSum, discountInf.getDiscountRate()));
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            if (listener != null)
                listener.onClick(this, true);
        } else if (id == R.id.cancel) {
            if (listener != null)
                listener.onClick(this, false);
        } else {
            // Clicks from any other view return before dismiss, so the dialog stays open.
            return;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ticket_discount);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Only the rate comes from the object given here; the count and amount keep their constructor
     * values.
     */
    public TicketDiscountDialog setTicketInfo(TicketDiscountInf ticketInf) {
        this.discountInf = ticketInf;
        return this;
    }


}
