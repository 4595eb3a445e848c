/*
 * Injects the presenter into InvoiceHistoryActivity. create wraps a Provider, and injectMembers
 * takes one presenter from it and stores it in the activity's mPresenter through the base
 * activity's injector. This runs when the component's inject(this) is called in
 * setupActivityComponent.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceHistoryPresenter;

import javax.inject.Provider;

public final class InvoiceHistoryActivity_MembersInjector implements MembersInjector<InvoiceHistoryActivity> {
  private final Provider<InvoiceHistoryPresenter> mPresenterProvider;

  public InvoiceHistoryActivity_MembersInjector(Provider<InvoiceHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceHistoryActivity> create(Provider<InvoiceHistoryPresenter> mPresenterProvider) {
      return new InvoiceHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceHistoryActivity instance) {
    // Each call asks the provider for an instance, so a second injection can replace the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
