/*
 * Connects the home page fragment to its inflated layout. The constructor finds each required view
 * in source and stores sixteen in the fragment's fields. It attaches debounced click listeners to
 * nine views, four routed to onViewClicked and five to onClick. Both callbacks receive the clicked
 * view, so each one can tell its sources apart by the view it gets. The nine clickable views are
 * also kept here for unbind, which may be called only once. unbind nulls the fragment's fields and
 * then removes every listener.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.HomeBanner;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a null value makes unbind throw.
   */
  private HomePageFragment target;

  /**
   * These nine fields hold the views given listeners, including three the fragment keeps no field
   * for, so unbind can detach them all.
   */
  private View qrcodeView;

  private View titleRightView;

  private View newsMoreView;

  private View netCarView;

  private View announcementView;

  private View announcementMoreView;

  private View searchAllView;

  private View mobilePhoneView;

  private View supermarketView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.swipeLayout_near_by_station_main, "field 'refreshLayouts'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'recyclerView'", RecyclerView.class);
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    // The QR code, net car, mobile phone and supermarket views go to onViewClicked. The title
    // right, news more, announcement, announcement more and search all views go to onClick.
    view = Utils.findRequiredView(source, R.id.layout_qrcode, "field 'layoutQrcode' and method 'onViewClicked'");
    target.layoutQrcode = Utils.castView(view, R.id.layout_qrcode, "field 'layoutQrcode'", LinearLayout.class);
    qrcodeView = view;
    // A click is dropped if it comes before the main thread resets the debouncer after the
    // previous click, so fast repeat taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This ID must hold a HomeBanner, while advertising below only needs a Banner; a layout using
    // another class here fails at this cast.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_home_main, "field 'mBanner'", HomeBanner.class);
    target.mAnnouncements = Utils.findRequiredViewAsType(source, R.id.rv_announcements, "field 'mAnnouncements'", RecyclerView.class);
    target.llWelcomePrompt = Utils.findRequiredViewAsType(source, R.id.ll_welcome_prompt, "field 'llWelcomePrompt'", LinearLayout.class);
    target.mNews = Utils.findRequiredViewAsType(source, R.id.rclv_home_news, "field 'mNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mTitleRightView' and method 'onClick'");
    target.mTitleRightView = Utils.castView(view, R.id.iv_title_right, "field 'mTitleRightView'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_more, "field 'newsMore' and method 'onClick'");
    target.newsMore = Utils.castView(view, R.id.tv_news_more, "field 'newsMore'", TextView.class);
    newsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netcar, "field 'llNetCar' and method 'onViewClicked'");
    target.llNetCar = Utils.castView(view, R.id.ll_netcar, "field 'llNetCar'", LinearLayout.class);
    netCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_announcement, "field 'rlAnnouncement' and method 'onClick'");
    target.rlAnnouncement = Utils.castView(view, R.id.rl_announcement, "field 'rlAnnouncement'", RelativeLayout.class);
    announcementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rightBadge is kept as a plain View, so no class check applies to it.
    target.rightBadge = Utils.findRequiredView(source, R.id.iv_title_right_badge, "field 'rightBadge'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'indicator'", LinearLayout.class);
    target.ivHomeRobot = Utils.findRequiredViewAsType(source, R.id.iv_home_robot, "field 'ivHomeRobot'", ImageView.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.banner_bus_advertising, "field 'advertising'", Banner.class);
    // Announcement more, search all, mobile phone and supermarket are bound only for clicks. The
    // fragment has no fields for them, so the fields here are their only references.
    view = Utils.findRequiredView(source, R.id.tv_announcement_more, "method 'onClick'");
    announcementMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bus_query_search_all, "method 'onClick'");
    searchAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile_phone, "method 'onViewClicked'");
    mobilePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supermarket, "method 'onViewClicked'");
    supermarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before any clearing, so a repeated call fails at the check instead of
    // clearing twice.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fragment fields set by the constructor are cleared, so the fragment keeps no
    // view references after unbinding.
    target.refreshLayouts = null;
    target.recyclerView = null;
    target.mFakeStatusBar = null;
    target.layoutQrcode = null;
    target.mBanner = null;
    target.mAnnouncements = null;
    target.llWelcomePrompt = null;
    target.mNews = null;
    target.mTitleRightView = null;
    target.newsMore = null;
    target.llNetCar = null;
    target.rlAnnouncement = null;
    target.rightBadge = null;
    target.indicator = null;
    target.ivHomeRobot = null;
    target.advertising = null;

    // Each listener captures target, so removing all nine stops later clicks from calling into the
    // fragment after unbinding.
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    newsMoreView.setOnClickListener(null);
    newsMoreView = null;
    netCarView.setOnClickListener(null);
    netCarView = null;
    announcementView.setOnClickListener(null);
    announcementView = null;
    announcementMoreView.setOnClickListener(null);
    announcementMoreView = null;
    searchAllView.setOnClickListener(null);
    searchAllView = null;
    mobilePhoneView.setOnClickListener(null);
    mobilePhoneView = null;
    supermarketView.setOnClickListener(null);
    supermarketView = null;
  }
}
