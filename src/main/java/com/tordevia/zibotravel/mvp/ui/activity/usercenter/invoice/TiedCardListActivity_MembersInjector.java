package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import a.b;

import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardListPresenter;

import javax.a.a_2;

/**
 * 可以将 {@link TiedCardListPresenter} 注入 {@link TiedCardListActivity}
 */
public final class TiedCardListActivity_MembersInjector
    implements b<TiedCardListActivity> {
  private final a_2<TiedCardListPresenter> mPresenterProvider;

  public TiedCardListActivity_MembersInjector(a_2<TiedCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b<TiedCardListActivity> create(
          a_2<TiedCardListPresenter> mPresenterProvider) {
    return new TiedCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiedCardListActivity instance) {
    com.jess.arms.base.b.a(instance, mPresenterProvider.get());
  }
}
