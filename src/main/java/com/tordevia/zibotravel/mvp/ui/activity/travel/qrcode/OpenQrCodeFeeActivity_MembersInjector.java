/*
 * Puts a presenter from the provider into an OpenQrCodeFeeActivity's mPresenter field through
 * BaseActivity's injector. create and the constructor build the same injector, and each
 * injectMembers call takes a new get from the provider, so the provider's scoping decides whether
 * presenter instances are shared.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travel.OpenQrCodeFeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenQrCodeFeeActivity_MembersInjector implements MembersInjector<OpenQrCodeFeeActivity> {
  private final Provider<OpenQrCodeFeePresenter> mPresenterProvider;

  public OpenQrCodeFeeActivity_MembersInjector(Provider<OpenQrCodeFeePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenQrCodeFeeActivity> create(
      Provider<OpenQrCodeFeePresenter> mPresenterProvider) {
    return new OpenQrCodeFeeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenQrCodeFeeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
