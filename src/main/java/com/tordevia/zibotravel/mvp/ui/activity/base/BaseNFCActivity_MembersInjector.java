/*
 * Dagger members injector for the generic NFC base activity. create wraps a presenter provider,
 * and injectMembers pulls one presenter from it. It stores that presenter through the framework's
 * BaseActivity injector, so the presenter field lives in BaseActivity rather than in the NFC
 * subclass.
 */
package com.tordevia.zibotravel.mvp.ui.activity.base;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseNFCActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseNFCActivity<P>> {

    private final Provider<P> mPresenterProvider;

    public BaseNFCActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseNFCActivity<P>> create
            (Provider<P> mPresenterProvider) {
        return new BaseNFCActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseNFCActivity<P> instance) {
        // The provider is asked for a presenter on each injection, so whether a fresh instance
        // comes back depends on the provider's own scoping.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(BaseNFCActivity<P> instance,
                                                                      P mPresenter) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenter);
    }
}
