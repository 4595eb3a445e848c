/*
 * Binds BidPhotoFragment's TabLayout and ViewPager through ButterKnife when the view is created
 * and clears both fields on unbind. unbind throws IllegalStateException if called twice.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.bidcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BidPhotoFragment_ViewBinding implements Unbinder {
  private BidPhotoFragment target;

  @UiThread
  public BidPhotoFragment_ViewBinding(BidPhotoFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TabLayout, so layout mismatches surface at
    // bind time.
    target.tlBidCard = Utils.findRequiredViewAsType(source, R.id.tl_bid_card, "field 'tlBidCard'", TabLayout.class);
    target.vpBidCard = Utils.findRequiredViewAsType(source, R.id.vp_bid_card, "field 'vpBidCard'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the view tree be released while the fragment instance is kept.
    target.tlBidCard = null;
    target.vpBidCard = null;
  }
}
