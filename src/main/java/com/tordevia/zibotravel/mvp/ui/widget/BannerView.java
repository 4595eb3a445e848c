/*
 * Shows a list of ads as pages. setList copies the ads, stores the click listener and installs a
 * fresh adapter. The adapter builds each page's ImageView only when the pager asks for it, and
 * removes it when destroyed. setCurrent turns an ever-growing counter into a page index.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The launch-ad pager: one full-size picture per ad, advanced by the launch timer through
 * setCurrent. A tap on a picture reports that ad's id and link.
 */
public class BannerView extends ViewPager {

    public interface OnItemClickListener {
        void onItemClick(String id, String url);
    }

    /**
     * Shared by setList, the adapter and setCurrent; only its contents change.
     */
    private final List<AdvertisementInfo> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<AdvertisementInfo> list, OnItemClickListener listener) {
        // Copying means later changes to the caller's list cannot change getCount behind the
        // pager's back.
        mList.clear();
        mList.addAll(list);
        mListener = listener;
        // Each call installs a new adapter, which sends the pager back to its first page.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object is the ImageView itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                AdvertisementInfo info = mList.get(position);
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(info.getBannerPic()).into(imageView);
                // The listener field is read at click time, so a later setList takes effect on
                // pages already built.
                imageView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onItemClick(info.getBannerId(), info.getBannerUrl());
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Shows page count modulo the number of ads, so a running count cycles through them.
     */
    public void setCurrent(int count) {
        // Guards against modulo by zero before any ads are set.
        if (mList.isEmpty()) {
            return;
        }
        // For example, count 7 with 3 ads shows page 1.
        setCurrentItem(count % mList.size());
    }
}
