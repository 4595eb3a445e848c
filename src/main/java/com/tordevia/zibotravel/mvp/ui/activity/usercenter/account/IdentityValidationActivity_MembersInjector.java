/*
 * Dagger members injector for IdentityValidationActivity: it holds a provider of RealNamePresenter
 * and, on each injectMembers call, stores a presenter from that provider in the activity's
 * mPresenter through the base-class injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.userquery.RealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityValidationActivity_MembersInjector implements MembersInjector<IdentityValidationActivity> {
  private final Provider<RealNamePresenter> mPresenterProvider;

  public IdentityValidationActivity_MembersInjector(Provider<RealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityValidationActivity> create(Provider<RealNamePresenter> mPresenterProvider) {
    return new IdentityValidationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityValidationActivity instance) {
    // get() is called on every injection, so whether activities share a presenter instance depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
