/*
 * Creates a new StationDetailPresenter on each get() call. The model and StationDetailView
 * providers supply the constructor arguments. The error handler, application, image loader and app
 * manager are then written in through the static setters of
 * StationDetailPresenter_MembersInjector. Because those setters assign the package-private fields
 * directly, this factory and the injector must sit in the presenter's package.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StationDetailPresenter_Factory implements Factory<StationDetailPresenter> {
    /**
     * Sources for the four fields assigned after construction.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * Sources for the two constructor arguments, which go to BasePresenter.
     */
    private final Provider<BusQueryContract.Model> modelProvider;

    private final Provider<BusQueryContract.StationDetailView> rootViewProvider;

    /**
     * Expects model, view, error handler, application, image loader, app manager, the same order
     * create() uses, which differs from the field order above.
     */
    public StationDetailPresenter_Factory(Provider<BusQueryContract.Model> modelProvider,
                                          Provider<BusQueryContract.StationDetailView> rootViewProvider,
                                          Provider<RxErrorHandler> mErrorHandlerProvider,
                                          Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                          Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public StationDetailPresenter get() {
        // The setters run after construction, so the presenter's fields are null until this method
        // finishes. If any provider throws, no presenter is returned.
        StationDetailPresenter presenter = new StationDetailPresenter(modelProvider.get(), rootViewProvider.get());
        StationDetailPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        StationDetailPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        StationDetailPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        StationDetailPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static shortcut for the constructor, with the parameter order unchanged.
     */
    public static StationDetailPresenter_Factory create(Provider<BusQueryContract.Model> modelProvider,
                                                        Provider<BusQueryContract.StationDetailView> rootViewProvider,
                                                        Provider<RxErrorHandler> mErrorHandlerProvider,
                                                        Provider<Application> mApplicationProvider,
                                                        Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new StationDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so mErrorHandler stays null and any ErrorHandleSubscriber the
     * presenter builds receives a null handler unless the caller sets the fields.
     */
    public static StationDetailPresenter newStationDetailPresenter(BusQueryContract.Model model, BusQueryContract.StationDetailView rootView) {
        return new StationDetailPresenter(model, rootView);
    }
}
