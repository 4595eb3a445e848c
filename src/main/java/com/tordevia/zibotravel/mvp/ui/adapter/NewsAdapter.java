/*
 * Renders a list of news entries as rows of item_news. For each entry, convert loads the entry's
 * picture with Glide and fills the title, brief and publish-time text views through the
 * BaseViewHolder. The list passed to the constructor becomes the adapter's data. The nested
 * newsViewHolder binds the same four view ids into fields with ButterKnife.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.HomePageInfo;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<HomePageInfo.NewsInfosRespBean, BaseViewHolder> {

    public NewsAdapter(@Nullable List<HomePageInfo.NewsInfosRespBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageInfo.NewsInfosRespBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_item_news_icon);
        // The placeholder makes the image view show a fixed picture until the entry's picture has
        // loaded.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.busquery_nav_pic_bg);

        Glide.with(mContext)
                .load(item.getNewsPicPath())
                .apply(options)
                .into(imageView);

        helper.setText(R.id.tv_item_news_title, item.getNewsName());
        helper.setText(R.id.tv_item_news_brief, item.getNewsBrif());
        helper.setText(R.id.tv_item_news_date, item.getNewsPublishTime());
    }

    class newsViewHolder extends BaseViewHolder{
        @BindView(R.id.iv_item_news_icon)
         ImageView icon;
        @BindView(R.id.tv_item_news_title)
         TextView title;
        @BindView(R.id.tv_item_news_brief)
         TextView brif;
        @BindView(R.id.tv_item_news_date)
         TextView date;

        public newsViewHolder(View view) {
            super(view);
            // Fills the four annotated fields from itemView; until this runs they are null.
            ButterKnife.bind(this,itemView);
        }
    }
}
