/*
 * Links TaxiCardActivity's layout views to its fields and routes clicks on the back label and the
 * query button to its onClick, then undoes all of it in unbind. The constructor finds each view
 * under source by id and fails with the quoted field description when a view is missing or of the
 * wrong type. The two clickable views are kept here so unbind can detach their listeners. unbind
 * works once; a second call throws.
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

@SuppressWarnings("ALL")
public class TaxiCardActivity_ViewBinding implements Unbinder {
  private TaxiCardActivity target;

  private View tvTitleBackView;

  private View btQueryCardNumberView;

  @UiThread
  public TaxiCardActivity_ViewBinding(TaxiCardActivity target) {
    // Searches the window's decor view, so it has to run after the activity's content view is set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxiCardActivity_ViewBinding(final TaxiCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    // The debouncing listener ignores a repeat click until the first one has been dispatched, so a
    // quick double tap on the query button starts one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etTaxiCardNum = Utils.findRequiredViewAsType(source, R.id.et_taxi_card_num, "field 'etTaxiCardNum'", EditText.class);
    target.etTaxiCardPhone = Utils.findRequiredViewAsType(source, R.id.et_taxi_card_phone, "field 'etTaxiCardPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query_card_number, "field 'btQueryCardNumber' and method 'onClick'");
    target.btQueryCardNumber = Utils.castView(view, R.id.bt_query_card_number, "field 'btQueryCardNumber'", Button.class);
    btQueryCardNumberView = view;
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
    TaxiCardActivity target = this.target;
    // A null target marks bindings already cleared, which turns a repeat unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.etTaxiCardNum = null;
    target.etTaxiCardPhone = null;
    target.btQueryCardNumber = null;

    // Removing the listeners drops their reference to the activity, which they captured as target.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btQueryCardNumberView.setOnClickListener(null);
    btQueryCardNumberView = null;
  }
}
