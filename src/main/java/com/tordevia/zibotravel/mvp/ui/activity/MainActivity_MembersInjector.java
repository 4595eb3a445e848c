/*
 * Injects a MainActivity's presenter. Each injectMembers call takes one MainPresenter from the
 * stored provider and sets it through the BaseNFCActivity setter, which owns the presenter field.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.MainPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
