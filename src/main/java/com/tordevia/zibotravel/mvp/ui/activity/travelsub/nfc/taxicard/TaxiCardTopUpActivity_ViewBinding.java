/*
 * Binds the activity's views from its layout and sends clicks on the back text and the top-up
 * button to the activity's onClick. The one-argument constructor searches the window's decor view;
 * each required lookup throws if a view id is missing or has the wrong type, naming the field in
 * the message. unbind nulls every bound field, removes both listeners and can run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TaxiCardTopUpActivity_ViewBinding implements Unbinder {
  private TaxiCardTopUpActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View titleBackView;

  private View queryButtonView;

  @UiThread
  public TaxiCardTopUpActivity_ViewBinding(TaxiCardTopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxiCardTopUpActivity_ViewBinding(final TaxiCardTopUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    titleBackView = view;
    // A debouncing listener ignores further debounced clicks until the main loop runs again, so
    // one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_query_card_top_up, "field 'btQueryCardTopUp' and method 'onClick'");
    target.btQueryCardTopUp = Utils.castView(view, R.id.bt_query_card_top_up, "field 'btQueryCardTopUp'", Button.class);
    queryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTopUpAmount = Utils.findRequiredViewAsType(source, R.id.et_top_up_amount, "field 'etTopUpAmount'", EditText.class);
    target.tvOwe = Utils.findRequiredViewAsType(source, R.id.tv_owe, "", TextView.class);
    target.tvTaxiCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_taxi_card_number, "field 'tvTaxiCardNumber'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiCardTopUpActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.btQueryCardTopUp = null;
    target.etTopUpAmount = null;
    target.tvOwe = null;
    target.tvTaxiCardNumber = null;
    target.tvDriverName = null;
    target.tvTime = null;

    // Removing the listeners stops clicks after unbinding from reaching the released activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    queryButtonView.setOnClickListener(null);
    queryButtonView = null;
  }
}
