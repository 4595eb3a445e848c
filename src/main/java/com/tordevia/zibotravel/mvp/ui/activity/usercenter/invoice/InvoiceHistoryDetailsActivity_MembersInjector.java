/*
 * Injects InvoiceHistoryDetailsActivity's presenter. create wraps a Provider, and injectMembers
 * takes one InvoiceHistoryDetailsPresenter from it and stores it in mPresenter through the base
 * activity's injector. It is invoked by the component's inject call in setupActivityComponent.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceHistoryDetailsPresenter;

import javax.inject.Provider;

public final class InvoiceHistoryDetailsActivity_MembersInjector implements MembersInjector<InvoiceHistoryDetailsActivity> {
  /**
   * Held for the injector's lifetime. No presenter is taken from it until injectMembers runs.
   */
  private final Provider<InvoiceHistoryDetailsPresenter> mPresenterProvider;

  public InvoiceHistoryDetailsActivity_MembersInjector(Provider<InvoiceHistoryDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceHistoryDetailsActivity> create(Provider<InvoiceHistoryDetailsPresenter> mPresenterProvider) {
      return new InvoiceHistoryDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceHistoryDetailsActivity instance) {
    // Asks the provider on every call, so each injection may store a different presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
