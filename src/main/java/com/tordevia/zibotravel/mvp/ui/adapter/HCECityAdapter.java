/*
 * Lists supported areas, one row per province, with that province's cities joined into one
 * comma-separated line.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;

/**
 * 类描述：支持城市列表适配器
 */
public class HCECityAdapter extends BaseQuickAdapter<HCEAddressInfo.ProvinceCity, BaseViewHolder> {


    public HCECityAdapter() {
        super(R.layout.item_support_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, HCEAddressInfo.ProvinceCity item) {
        // For ["A","B"] the loop builds "A,B," and the last comma is removed, giving "A,B"; an
        // empty list skips both steps and leaves the text empty, which the size check needs
        // because deleteCharAt fails on an empty buffer.
        StringBuffer stringBuffer = new StringBuffer();
        if (item.getCitys().size()>0){
            for (String s : item.getCitys()) {
                stringBuffer.append(s);
                stringBuffer.append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        helper.setText(R.id.tv_area_name, item.getProvinceName())
                .setText(R.id.tv_area_content, stringBuffer.toString());
    }
}
