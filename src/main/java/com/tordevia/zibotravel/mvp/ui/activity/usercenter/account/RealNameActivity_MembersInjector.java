/*
 * Dagger members injector for RealNameActivity: each injectMembers call takes a RealNamePresenter
 * from the stored provider and assigns it to the activity's mPresenter through the base-class
 * injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.userquery.RealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<RealNamePresenter> mPresenterProvider;

  public RealNameActivity_MembersInjector(Provider<RealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameActivity> create(Provider<RealNamePresenter> mPresenterProvider) {
    return new RealNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // Each injection calls get() again; whether the same presenter comes back depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
