/*
 * Loads a home-page banner picture with Glide: each banner item arrives as an AdvertisementInfo,
 * whose picture is drawn with 30 px rounded corners, and the same placeholder image is shown while
 * loading, when the source is null and when loading fails.
 */
package com.tordevia.zibotravel.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.youth.banner.loader.ImageLoader;

/**首页图片加载类*/
public class BannerHomeInLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        AdvertisementInfo info = (AdvertisementInfo) path;
        RequestOptions requestOptions=new RequestOptions()
                .placeholder(R.mipmap.no_page_image)
                .fallback(R.mipmap.no_page_image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .error(R.mipmap.no_page_image);
        // The picture source comes from getBannerPic; the cast above throws ClassCastException if
        // the banner holds items of another type.
        Glide.with(context).load(info.getBannerPic()).apply(requestOptions).into(imageView);

    }

}
