/*
 * Builds BusQueryMainPresenter instances through Dagger's Factory interface. get() passes the
 * model and view from their providers to the constructor, then fills the four field dependencies
 * through the static methods of BusQueryMainPresenter_MembersInjector. Every get() call asks each
 * provider again, so whether instances are shared depends on the providers passed in. The
 * constructor and create take providers in the order model, view, error handler, application,
 * image loader, app manager, which is not the order the fields are declared in.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusQueryMainPresenter_Factory implements Factory<BusQueryMainPresenter> {

    private final Provider<BusQueryContract.BusQueryMainView> rootViewProvider;
    private final Provider<BusQueryContract.Model> modelProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public BusQueryMainPresenter_Factory(Provider<BusQueryContract.Model> modelProvider, Provider<BusQueryContract.BusQueryMainView> rootViewProvider,
                                         Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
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
    public BusQueryMainPresenter get() {
        // Constructor dependencies come first, and the presenter's four fields stay null until the
        // injector calls below run, so the constructor cannot use them.
        BusQueryMainPresenter instance = new BusQueryMainPresenter(modelProvider.get(), rootViewProvider.get());
        BusQueryMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BusQueryMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BusQueryMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        // After this last assignment all four fields are set and the instance is ready for
        // getAdvertisement.
        BusQueryMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }


    /**
     * Static entry point that only wraps the constructor, keeping the same argument order.
     */
    public static BusQueryMainPresenter_Factory create(Provider<BusQueryContract.Model> modelProvider,
                                                       Provider<BusQueryContract.BusQueryMainView> rootViewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new BusQueryMainPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter without field injection, so mErrorHandler, mApplication, mImageLoader and
     * mAppManager stay null until something injects them separately.
     */
    public static BusQueryMainPresenter newBusQueryMainPresenter(BusQueryContract.Model model, BusQueryContract.BusQueryMainView rootView) {
        return new BusQueryMainPresenter(model, rootView);
    }
}
