/*
 * Turns a SetPayPwdModule plus a Provider of SetPayPwdModel into SetPayPwdContract.Model
 * instances. get() fetches a model and passes it through module.provideSetPayPwdModel, which
 * returns it unchanged, and checkNotNull throws NullPointerException if the result is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.SetPayPwdContract;
import com.tordevia.zibotravel.mvp.model.account.SetPayPwdModel;

import javax.inject.Provider;

public final class SetPayPwdModule_ProvideSetPayPwdModelFactory implements Factory<SetPayPwdContract.Model> {
    private final SetPayPwdModule module;
    /**
     * Read on every get(); nothing is cached here.
     */
    private final Provider<SetPayPwdModel> modelProvider;

    public SetPayPwdModule_ProvideSetPayPwdModelFactory(SetPayPwdModule module, Provider<SetPayPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SetPayPwdModule_ProvideSetPayPwdModelFactory create(SetPayPwdModule module, Provider<SetPayPwdModel> modelProvider) {
        return new SetPayPwdModule_ProvideSetPayPwdModelFactory(module, modelProvider);
    }

    /**
     * Bypasses modelProvider: the caller supplies both the module and the model.
     */
    public static SetPayPwdContract.Model proxyProvideSetPayPwdModel(SetPayPwdModule instance, SetPayPwdModel model) {
        return Preconditions.checkNotNull(instance.provideSetPayPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SetPayPwdContract.Model get() {
        // A null from modelProvider passes straight through provideSetPayPwdModel and is caught by
        // checkNotNull.
        return Preconditions.checkNotNull(module.provideSetPayPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
