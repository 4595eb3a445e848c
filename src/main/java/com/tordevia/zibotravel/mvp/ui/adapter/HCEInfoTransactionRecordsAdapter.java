/*
 * Binds transaction records, showing each one's time, a type label and an amount whose sign and
 * colour depend on the trade type code.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;

import java.util.List;

/**
 * 类描述：交易信息Adapter
 */
public class HCEInfoTransactionRecordsAdapter extends BaseQuickAdapter<HCEInfoTRS.TradeInfoBean,BaseViewHolder>{

    public HCEInfoTransactionRecordsAdapter(List<HCEInfoTRS.TradeInfoBean> data) {
        super(R.layout.item_hce_info_trans_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HCEInfoTRS.TradeInfoBean item) {
        // Views are looked up again on every bind instead of being cached in the holder.
        TextView tv_time = helper.itemView.findViewById(R.id.tv_item_hce_info_tr_time);
        TextView tv_amount = helper.itemView.findViewById(R.id.tv_item_hce_info_tr_amount);
        TextView tv_type = helper.itemView.findViewById(R.id.tv_item_hce_info_tr_type);
        TextView tv_yuan = helper.itemView.findViewById(R.id.tv_item_hce_info_tr_yuan);


        String inTime = item.getInTime();
        // The settlement amount is formatted by MoneyToTxt.parseAmount before any sign is added.
        String amount = MoneyToTxt.parseAmount(item.getSettlementAmount());
        // An empty time is written as "" so a reused row does not show an earlier record's time.
        if (!TextUtils.isEmpty(inTime)){
            tv_time.setText(inTime);
        }else {
            tv_time.setText("");
        }

        // Codes "09", "06" and "05" count as consumption: the amount gets a minus sign, so "12.00"
        // shows as "-12.00".
        if(TextUtils.equals("09",item.getTradeType())||
                TextUtils.equals("06",item.getTradeType())||
                TextUtils.equals("05",item.getTradeType())){
            tv_type.setText(mContext.getString(R.string.consume));
            tv_amount.setTextColor(Color.parseColor("#1B1136"));
            tv_yuan.setTextColor(Color.parseColor("#1B1136"));
            if (!TextUtils.isEmpty(amount)){
                tv_amount.setText("-"+amount);
            }
        }else if (TextUtils.equals("02",item.getTradeType())||
                TextUtils.equals("01",item.getTradeType())){
            tv_type.setText(mContext.getString(R.string.recharge));
            tv_amount.setTextColor(Color.parseColor("#18BA64"));
            tv_yuan.setTextColor(Color.parseColor("#18BA64"));
            if (!TextUtils.isEmpty(amount)){
                tv_amount.setText("+"+amount);
            }
        }else {
            tv_amount.setTextColor(Color.parseColor("#1B1136"));
            tv_yuan.setTextColor(Color.parseColor("#1B1136"));
            tv_type.setText(mContext.getString(R.string.other));
            if (!TextUtils.isEmpty(amount)){
                tv_amount.setText(amount);
            }
        }

    }
}
