/*
 * Binds MainActivity's four view fields to views looked up by id and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root. A missing view, or one of the wrong type, makes the lookup fail. unbind nulls
 * the fields and the stored target, so a second call throws IllegalStateException.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bbl, "field 'mBottomBarLayout'", BottomBarLayout.class);
    target.bbiNetcar = Utils.findRequiredViewAsType(source, R.id.bbi_netcar, "field 'bbiNetcar'", BottomBarItem.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is null only after an earlier unbind, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mBottomBarLayout = null;
    target.bbiNetcar = null;
    target.ivQrcode = null;
  }
}
