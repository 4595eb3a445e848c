/*
 * Wires a TurnByTurnMapActivity to its layout. It looks up six views by resource id and stores
 * them in the activity's fields, and it hooks four clickable images so that every click goes to
 * the activity's single mapOnClick handler, which tells them apart by the view passed in. The
 * one-argument constructor searches from the window's decor view, so it must run after the
 * activity's content view is set. unbind reverses all of this once, and a second call throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.AutoHeightViewPager;

public class TurnByTurnMapActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity from construction until unbind, and unbind treats null here as the
   * sign that the bindings are already cleared.
   */
  private TurnByTurnMapActivity target;

  /**
   * The activity has no field for this view, so it is kept here only so that unbind can detach its
   * listener; the same holds for the next three fields.
   */
  private View viewMapLocationImg;

  private View viewMapPlusImg;

  private View viewMapMinusImg;

  private View viewTurnByTurnBack;

  @UiThread
  public TurnByTurnMapActivity_ViewBinding(TurnByTurnMapActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnByTurnMapActivity_ViewBinding(final TurnByTurnMapActivity target, View source) {
    this.target = target;

    View view;
    target.turnViewPage = Utils.findRequiredViewAsType(source, R.id.turn_view_page, "field 'turnViewPage'", AutoHeightViewPager.class);
    target.pointerLayout = Utils.findRequiredViewAsType(source, R.id.pointer_layout, "field 'pointerLayout'", LinearLayout.class);
    target.turnTitleLayout = Utils.findRequiredViewAsType(source, R.id.turn_title_layout, "field 'turnTitleLayout'", LinearLayout.class);
    target.turnByTurnFrameLayout = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_frame_layout, "field 'turnByTurnFrameLayout'", FrameLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.bottomSheetCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_coordinatorLayout, "field 'bottomSheetCoordinatorLayout'", CoordinatorLayout.class);
    // The local view is reused for each clickable id. Storing it in its own field before the
    // listener is attached is what lets unbind reach it afterwards.
    view = Utils.findRequiredView(source, R.id.map_location_img, "method 'mapOnClick'");
    viewMapLocationImg = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap calls mapOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus_img, "method 'mapOnClick'");
    viewMapPlusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus_img, "method 'mapOnClick'");
    viewMapMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_by_turn_back, "method 'mapOnClick'");
    viewTurnByTurnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail at once instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the torn-down layout.
    target.turnViewPage = null;
    target.pointerLayout = null;
    target.turnTitleLayout = null;
    target.turnByTurnFrameLayout = null;
    target.bottomSheet = null;
    target.bottomSheetCoordinatorLayout = null;

    // Removing each listener breaks the link from the view back to this binding and to the
    // activity.
    viewMapLocationImg.setOnClickListener(null);
    viewMapLocationImg = null;
    viewMapPlusImg.setOnClickListener(null);
    viewMapPlusImg = null;
    viewMapMinusImg.setOnClickListener(null);
    viewMapMinusImg = null;
    viewTurnByTurnBack.setOnClickListener(null);
    viewTurnByTurnBack = null;
  }
}
