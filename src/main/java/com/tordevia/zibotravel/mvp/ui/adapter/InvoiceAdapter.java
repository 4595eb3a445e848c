/*
 * Lists notices in item_invoice rows, each showing the notice's name and its publish time.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.HomePageInfo;

import java.util.List;

public class InvoiceAdapter extends BaseQuickAdapter<HomePageInfo.NoticeInfosRespBean, BaseViewHolder> {
    public InvoiceAdapter(@Nullable List<HomePageInfo.NoticeInfosRespBean> data) {
        super(R.layout.item_invoice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageInfo.NoticeInfosRespBean item) {
        // Both texts come straight from the bean's getters on every bind.
        helper.setText(R.id.item_tv_announcement_msg,item.getNewsName());
        helper.setText(R.id.item_tv_announcement_date,item.getNewsPublishTime());
    }

    /**
     * A holder whose annotated fields are filled by ButterKnife.bind through the matching
     * _ViewBinding class and set to null again on unbind.
     */
    class AnnouncementsViewHolder extends BaseViewHolder {

        @BindView(R.id.item_tv_announcement_msg)
        TextView announcementBrif;

        @BindView(R.id.item_tv_announcement_date)
        TextView announcementDate;

        public AnnouncementsViewHolder(View itemView) {
            super(itemView);
            // Binds against this holder's itemView, so both ids must exist in that row layout.
            ButterKnife.bind(this, this.itemView);
        }
    }
}
