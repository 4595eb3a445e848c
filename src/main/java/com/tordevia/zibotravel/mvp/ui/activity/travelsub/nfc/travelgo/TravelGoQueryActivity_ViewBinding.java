/*
 * Connects TravelGoQueryActivity's four view fields to views in its layout and sends clicks on the
 * back text and query button to its onClick. unbind later clears all of this. Every lookup is
 * required, so a missing or wrongly typed view fails during binding rather than later.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo;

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

public class TravelGoQueryActivity_ViewBinding implements Unbinder {
  private TravelGoQueryActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view2131297486;

  private View view2131296341;

  @UiThread
  public TravelGoQueryActivity_ViewBinding(TravelGoQueryActivity target) {
    // Uses the window's decor view as the root searched for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelGoQueryActivity_ViewBinding(final TravelGoQueryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view2131297486 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not start two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etTaxiCardNum = Utils.findRequiredViewAsType(source, R.id.et_taxi_card_num, "field 'etTaxiCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query_card_top_up, "field 'btQueryCardTopUp' and method 'onClick'");
    target.btQueryCardTopUp = Utils.castView(view, R.id.bt_query_card_top_up, "field 'btQueryCardTopUp'", Button.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelGoQueryActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.etTaxiCardNum = null;
    target.btQueryCardTopUp = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
  }
}
