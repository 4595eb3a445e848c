/*
 * Binds the views of InvoiceDetailsActivity's layout to the activity's public fields and routes
 * clicks on five of those views to its onclick method. The constructor looks up each id under the
 * source view and casts it to the field's type. For each clickable view it also keeps a reference
 * in one of the view fields, so unbind can detach the listener later. unbind may run only once: it
 * clears the activity's fields and the listeners, then drops its own references.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call finds it null and throws.
   */
  private InvoiceDetailsActivity target;

  /**
   * The five view fields hold the views that got click listeners: back, the enterprise row, the
   * personal row, the submit button and the details row. unbind uses them to remove the listeners.
   */
  private View view2131296360;

  private View view2131296767;

  private View view2131296769;

  private View view2131296795;

  private View view2131297486;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * content.
   */
  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under the source view, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view2131297486 = view;
    // The debouncing listener drops further clicks until its pending reset runs on the main
    // thread, so a double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, for views that only need a field
    // and no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_enterprise, "field 'llEnterprise' and method 'onclick'");
    target.llEnterprise = Utils.castView(view, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.cbEnterprise = Utils.findRequiredViewAsType(source, R.id.cb_enterprise, "field 'cbEnterprise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onclick'");
    target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.cbPersonal = Utils.findRequiredViewAsType(source, R.id.cb_personal, "field 'cbPersonal'", TextView.class);
    target.etInvoiceLooked = Utils.findRequiredViewAsType(source, R.id.et_invoice_looked, "field 'etInvoiceLooked'", EditText.class);
    target.llEnterpriseUnit = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_unit, "field 'llEnterpriseUnit'", LinearLayout.class);
    target.etEin = Utils.findRequiredViewAsType(source, R.id.et_ein, "", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.etMoreContent = Utils.findRequiredViewAsType(source, R.id.et_more_content, "field 'etMoreContent'", EditText.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_go_loading, "field 'btnGoLoading' and method 'onclick'");
    target.btnGoLoading = Utils.castView(view, R.id.btn_go_loading, "field 'btnGoLoading'", Button.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etPersonalPhone = Utils.findRequiredViewAsType(source, R.id.et_personal_phone, "field 'etPersonalPhone'", EditText.class);
    target.llPersonalPhone = Utils.findRequiredViewAsType(source, R.id.ll_personal_phone, "field 'llPersonalPhone'", LinearLayout.class);
    target.tvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'tvInvoiceNumber'", TextView.class);
    // The details row gets only a click listener and no field, so its held view is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.ll_examine_details, "method 'onclick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // Guards against a second call, which would otherwise hit null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.llEnterprise = null;
    target.cbEnterprise = null;
    target.llPersonal = null;
    target.cbPersonal = null;
    target.etInvoiceLooked = null;
    target.llEnterpriseUnit = null;
    target.etEin = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etBankAccount = null;
    target.etMoreContent = null;
    target.tvTotalAmount = null;
    target.etEmail = null;
    target.btnGoLoading = null;
    target.etPersonalPhone = null;
    target.llPersonalPhone = null;
    target.tvInvoiceNumber = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
  }
}
