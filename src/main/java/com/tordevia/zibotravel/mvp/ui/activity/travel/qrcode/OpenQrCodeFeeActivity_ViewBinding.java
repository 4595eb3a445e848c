/*
 * Wires an OpenQrCodeFeeActivity to its views. The constructor finds five required views under the
 * given root and stores them in the activity's fields. Clicks on the back text and on the pay-type
 * button both go to the activity's onclick through a debouncing listener. Those two clicked views
 * are also kept here so that unbind can detach their listeners. Unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class OpenQrCodeFeeActivity_ViewBinding implements Unbinder {
  private OpenQrCodeFeeActivity target;

  private View view7f0904ce;

  private View view7f090071;

  @UiThread
  public OpenQrCodeFeeActivity_ViewBinding(OpenQrCodeFeeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenQrCodeFeeActivity_ViewBinding(final OpenQrCodeFeeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found; the description string only goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvFeeReal = Utils.findRequiredViewAsType(source, R.id.tv_feereal, "field 'tvFeeReal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_paytype, "field 'btnPaytype' and method 'onclick'");
    target.btnPaytype = Utils.castView(view, R.id.btn_paytype, "field 'btnPaytype'", Button.class);
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenQrCodeFeeActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvFee = null;
    target.tvFeeReal = null;
    target.btnPaytype = null;

    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
