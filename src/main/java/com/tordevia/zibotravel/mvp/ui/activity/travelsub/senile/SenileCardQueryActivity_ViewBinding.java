/*
 * Binds SenileCardQueryActivity's title, its three input fields and its search button to the
 * layout, and sends clicks on the search button and the back view to onViewClicked. Each lookup
 * fails at bind time if the id is missing or the view has the wrong type. unbind clears the
 * activity's fields and both listeners, and throws if called again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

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

public class SenileCardQueryActivity_ViewBinding implements Unbinder {
  private SenileCardQueryActivity target;

  /**
   * Held only so unbind can remove the listener; the back view's reference is not stored on the
   * activity at all.
   */
  private View btnAgeSearchView;

  private View tvTitleBackView;

  @UiThread
  public SenileCardQueryActivity_ViewBinding(SenileCardQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SenileCardQueryActivity_ViewBinding(final SenileCardQueryActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etAgeNumber = Utils.findRequiredViewAsType(source, R.id.et_age_number, "field 'etAgeNumber'", EditText.class);
    target.etAgeName = Utils.findRequiredViewAsType(source, R.id.et_age_name, "field 'etAgeName'", EditText.class);
    target.etAgeId = Utils.findRequiredViewAsType(source, R.id.et_age_id, "field 'etAgeId'", EditText.class);
    // The search button is fetched untyped first, so the same instance receives the debounced
    // listener and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_age_search, "field 'btnAgeSearch' and method 'onViewClicked'");
    target.btnAgeSearch = Utils.castView(view, R.id.btn_age_search, "field 'btnAgeSearch'", Button.class);
    btnAgeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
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
    SenileCardQueryActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than acting on cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etAgeNumber = null;
    target.etAgeName = null;
    target.etAgeId = null;
    target.btnAgeSearch = null;

    btnAgeSearchView.setOnClickListener(null);
    btnAgeSearchView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
