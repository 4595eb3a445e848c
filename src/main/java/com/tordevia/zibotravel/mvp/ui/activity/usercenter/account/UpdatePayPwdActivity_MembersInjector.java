/*
 * Supplies UpdatePayPwdActivity with its presenter: each injectMembers call takes one presenter
 * from the provider passed to create or the constructor and stores it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.UpdatePayPwdPresenter;

import javax.inject.Provider;

public final class UpdatePayPwdActivity_MembersInjector
    implements MembersInjector<UpdatePayPwdActivity> {
  private final Provider<UpdatePayPwdPresenter> mPresenterProvider;

  public UpdatePayPwdActivity_MembersInjector(
      Provider<UpdatePayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePayPwdActivity> create(
      Provider<UpdatePayPwdPresenter> mPresenterProvider) {
    return new UpdatePayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePayPwdActivity instance) {
    // Whether repeated injections get the same presenter depends only on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
