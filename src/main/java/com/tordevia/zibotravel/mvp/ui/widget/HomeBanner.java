package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The home page banner (ButterKnife-bound in HomePageFragment); a Banner under its own name.
 */
public class HomeBanner extends Banner {

    public HomeBanner(Context context) {
        super(context);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
