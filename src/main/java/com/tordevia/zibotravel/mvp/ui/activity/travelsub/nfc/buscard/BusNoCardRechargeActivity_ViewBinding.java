/*
 * Binds BusNoCardRechargeActivity's card field, query button, title and back view from a root
 * view, and sends clicks on the query button and the back view to the activity's onClick, which
 * switches on the view id. unbind may run once: it nulls the fields and removes both listeners,
 * and a second call throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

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

public class BusNoCardRechargeActivity_ViewBinding implements Unbinder {
  private BusNoCardRechargeActivity target;

  /**
   * Query button kept so unbind can detach its listener.
   */
  private View view2131296339;

  /**
   * Back view kept for the same purpose.
   */
  private View view2131297486;

  @UiThread
  public BusNoCardRechargeActivity_ViewBinding(BusNoCardRechargeActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusNoCardRechargeActivity_ViewBinding(final BusNoCardRechargeActivity target, View source
      ) {
    this.target = target;

    View view;
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query_card, "field 'btQueryCard' and method 'onClick'");
    target.btQueryCard = Utils.castView(view, R.id.bt_query_card, "field 'btQueryCard'", Button.class);
    view2131296339 = view;
    // The debouncing listener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.tv_title_back, "field 'titleBack'", TextView.class);
    view2131297486 = view;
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
    BusNoCardRechargeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNum = null;
    target.btQueryCard = null;
    target.title = null;
    target.titleBack = null;

    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
  }
}
