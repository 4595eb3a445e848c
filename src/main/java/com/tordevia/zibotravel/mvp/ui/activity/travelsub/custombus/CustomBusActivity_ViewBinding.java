/*
 * Binds the four views of CustomBusActivity from its layout by id and clears them again on unbind;
 * the activity can rely on those fields only between these two calls.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class CustomBusActivity_ViewBinding implements Unbinder {
  private CustomBusActivity target;

  @UiThread
  public CustomBusActivity_ViewBinding(CustomBusActivity target) {
    // With only the activity given, views are looked up under the window's decor view, so this
    // must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomBusActivity_ViewBinding(CustomBusActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tlCustomBus = Utils.findRequiredViewAsType(source, R.id.tl_custom_bus, "field 'tlCustomBus'", TabLayout.class);
    target.vpCustomBus = Utils.findRequiredViewAsType(source, R.id.vp_custom_bus, "field 'vpCustomBus'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomBusActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tlCustomBus = null;
    target.vpCustomBus = null;
  }
}
