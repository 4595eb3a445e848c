/*
 * Pages through a fixed list of prebuilt views. instantiateItem attaches the view at a position to
 * the container and returns that same view as the page key. Because of that, isViewFromObject is a
 * plain identity check, and destroyItem detaches the same view again. A null list yields zero
 * pages.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SamplePagerAdapter extends PagerAdapter {
    private List<View> viewList;

    @Override
    public int getCount() {
        if (null != viewList) {
            return viewList.size();
        } else {
            return 0;
        }
    }

    public SamplePagerAdapter(List<View> mViewList) {
        this.viewList = mViewList;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

}
