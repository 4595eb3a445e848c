package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class SenileUnpaidActivity_ViewBinding implements Unbinder {
  private SenileUnpaidActivity target;

  private View viewSure;

  private View viewTitleBack;

  @UiThread
  public SenileUnpaidActivity_ViewBinding(SenileUnpaidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SenileUnpaidActivity_ViewBinding(final SenileUnpaidActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAgeNumber = Utils.findRequiredViewAsType(source, R.id.tv_age_number, "field 'tvAgeNumber'", TextView.class);
    target.tvAgeName = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'tvAgeName'", TextView.class);
    target.tvAgeId = Utils.findRequiredViewAsType(source, R.id.tv_age_id, "field 'tvAgeId'", TextView.class);
    target.tvAgeValidate = Utils.findRequiredViewAsType(source, R.id.tv_age_validate, "field 'tvAgeValidate'", TextView.class);
    target.layoutAgeValidate = Utils.findRequiredViewAsType(source, R.id.layout_age_validate, "field 'layoutAgeValidate'", LinearLayout.class);
    target.tvUnpaidPrompt = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_prompt, "field 'tvUnpaidPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SenileUnpaidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvAgeNumber = null;
    target.tvAgeName = null;
    target.tvAgeId = null;
    target.tvAgeValidate = null;
    target.layoutAgeValidate = null;
    target.tvUnpaidPrompt = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
