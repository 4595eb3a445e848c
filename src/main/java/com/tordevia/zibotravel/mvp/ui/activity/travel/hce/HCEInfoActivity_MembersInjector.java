/*
 * Supplies HCEInfoActivity's presenter through Dagger. The provider is kept from construction, and
 * each injectMembers call gets a presenter from it and hands it to BaseActivity's injector, which
 * assigns mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter;

import javax.inject.Provider;

public final class HCEInfoActivity_MembersInjector implements MembersInjector<HCEInfoActivity> {
  private final Provider<HCEPresenter> mPresenterProvider;

  public HCEInfoActivity_MembersInjector(Provider<HCEPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HCEInfoActivity> create(Provider<HCEPresenter> mPresenterProvider) {
    return new HCEInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HCEInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
