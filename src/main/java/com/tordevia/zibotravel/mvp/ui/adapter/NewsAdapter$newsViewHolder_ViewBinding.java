/*
 * Connects a NewsAdapter.newsViewHolder to its row layout. The constructor looks up four views in
 * the source view by id and stores each one in the matching holder field, and unbind later sets
 * those fields back to null. The constructor must run before unbind, and unbind can run only once.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class NewsAdapter$newsViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.newsViewHolder target;

  @UiThread
  public NewsAdapter$newsViewHolder_ViewBinding(NewsAdapter.newsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view found is not of the given class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_item_news_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_news_title, "field 'title'", TextView.class);
    target.brif = Utils.findRequiredViewAsType(source, R.id.tv_item_news_brief, "field 'brif'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_item_news_date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.newsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.brif = null;
    target.date = null;
  }
}
