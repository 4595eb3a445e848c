/*
 * Supplies TransferAccountsContract.Model by taking a TransferAccountsModel from modelProvider and
 * passing it through TransferAccountsModule.provideUpdatePayPwdModel, which returns it as the
 * interface. A null result throws NullPointerException with the message shown.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.TransferAccountsContract;
import com.tordevia.zibotravel.mvp.model.account.TransferAccountsModel;

import javax.inject.Provider;

public final class TransferAccountsModule_ProvideUpdatePayPwdModelFactory implements Factory<TransferAccountsContract.Model> {
    private final TransferAccountsModule module;
    /**
     * Invoked on every get(), so this factory holds no model itself; whether callers share one
     * TransferAccountsModel is up to this provider.
     */
    private final Provider<TransferAccountsModel> modelProvider;

    public TransferAccountsModule_ProvideUpdatePayPwdModelFactory(TransferAccountsModule module, Provider<TransferAccountsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TransferAccountsModule_ProvideUpdatePayPwdModelFactory create(TransferAccountsModule module, Provider<TransferAccountsModel> modelProvider) {
        return new TransferAccountsModule_ProvideUpdatePayPwdModelFactory(module, modelProvider);
    }

    /**
     * Static entry that applies provideUpdatePayPwdModel and the same null check to a module and
     * model the caller already has.
     */
    public static TransferAccountsContract.Model proxyProvideUpdatePayPwdModel(TransferAccountsModule instance, TransferAccountsModel model) {
        return Preconditions.checkNotNull(instance.provideUpdatePayPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransferAccountsContract.Model get() {
        return Preconditions.checkNotNull(module.provideUpdatePayPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
