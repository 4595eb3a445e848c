/*
 * Sets the presenter on BusRoutingActivity for Dagger. The stored provider supplies a presenter on
 * each injectMembers call, which is handed to the base activity's mPresenter injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.BusRoutingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BusRoutingActivity_MembersInjector implements MembersInjector<BusRoutingActivity> {
  private final Provider<BusRoutingPresenter> mPresenterProvider;

  public BusRoutingActivity_MembersInjector(Provider<BusRoutingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusRoutingActivity> create(Provider<BusRoutingPresenter> mPresenterProvider) {
    return new BusRoutingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusRoutingActivity instance) {
    // Because get() runs on every injection, whether the same presenter is reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
