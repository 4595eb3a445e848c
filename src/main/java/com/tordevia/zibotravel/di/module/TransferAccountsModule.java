/*
 * Holds the TransferAccountsContract.View from its constructor and supplies it, plus a
 * TransferAccountsModel returned as TransferAccountsContract.Model. The factories call the
 * provideUpdatePayPwd method names, so renaming one means changing its factory as well.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.TransferAccountsContract;
import com.tordevia.zibotravel.mvp.model.account.TransferAccountsModel;

public class TransferAccountsModule {
    private TransferAccountsContract.View view;

    public TransferAccountsModule(TransferAccountsContract.View view) {
        this.view = view;
    }

    TransferAccountsContract.Model provideUpdatePayPwdModel(TransferAccountsModel model) {
        return model;
    }

    TransferAccountsContract.View provideUpdatePayPwdView() {
        return this.view;
    }
}
