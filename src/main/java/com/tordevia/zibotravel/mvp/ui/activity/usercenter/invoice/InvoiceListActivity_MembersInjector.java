package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import a.b;

import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceListPresenter;

import javax.a.a_2;

public final class InvoiceListActivity_MembersInjector implements b<InvoiceListActivity> {
  private final a_2<InvoiceListPresenter> mPresenterProvider;

  public InvoiceListActivity_MembersInjector(a_2<InvoiceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b<InvoiceListActivity> create(
      a_2<InvoiceListPresenter> mPresenterProvider) {
    return new InvoiceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceListActivity instance) {
    com.jess.arms.base.b.a(instance, mPresenterProvider.get());
  }
}
