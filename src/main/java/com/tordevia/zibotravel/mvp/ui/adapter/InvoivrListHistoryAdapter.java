/*
 * Binds invoice history records into rows of a single layout, registered as item type 0, and
 * starts with no data. Each row shows the invoice content, a status label mapped from the status
 * code, the amount with a ¥ prefix and the apply time. Taps on the row layout go to the adapter's
 * child click listener.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;

public class InvoivrListHistoryAdapter extends BaseMultiItemQuickAdapter<InvoiveHistoryInfo, BaseViewHolder> {

    public InvoivrListHistoryAdapter() {
        super(null);
        addItemType(0, R.layout.item_invoice_history_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoiveHistoryInfo item) {

        holder.setText(R.id.tv_invoice_title,item.getInvoiceContent());
        // Status codes "0" to "3" map to not issued, issuing, issued and failed; getInvoiceStatus
        // must not be null.
        if(item.getInvoiceStatus().equals("0")){
            holder.setText(R.id.tv_invoice_status,"未开票");
        }else if(item.getInvoiceStatus().equals("1")){
            holder.setText(R.id.tv_invoice_status,"开票中");
        }else if(item.getInvoiceStatus().equals("2")){
            holder.setText(R.id.tv_invoice_status,"已开票");

        }else if(item.getInvoiceStatus().equals("3")){
            holder.setText(R.id.tv_invoice_status,"开票失败");

        }

        holder.setText(R.id.tv_money, "¥" +  MoneyToTxt.parseAmount(item.getInvoiceAmount()))
                .setText(R.id.tv_time, item.getApplyTime())

                .addOnClickListener(R.id.ll_invoice_history_item) ;
    }
}
