/*
 * Puts the presenter into an AdvertisementFragment. The fragment component holds this injector;
 * each injectMembers call takes a value from the provider and passes it to the base fragment's
 * injector, which sets mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.userquery.AdvertisementPresenter;

import javax.inject.Provider;

public final class AdvertisementFragment_MembersInjector implements MembersInjector<AdvertisementFragment> {
  private final Provider<AdvertisementPresenter> mPresenterProvider;

  public AdvertisementFragment_MembersInjector(Provider<AdvertisementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvertisementFragment> create(
      Provider<AdvertisementPresenter> mPresenterProvider) {
    return new AdvertisementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvertisementFragment instance) {
    // mPresenter is the only member this injector sets on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
