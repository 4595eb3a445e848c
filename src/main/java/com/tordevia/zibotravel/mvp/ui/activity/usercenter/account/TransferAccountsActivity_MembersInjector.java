/*
 * Supplies a TransferAccountsActivity with its presenter. injectMembers takes a value from the
 * provider and stores it through BaseActivity_MembersInjector, which fills the mPresenter field
 * that onclick later calls. create and the constructor only hold the provider, so the presenter is
 * obtained when injection runs.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.accountquery.TransferAccountsPresenter;

import javax.inject.Provider;

public final class TransferAccountsActivity_MembersInjector
    implements MembersInjector<TransferAccountsActivity> {
  private final Provider<TransferAccountsPresenter> mPresenterProvider;

  public TransferAccountsActivity_MembersInjector(
      Provider<TransferAccountsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferAccountsActivity> create(
      Provider<TransferAccountsPresenter> mPresenterProvider) {
    return new TransferAccountsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferAccountsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
