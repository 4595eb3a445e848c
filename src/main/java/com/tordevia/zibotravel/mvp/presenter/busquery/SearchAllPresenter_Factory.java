/*
 * Builds SearchAllPresenter instances on request for dependency injection. Each get() call creates
 * a new presenter from the model and SearchAllView providers. It then sets four more fields
 * through the static setters of SearchAllPresenter_MembersInjector. Every provider is asked again
 * on each call, so whether two presenters share a dependency depends only on how each provider is
 * scoped.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAllPresenter_Factory implements Factory<SearchAllPresenter> {
    /**
     * The four providers here feed the fields set after construction, while modelProvider and
     * rootViewProvider feed the constructor.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<BusQueryContract.Model> modelProvider;

    private final Provider<BusQueryContract.SearchAllView> rootViewProvider;

    /**
     * Parameters arrive in the order model, view, error handler, application, image loader, app
     * manager, which differs from the field order above; create() forwards them in this same
     * order.
     */
    public SearchAllPresenter_Factory(Provider<BusQueryContract.Model> modelProvider,
                                      Provider<BusQueryContract.SearchAllView> rootViewProvider,
                                      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
                                      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SearchAllPresenter get() {
        // The presenter has to exist before the setters can write into it, so construction comes
        // first and the four fields are set only by the lines that follow.
        SearchAllPresenter presenter = new SearchAllPresenter(modelProvider.get(), rootViewProvider.get());
        SearchAllPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        SearchAllPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        SearchAllPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        SearchAllPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static entry point equal to calling the constructor; it keeps the same parameter order.
     */
    public static SearchAllPresenter_Factory create(Provider<BusQueryContract.Model> modelProvider,
                                                    Provider<BusQueryContract.SearchAllView> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        return new SearchAllPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs only the constructor and none of the injector setters, so a caller using this must
     * assign the error handler, application, image loader and app manager itself.
     */
    public static SearchAllPresenter newSearchAllPresenter(BusQueryContract.Model model, BusQueryContract.SearchAllView rootView) {
        return new SearchAllPresenter(model, rootView);
    }
}
