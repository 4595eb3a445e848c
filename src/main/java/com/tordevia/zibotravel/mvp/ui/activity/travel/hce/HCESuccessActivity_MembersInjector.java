/*
 * Supplies an HCESuccessActivity with its presenter. Each injectMembers call takes one
 * HCEPresenter from the provider and hands it to the base-activity injector, which sets the
 * activity's presenter field.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter;

import javax.inject.Provider;

public final class HCESuccessActivity_MembersInjector implements MembersInjector<HCESuccessActivity> {
  private final Provider<HCEPresenter> mPresenterProvider;

  public HCESuccessActivity_MembersInjector(Provider<HCEPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HCESuccessActivity> create(Provider<HCEPresenter> mPresenterProvider) {
      return new HCESuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HCESuccessActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice may replace
    // its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
