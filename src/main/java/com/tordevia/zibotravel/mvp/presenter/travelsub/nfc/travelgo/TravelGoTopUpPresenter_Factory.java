/*
 * Supplies Dagger with TravelGoTopUpPresenter instances whose constructor arguments and injected
 * fields are all set. get() pulls the model and view from their providers for the constructor,
 * then writes the error handler, application, image loader and app manager through the static
 * setters of TravelGoTopUpPresenter_MembersInjector. create wraps the constructor, and
 * newTravelGoTopUpPresenter constructs a bare presenter with none of those fields filled.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelGoTopUpPresenter_Factory implements Factory<TravelGoTopUpPresenter> {
    /**
     * Holding providers rather than values defers each lookup to get(), so one factory can build
     * many presenters, each taking whatever its providers return at that moment.
     */
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<TravelGoTopUpContract.Model> modelProvider;
    private final Provider<TravelGoTopUpContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Arguments are stored by name, so the field declaration order above does not need to match
     * this parameter order; callers of create must follow the parameter order.
     */
    public TravelGoTopUpPresenter_Factory(Provider<TravelGoTopUpContract.Model> modelProvider,
                                          Provider<TravelGoTopUpContract.View> rootViewProvider,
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

    public static TravelGoTopUpPresenter_Factory create(Provider<TravelGoTopUpContract.Model> modelProvider,
                                                        Provider<TravelGoTopUpContract.View> rootViewProvider,
                                                        Provider<RxErrorHandler> mErrorHandlerProvider,
                                                        Provider<Application> mApplicationProvider,
                                                        Provider<ImageLoader> mImageLoaderProvider,
                                                        Provider<AppManager> mAppManagerProvider) {
        return new TravelGoTopUpPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection: mApplication and mErrorHandler stay null, and the balance and consume
     * flows read both, so a members injector has to run before any request.
     */
    public static TravelGoTopUpPresenter newTravelGoTopUpPresenter(TravelGoTopUpContract.Model model,
                                                                   TravelGoTopUpContract.View rootView) {
        return new TravelGoTopUpPresenter(model, rootView);
    }

    @Override
    public TravelGoTopUpPresenter get() {
        // The model and view are fetched once each for the constructor, then each setter gets one
        // value from its provider; nothing is cached between calls to get().
        TravelGoTopUpPresenter instance = new TravelGoTopUpPresenter(modelProvider.get(), rootViewProvider.get());
        TravelGoTopUpPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TravelGoTopUpPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TravelGoTopUpPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TravelGoTopUpPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
