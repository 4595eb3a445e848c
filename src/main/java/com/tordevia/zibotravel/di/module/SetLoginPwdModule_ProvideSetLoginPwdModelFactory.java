/*
 * Supplies the set-login-password screen's SetLoginPwdContract.Model by combining a
 * SetLoginPwdModule with a provider of the concrete SetLoginPwdModel. Each get() pulls a model
 * from modelProvider, hands it to module.provideSetLoginPwdModel, and rejects a null result with
 * NullPointerException.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.SetLoginPwdContract;
import com.tordevia.zibotravel.mvp.model.account.SetLoginPwdModel;

import javax.inject.Provider;

/**
 * 设置登录密码的model对象的实例工厂
 */
public final class SetLoginPwdModule_ProvideSetLoginPwdModelFactory implements Factory<SetLoginPwdContract.Model>{
    private final SetLoginPwdModule module;
    /**
     * Queried afresh on every get(); this factory keeps no result, so whether callers share one
     * model depends on this provider.
     */
    private final Provider<SetLoginPwdModel> modelProvider;

    public SetLoginPwdModule_ProvideSetLoginPwdModelFactory(
            SetLoginPwdModule module, Provider<SetLoginPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SetLoginPwdModule_ProvideSetLoginPwdModelFactory create(
            SetLoginPwdModule module, Provider<SetLoginPwdModel> modelProvider) {
        return new SetLoginPwdModule_ProvideSetLoginPwdModelFactory(module, modelProvider);
    }

    // 静态代理方法，用传入的model调用provideSetLoginPwdModel
    public static SetLoginPwdContract.Model proxyProvideSetLoginPwdModel(
            SetLoginPwdModule instance, SetLoginPwdModel model) {
        // Same null check as get(), but the caller passes the model directly, so no Provider is
        // consulted.
        return Preconditions.checkNotNull(
                instance.provideSetLoginPwdModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SetLoginPwdContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideSetLoginPwdModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
