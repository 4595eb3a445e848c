/*
 * Hosts two photo pages, one for the ID card and one for the household record, in a ViewPager
 * driven by a two-tab TabLayout. initData builds the child fragments, links tabs and pager,
 * replaces each tab with a custom title view, and highlights the first tab. initListener then
 * recolours titles as tabs change. The page titles array and the fragment list are matched by
 * index, so both must keep the same order and length.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.bidcard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;

import java.util.ArrayList;
import java.util.List;

public class BidPhotoFragment extends BaseFragment {

    @BindView(R.id.tl_bid_card)
    TabLayout tlBidCard;
    @BindView(R.id.vp_bid_card)
    ViewPager vpBidCard;
    /**
     * Indexed by tab position in getPageTitle and getTabView, so it needs at least as many entries
     * as the fragment list.
     */
    private String[] titles = {"身份证","户口簿"};
    PhotoIDCardFragment idCardFragment;
    PhotoHouseholdFragment householdFragment;
    /**
     * Set in onAttach from the host context and not used anywhere else here.
     */
    OnBidEvolveCallBack callBack;

    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bid_photo,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        idCardFragment = new PhotoIDCardFragment();
        householdFragment = new PhotoHouseholdFragment();
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(idCardFragment);
        fragments.add(householdFragment);
        // setupWithViewPager makes the TabLayout follow the pager's adapter, so the tabs are
        // rebuilt from getPageTitle when the adapter is set below.
        tlBidCard.setupWithViewPager(vpBidCard);
        tlBidCard.setTabMode(TabLayout.MODE_FIXED);
        APPUtils.setTabWidth(tlBidCard, 2);
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),getActivity(),fragments);
        vpBidCard.setAdapter(viewPagerAdapter);
        // Custom views are set only after setAdapter, because setting the adapter recreates the
        // tabs and would discard views added earlier.
        for (int i = 0; i < tlBidCard.getTabCount(); i++) {
            TabLayout.Tab tab = tlBidCard.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(viewPagerAdapter.getTabView(i));
            }
        }
        // The first tab starts selected before the listener is added, so its title is coloured by
        // hand; getTabAt(0) relies on the adapter having at least one page.
        View firstView = tlBidCard.getTabAt(0).getCustomView();
        TextView titleView = firstView.findViewById(R.id.tv_photo_title);
        titleView.setTextColor(getResources().getColor(R.color.tv_color_bus_query_main_range_selected));
        initListener();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    private void initListener(){
        // Only the title colour changes between selected and unselected; the tab's custom view
        // must contain tv_photo_title, or findViewById returns null.
        tlBidCard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView title = view.findViewById(R.id.tv_photo_title);
                title.setTextColor(getResources().getColor(R.color.tv_color_bus_query_main_range_selected));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView title = view.findViewById(R.id.tv_photo_title);
                title.setTextColor(getResources().getColor(R.color.tv_color_bus_query_main_range_unselected));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBack = (OnBidEvolveCallBack) context;
    }

    /**
     * Serves a fixed list of already created fragments; FragmentPagerAdapter keeps each page in
     * the fragment manager and calls getItem only when a page has not been added yet.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter{
        private Context mContext;
        private List<BaseFragment> list;

        public ViewPagerAdapter(FragmentManager fm,Context context,List<BaseFragment> list) {
            super(fm);
            this.mContext = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // With the two fragments from initData this is 2, giving one tab per title.
            return list.size();
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        public View getTabView(int position){
            // Inflated with a null parent, so layout_ attributes on the root of item_bid_header
            // are not applied; the tab supplies its own sizing.
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_bid_header, null);
            TextView tabTitle = tabView.findViewById(R.id.tv_photo_title);
            tabTitle.setText(titles[position]);
            return tabView;
        }
    }

}
