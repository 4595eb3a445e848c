/*
 * Supplies InvoiceListActivity with its presenter. create wraps a Provider, and injectMembers
 * takes one presenter from it per call. It stores that presenter through BaseActivity's injector
 * in the mPresenter field, which the activity checks before requesting data.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceListPresenter;

import javax.inject.Provider;

public final class InvoiceListActivity_MembersInjector implements MembersInjector<InvoiceListActivity> {
  private final Provider<InvoiceListPresenter> mPresenterProvider;

  public InvoiceListActivity_MembersInjector(Provider<InvoiceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceListActivity> create(
      Provider<InvoiceListPresenter> mPresenterProvider) {
    return new InvoiceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
