/*
 * Dagger members injector that fills in SenileCardCheckActivity's presenter. Each injectMembers
 * call takes one value from the provider and hands it to BaseActivity's injector, which assigns
 * mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;

import javax.inject.Provider;

public final class SenileCardCheckActivity_MembersInjector implements MembersInjector<SenileCardCheckActivity> {
    private final Provider<SenileQueryPresenter> mPresenterProvider;

    public SenileCardCheckActivity_MembersInjector(Provider<SenileQueryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SenileCardCheckActivity> create(
            Provider<SenileQueryPresenter> mPresenterProvider) {
        return new SenileCardCheckActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SenileCardCheckActivity instance) {
        // The provider is called once for each injected instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
