/*
 * Gives StartPageActivity its presenter: on each injectMembers call it asks the provider for a
 * presenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's mPresenter. create is a static factory that does the same as the constructor.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.StartPagePresenter;

import javax.inject.Provider;

public final class StartPageActivity_MembersInjector implements MembersInjector<StartPageActivity> {
    private final Provider<StartPagePresenter> mPresenterProvider;

    public StartPageActivity_MembersInjector(Provider<StartPagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StartPageActivity> create(
            Provider<StartPagePresenter> presenterProvider) {
        return new StartPageActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StartPageActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
