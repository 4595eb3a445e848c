/*
 * Supplies ForgetPwdActivity with its presenter. On each call, injectMembers asks the provider for
 * a ForgetPwdPresenter and passes it to BaseActivity's injector, which sets the activity's
 * mPresenter field; create only wraps the given provider.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.ForgetPwdPresenter;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(Provider<ForgetPwdPresenter> mPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
