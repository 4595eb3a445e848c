/*
 * Builds AddTravelPlansPresenter objects for Dagger, and every get() asks each of its six
 * providers once. The model and view go to the constructor. The error handler, application, image
 * loader and app manager are then written, in that order, through the static setters of
 * AddTravelPlansPresenter_MembersInjector. The application has to be set because the presenter's
 * onNext reads it for two status codes.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.AddTravelPlansContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a AddTravelPlansPresenter from model and view, then sets its four injected fields through
 * AddTravelPlansPresenter_MembersInjector.
 */
public final class AddTravelPlansPresenter_Factory implements Factory<AddTravelPlansPresenter> {
    /**
     * These two providers go to the constructor; the four below are set afterwards as fields.
     */
    private final Provider<AddTravelPlansContract.Model> modelProvider;
    private final Provider<AddTravelPlansContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public AddTravelPlansPresenter_Factory(
        Provider<AddTravelPlansContract.Model> modelProvider,
        Provider<AddTravelPlansContract.View> rootViewProvider,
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

    @Override
    public AddTravelPlansPresenter get() {
        // The constructor runs with all four injected fields still null, and the next lines fill
        // them.
        AddTravelPlansPresenter instance = new AddTravelPlansPresenter(modelProvider.get(), rootViewProvider.get());
        // The order matches injectMembers, so both ways of injecting leave the presenter in the
        // same state.
        AddTravelPlansPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddTravelPlansPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddTravelPlansPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddTravelPlansPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // A new presenter is built per call; this factory keeps no instance.
        return instance;
    }

    /**
     * Equivalent to the constructor: the providers are stored, not called, until get() runs.
     */
    public static AddTravelPlansPresenter_Factory create(
        Provider<AddTravelPlansContract.Model> modelProvider,
        Provider<AddTravelPlansContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new AddTravelPlansPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Skips field injection, so mApplication and mErrorHandler stay null until they are set
     * another way; addTeavelPlans reads both.
     */
    public static AddTravelPlansPresenter newAddTravelPlansPresenter(AddTravelPlansContract.Model model, AddTravelPlansContract.View rootView) {
        return new AddTravelPlansPresenter(model, rootView);
    }
}
