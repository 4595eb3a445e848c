/*
 * Connects an announcement holder's two text fields to the views with the matching ids inside the
 * given source view. findRequiredViewAsType fails at bind time if a view is missing or has the
 * wrong type. unbind drops the target reference and clears both fields.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class AnnouncementsAdapter$AnnouncementsViewHolder_ViewBinding implements Unbinder {
  private AnnouncementsAdapter.AnnouncementsViewHolder target;

  @UiThread
  public AnnouncementsAdapter$AnnouncementsViewHolder_ViewBinding(
      AnnouncementsAdapter.AnnouncementsViewHolder target, View source) {
    this.target = target;

    target.announcementBrif = Utils.findRequiredViewAsType(source, R.id.item_tv_announcement_msg, "field 'announcementBrif'", TextView.class);
    target.announcementDate = Utils.findRequiredViewAsType(source, R.id.item_tv_announcement_date, "field 'announcementDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementsAdapter.AnnouncementsViewHolder target = this.target;
    // Allowed only once. After the first call the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementBrif = null;
    target.announcementDate = null;
  }
}
