/*
 * Provides SetPayPwdContract.View by returning the view that SetPayPwdModule stored at
 * construction, so every get() yields that same reference. If the stored view is null, both get()
 * and the static proxy throw NullPointerException.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.SetPayPwdContract;

public final class SetPayPwdModule_ProvideSetPayPwdViewFactory implements Factory<SetPayPwdContract.View> {
    private final SetPayPwdModule module;

    public SetPayPwdModule_ProvideSetPayPwdViewFactory(SetPayPwdModule module) {
        this.module = module;
    }

    public static SetPayPwdModule_ProvideSetPayPwdViewFactory create(SetPayPwdModule module) {
        return new SetPayPwdModule_ProvideSetPayPwdViewFactory(module);
    }

    /**
     * Static path for callers that already hold a SetPayPwdModule instead of this factory.
     */
    public static SetPayPwdContract.View proxyProvideSetPayPwdView(SetPayPwdModule instance) {
        return Preconditions.checkNotNull(instance.provideSetPayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SetPayPwdContract.View get() {
        return Preconditions.checkNotNull(module.provideSetPayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
