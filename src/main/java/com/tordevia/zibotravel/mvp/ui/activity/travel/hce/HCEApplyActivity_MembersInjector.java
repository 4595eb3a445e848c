/*
 * Supplies HCEApplyActivity's base presenter field from a provider of HCEPresenter. Each
 * injectMembers call takes one instance from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory for the same injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter;

import javax.inject.Provider;

public final class HCEApplyActivity_MembersInjector implements MembersInjector<HCEApplyActivity> {
  private final Provider<HCEPresenter> mPresenterProvider;

  public HCEApplyActivity_MembersInjector(Provider<HCEPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HCEApplyActivity> create(Provider<HCEPresenter> mPresenterProvider) {
    return new HCEApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HCEApplyActivity instance) {
    // Whether get returns a fresh or a shared presenter depends on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
