/*
 * Sets the presenter on BusQRcodeGuideActivity for Dagger. The provider is stored when the
 * injector is built, and each injectMembers call takes a presenter from it and hands it to the
 * base activity's mPresenter injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.BusQRcodeGuidePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BusQRcodeGuideActivity_MembersInjector implements MembersInjector<BusQRcodeGuideActivity> {
  private final Provider<BusQRcodeGuidePresenter> mPresenterProvider;

  public BusQRcodeGuideActivity_MembersInjector(Provider<BusQRcodeGuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusQRcodeGuideActivity> create(Provider<BusQRcodeGuidePresenter> mPresenterProvider) {
    return new BusQRcodeGuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusQRcodeGuideActivity instance) {
    // get() is called on every injection, so whether the same presenter is reused depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
