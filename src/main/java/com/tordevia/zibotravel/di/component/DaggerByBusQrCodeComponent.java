/*
 * Builds the dependency graph for the bus QR code activity and injects its presenter. Builder
 * collects a ByBusQrCodeModule and an AppComponent, build validates both, and the constructor
 * wires every provider once in initialize. The six nested adapter classes forward shared objects
 * such as the repository manager, Gson and error handler from the AppComponent on each request,
 * while the model, view and presenter providers keep their first result. No dependency is resolved
 * until inject asks the presenter provider for a value.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.di.module.ByBusQrCodeModule;
import com.tordevia.zibotravel.di.module.ByBusQrCodeModule_ProvideByBusQrCodeModelFactory;
import com.tordevia.zibotravel.di.module.ByBusQrCodeModule_ProvideByBusQrCodeViewFactory;
import com.tordevia.zibotravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.zibotravel.mvp.model.travel.ByBusQrCodeModel;
import com.tordevia.zibotravel.mvp.model.travel.ByBusQrCodeModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.ByBusQrCodePresenter;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.ByBusQrCodePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ByBusQrCodeActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerByBusQrCodeComponent implements ByBusQrCodeComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<ByBusQrCodeContract.Model> provideByBusQrCodeModelProvider;
    private Provider<ByBusQrCodeContract.View> provideByBusQrCodeViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ByBusQrCodeModel> byBusQrCodeModelProvider;
    private Provider<ByBusQrCodePresenter> byBusQrCodePresenterProvider;

    /**
     * Reached only from Builder.build after both builder fields were checked non-null, so
     * initialize reads them without further checks.
     */
    private DaggerByBusQrCodeComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory captures the provider fields passed to it at this
     * moment, so a field read before its own assignment line would be captured as null and fail
     * only later, at the first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory receives the repository manager, Gson and application adapters;
        // applicationProvider is reused below for the presenter, so both read the same
        // AppComponent.
        this.byBusQrCodeModelProvider = DoubleCheck.provider(ByBusQrCodeModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's model provide method is handed the cached concrete model, and its
        // contract-typed result is cached again, so every request within this component returns
        // one object.
        this.provideByBusQrCodeModelProvider = DoubleCheck.provider(ByBusQrCodeModule_ProvideByBusQrCodeModelFactory.create(builder.byBusQrCodeModule, this.byBusQrCodeModelProvider));
        // The view provider depends only on the module, so the view is whatever the module
        // supplies on the first get; later gets return that same object.
        this.provideByBusQrCodeViewProvider = DoubleCheck.provider(ByBusQrCodeModule_ProvideByBusQrCodeViewFactory.create(builder.byBusQrCodeModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Because this provider is wrapped in DoubleCheck, a second activity injected through the
        // same component would receive the same presenter instance.
        this.byBusQrCodePresenterProvider = DoubleCheck.provider(ByBusQrCodePresenter_Factory.create(this.provideByBusQrCodeModelProvider, this.provideByBusQrCodeViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * This get is the first point at which any provider in the graph is asked for a value; the
     * presenter it yields is passed to the base activity injector.
     */
    private ByBusQrCodeActivity injectByBusQrCodeActivity(ByBusQrCodeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.byBusQrCodePresenterProvider.get());
        return instance;
    }

    /**
     * Repeated calls, for this or another activity, hand over the cached presenter rather than
     * building a new one.
     */
    @Override
    public void inject(ByBusQrCodeActivity activity) {
        this.injectByBusQrCodeActivity(activity);
    }

    /**
     * Reachable only through builder(), since the constructor is private; calling a setter twice
     * keeps the last value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ByBusQrCodeModule byBusQrCodeModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so if both are missing the exception
         * names ByBusQrCodeModule; for example builder().appComponent(app).build() throws
         * IllegalStateException for the module.
         */
        public ByBusQrCodeComponent build() {
            if (this.byBusQrCodeModule == null) {
                throw new IllegalStateException(ByBusQrCodeModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerByBusQrCodeComponent(this);
            }
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once, so a null passed in
         * explicitly never reaches build.
         */
        public Builder byBusQrCodeModule(ByBusQrCodeModule byBusQrCodeModule) {
            this.byBusQrCodeModule = Preconditions.checkNotNull(byBusQrCodeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks the AppComponent again on every get and keeps nothing itself; a null return raises
     * NullPointerException carrying the message below.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Follows the same forwarding pattern; the error handler goes only to the presenter factory,
     * not to the model.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
