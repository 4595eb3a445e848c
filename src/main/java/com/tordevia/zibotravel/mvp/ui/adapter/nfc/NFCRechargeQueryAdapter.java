/*
 * Binds each NFC recharge and query entry to one item_nfc_recharge_query row, filling the title
 * text and background, the description and the icon. The constructor supplies only the layout, so
 * the entries must be handed to the base adapter afterwards.
 */
package com.tordevia.zibotravel.mvp.ui.adapter.nfc;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.NFCRechargeQueryEntity;

public class NFCRechargeQueryAdapter extends BaseQuickAdapter<NFCRechargeQueryEntity, BaseViewHolder> {

    public NFCRechargeQueryAdapter() {
        super(R.layout.item_nfc_recharge_query);
    }

    @Override
    protected void convert(BaseViewHolder helper, NFCRechargeQueryEntity item) {
        // getTitleBgResId and getIcon return resource ids, which go straight to the views rather
        // than being loaded here.
        TextView tvTitle = helper.getView(R.id.tv_item_nfc_recharge_query_title);
        tvTitle.setText(item.getTitle());
        tvTitle.setBackgroundResource(item.getTitleBgResId());
        helper.setText(R.id.tv_item_nfc_recharge_query_desc, item.getDesc());
        helper.getView(R.id.tv_item_nfc_recharge_query_title).setBackgroundResource(item.getTitleBgResId());
        ((ImageView) helper.getView(R.id.iv_item_nfc_recharge_query_icon)).setImageResource(item.getIcon());
    }
}
