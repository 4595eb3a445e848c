/*
 * Supplies InvoiceDetailsActivity with its presenter: injectMembers asks the held provider for an
 * InvoiceDetailsPresenter and passes it to BaseActivity_MembersInjector, which stores it in the
 * activity's mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceDetailsPresenter;

import javax.inject.Provider;

public final class InvoiceDetailsActivity_MembersInjector implements MembersInjector<InvoiceDetailsActivity> {
  private final Provider<InvoiceDetailsPresenter> mPresenterProvider;

  public InvoiceDetailsActivity_MembersInjector(Provider<InvoiceDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceDetailsActivity> create(Provider<InvoiceDetailsPresenter> mPresenterProvider) {
    return new InvoiceDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailsActivity instance) {
    // A new get call is made on every injection; whether it returns a fresh or a shared presenter
    // depends on how the component scopes it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
