/*
 * Puts a presenter into an `InvoiceActivity`. The injector holds a presenter provider, and
 * `injectMembers` takes one presenter from it and passes it to the base activity's injector, which
 * sets `mPresenter`; `create` is a static factory for the same object.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceActivity_MembersInjector implements MembersInjector<InvoiceActivity> {
  private final Provider<InvoiceActivityPresenter> mPresenterProvider;

  public InvoiceActivity_MembersInjector(Provider<InvoiceActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceActivity> create(
      Provider<InvoiceActivityPresenter> mPresenterProvider) {
    return new InvoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceActivity instance) {
    // `get()` is called once per injection. Whether a new presenter results depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
