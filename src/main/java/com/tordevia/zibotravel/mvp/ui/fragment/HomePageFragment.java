/*
 * Runs the home screen: it inflates the layout, fills two image carousels, a fixed grid of
 * function entries, a one-item notice list and a news list, and sends taps to web pages, native
 * screens or the login screen. Data flows in through the presenter: initData and pull-to-refresh
 * ask for the home page and advertisements, and the presenter answers through the
 * HomePageContract.View callbacks below. The shared isVisible flag decides whether carousel page
 * changes are handled; setUserVisibleHint, setResumeVisible and onStop write it. A successful home
 * page load starts a one-shot location request, which writes the coordinates into static fields of
 * CommonConstants.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.BannerHomeInLoader;
import com.tordevia.zibotravel.app.utils.BannerImageLoader;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.ui.ShortcutBadgerUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerHomePageComponent;
import com.tordevia.zibotravel.di.module.HomePageModule;
import com.tordevia.zibotravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.zibotravel.mvp.bean.entity.HomePagerBean;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.contract.HomePageContract;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.presenter.HomePagePresenter;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.LifePayCostActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.XYTravelActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusNoCardRechargeActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.CreditCardListActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.MoreActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.AnnouncementsAdapter;
import com.tordevia.zibotravel.mvp.ui.adapter.HomePagerAdapter;
import com.tordevia.zibotravel.mvp.ui.adapter.NewsAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.HomeBanner;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 *首页
 *
 */
