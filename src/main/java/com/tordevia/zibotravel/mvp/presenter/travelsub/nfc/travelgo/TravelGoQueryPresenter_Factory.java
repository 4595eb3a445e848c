/*
 * Builds fully wired TravelGoQueryPresenter instances for Dagger. It keeps one Provider per
 * dependency; get() asks the model and view providers for the constructor arguments, then fills
 * the four package-private fields through the static setters of
 * TravelGoQueryPresenter_MembersInjector, so both classes assign fields the same way. create is a
 * static shortcut for the constructor, and newTravelGoQueryPresenter builds a presenter without
 * any field injection.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelGoQueryPresenter_Factory implements Factory<TravelGoQueryPresenter> {
    /**
     * The providers are stored, not their values, so each get() call fetches fresh arguments;
     * whether those are new objects depends on each provider's own scoping.
     */
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<TravelGoQueryContract.Model> modelProvider;
    private final Provider<TravelGoQueryContract.View> rootViewProvider;

    /**
     * Callers of create must follow this parameter order (model, view, error handler, application,
     * image loader, app manager); the field declaration order above does not need to match it.
     */
    public TravelGoQueryPresenter_Factory(Provider<TravelGoQueryContract.Model> modelProvider,
                                          Provider<TravelGoQueryContract.View> rootViewProvider,
                                          Provider<RxErrorHandler> mErrorHandlerProvider,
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

    public static TravelGoQueryPresenter_Factory create(Provider<TravelGoQueryContract.Model> modelProvider,
                                                        Provider<TravelGoQueryContract.View> rootViewProvider,
                                                        Provider<RxErrorHandler> mErrorHandlerProvider,
                                                        Provider<Application> mApplicationProvider,
                                                        Provider<ImageLoader> mImageLoaderProvider,
                                                        Provider<AppManager> mAppManagerProvider) {
        return new TravelGoQueryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The presenter returned here still has its four injected fields null, so the caller must run
     * a members injector on it before calling tourTicketQuery.
     */
    public static TravelGoQueryPresenter newTravelGoQueryPresenter(TravelGoQueryContract.Model model,
                                                                   TravelGoQueryContract.View rootView) {
        return new TravelGoQueryPresenter(model, rootView);
    }

    @Override
    public TravelGoQueryPresenter get() {
        // The constructor arguments come first, then the field setters run in the order error
        // handler, application, image loader, app manager; the presenter is returned only after
        // all four are set.
        TravelGoQueryPresenter instance = new TravelGoQueryPresenter(modelProvider.get(), rootViewProvider.get());
        TravelGoQueryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TravelGoQueryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TravelGoQueryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TravelGoQueryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
