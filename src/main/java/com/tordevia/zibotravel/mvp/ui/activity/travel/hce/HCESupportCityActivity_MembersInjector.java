/*
 * Supplies an HCESupportCityActivity with its presenter. On each call, injectMembers takes one
 * HCECityPresenter from the provider and passes it to the base-activity injector, which stores it
 * as the activity's presenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCECityPresenter;

import javax.inject.Provider;

public final class HCESupportCityActivity_MembersInjector implements MembersInjector<HCESupportCityActivity> {
  private final Provider<HCECityPresenter> mPresenterProvider;

  public HCESupportCityActivity_MembersInjector(Provider<HCECityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can get an injector through a
   * method reference or a factory call.
   */
  public static MembersInjector<HCESupportCityActivity> create(
      Provider<HCECityPresenter> mPresenterProvider) {
    return new HCESupportCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HCESupportCityActivity instance) {
    // The provider is asked on every call, so each injection may bring a different presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
