/*
 * Hosts the bus-query screen: an advertisement banner above a three-page pager of saved lines,
 * nearby stations and route planning. The pager is linked to a TabLayout and to three custom
 * indicator rows. Clicking a row restyles the rows and moves the pager, and the pager adapter
 * restyles them again whenever it creates a page. The presenter delivers the banner list through
 * showBanner; it is requested on every onResume, on every return to visibility after the first,
 * and on every event-bus message tagged "1". isVisible tracks whether the screen is showing, and
 * banner page changes are handled only while it is true.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.BannerImageLoader;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.BusQueryMainPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationMapNearByActivity;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.CollectionLineMainFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.NearByStationMainFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.RoutePlanningMainFragment;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class BusQueryMainFragment extends BaseFragment<BusQueryMainPresenter>
        implements BusQueryContract.BusQueryMainView, OnBannerListener {

    /**
     * The favorites row maps to page 0, nearby to page 1 and route planning to page 2, which
     * matches the list order in initData. The map and search ids open activities, and any other id
     * only logs an error.
     */
    @OnClick({R.id.ll_bus_query_main_near_by_station, R.id.ll_bus_query_main_route_planning, R.id.ll_bus_query_main_favorite_line, R.id.iv_title_right, R.id.ll_bus_query_search_all})
    public void clickSwitchFragment(View v) {
        switch (v.getId()) {
            case R.id.ll_bus_query_main_near_by_station:
                switchNearByStation();
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_bus_query_main_route_planning:
                switchRoutePlanning();
                viewPager.setCurrentItem(2);
                break;
            case R.id.ll_bus_query_main_favorite_line:
                switchFavoriteLine();
                viewPager.setCurrentItem(0);
                break;
            case R.id.iv_title_right:
                // The map activity is started only while the fragment has an activity.
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), StationMapNearByActivity.class);
                    ActivityUtils.startActivity(intent);
                }
                break;
            case R.id.ll_bus_query_search_all:
                ActivityUtils.startActivity(new Intent(getActivity(), SearchAllActivity.class));
                break;
            default:
                Logger.e("====>>switch fragment error");
        }
    }


    /**
     * Views bound by ButterKnife from fragment_bus_query_main; they are not private, which lets
     * the binding code assign them.
     */
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.toolbar_tl_tab)
    TabLayout tabLayout;
    @BindView(R.id.banner_bus_query_main)
    Banner mBanner;
    @BindView(R.id.view_bus_query_main_favorite_line_indicator)
    View mViewFavoriteLineIndicator;
    @BindView(R.id.tv_bus_query_main_favorite_line_indicator)
    TextView mTvFavoriteLineIndicator;
    @BindView(R.id.view_bus_query_main_near_by_station_indicator)
    View mViewNearByStationIndicator;
    @BindView(R.id.tv_bus_query_main_near_by_station_indicator)
    TextView mTvNearByStationIndicator;
    @BindView(R.id.view_bus_query_main_route_planning_indicator)
    View mViewRoutePlanningIndicator;
    @BindView(R.id.tv_bus_query_main_route_planning_indicator)
    TextView mTvRoutePlanningIndicator;
    @BindView(R.id.ll_bus_query_search_all)
    LinearLayout mLlSearchAll;
    @BindView(R.id.fragment_bus_query_main)
    ViewPager viewPager;
    @BindView(R.id.iv_title_right)
    ImageView mIvRight;

    /**
     * Tab labels for pages 0 to 2, read by getPageTitle; their order must match the fragment list
     * built in initData.
     */
    private String[] titles = {"我的收藏", "附近站点", "线路规划"};

    /**
     * Only the favorites page keeps its concrete type, because the page listener calls its
     * setNoData.
     */
    private CollectionLineMainFragment mFavoriteLineFragment;
    private BaseFragment mNearByStationFragment;
    private BaseFragment mRoutePlanningFragment;

    /**
     * Nearby points from the last event-bus message tagged "1", or null when that message carried
     * none.
     */
    private ArrayList<NearSiteInfo> mListPoiItem;
    /**
     * Latest list from showBanner; the banner page and click handlers index into it by position.
     */
    private List<AdvertisementInfo> mBanners;
    /**
     * Stays true until setUserVisibleHint first reports the fragment visible, so that first
     * showing adds no fetch beyond the one in onResume.
     */
    private boolean isFirstVisible = true;

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Landing on the favorites page while logged out opens the login flow and clears
                // that page's content.
                if (position == 0) {
                    if (!LoginJudjeUtils.isLogin(getActivity())) {
                        IntentUtils.go2LoginGuid();
                        mFavoriteLineFragment.setNoData();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 再次可见时重新获取广告
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Example: the first visible call only clears isFirstVisible, and the second and later
        // visible calls request ads if mPresenter is set. isVisible follows the latest hint either
        // way.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
            } else {
                if (mPresenter != null) mPresenter.getAdvertisement();
            }
        }
        isVisible = isVisibleToUser;
    }

    /**
     * isVisible decides whether banner page changes are handled; onStop clears it, and
     * setResumeVisible or a visible hint sets it. lastSelect starts at -1, so banner page 0 counts
     * as a change the first time.
     */
    boolean isVisible = false;
    int lastSelect = -1;

    public void setResumeVisible() {
        isVisible = true;
    }

    public static BusQueryMainFragment newInstance() {
        return new BusQueryMainFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBusQueryComponent.builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, separate from the hint-based request, so a single return can
        // trigger both.
        if (mPresenter != null) mPresenter.getAdvertisement();
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bus_query_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.adaptionFakeStatusBar(getActivity(), mFakeStatusBar);
        // The listener removes itself on the first layout pass, so the banner size is logged only
        // once.
        mBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Logger.d((Object) ("====>>getViewTreeObserver()-->width:" + mBanner.getWidth() + "-->height:" + mBanner.getHeight()));
            }
        });
        // The nearby and route pages come from getInstance. For the favorites page, restoredPage
        // is asked for page 0 of this pager from the activity's fragment manager. Only a
        // CollectionLineMainFragment result is reused; any other result, null included, is
        // replaced by newInstance.
        mNearByStationFragment = NearByStationMainFragment.getInstance();
        mRoutePlanningFragment = RoutePlanningMainFragment.getInstance();
        Fragment favorite = APPUtils.restoredPage(getActivity().getSupportFragmentManager(), viewPager, 0);
        mFavoriteLineFragment = favorite instanceof CollectionLineMainFragment ? (CollectionLineMainFragment) favorite : CollectionLineMainFragment.newInstance();

        // The list order fixes the page indexes (0 favorites, 1 nearby, 2 route planning) that the
        // click handler, titles and getItem rely on.
        List<BaseFragment> list = new ArrayList<>();
        list.add(mFavoriteLineFragment);
        list.add(mNearByStationFragment);
        list.add(mRoutePlanningFragment);
        // The TabLayout is linked before the adapter is set, and it takes its tab labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        APPUtils.setTabWidth(tabLayout, 40);

        // The adapter uses the activity's fragment manager, the same one restoredPage was given,
        // rather than this fragment's child manager.
        viewPager.setAdapter(new ViewPagerAdapter(getActivity().getSupportFragmentManager(), list));

        initListener();
    }

    public void setData(@Nullable Object data) {

    }

    /**
     * Each switch method shows one indicator bar and hides the other two with INVISIBLE, so the
     * rows keep their size. It gives its own label the selected colour and the other two the
     * unselected one. All three need an attached context.
     */
    public void switchFavoriteLine() {
        mViewFavoriteLineIndicator.setVisibility(View.VISIBLE);
        mViewRoutePlanningIndicator.setVisibility(View.INVISIBLE);
        mViewNearByStationIndicator.setVisibility(View.INVISIBLE);
        mTvFavoriteLineIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_selected));
        mTvNearByStationIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
        mTvRoutePlanningIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
    }

    public void switchNearByStation() {
        mViewNearByStationIndicator.setVisibility(View.VISIBLE);
        mViewRoutePlanningIndicator.setVisibility(View.INVISIBLE);
        mViewFavoriteLineIndicator.setVisibility(View.INVISIBLE);
        mTvNearByStationIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_selected));
        mTvRoutePlanningIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
        mTvFavoriteLineIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
    }


    public void switchRoutePlanning() {
        mViewRoutePlanningIndicator.setVisibility(View.VISIBLE);
        mViewNearByStationIndicator.setVisibility(View.INVISIBLE);
        mViewFavoriteLineIndicator.setVisibility(View.INVISIBLE);
        mTvRoutePlanningIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_selected));
        mTvNearByStationIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
        mTvFavoriteLineIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are shown as an alert dialog, not a snackbar.
        DialogUtils.showAlertDialog(getContext(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    public void killMyself() {

    }

    /**
     * Serves the prebuilt fragments by index; getCount limits positions to the three list entries.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        /**
         * FragmentPagerAdapter calls getItem only when its manager holds no fragment for that
         * position yet, so the indicator restyling here runs when a page is created, not on every
         * selection.
         */
        @Override
        public Fragment getItem(int position) {
            //获取集合中的对应的Fragment对象
            switch (position) {
                case 0:
                    switchFavoriteLine();
                    break;
                case 1:
                    switchNearByStation();
                    break;
                case 2:
                    switchRoutePlanning();
                    break;
            }
            return list.get(position);
        }


        @Override
        public int getCount() {
            //返回集合中的Fragment个数
            return list.size();
        }

        /**
         * titles must have at least as many entries as the list, because each title is read by the
         * same position.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            //设置TabLayout的标题
            return titles[position];
        }
    }

    /**
     * Runs on the main thread for event-bus messages tagged "1". Each message requests ads again
     * and stores msg.obj as the nearby list, and a non-null obj must be an ArrayList for the cast
     * to succeed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "1")
    public void onStationNearByDataSend(Message msg) {
        if (mPresenter != null) mPresenter.getAdvertisement();
        List object = (List) msg.obj;
        mListPoiItem = object == null ? null : (ArrayList) object;
    }

    @Override
    public void showBanner(List<AdvertisementInfo> banners) {
        // mBanners is replaced before the banner restarts, so both handlers index the new list;
        // each call installs a new loader and new listeners.
        mBanners = banners;
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(banners);
        mBanner.setOnBannerListener(this);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with isVisible true and lastSelect at -1, selecting page 0 sets
                // lastSelect to 0. Selecting page 0 again then does nothing until another page is
                // chosen.
                if (isVisible && lastSelect != position) {

                    lastSelect = position;
                    Log.i("dev", "bus==" + position);

                    String bannerId = mBanners.get(position).getBannerId();
                    String bannerUrl = mBanners.get(position).getBannerUrl();
                    String adverParam = "1&" + bannerId;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the auto-play interval to 3000 milliseconds, then starts the banner with the images
        // set above.
        mBanner.setDelayTime(3000);
        mBanner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        String url = null;
        // Returns early on a null or empty banner list or an empty link. Otherwise it opens
        // WebViewActivity with the link under "URL" and a fixed title under "TITLE".
        if (mBanners == null || mBanners.size() <= 0) return;
        url = mBanners.get(position).getBannerUrl();
        if (TextUtils.isEmpty(url)) return;

        String adverParam = "1&" + mBanners.get(position).getBannerId();
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", "广告");
        startActivity(intent);
    }
}
