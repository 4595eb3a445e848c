/*
 * Binds XYTravelActivity's progressWebView field to the GeneralWebView with id webview and clears
 * it again in unbind. The one-argument constructor searches the window's decor view, so it must
 * run after the layout is set. A missing view makes the lookup throw.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.GeneralWebView;

public class XYTravelActivity_ViewBinding implements Unbinder {
  private XYTravelActivity target;

  @UiThread
  public XYTravelActivity_ViewBinding(XYTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XYTravelActivity_ViewBinding(XYTravelActivity target, View source) {
    this.target = target;

    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", GeneralWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XYTravelActivity target = this.target;
    // Because target is cleared first, any second unbind throws here instead of nulling the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
  }
}