public class HomePageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.View,OnBannerListener{
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.iv_title_right)
    ImageView mTitleRightView;
    @BindView(R.id.iv_title_right_badge)
    View rightBadge;
    @BindView(R.id.banner_home_main)
    HomeBanner mBanner;
    @BindView(R.id.rl_announcement)
    RelativeLayout rlAnnouncement;
    @BindView(R.id.rv_announcements)
    RecyclerView mAnnouncements;
    @BindView(R.id.rclv_home_news)
    RecyclerView mNews;
    @BindView(R.id.swipeLayout_near_by_station_main)
    SmartRefreshLayout refreshLayouts;
    @BindView(R.id.tv_news_more)
    TextView newsMore;
    @BindView(R.id.rv_home)
    RecyclerView recyclerView;
    @BindView(R.id.layout_qrcode)
    LinearLayout layoutQrcode;
    @BindView(R.id.ll_netcar)
    LinearLayout llNetCar;
    @BindView(R.id.ll_welcome_prompt)
    LinearLayout llWelcomePrompt;
    @BindView(R.id.iv_home_robot)
    ImageView ivHomeRobot;

    /**
     * Fetched lazily from its singleton the first time positioning runs, then reused.
     */
    private AMapLocationService mAMapLocationService;
    /**
     * Backs the top carousel and is read by OnBannerClick and its page listener; once
     * getLoadAdvertisingResp has run, it holds at least one entry.
     */
    private List<AdvertisementInfo> mBanners;
    /**
     * Lets the first visible hint pass without reloading messages; later hints reload them.
     */
    private boolean isFirstVisible = true;
    /**
     * Mirrors whether the page is on screen; both carousel page listeners ignore page changes
     * while it is false.
     */
    boolean isVisible = false;
    @BindView(R.id.banner_bus_advertising)
    Banner advertising;
    @BindView(R.id.ll_indicator)
    LinearLayout indicator;
    /**
     * Index of the top carousel page whose indicator dot was last highlighted; starting at -1
     * means the first selected page, including 0, always redraws the dots.
     */
    int lastSelect = -1;

    /**
     * Created on the first news response and reused afterwards, so later responses only swap its
     * data.
     */
    private NewsAdapter newsAdapter = null;
    /**
     *
     * 公告
     * */
    private AnnouncementsAdapter announcementsAdapter = null;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay.
     */
    public HomePageFragment() {
    }
    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // From Lollipop on, the fake status bar view gets the real status bar height, so the
        // content under it starts below the system bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams layoutParams = mFakeStatusBar.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBar(getActivity());
            mFakeStatusBar.setLayoutParams(layoutParams);
        }
        // The message icon and its badge start hidden; only the image resource is prepared.
        mTitleRightView.setVisibility(View.GONE);
        rightBadge.setVisibility(View.GONE);
        mTitleRightView.setImageResource(R.mipmap.travel_header_icon_message);
        initMsgNumView();

        // The notice list refuses vertical scrolling, so its single row never scrolls inside the
        // page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAnnouncements.setLayoutManager(linearLayoutManager);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        mNews.setLayoutManager(lm);
        homePager();
        // Load-more is turned off so only pull-down refresh exists; the first home page request
        // runs only when Dagger has injected a presenter.
        if (mPresenter != null) {
            refreshLayouts.setEnableLoadMore(false);
            refreshLayouts.setHeaderMaxDragRate(1.5f);
            refreshLayouts.setDragRate(0.6f);
            refreshLayouts.setHeaderHeight(80.0f);
            mPresenter.getHomePage(refreshLayouts);
        }
        //刷新
        refreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Each pull reloads both the home page data and the advertisements.
                mPresenter.getHomePage(refreshLayouts);
                mPresenter.getAdvertisement();
            }
        });
        //监听屏幕得到实际宽高
        mBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so this runs only once, after the first
                // layout pass.
                mBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mBanner.getWidth();
                int height = mBanner.getHeight();
            }

        });
        mPresenter.getAdvertisement();


    }
    private void initMsgNumView() {
    }
    /**
     * 定位
     * */
    private void positioning() {
        if (mAMapLocationService == null) {
            mAMapLocationService = AMapLocationService.getInstance();
        }
        mAMapLocationService
                .setOnceLocationLatest(true)
                .init(getActivity(), new AMapLocationService.AMapLocationUtilsListener() {
                    @Override
                    public void onLocationError(String msg) {
                        DialogUtils.showAlertDialog(getActivity(), msg);
                    }

                    @Override
                    public void onLocationSuccess(double longitude, double latitude, String address) {
                        CommonConstants.LONGITUDE = longitude;
                        CommonConstants.LATITUDE = latitude;
                    }
                }).startLocation();
    }
    /**
     *
     * 公告
     * */
    private void setAnnouncements(List<HomePageInfo.NoticeInfosRespBean> data) {
        if (announcementsAdapter == null) {
            List<HomePageInfo.NoticeInfosRespBean> mlist = new ArrayList<>();
            if(data.size()>0){
                mlist.add(data.get(0));
            }
            announcementsAdapter = new AnnouncementsAdapter(mlist);
            announcementsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    refreshLayouts.finishRefresh(true);
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // A logged-in user goes to the message web page; anyone else is sent to the
                    // login screen in its place.
                    if(LoginJudjeUtils.isLogin(getActivity())){
                        intent.putExtra("URL","https://app.transit.example:17056/zbhtml/mynewmessage?type=Android");
                        intent.putExtra("TITLE", "");
                    }else{
                        intent = new Intent(getActivity(),LoginActivity.class);
                    }
                    startActivity(intent);
                }
            });
            mAnnouncements.setAdapter(announcementsAdapter);
        } else {
            List<HomePageInfo.NoticeInfosRespBean> mlist = new ArrayList<>();
            if(data.size()>0){
                mlist.add(data.get(0));
            }
            announcementsAdapter.setNewData(mlist);
        }
    }
    /**
     * 敬请期待
     */
    private void toLookingForward() {
        BToastUtils.showText(getContext(), "");
    }
    /**
     *
     * 调起浏览页面
     * */
    private void toWebView(String url, String title) {
        refreshLayouts.finishRefresh(true);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE",title);
        startActivity(intent);

    }
    /*****************
     * 广告轮播
     ****************/
    private List<AdvertisementInfo> advertisingBanners;
    @Override
    public void showBanner(List<AdvertisementInfo> list) {
        if (list == null||list.size()==0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getActivity().getWindow();
            //取消设置透明状态栏，使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        advertising.setVisibility(View.VISIBLE);
        advertising.setVisibility(View.VISIBLE);
        advertisingBanners = list;
        advertising.setImageLoader(new BannerHomeInLoader());
        advertising.setImages(list);
        advertising.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks are ignored when the list is empty or the chosen entry has an empty URL;
                // otherwise that URL opens in the web view.
                if (advertisingBanners == null || advertisingBanners.isEmpty()) {
                    return;
                }
                String linkType = advertisingBanners.get(position).getBannerUrl();
                if (TextUtils.isEmpty(linkType)) {
                    return;
                }
                StatisticalID.setStatistical(getActivity(), "");
                String bannerId = advertisingBanners.get(position).getBannerId()+"";
                toWebView(linkType, "");
            }
        });

        advertising.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes are handled only while the page is on screen.
                if(isVisible){
                    Log.i("", "bus=="+position);
                    String bannerId = advertisingBanners.get(position).getBannerId()+"";
                    String  bannerUrl = advertisingBanners.get(position).getBannerUrl();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        advertising.setDelayTime(3000);
        advertising.start();
    }
    /**
     * Builds eight entries in four columns, giving two rows. The grid cannot scroll and nested
     * scrolling is off, so the outer page does all the scrolling.
     */
    public void homePager() {
        List<HomePagerBean> homePagerBeanList = new ArrayList<>();
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_charge, ""));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.home_icon_wk, ""));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.home_icon_ky, ""));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_branches, ""));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.home_icon_xyk, ""));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_query, ""));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_lease, ""));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_more, ""));
        int spanCount = 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount) { // Grid布局的管理器
            @Override
            public boolean canScrollVertically() {
                return false;// 禁止滑动
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        HomePagerAdapter adapter = new HomePagerAdapter(getActivity(), homePagerBeanList);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Dispatches on the title string the adapter passes back. intent is declared in the first
        // case and stays in scope for the later ones, which is why those cases assign it instead
        // of declaring it again; the braced case keeps its own variable.
        adapter.setOnItemClickListener((view, position, title) -> { // 注册点击事件
            switch (title) {
                case "在线购卡":
                    StatisticalID.setStatistical(getActivity(), "");
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("URL", "https://weidian.com/?userid=SHOP_USER_ID");
                    getActivity().startActivity(intent);
                    break;
                case "生活缴费": {
                    StatisticalID.setStatistical(getActivity(), "");
                    Intent  intent1 = new Intent(getActivity(), LifePayCostActivity.class);
                    getActivity().startActivity(intent1);
                    break;
                }
                case "线路查询":
                    StatisticalID.setStatistical(getActivity(), "");
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("ROUTE_QUERY","route_query");

                    intent.putExtra("URL", "https://mo.amap.com/navigation/bus/");
                    getActivity().startActivity(intent);
                    break;
                case "乘客指南":
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/guide?type=Android");
                    getActivity().startActivity(intent);
                    break;
                case "金融服务":
                    StatisticalID.setStatistical(getActivity(), "");
                    intent = new Intent(getActivity(), CreditCardListActivity.class);
                    startActivity(intent);
                    break;
                // Logged-in users open no-card recharge; others get the login screen.
                case "无卡充值":
                    if(LoginJudjeUtils.isLogin(getActivity())){
                        StatisticalID.setStatistical(getActivity(), "");
                        intent = new Intent(getActivity(), BusNoCardRechargeActivity.class);
                        startActivity(intent);
                    }else {
                        intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
                case "贴卡充值":
                    // The cast means these NFC entries work only when the host activity is
                    // MainActivity; a device without NFC gets an alert dialog instead.
                    if (APPUtils.isNFCAble(getActivity())) {
                        ((MainActivity)getActivity()).mXyCardHelper.goSwipeCardActivity("key_nfc_card_type_bus_card_query");
                    } else {
                        DialogUtils.showAlertDialog(getActivity(), this.getString(R.string.nfc_recharge_query_alert_nfc_unable));
                    }
                    break;
                case "卡余额查询":
                    if (APPUtils.isNFCAble(getActivity())) {
                        //跳转指定页面
                        ((MainActivity)getActivity()).mXyCardHelper.goSwipeStickCardActivity("key_nfc_card_type_bus_card_query");
                    } else {
                        DialogUtils.showAlertDialog(getActivity(), this.getString(R.string.nfc_recharge_query_alert_nfc_unable));
                    }
                    break;
                case "网点查询":
                    StatisticalID.setStatistical(getActivity(), "");
                    intent = new Intent(getActivity(), NetworkPointActivity.class);
                    startActivity(intent);
                    break;
                case "公交查询":
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/busquery?type=Android");
                    getActivity().startActivity(intent);
                    break;
                case "更多":
                    intent = new Intent(getActivity(), MoreActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }
    @Subscriber(tag = "log_out")
    private void outLogin(String message) {//退出登录
    }


    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * checkNotNull throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * checkNotNull throws on a null intent before the activity is started.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getHomePageFail() {

    }

    /**
     * Location is requested only after the home page has loaded.
     */
    @Override
    public void getHomePageInfoSuccess() {
        positioning();
    }

    @Override
    public void getLoadAdvertisingResp(List<AdvertisementInfo> banners) {
        if (banners == null||banners.size()==0) {
            banners = new ArrayList<>();
            AdvertisementInfo placeholder =new AdvertisementInfo();
            banners.add(placeholder);
        }
        mBanners = banners;
        // 注意：图片的下载由开发者自己完成，不由框架完成
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(mBanners);
        mBanner.setOnBannerListener(this);

        // Clearing first keeps repeated responses, such as one per refresh, from stacking extra
        // dots.
        indicator.removeAllViews();
        // One dot per banner, each with a top margin of 10; every dot but the first gets a left
        // margin of 15, so three banners give left margins 0, 15 and 15.
        for (int a = 0; a < mBanners.size(); a++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.mipmap.pic_ctrl_n);
            imageView.setId(a);
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.topMargin = 10;
            if (a != 0)
                linearParams.leftMargin = 15;
            indicator.addView(imageView, linearParams);
        }
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(isVisible){
                    // The dots are redrawn only when the page is on screen and the index differs
                    // from the last highlighted one.
                    if(lastSelect!=position){
                        lastSelect = position;
                        Log.i("", "home=="+position);
                        String bannerId = mBanners.get(position).getBannerId()+"";
                        String  bannerUrl = mBanners.get(position).getBannerUrl();

                        for (int a = 0; a < mBanners.size(); a++) {
                            // getChildAt(a) works because the dots were added in banner order, one
                            // per entry of mBanners.
                            ImageView imageView = (ImageView) indicator.getChildAt(a);
                            if (a == position) {
                                imageView.setImageResource(R.mipmap.pic_ctrl_s);
                            } else {
                                imageView.setImageResource(R.mipmap.pic_ctrl_n);
                            }
                        }

                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBanner.setDelayTime(3000);
        mBanner.start();
    }

    @Override
    public void getMessageListSuccess(MessageListInfo info) {
        // A null info or an unread count of exactly "0" clears the launcher badge, shows the
        // welcome prompt and hides the robot image and the notice list; any other count leaves
        // these views unchanged.
        if(info==null||"0".equals(info.getUnReadSize())){
            ShortcutBadgerUtils.getInstance(getActivity().getApplicationContext()).removeAllShortcutBadger();
            llWelcomePrompt.setVisibility(View.VISIBLE);
            ivHomeRobot.setVisibility(View.GONE);
            mAnnouncements.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUnReadSize(String size) {
        // A null or non-numeric size makes parseInt throw NumberFormatException.
        int messageSize = Integer.parseInt(size);
    }

    @Override
    public void getNewsInfosResp(List<HomePageInfo.NewsInfosRespBean> data) {
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(data);
            newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomePageInfo.NewsInfosRespBean mewNewsBean = (HomePageInfo.NewsInfosRespBean) adapter.getData().get(position);
                    toWebView(mewNewsBean.getNewsUrl(), mewNewsBean.getNewsName());
                }
            });
            mNews.setAdapter(newsAdapter);
        } else {
            newsAdapter.setNewData(data);
        }
    }

    @Override
    public void getNoticeInfosRespBean(List<HomePageInfo.NoticeInfosRespBean> data) {
        setAnnouncements(data);
    }

    /**
     * Marks the page as visible without reloading anything, so carousel page changes are handled
     * again.
     */
    public void setResumeVisible() {
        isVisible = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        if (UserCacheImpl.getInstance().getUser(getActivity())!=null&& mPresenter != null) {
            mPresenter.getMessage();
            mPresenter.getMessageDetailListNew();
        }else{
            llWelcomePrompt.setVisibility(View.VISIBLE);
            ivHomeRobot.setVisibility(View.GONE);
            mAnnouncements.setVisibility(View.GONE);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag stops both carousel page listeners from reacting while the page is
        // hidden.
        isVisible = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
            } else {
                if (UserCacheImpl.getInstance().getUser(getActivity())!=null&& mPresenter != null) {
                    mPresenter.getMessage();
                    mPresenter.getMessageDetailListNew();
                }else{
                    llWelcomePrompt.setVisibility(View.VISIBLE);
                    ivHomeRobot.setVisibility(View.GONE);
                    mAnnouncements.setVisibility(View.GONE);
                }
            }
        }
        Log.i("", "home=="+isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects the presenter into this fragment.
        DaggerHomePageComponent
                .builder()
                .appComponent(appComponent)
                .homePageModule(new HomePageModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void OnBannerClick(int position) {
        if (mBanners == null || mBanners.isEmpty()) {
            return;
        }
        String linkType = mBanners.get(position).getBannerUrl();
        if (TextUtils.isEmpty(linkType)) {
            return;
        }
        StatisticalID.setStatistical(getActivity(), "");
        String bannerId = mBanners.get(position).getBannerId()+"";
        toWebView(linkType, "");
    }

    @OnClick({R.id.tv_news_more, R.id.tv_announcement_more, R.id.iv_title_right, R.id.ll_bus_query_search_all, R.id.rl_announcement})
    public void onClick(View view) {
        // The web view intent is built before the switch and reused. The notice row, the message
        // icon and the notice "more" link share one rule: logged-in users get the message page,
        // others get the login screen.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        refreshLayouts.finishRefresh(true);
        switch (view.getId()) {
            case R.id.rl_announcement:
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/mynewmessage?type=Android");
                    intent.putExtra("TITLE", "");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.iv_title_right:
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/mynewmessage?type=Android");
                    intent.putExtra("TITLE", "");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_announcement_more:
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/mynewmessage?type=Android");
                    intent.putExtra("TITLE", "");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_news_more:
                intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/newslist?type=Android");
                intent.putExtra("TITLE", "");
                startActivity(intent);
                break;
            case R.id.ll_bus_query_search_all:
                intent = new Intent(getActivity(), NetworkPointActivity.class);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.layout_qrcode, R.id.ll_netcar, R.id.ll_mobile_phone, R.id.ll_supermarket})
    public void onViewClicked(View view) {
        // Every tap first ends any running refresh. The three shortcut taps are debounced through
        // ButtonRepeatUtils, and the ride-hailing entry passes its own window of 2000.
        refreshLayouts.finishRefresh(true);
        switch (view.getId()) {
            case R.id.ll_mobile_phone:
                if (!ButtonRepeatUtils.isFastDoubleClick(R.id.ll_mobile_phone)) {
                    // 已登录时不做处理
                    if (!LoginJudjeUtils.isLogin(getActivity())) {
                        // Logged-in users get no action here; only logged-out users are sent to
                        // the login guide.
                        IntentUtils.go2LoginGuid();
                    }
                }
                break;
            case R.id.ll_netcar://网约车
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_netcar, 2000)) {
                    return;
                }
                Intent intent;
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    intent = new Intent(getActivity(), NetCarAActivity.class);
                }else{
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_supermarket://超市
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_supermarket)) {
                    return;
                }
                // This entry opens its screen without a login check.
                Intent i = new Intent(getActivity(), XYTravelActivity.class);
                startActivity(i);
                break;

        }
    }

}
