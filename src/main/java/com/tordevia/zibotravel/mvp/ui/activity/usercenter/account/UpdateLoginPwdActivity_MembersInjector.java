/*
 * Supplies UpdateLoginPwdActivity with its presenter. create wraps a presenter provider in this
 * injector, and each injectMembers call takes one presenter from that provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.UpdateLoginPwdPresenter;

import javax.inject.Provider;

public final class UpdateLoginPwdActivity_MembersInjector
    implements MembersInjector<UpdateLoginPwdActivity> {
  private final Provider<UpdateLoginPwdPresenter> mPresenterProvider;

  public UpdateLoginPwdActivity_MembersInjector(
      Provider<UpdateLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateLoginPwdActivity> create(
      Provider<UpdateLoginPwdPresenter> mPresenterProvider) {
    return new UpdateLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateLoginPwdActivity instance) {
    // get() runs on every injection, so whether activities share one presenter is decided by the
    // provider's scope, not here.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
