/*
 * Supplies UserDetailsActivity's presenter from a Provider. create wraps the provider, and
 * injectMembers fetches a presenter and stores it through the base activity's injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.userquery.UserDetailsPresenter;

import javax.inject.Provider;

public final class UserDetailsActivity_MembersInjector
    implements MembersInjector<UserDetailsActivity> {
  private final Provider<UserDetailsPresenter> mPresenterProvider;

  public UserDetailsActivity_MembersInjector(Provider<UserDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<UserDetailsPresenter> mPresenterProvider) {
    return new UserDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // A presenter is taken from the provider on every call and stored into the activity's
    // mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
