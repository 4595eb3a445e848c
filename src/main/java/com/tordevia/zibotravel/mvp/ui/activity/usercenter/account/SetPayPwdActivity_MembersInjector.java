/*
 * Dagger members injector for SetPayPwdActivity: it stores a SetPayPwdPresenter provider, and each
 * injectMembers call places a presenter from it into the activity's mPresenter through the
 * base-class injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.userquery.SetPayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPwdActivity_MembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<SetPayPwdPresenter> mPresenterProvider;

  public SetPayPwdActivity_MembersInjector(Provider<SetPayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPayPwdActivity> create(Provider<SetPayPwdPresenter> mPresenterProvider) {
    return new SetPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // get() runs once per injection; whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
