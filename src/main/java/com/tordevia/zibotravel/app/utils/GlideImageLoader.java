/*
 * Wraps Glide requests that load an image from a URL, a Bitmap or a resource id into an ImageView.
 * Each method builds RequestOptions with a high priority and a disk cache strategy, and the URL
 * and Bitmap loaders turn off transition animations and attach a thumbnail request for the same
 * source. The Bitmap variant first re-encodes the bitmap to PNG bytes, and the GIF variant fixes
 * the decode size and uses app icons for the placeholder and error images.
 */
package com.tordevia.zibotravel.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.RawRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.tordevia.zibotravel.R;

import java.io.ByteArrayOutputStream;

public class GlideImageLoader {
    /**
     *  加载把Bitmap 图片并进行处理
     * @param context
     * @param
     * @param imageView
     * @param placeholderId 占位图
     * @param errorId 加载错误
     */
    public static void loadImage(Context context, Bitmap imageUrl, ImageView imageView, int placeholderId, int errorId) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the bytes.
        imageUrl.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageByte = baos.toByteArray();
        RequestOptions options = new RequestOptions()
                //加载成功之前占位图
                .placeholder(placeholderId)
                               //错误占位图
                .error(errorId)
                                 //优先级
                .priority(Priority.HIGH)
                               //缓存策略  NONE：表示不缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The byte array is the main source and the original Bitmap is the thumbnail; disk caching
        // is off for this request, so nothing is written to the disk cache.
        Glide.with(context)
                .load(imageByte)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .thumbnail(Glide.with(context).load(imageUrl))
                .into(imageView);
    }

    /**
     * 加载图片
     * @param context
     * @param
     * @param imageView
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        // DiskCacheStrategy.ALL caches both the downloaded data and the decoded, transformed
        // result, so repeat loads of the same URL can skip the network.
        RequestOptions options = new RequestOptions()
                         //优先级
                .priority(Priority.HIGH)
                               //缓存策略  所有：表示缓存所有版本的图像
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The thumbnail request uses the same URL with default options, and dontTransition makes
        // the final image replace whatever is shown without a fade.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .thumbnail(Glide.with(context).load(imageUrl))
                .into(imageView);
    }

    /**
     * @param context
     * @param imageUrl
     * @param imageView
     * @param resourceId 加载错误显示图片
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView, int resourceId) {
            // Same request as the three-argument loadImage, with an error drawable added but no
            // placeholder.
            RequestOptions options = new RequestOptions()
                    //错误占位图
                    .error(resourceId)
                    //优先级
                    .priority(Priority.HIGH)
                    //缓存策略  所有：表示缓存所有版本的图像
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .thumbnail(Glide.with(context).load(imageUrl))
                    .into(imageView);
    }


    /**
     * 加载图片
     * @param context
     * @param imageUrl 图片链接
     * @param imageView
     * @param placeholderId 加載中圖片
     * @param errorId 加載錯誤圖片
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView, int placeholderId, int errorId) {
        // Placeholder shows while loading and errorId shows on failure; the thumbnail request for
        // the same URL does not carry these options.
        RequestOptions options = new RequestOptions()
                //加载成功之前占位图
                .placeholder(placeholderId)
                //错误占位图
                .error(errorId)
                //优先级
                .priority(Priority.HIGH)
                //缓存策略  所有：表示缓存所有版本的图像
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .thumbnail(Glide.with(context).load(imageUrl))
                .into(imageView);
    }

    /**
     * 使用Glide加载图片（没有占位图）
     * @param context
     * @param imageUrl  图片地址
     * @param imageView
     */
    public static void loadImageNoPlaceHolder(Context context, String imageUrl, ImageView imageView) {
        // Builds the same request as the three-argument loadImage.
        RequestOptions options = new RequestOptions()
                //优先级
                .priority(Priority.HIGH)
                //缓存策略  所有：表示缓存所有版本的图像
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .thumbnail(Glide.with(context).load(imageUrl))
                .into(imageView);
    }


    /**
     * 加载普通圖片
     * @param context
     * @param imageUrl  图片地址
     * @param imageView
     */
    public static void loadImageNormal(Context context, String imageUrl, ImageView imageView) {
        // Also builds the same request as the three-argument loadImage.
        RequestOptions options = new RequestOptions()
                //优先级
                .priority(Priority.HIGH)
                //缓存策略  所有：表示缓存所有版本的图像
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(new DrawableTransitionOptions().dontTransition())
                .thumbnail(Glide.with(context).load(imageUrl))
                .into(imageView);
    }

    /**
     * 加载Gif动画
     * @param context
     * @param       gif动画
     * @param imageView
     */
    public static void loadSwipeGifImage(Context context, @RawRes @DrawableRes int gif, ImageView imageView) {
        // override decodes at 699×660 pixels whatever the ImageView's size, and caching to disk is
        // off.
        RequestOptions options = new RequestOptions()
                //加载成功之前占位图
                .placeholder(R.mipmap.ic_launcher)
                //加载动画里的控件大小
                .override(699, 660)
                //错误占位图
                .error(R.mipmap.travel_news_icon_enter)
                //缓存策略  NONE：表示不缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Unlike the URL loaders, this request keeps Glide's default transition and has no
        // thumbnail.
        Glide.with(context)
                .load(gif)
                .apply(options)
                .into(imageView);
    }
}
