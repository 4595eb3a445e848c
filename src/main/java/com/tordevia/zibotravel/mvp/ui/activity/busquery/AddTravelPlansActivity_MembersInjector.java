/*
 * Dagger members injector for AddTravelPlansActivity. It holds a presenter provider and, on
 * injectMembers, sets the activity's presenter through the framework's BaseActivity injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.busquery.AddTravelPlansPresenter;

import javax.inject.Provider;

public final class  AddTravelPlansActivity_MembersInjector implements  MembersInjector<AddTravelPlansActivity>{
    private final Provider<AddTravelPlansPresenter> mPresenterProvider;

    public AddTravelPlansActivity_MembersInjector(Provider<AddTravelPlansPresenter> mPresenterProvider){
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddTravelPlansActivity> create(Provider<AddTravelPlansPresenter> mPresenterProvider){
        return new AddTravelPlansActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(AddTravelPlansActivity instance)
    {
        // A presenter is taken from the provider on every call, just before it is stored in the
        // activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
