/*
 * Builds RegisterPresenter objects for Dagger in two steps: the constructor receives the model and
 * view, then the four framework fields are set through the static methods of
 * RegisterPresenter_MembersInjector. Each get call reads every provider once and creates a new
 * presenter, so any sharing comes from how the providers are bound, not from this factory. create
 * and newRegisterPresenter are static entry points that build the factory and a bare presenter
 * without going through get.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.RegisterContract;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final Provider<RegisterContract.Model> modelProvider;

    private final Provider<RegisterContract.View> rootViewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public RegisterPresenter_Factory(
            Provider<RegisterContract.Model> modelProvider,
            Provider<RegisterContract.View> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RegisterPresenter get() {
        // The model and view come first because the presenter's only constructor takes them. The
        // other four fields can only be set once the object exists, with one provider call each.
        RegisterPresenter instance = newRegisterPresenter(modelProvider.get(), rootViewProvider.get());
        RegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The returned presenter has all four injected fields set. If a provider throws along the
        // way, the exception leaves get and no presenter is returned.
        return instance;
    }

    public static RegisterPresenter_Factory create(
            Provider<RegisterContract.Model> modelProvider,
            Provider<RegisterContract.View> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new RegisterPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * A plain constructor call with no field injection, so a caller using it directly must set the
     * four fields itself.
     */
    public static RegisterPresenter newRegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        return new RegisterPresenter(model, rootView);
    }
}
