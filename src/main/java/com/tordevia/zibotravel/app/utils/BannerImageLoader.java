/*
 * Loads banner pictures from AdvertisementInfo items with Glide, without rounding, showing one
 * background image while loading, when the picture source is null and when loading fails.
 */
package com.tordevia.zibotravel.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        AdvertisementInfo info = (AdvertisementInfo) path;
        RequestOptions requestOptions=new RequestOptions()
                .placeholder(R.mipmap.busquery_nav_pic_bg)
                .fallback(R.mipmap.busquery_nav_pic_bg)
                .error(R.mipmap.busquery_nav_pic_bg);
        // The cast above throws ClassCastException if the banner holds items that are not
        // AdvertisementInfo.
        Glide.with(context).load(info.getBannerPic()).apply(requestOptions).into(imageView);

    }

}
