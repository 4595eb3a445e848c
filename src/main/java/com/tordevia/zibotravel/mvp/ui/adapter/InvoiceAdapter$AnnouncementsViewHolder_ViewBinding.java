/*
 * Connects InvoiceAdapter.AnnouncementsViewHolder to a row view by setting its two announcement
 * TextViews in the constructor, and clears those fields again when unbind is called.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class InvoiceAdapter$AnnouncementsViewHolder_ViewBinding implements Unbinder {
  private InvoiceAdapter.AnnouncementsViewHolder target;

  @UiThread
  public InvoiceAdapter$AnnouncementsViewHolder_ViewBinding(InvoiceAdapter.AnnouncementsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.announcementBrif = Utils.findRequiredViewAsType(source, R.id.item_tv_announcement_msg, "field 'announcementBrif'", TextView.class);
    target.announcementDate = Utils.findRequiredViewAsType(source, R.id.item_tv_announcement_date, "field 'announcementDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceAdapter.AnnouncementsViewHolder target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementBrif = null;
    target.announcementDate = null;
  }
}
