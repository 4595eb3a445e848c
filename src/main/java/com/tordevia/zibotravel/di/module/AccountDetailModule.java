/*
 * Keeps the AccountDetailContract.View given at construction and provides it, along with an
 * AccountDetailModel that serves as the contract's Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.accountquery.AccountDetailContract;
import com.tordevia.zibotravel.mvp.model.account.AccountDetailModel;

public class AccountDetailModule {
    private AccountDetailContract.View view;

    /**
     * 构建AccountDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AccountDetailModule(AccountDetailContract.View view) {
        this.view = view;
    }


    AccountDetailContract.View provideAboutUsView() {
        return this.view;
    }

    /**
     * Returns the given model as is, so consumers depend on the Model interface rather than on
     * AccountDetailModel.
     */
    AccountDetailContract.Model provideAboutUsModel(AccountDetailModel model) {
        return model;
    }
}
