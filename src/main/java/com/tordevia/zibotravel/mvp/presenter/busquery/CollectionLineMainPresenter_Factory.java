/*
 * Builds CollectionLineMainPresenter instances through Dagger's Factory interface. get() passes
 * the model and view to the constructor and then sets the error handler, application, image loader
 * and app manager through CollectionLineMainPresenter_MembersInjector. The presenter uses
 * mApplication in its refresh callbacks and item clicks, so instances that skip the injector calls
 * leave those paths without it. Each get() calls every provider once more.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionLineMainPresenter_Factory implements Factory<CollectionLineMainPresenter> {
    private final Provider<BusQueryContract.CollectionLineMainView> rootViewProvider;
    private final Provider<BusQueryContract.Model> modelProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public CollectionLineMainPresenter_Factory(Provider<BusQueryContract.Model> modelProvider, Provider<BusQueryContract.CollectionLineMainView> rootViewProvider,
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
    public CollectionLineMainPresenter get() {
        // The view provider must yield the CollectionLineMainFragment, because the presenter casts
        // its view to that class and to BaseFragment.
        CollectionLineMainPresenter instance = new CollectionLineMainPresenter(modelProvider.get(), rootViewProvider.get());
        CollectionLineMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CollectionLineMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CollectionLineMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        // Only after these four assignments are the presenter's network checks, error handling and
        // line intents usable.
        CollectionLineMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }


    /**
     * Wraps the constructor with the same argument order: model, view, error handler, application,
     * image loader, app manager.
     */
    public static CollectionLineMainPresenter_Factory create(Provider<BusQueryContract.Model> modelProvider,
                                                             Provider<BusQueryContract.CollectionLineMainView> rootViewProvider,
                                                             Provider<RxErrorHandler> errorHandlerProvider,
                                                             Provider<Application> applicationProvider,
                                                             Provider<ImageLoader> imageLoaderProvider,
                                                             Provider<AppManager> appManagerProvider) {
        return new CollectionLineMainPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose four injected fields are still null, so the caller must inject
     * them before initRecyclerView's callbacks or item clicks run.
     */
    public static CollectionLineMainPresenter newCollectionLineMainPresenter(BusQueryContract.Model model, BusQueryContract.CollectionLineMainView rootView) {
        return new CollectionLineMainPresenter(model, rootView);
    }
}
