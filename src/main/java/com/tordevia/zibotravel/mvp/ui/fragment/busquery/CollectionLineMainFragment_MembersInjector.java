/*
 * Dagger injector for CollectionLineMainFragment. It holds a provider of
 * CollectionLineMainPresenter, and injectMembers obtains a presenter from it and hands it to the
 * base fragment's injector, which stores it as the fragment's mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.CollectionLineMainPresenter;

import javax.inject.Provider;

public final class CollectionLineMainFragment_MembersInjector implements MembersInjector<CollectionLineMainFragment> {
  private final Provider<CollectionLineMainPresenter> mPresenterProvider;

  public CollectionLineMainFragment_MembersInjector(Provider<CollectionLineMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionLineMainFragment> create(Provider<CollectionLineMainPresenter> mPresenterProvider) {
    return new CollectionLineMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionLineMainFragment instance) {
    // Each call asks the provider again, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
