/*
 * Injects the presenter into SetLoginPwdActivity. injectMembers gets a presenter from the provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the inherited
 * mPresenter field. The static create method and the constructor both only wrap the provider.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.userquery.SetLoginPwdPresenter;

import javax.inject.Provider;

public final class SetLoginPwdActivity_MembersInjector implements MembersInjector<SetLoginPwdActivity> {
  private final Provider<SetLoginPwdPresenter> mPresenterProvider;

  public SetLoginPwdActivity_MembersInjector(Provider<SetLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetLoginPwdActivity> create(
      Provider<SetLoginPwdPresenter> mPresenterProvider) {
    return new SetLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetLoginPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
