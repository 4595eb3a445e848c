/*
 * Dagger factory that builds a BusCustomPresenter from six providers. get() reads the model and
 * view providers to call the constructor, then fills the four presenter fields through the static
 * setters on BusCustomPresenter_MembersInjector. Each get() call therefore yields a new presenter
 * and reads each provider once. The constructor only stores the providers; nothing is read from
 * them until get().
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BusCustomContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusCustomPresenter_Factory implements Factory<BusCustomPresenter> {
    private final Provider<BusCustomContract.Model> modelProvider;
    private final Provider<BusCustomContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BusCustomPresenter_Factory(Provider<BusCustomContract.Model> modelProvider, Provider<BusCustomContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static entry equivalent to the constructor; it stores the providers without calling any of
     * them.
     */
    public static BusCustomPresenter_Factory create(Provider<BusCustomContract.Model> modelProvider, Provider<BusCustomContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new BusCustomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter from ready values without field injection, so mErrorHandler,
     * mApplication, mImageLoader and mAppManager stay null until an injector sets them.
     */
    public static BusCustomPresenter newBusCustomPresenter(BusCustomContract.Model model, BusCustomContract.View rootView) {
        return new BusCustomPresenter(model, rootView);
    }

    @Override
    public BusCustomPresenter get() {
        // Construction has to come first because the injector writes into an existing instance.
        // The four fields then follow in order: error handler, application, image loader, app
        // manager.
        BusCustomPresenter instance = new BusCustomPresenter(modelProvider.get(), rootViewProvider.get());
        BusCustomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BusCustomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BusCustomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BusCustomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
