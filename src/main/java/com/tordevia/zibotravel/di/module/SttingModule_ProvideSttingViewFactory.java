/*
 * Provides SttingContract.View by reading the view that SttingModule was constructed with, so
 * every call returns the same reference. A null view makes both access paths throw
 * NullPointerException.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.SttingContract;

public final class SttingModule_ProvideSttingViewFactory implements Factory<SttingContract.View>{
    /**
     * Final and fixed at construction.
     */
    private final SttingModule module;

    public SttingModule_ProvideSttingViewFactory(SttingModule module) {
        this.module = module;
    }

    public static SttingModule_ProvideSttingViewFactory create(SttingModule module) {
        return new SttingModule_ProvideSttingViewFactory(module);
    }

    /**
     * Static path for callers holding an SttingModule rather than this factory.
     */
    public static SttingContract.View proxyProvideSttingView(SttingModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSttingView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建view，对应provideSttingView方法
     */
    @Override
    public SttingContract.View get() {
        return Preconditions.checkNotNull(
                module.provideSttingView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
