/*
 * Connects the views of KeywordSearchActivity's layout to the activity's fields and sends their
 * clicks to its onClick or mapOnClick handlers, then undoes both on unbind. The one-argument
 * constructor looks up views from the activity window's decor view. The two-argument constructor
 * finds each required view by id, casts it to the field's type and stores it on the target. For
 * views that get a click listener, it also keeps its own reference. unbind clears the target's
 * fields and then detaches those listeners; after the first call the target is null, so a second
 * call throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.tordevia.zibotravel.R;

public class KeywordSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private KeywordSearchActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener without looking the view up
   * again.
   */
  private View viewToolbarBack;

  private View viewSearchEditClear;

  private View viewAddressSettingLayout;

  private View viewMapLocationImg;

  private View viewMapPlusImg;

  private View viewMapMinusImg;

  @UiThread
  public KeywordSearchActivity_ViewBinding(KeywordSearchActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeywordSearchActivity_ViewBinding(final KeywordSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that depend on this id; ButterKnife
    // uses it in the error when a required view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // ButterKnife's debouncing listener lets only one click through per frame across all such
    // listeners, so rapid double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // toolbarBack, searchEditClear and addressSettingLayout all call the same onClick, so that
        // method must tell them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit_clear, "field 'searchEditClear' and method 'onClick'");
    target.searchEditClear = Utils.castView(view, R.id.search_edit_clear, "field 'searchEditClear'", ImageView.class);
    viewSearchEditClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no click handler, so findRequiredViewAsType does the lookup and the cast in
    // one step and no reference is kept here.
    target.keywordSearchEdit = Utils.findRequiredViewAsType(source, R.id.keyword_search_edit, "field 'keywordSearchEdit'", EditText.class);
    target.keywordSearchList = Utils.findRequiredViewAsType(source, R.id.keyword_search_list, "field 'keywordSearchList'", IRecyclerView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_setting_layout, "field 'addressSettingLayout' and method 'onClick'");
    target.addressSettingLayout = Utils.castView(view, R.id.address_setting_layout, "field 'addressSettingLayout'", LinearLayout.class);
    viewAddressSettingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_img, "field 'mapLocationImg' and method 'mapOnClick'");
    target.mapLocationImg = Utils.castView(view, R.id.map_location_img, "field 'mapLocationImg'", ImageView.class);
    viewMapLocationImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three map controls share mapOnClick, which receives the clicked view to tell
        // location, zoom-in and zoom-out apart.
        target.mapOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus_img, "field 'mapPlusImg' and method 'mapOnClick'");
    target.mapPlusImg = Utils.castView(view, R.id.map_plus_img, "field 'mapPlusImg'", ImageView.class);
    viewMapPlusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus_img, "field 'mapMinusImg' and method 'mapOnClick'");
    target.mapMinusImg = Utils.castView(view, R.id.map_minus_img, "field 'mapMinusImg'", ImageView.class);
    viewMapMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapOnClick(v);
      }
    });
    target.bottomSettingImg = Utils.findRequiredViewAsType(source, R.id.bottom_setting_img, "field 'bottomSettingImg'", ImageView.class);
    target.bottomSettingTxt = Utils.findRequiredViewAsType(source, R.id.bottom_setting_txt, "field 'bottomSettingTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.searchEditClear = null;
    target.keywordSearchEdit = null;
    target.keywordSearchList = null;
    target.addressTxt = null;
    target.detailedAddressTxt = null;
    target.addressSettingLayout = null;
    target.mapLocationImg = null;
    target.mapPlusImg = null;
    target.mapMinusImg = null;
    target.bottomSettingImg = null;
    target.bottomSettingTxt = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewSearchEditClear.setOnClickListener(null);
    viewSearchEditClear = null;
    viewAddressSettingLayout.setOnClickListener(null);
    viewAddressSettingLayout = null;
    viewMapLocationImg.setOnClickListener(null);
    viewMapLocationImg = null;
    viewMapPlusImg.setOnClickListener(null);
    viewMapPlusImg = null;
    viewMapMinusImg.setOnClickListener(null);
    viewMapMinusImg = null;
  }
}
