package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import a.b;

import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardPresenter;

import javax.a.a_2;

/**
 * 可以将 {@link TiedCardPresenter} 注入 {@link TiedCardActivity}
 */
public final class TiedCardActivity_MembersInjector
    implements b<TiedCardActivity> {
  private final a_2<TiedCardPresenter> mPresenterProvider;

  public TiedCardActivity_MembersInjector(a_2<TiedCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b<TiedCardActivity> create(
          a_2<TiedCardPresenter> mPresenterProvider) {
    return new TiedCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiedCardActivity instance) {
    com.jess.arms.base.b.a(instance, mPresenterProvider.get());
  }
}
