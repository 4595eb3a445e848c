package com.tordevia.zibotravel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View titleMoreView;
  private View llMyMessageView;
  private View llHelpInfoView;
  private View llAboutUsView;
  private View llUserDetailView;
  private View llToolsView;
  private View llInvoiceView;
  private View llUserBalanceView;
  private View llMyDetailView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'fontSize' and method 'click'");
    target.fontSize = Utils.castView(view, R.id.tv_title_more, "field 'fontSize'", TextView.class);
    titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_message, "field 'llMyMessage' and method 'click'");
    target.llMyMessage = Utils.castView(view, R.id.ll_my_message, "field 'llMyMessage'", RelativeLayout.class);
    llMyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_info, "field 'llHelpInfo' and method 'click'");
    target.llHelpInfo = Utils.castView(view, R.id.ll_help_info, "field 'llHelpInfo'", TextView.class);
    llHelpInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'click'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", TextView.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_detail, "field 'll_user_detail' and method 'click'");
    target.ll_user_detail = Utils.castView(view, R.id.ll_user_detail, "field 'll_user_detail'", LinearLayout.class);
    llUserDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivReadUnread = Utils.findRequiredViewAsType(source, R.id.iv_read_unread_icon, "field 'ivReadUnread'", TextView.class);
    target.tvXyAccount = Utils.findRequiredViewAsType(source, R.id.tv_xy_account, "field 'tvXyAccount'", TextView.class);
    target.tvUserBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'tvUserBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tools, "field 'llTools' and method 'click'");
    target.llTools = Utils.castView(view, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    llToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'click'");
    target.llInvoice = Utils.castView(view, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    llInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.tvUserRelname = Utils.findRequiredViewAsType(source, R.id.tv_user_relname, "field 'tvUserRelname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_balance, "method 'click'");
    llUserBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_detail, "method 'click'");
    llMyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fontSize = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.llMyMessage = null;
    target.llHelpInfo = null;
    target.llAboutUs = null;
    target.ll_user_detail = null;
    target.ivReadUnread = null;
    target.tvXyAccount = null;
    target.tvUserBalance = null;
    target.llTools = null;
    target.llInvoice = null;
    target.mFakeStatusBar = null;
    target.tvUserRelname = null;

    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    llMyMessageView.setOnClickListener(null);
    llMyMessageView = null;
    llHelpInfoView.setOnClickListener(null);
    llHelpInfoView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llUserDetailView.setOnClickListener(null);
    llUserDetailView = null;
    llToolsView.setOnClickListener(null);
    llToolsView = null;
    llInvoiceView.setOnClickListener(null);
    llInvoiceView = null;
    llUserBalanceView.setOnClickListener(null);
    llUserBalanceView = null;
    llMyDetailView.setOnClickListener(null);
    llMyDetailView = null;
  }
}
