/*
 * Binds the views of a UserDetailsActivity's layout to the activity's fields with Butter Knife,
 * and sends clicks on six of them to the activity's chick method. The constructor finds each view
 * by id and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field and installs a DebouncingOnClickListener. unbind reverses all of this: it nulls
 * the activity's fields, detaches every listener and drops the kept views. Because it also clears
 * target, it can succeed only once per binding.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.CircleImageView;

public class UserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private UserDetailsActivity target;

  /**
   * This and the five view fields below hold the clickable views only so that unbind can detach
   * their listeners after the activity's own fields have been nulled.
   */
  private View viewTitleBack;

  private View viewUserPhoto;

  private View viewUserSex;

  private View viewUserBir;

  private View viewTitleMore;

  private View viewRealName;

  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // The decor view is the search root, so ids are looked up across the whole window content;
    // this works only after the activity has set its content view, or findRequiredView throws for
    // the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string is used only
    // in that error message to name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'chick'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    viewTitleBack = view;
    // Butter Knife's debouncing listener ignores a rapid second tap, so one quick double tap calls
    // chick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chick(v);
      }
    });
    // title, etUserName and tvUserRealName get no click handler, so no view reference is kept for
    // them and unbind only nulls the fields.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_photo, "field 'tvUserPhoto' and method 'chick'");
    target.tvUserPhoto = Utils.castView(view, R.id.tv_user_photo, "field 'tvUserPhoto'", CircleImageView.class);
    viewUserPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chick(v);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex' and method 'chick'");
    target.tvUserSex = Utils.castView(view, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    viewUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_bir, "field 'tvUserBir' and method 'chick'");
    target.tvUserBir = Utils.castView(view, R.id.tv_user_bir, "field 'tvUserBir'", TextView.class);
    viewUserBir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tv_title_more' and method 'chick'");
    target.tv_title_more = Utils.castView(view, R.id.tv_title_more, "field 'tv_title_more'", TextView.class);
    viewTitleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'chick'");
    target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    viewRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chick(v);
      }
    });
    target.tvUserRealName = Utils.findRequiredViewAsType(source, R.id.tv_user_real_name, "field 'tvUserRealName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsActivity target = this.target;
    // Throws rather than clearing twice, because target is nulled on the next line and a repeat
    // call would otherwise dereference the kept views after they were dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.title = null;
    target.tvUserPhoto = null;
    target.etUserName = null;
    target.tvUserSex = null;
    target.tvUserBir = null;
    target.tv_title_more = null;
    target.llRealName = null;
    target.tvUserRealName = null;

    // Detaching the listeners means the views no longer hold listener objects that capture the
    // activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewUserPhoto.setOnClickListener(null);
    viewUserPhoto = null;
    viewUserSex.setOnClickListener(null);
    viewUserSex = null;
    viewUserBir.setOnClickListener(null);
    viewUserBir = null;
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewRealName.setOnClickListener(null);
    viewRealName = null;
  }
}
