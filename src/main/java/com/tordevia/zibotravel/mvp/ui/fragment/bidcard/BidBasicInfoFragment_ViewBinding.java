/*
 * Wires BidBasicInfoFragment to its layout through ButterKnife. The constructor finds each
 * annotated view in the inflated source, casts it, and stores it in the fragment's field. The five
 * clickable views all route their clicks to the single onViewClicked method. unbind reverses the
 * wiring so the fragment stops holding views and the views stop holding the fragment; it may be
 * called only once per binding.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.bidcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BidBasicInfoFragment_ViewBinding implements Unbinder {
  private BidBasicInfoFragment target;

  /**
   * The clickable views are kept here as well as in the fragment so unbind can still remove their
   * listeners after the fragment's fields have been nulled.
   */
  private View viewTvStudentSex;

  private View viewTvStudentGrade;

  private View viewTvStudentSchool;

  private View viewTvStudentGraduate;

  private View viewBtnStudentInfo;

  @UiThread
  public BidBasicInfoFragment_ViewBinding(final BidBasicInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type, so layout changes fail here at bind time.
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
    // The description text names both the field and the click method so that a failed lookup
    // reports every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_student_sex, "field 'tvStudentSex' and method 'onViewClicked'");
    target.tvStudentSex = Utils.castView(view, R.id.tv_student_sex, "field 'tvStudentSex'", TextView.class);
    viewTvStudentSex = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current click has been
    // handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etStudentPhone = Utils.findRequiredViewAsType(source, R.id.et_student_phone, "field 'etStudentPhone'", EditText.class);
    target.etStudentIdcard = Utils.findRequiredViewAsType(source, R.id.et_student_idcard, "field 'etStudentIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_student_grade, "field 'tvStudentGrade' and method 'onViewClicked'");
    target.tvStudentGrade = Utils.castView(view, R.id.tv_student_grade, "field 'tvStudentGrade'", TextView.class);
    viewTvStudentGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_school, "field 'tvStudentSchool' and method 'onViewClicked'");
    target.tvStudentSchool = Utils.castView(view, R.id.tv_student_school, "field 'tvStudentSchool'", TextView.class);
    viewTvStudentSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_graduate, "field 'tvStudentGraduate' and method 'onViewClicked'");
    target.tvStudentGraduate = Utils.castView(view, R.id.tv_student_graduate, "field 'tvStudentGraduate'", TextView.class);
    viewTvStudentGraduate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button uses the same handler; onViewClicked tells it apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_student_info, "field 'btnStudentInfo' and method 'onViewClicked'");
    target.btnStudentInfo = Utils.castView(view, R.id.btn_student_info, "field 'btnStudentInfo'", Button.class);
    viewBtnStudentInfo = view;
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
    BidBasicInfoFragment target = this.target;
    // A second unbind throws instead of failing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment instance lives on, for
    // example on the back stack.
    target.etStudentName = null;
    target.tvStudentSex = null;
    target.etStudentPhone = null;
    target.etStudentIdcard = null;
    target.tvStudentGrade = null;
    target.tvStudentSchool = null;
    target.tvStudentGraduate = null;
    target.btnStudentInfo = null;

    // Each listener holds target, so it is cleared before the stored view reference is dropped.
    viewTvStudentSex.setOnClickListener(null);
    viewTvStudentSex = null;
    viewTvStudentGrade.setOnClickListener(null);
    viewTvStudentGrade = null;
    viewTvStudentSchool.setOnClickListener(null);
    viewTvStudentSchool = null;
    viewTvStudentGraduate.setOnClickListener(null);
    viewTvStudentGraduate = null;
    viewBtnStudentInfo.setOnClickListener(null);
    viewBtnStudentInfo = null;
  }
}
