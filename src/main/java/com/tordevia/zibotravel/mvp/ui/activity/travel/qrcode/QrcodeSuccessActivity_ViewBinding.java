/*
 * Binds QrcodeSuccessActivity. It stores the amount TextView in the activity and attaches a
 * debouncing listener to the complete button that calls onViewClicked. Only the button is kept
 * here, because unbind must remove its listener, and unbind may run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class QrcodeSuccessActivity_ViewBinding implements Unbinder {
  private QrcodeSuccessActivity target;

  private View view7f090062;

  @UiThread
  public QrcodeSuccessActivity_ViewBinding(QrcodeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeSuccessActivity_ViewBinding(final QrcodeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvQrAmount = Utils.findRequiredViewAsType(source, R.id.tv_qr_amount, "field 'tvQrAmount'", TextView.class);
    // The button is required even though no field receives it, so a missing id throws here.
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrcodeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQrAmount = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
