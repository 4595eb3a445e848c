/*
 * Supplies RegisterActivity's presenter when the Dagger component injects it. injectMembers asks
 * the provider for a presenter on each call and hands it to the base activity's injector, which
 * stores it as mPresenter. Whether calls share one instance depends on the provider's scope.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.RegisterPresenter;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
