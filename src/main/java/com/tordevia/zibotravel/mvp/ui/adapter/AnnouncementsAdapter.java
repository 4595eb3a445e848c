/*
 * Shows each notice as a row in a single-layout list, displaying its name with "通知" appended when
 * the news type is "1". convert sets only the message view. The inner holder declares both views
 * through ButterKnife annotations, with the date view among them.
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

public class AnnouncementsAdapter extends BaseQuickAdapter<HomePageInfo.NoticeInfosRespBean, BaseViewHolder> {

    public AnnouncementsAdapter(@Nullable List<HomePageInfo.NoticeInfosRespBean> data) {
        super(R.layout.item_announcement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageInfo.NoticeInfosRespBean item) {
        String type = item.getNewsType();
        String brief = item.getNewsName();
        // Example: type "1" with name N shows "N通知", and any other type shows N unchanged.
        if (type.equals("1")) {
            brief += "通知";
        }
        helper.setText(R.id.item_tv_announcement_msg, brief);
    }

    class AnnouncementsViewHolder extends BaseViewHolder {
        @BindView(R.id.item_tv_announcement_date)
        TextView announcementDate;
        @BindView(R.id.item_tv_announcement_msg)
        TextView announcementBrif;

        public AnnouncementsViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class; the fields are
            // null before this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
