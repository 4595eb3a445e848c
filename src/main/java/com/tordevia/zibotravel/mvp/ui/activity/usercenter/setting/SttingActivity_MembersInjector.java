/*
 * Supplies SttingActivity's presenter. It holds a Provider of SttingPresenter, and injectMembers
 * takes an instance from it and passes it to BaseActivity's injector, which sets the activity's
 * mPresenter field. create is a static factory that does the same as the constructor.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.SttingPresenter;

import javax.inject.Provider;

public final class SttingActivity_MembersInjector implements MembersInjector<SttingActivity> {
  private final Provider<SttingPresenter> mPresenterProvider;

  public SttingActivity_MembersInjector(Provider<SttingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SttingActivity> create(
      Provider<SttingPresenter> mPresenterProvider) {
    return new SttingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SttingActivity instance) {
    // Each injectMembers call asks the provider again; whether that yields a new presenter depends
    // on how the provider is scoped.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
