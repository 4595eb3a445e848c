/*
 * Butter Knife view binding for WebViewActivity. The constructor finds the five views by id, casts
 * them into the activity's fields, and points both title bar buttons at WebViewActivity.click
 * through debouncing listeners. unbind reverses this by clearing the fields and the listeners; it
 * can run once, and a second call throws IllegalStateException. The required lookups throw at
 * binding time if an id is missing from the inflated layout.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.GeneralWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View tvBackView;

  private View tvTitleMoreView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The activity form binds against the window's decor view, so ids are looked up across the
    // whole inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", GeneralWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so rapid taps do not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'click'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Clearing target first means a second unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
    target.tvBack = null;
    target.titleText = null;
    target.llNoNet = null;
    target.tvTitleMore = null;

    // Keeping the two clickable views separately lets their listeners be removed after the
    // target's fields have been nulled.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
  }
}
