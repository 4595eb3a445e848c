/*
 * Injects SenileCardQueryActivity's presenter: injectMembers takes an instance from the provider
 * and stores it in mPresenter through the base activity's injector. create is a factory equivalent
 * to the constructor.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;

import javax.inject.Provider;

public final class SenileCardQueryActivity_MembersInjector implements MembersInjector<SenileCardQueryActivity> {
  private final Provider<SenileQueryPresenter> mPresenterProvider;

  public SenileCardQueryActivity_MembersInjector(Provider<SenileQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SenileCardQueryActivity> create(Provider<SenileQueryPresenter> mPresenterProvider) {
    return new SenileCardQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SenileCardQueryActivity instance) {
    // get is called on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
