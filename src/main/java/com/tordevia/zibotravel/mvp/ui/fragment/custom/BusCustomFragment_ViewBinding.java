/*
 * Binds BusCustomFragment's seven views from the inflated layout and sends their clicks to
 * onViewClicked. For each id, the constructor looks up the view, casts it into the fragment's
 * field, keeps it in its own field, and attaches a debouncing listener. unbind undoes all of this
 * and may run only once, because it nulls target and throws on a second call.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BusCustomFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BusCustomFragment target;

  /**
   * Each view is held here so unbind can detach its listener after the fragment's fields are
   * cleared.
   */
  private View view2131296495;

  private View view2131296493;

  private View view2131296496;

  private View view2131296494;

  private View view2131296492;

  private View view2131296491;

  private View view2131296355;

  @UiThread
  public BusCustomFragment_ViewBinding(final BusCustomFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view cannot
    // be found or cast.
    view = Utils.findRequiredView(source, R.id.et_custom_start, "field 'etCustomStart' and method 'onViewClicked'");
    target.etCustomStart = Utils.castView(view, R.id.et_custom_start, "field 'etCustomStart'", TextView.class);
    view2131296495 = view;
    // The listener hands the clicked view to onViewClicked, which tells the fields apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_end, "field 'etCustomEnd' and method 'onViewClicked'");
    target.etCustomEnd = Utils.castView(view, R.id.et_custom_end, "field 'etCustomEnd'", TextView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_stime, "field 'etCustomStime' and method 'onViewClicked'");
    target.etCustomStime = Utils.castView(view, R.id.et_custom_stime, "field 'etCustomStime'", TextView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_etime, "field 'etCustomEtime' and method 'onViewClicked'");
    target.etCustomEtime = Utils.castView(view, R.id.et_custom_etime, "field 'etCustomEtime'", TextView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_date, "field 'etCustomDate' and method 'onViewClicked'");
    target.etCustomDate = Utils.castView(view, R.id.et_custom_date, "field 'etCustomDate'", TextView.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_address, "field 'etCustomAddress' and method 'onViewClicked'");
    target.etCustomAddress = Utils.castView(view, R.id.et_custom_address, "field 'etCustomAddress'", TextView.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom, "field 'btnCustom' and method 'onViewClicked'");
    // Only the submit button is cast to Button; the other six are cast to TextView.
    target.btnCustom = Utils.castView(view, R.id.btn_custom, "field 'btnCustom'", Button.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field first, so a second call fails at the check
    // instead of touching released views.
    BusCustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding no views from the unbound layout.
    target.etCustomStart = null;
    target.etCustomEnd = null;
    target.etCustomStime = null;
    target.etCustomEtime = null;
    target.etCustomDate = null;
    target.etCustomAddress = null;
    target.btnCustom = null;

    // Listeners are removed through the held views, which stay reachable after the fragment's
    // fields are nulled.
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
