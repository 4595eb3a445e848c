/*
 * Connects NetworkPointActivity's fields and click handler to its layout. The constructor looks up
 * each view by id, assigns it to the matching field, and attaches click listeners to the back
 * button and point-select layout, both calling onViewClicked. unbind undoes this and may be called
 * once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class NetworkPointActivity_ViewBinding implements Unbinder {
  private NetworkPointActivity target;

  private View view2131297486;

  private View view2131296705;

  @UiThread
  public NetworkPointActivity_ViewBinding(NetworkPointActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkPointActivity_ViewBinding(final NetworkPointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutTypeFilter = Utils.findRequiredViewAsType(source, R.id.layout_type_filter, "field 'layoutTypeFilter'", LinearLayout.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.rvNetworkPoint = Utils.findRequiredViewAsType(source, R.id.rv_network_point, "field 'rvNetworkPoint'", RecyclerView.class);
    target.spTypeFilter = Utils.findRequiredViewAsType(source, R.id.sp_point_select, "field 'spTypeFilter'", Spinner.class);
    target.srlNetworkPoint = Utils.findRequiredViewAsType(source, R.id.srl_network_point, "field 'srlNetworkPoint'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    // The view is kept so unbind can remove its listener.
    view2131297486 = view;
    // Debouncing ignores further clicks until the main thread re-enables them, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_point_select, "method 'onViewClicked'");
    view2131296705 = view;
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
    NetworkPointActivity target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutTypeFilter = null;
    target.tvSelectType = null;
    target.rvNetworkPoint = null;
    target.spTypeFilter = null;
    target.srlNetworkPoint = null;

    // Listeners are removed so the views no longer reference the activity.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
  }
}
