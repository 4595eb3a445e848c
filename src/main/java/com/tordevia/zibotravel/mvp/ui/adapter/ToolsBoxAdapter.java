/*
 * Binds HomePagerBean tool entries to item_tools_box cells, each cell showing the entry's module
 * text and its image resource; BaseQuickAdapter creates the holders and calls convert once per
 * item.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.HomePagerBean;

import java.util.List;

public class ToolsBoxAdapter extends BaseQuickAdapter<HomePagerBean, BaseViewHolder> {

    public ToolsBoxAdapter(@Nullable List<HomePagerBean> data) {
        super(R.layout.item_tools_box,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePagerBean item) {
        helper.setText(R.id.tv_box_txt,item.module)
               .setImageResource(R.id.iv_box_img,item.image);
    }
}
