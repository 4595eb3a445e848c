/*
 * Dagger injector for NearByStationMainFragment. It keeps a provider of
 * NearByStationMainPresenter, and injectMembers obtains a presenter from it and passes it to the
 * base fragment's injector, which sets the fragment's mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.NearByStationMainPresenter;

import javax.inject.Provider;

public final class NearByStationMainFragment_MembersInjector implements MembersInjector<NearByStationMainFragment> {
  private final Provider<NearByStationMainPresenter> mPresenterProvider;

  public NearByStationMainFragment_MembersInjector(Provider<NearByStationMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearByStationMainFragment> create(Provider<NearByStationMainPresenter> mPresenterProvider) {
    return new NearByStationMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearByStationMainFragment instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
