/*
 * Dagger factory that builds a BuyTicketPresenter from six providers. get() reads the model and
 * view providers for the constructor, then sets the four remaining fields through the static
 * setters on BuyTicketPresenter_MembersInjector. Each call produces a fresh presenter and reads
 * every provider once. The providers are only stored at construction and first read in get().
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BuyTicketContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyTicketPresenter_Factory implements Factory<BuyTicketPresenter> {
    private final Provider<BuyTicketContract.Model> modelProvider;
    private final Provider<BuyTicketContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BuyTicketPresenter_Factory(Provider<BuyTicketContract.Model> modelProvider, Provider<BuyTicketContract.View> rootViewProvider,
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
     * Static counterpart of the constructor; it stores the providers without reading them.
     */
    public static BuyTicketPresenter_Factory create(Provider<BuyTicketContract.Model> modelProvider, Provider<BuyTicketContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new BuyTicketPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Creates a presenter without field injection, so its four injectable fields stay null until
     * an injector fills them; calling onlineAccountConsume on such an instance would pass a null
     * mApplication to the user cache.
     */
    public static BuyTicketPresenter newBuyTicketPresenter(BuyTicketContract.Model model, BuyTicketContract.View rootView) {
        return new BuyTicketPresenter(model, rootView);
    }

    @Override
    public BuyTicketPresenter get() {
        // The instance must exist before the setters can write to it. The fields are then filled
        // in the order error handler, application, image loader, app manager.
        BuyTicketPresenter instance = new BuyTicketPresenter(modelProvider.get(), rootViewProvider.get());
        BuyTicketPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BuyTicketPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BuyTicketPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BuyTicketPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
