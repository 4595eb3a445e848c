/*
 * Returns the TransferAccountsContract.View held by a TransferAccountsModule via
 * provideUpdatePayPwdView, rejecting a null view on each request.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.TransferAccountsContract;

public final class TransferAccountsModule_ProvideUpdatePayPwdViewFactory implements Factory<TransferAccountsContract.View> {
    private final TransferAccountsModule module;

    public TransferAccountsModule_ProvideUpdatePayPwdViewFactory(TransferAccountsModule module) {
        this.module = module;
    }

    public static TransferAccountsModule_ProvideUpdatePayPwdViewFactory create(TransferAccountsModule module) {
        return new TransferAccountsModule_ProvideUpdatePayPwdViewFactory(module);
    }

    /**
     * Static form taking the module directly; produces the same result and failure as get() on a
     * factory built from it.
     */
    public static TransferAccountsContract.View proxyProvideUpdatePayPwdView(TransferAccountsModule instance) {
        return Preconditions.checkNotNull(instance.provideUpdatePayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransferAccountsContract.View get() {
        // The view is fetched from the module per call, so a null given to the module constructor
        // fails here on every request.
        return Preconditions.checkNotNull(module.provideUpdatePayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
