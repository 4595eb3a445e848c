/*
 * Binds BusQRcodeGuideActivity's @BindView fields and its @OnClick handler to views in the layout.
 * The constructor looks up each id under the root view, assigns the field, and attaches a
 * debounced click listener to the apply button that calls clickActivityBtn. unbind clears every
 * field and that listener, and it may run only once per binding.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BusQRcodeGuideActivity_ViewBinding implements Unbinder {
  private BusQRcodeGuideActivity target;

  private View btnBuscodeView;

  @UiThread
  public BusQRcodeGuideActivity_ViewBinding(BusQRcodeGuideActivity target) {
    // With no root view given, the whole window's decor view is searched, so this must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusQRcodeGuideActivity_ViewBinding(final BusQRcodeGuideActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvMore'", TextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_buscode_agreement, "field 'cbAgreement'", CheckBox.class);
    // findRequiredView throws with this description if the id is absent from the layout; the view
    // is then cast separately so it can also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_buscode_agree, "field 'btnBuscode' and method 'clickActivityBtn'");
    target.btnBuscode = Utils.castView(view, R.id.btn_buscode_agree, "field 'btnBuscode'", Button.class);
    // Kept so unbind can remove the click listener from the same view after the activity's field
    // has been cleared.
    btnBuscodeView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a double tap does not apply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickActivityBtn();
      }
    });
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusQRcodeGuideActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvMore = null;
    target.llAgreement = null;
    target.cbAgreement = null;
    target.btnBuscode = null;
    target.tvXieyi = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnBuscodeView.setOnClickListener(null);
    btnBuscodeView = null;
  }
}
