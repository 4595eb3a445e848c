/*
 * Supplies the presenter to a TiedCardListActivity: each injectMembers call takes one presenter
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardListPresenter;

import javax.inject.Provider;

/**
 * 可以将 {@link TiedCardListPresenter} 注入 {@link TiedCardListActivity}
 */
public final class TiedCardListActivity_MembersInjector
    implements MembersInjector<TiedCardListActivity> {
  private final Provider<TiedCardListPresenter> mPresenterProvider;

  public TiedCardListActivity_MembersInjector(Provider<TiedCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TiedCardListActivity> create(
          Provider<TiedCardListPresenter> mPresenterProvider) {
    return new TiedCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiedCardListActivity instance) {
    // The provider is asked once per injection; whether the presenter is shared or new depends on
    // the provider handed to create.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
