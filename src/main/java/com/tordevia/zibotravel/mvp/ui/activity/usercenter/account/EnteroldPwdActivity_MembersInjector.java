/*
 * Lets Dagger supply EnteroldPwdActivity's presenter. The component gets an instance through
 * create, passing a Provider of EnteroldPwdPresenter. Each injectMembers call then draws one
 * presenter from that provider for one activity instance.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.EnteroldPwdPresenter;

import javax.inject.Provider;

public final class EnteroldPwdActivity_MembersInjector implements MembersInjector<EnteroldPwdActivity> {
  private final Provider<EnteroldPwdPresenter> mPresenterProvider;

  public EnteroldPwdActivity_MembersInjector(Provider<EnteroldPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EnteroldPwdActivity> create(
      Provider<EnteroldPwdPresenter> mPresenterProvider) {
    return new EnteroldPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnteroldPwdActivity instance) {
    // A presenter is fetched from the provider on every call and handed to BaseActivity_MembersInjector.injectMPresenter with the activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
