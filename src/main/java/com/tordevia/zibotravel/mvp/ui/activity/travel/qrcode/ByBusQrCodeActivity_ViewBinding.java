/*
 * Wires ByBusQrCodeActivity's layout views into the activity's fields and routes seven clickable
 * views to its single onclick method, then undoes all of it in unbind. The constructor looks up
 * every view by resource id under the source view, which is the window's decor view by default. It
 * casts each view to the field's type and stores it on the target. Each clickable view is also
 * kept in a private field here so that unbind can detach its listener. Calls must go constructor
 * first, then unbind exactly once; a second unbind throws because target is already null.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.youth.banner.Banner;

public class ByBusQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ByBusQrCodeActivity target;

  /**
   * These views are kept only so unbind can clear their click listeners; the activity itself holds
   * no field for the last four of them.
   */
  private View titleBackView;

  private View codeAuthView;

  private View codeRefreshView;

  private View networkRefreshView;

  private View toTripView;

  private View toRechargeView;

  private View accountView;

  @UiThread
  public ByBusQrCodeActivity_ViewBinding(ByBusQrCodeActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ByBusQrCodeActivity_ViewBinding(final ByBusQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing from the
    // layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a quick double tap reaches onclick once; the tapped view is passed on so onclick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which combines lookup and cast; no
    // reference is kept here because there is no listener to clear.
    target.ivUserQrcode = Utils.findRequiredViewAsType(source, R.id.iv_user_qrcode, "field 'ivUserQrcode'", ImageView.class);
    target.mQrshowLayout = Utils.findRequiredViewAsType(source, R.id.layout_qr_show, "field 'mQrshowLayout'", LinearLayout.class);
    target.mNotauthLayout = Utils.findRequiredViewAsType(source, R.id.layout_not_auth, "field 'mNotauthLayout'", LinearLayout.class);
    target.mNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.layout_network_error, "field 'mNetErrorLayout'", LinearLayout.class);
    target.tvCodePrompt = Utils.findRequiredViewAsType(source, R.id.tv_code_prompt, "field 'tvCodePrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_code_auth, "field 'btnPicCode' and method 'onclick'");
    target.btnPicCode = Utils.castView(view, R.id.btn_code_auth, "field 'btnPicCode'", Button.class);
    codeAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code_refresh, "field 'tvRefresh' and method 'onclick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_code_refresh, "field 'tvRefresh'", TextView.class);
    codeRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_bus_query_main, "field 'mBanner'", Banner.class);
    // This view and the three after it bind only a click handler and have no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_network_refresh, "method 'onclick'");
    networkRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_trip, "method 'onclick'");
    toTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_recharge, "method 'onclick'");
    toRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onclick'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local first so the field can be nulled before the clearing work,
    // making any later unbind hit the exception.
    ByBusQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so they are not held
    // through the activity.
    target.tvTitleBack = null;
    target.ivUserQrcode = null;
    target.mQrshowLayout = null;
    target.mNotauthLayout = null;
    target.mNetErrorLayout = null;
    target.tvCodePrompt = null;
    target.btnPicCode = null;
    target.tvUserAccount = null;
    target.tvRefresh = null;
    target.mBanner = null;

    // Each anonymous listener holds the activity, so every listener is removed before the stored
    // view reference is dropped.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    codeAuthView.setOnClickListener(null);
    codeAuthView = null;
    codeRefreshView.setOnClickListener(null);
    codeRefreshView = null;
    networkRefreshView.setOnClickListener(null);
    networkRefreshView = null;
    toTripView.setOnClickListener(null);
    toTripView = null;
    toRechargeView.setOnClickListener(null);
    toRechargeView = null;
    accountView.setOnClickListener(null);
    accountView = null;
  }
}
