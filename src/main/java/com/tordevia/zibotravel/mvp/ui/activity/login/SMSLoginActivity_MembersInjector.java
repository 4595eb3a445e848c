/*
 * Injects the presenter into SMSLoginActivity. Each injectMembers call gets a presenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * inherited mPresenter field. The static create method and the constructor both just wrap the
 * provider.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.userquery.SMSLoginPresenter;

import javax.inject.Provider;

public final class SMSLoginActivity_MembersInjector implements MembersInjector<SMSLoginActivity> {
  private final Provider<SMSLoginPresenter> mPresenterProvider;

  public SMSLoginActivity_MembersInjector(Provider<SMSLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SMSLoginActivity> create(
      Provider<SMSLoginPresenter> mPresenterProvider) {
    return new SMSLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
