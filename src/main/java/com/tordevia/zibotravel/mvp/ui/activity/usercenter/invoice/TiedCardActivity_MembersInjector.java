/*
 * Supplies the presenter to a TiedCardActivity: each injectMembers call takes one presenter from
 * the provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardPresenter;

import javax.inject.Provider;

/**
 * 可以将 {@link TiedCardPresenter} 注入 {@link TiedCardActivity}
 */
public final class TiedCardActivity_MembersInjector
    implements MembersInjector<TiedCardActivity> {
  private final Provider<TiedCardPresenter> mPresenterProvider;

  public TiedCardActivity_MembersInjector(Provider<TiedCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TiedCardActivity> create(
          Provider<TiedCardPresenter> mPresenterProvider) {
    return new TiedCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiedCardActivity instance) {
    // get() is called once per injection; whether it yields a shared presenter or a new one
    // depends on the provider passed to create.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
