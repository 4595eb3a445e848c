/*
 * Supplies the set-login-password screen's SetLoginPwdContract.View by asking the
 * SetLoginPwdModule held in the module field on each request; the instance path and the static
 * proxy path both pass the result through Preconditions.checkNotNull.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.SetLoginPwdContract;

/**
 * 设置登录密码的view对象的实例工厂
 */
public final class SetLoginPwdModule_ProvideSetLoginPwdViewFactory implements Factory<SetLoginPwdContract.View> {
    /**
     * Fixed at construction; every get() reads its view from this same module.
     */
    private final SetLoginPwdModule module;

    public SetLoginPwdModule_ProvideSetLoginPwdViewFactory(SetLoginPwdModule module) {
        this.module = module;
    }

    public static SetLoginPwdModule_ProvideSetLoginPwdViewFactory create(
            SetLoginPwdModule module) {
        return new SetLoginPwdModule_ProvideSetLoginPwdViewFactory(module);
    }

    public static SetLoginPwdContract.View proxyProvideSetLoginPwdView(SetLoginPwdModule instance) {
        // Throws NullPointerException with the given message if the module returns null, otherwise
        // returns the view unchanged.
        return Preconditions.checkNotNull(
                instance.provideSetLoginPwdView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建view，对应provideSetLoginPwdView方法
     */
    @Override
    public SetLoginPwdContract.View get() {
        return Preconditions.checkNotNull(
                module.provideSetLoginPwdView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
