/*
 * Binds the seven widgets of the advertisement layout to the public fields of an
 * AdvertisementFragment, and clears them again. The constructor looks up each id in the source
 * view and checks its type, and it fails if a view is missing or has the wrong class. unbind sets
 * every field to null and drops the target, so the fragment must not touch these views afterwards.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class AdvertisementFragment_ViewBinding implements Unbinder {
  private AdvertisementFragment target;

  @UiThread
  public AdvertisementFragment_ViewBinding(AdvertisementFragment target, View source) {
    this.target = target;

    // Each quoted field name is used only in the error message when that lookup fails.
    target.guideVp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'guideVp'", ViewPager.class);
    target.ivAdver = Utils.findRequiredViewAsType(source, R.id.iv_adver, "field 'ivAdver'", ImageView.class);
    target.cbSpot1 = Utils.findRequiredViewAsType(source, R.id.cb_spot1, "field 'cbSpot1'", CheckBox.class);
    target.cbSpot2 = Utils.findRequiredViewAsType(source, R.id.cb_spot2, "field 'cbSpot2'", CheckBox.class);
    target.cbSpot3 = Utils.findRequiredViewAsType(source, R.id.cb_spot3, "field 'cbSpot3'", CheckBox.class);
    target.guideIbStart = Utils.findRequiredViewAsType(source, R.id.guide_ib_start, "field 'guideIbStart'", Button.class);
    target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementFragment target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideVp = null;
    target.ivAdver = null;
    target.cbSpot1 = null;
    target.cbSpot2 = null;
    target.cbSpot3 = null;
    target.guideIbStart = null;
    target.guideLlPoint = null;
  }
}
