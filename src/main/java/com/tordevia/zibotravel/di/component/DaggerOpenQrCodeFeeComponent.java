/*
 * Links the model, view and presenter that OpenQrCodeFeeActivity needs, using the AppComponent and
 * OpenQrCodeFeeModule given to the Builder. build() validates both inputs, and initialize connects
 * providers without creating anything. The first inject then builds the whole chain on demand:
 * presenter, then the module's model and view, then the concrete model from the AppComponent's
 * repository manager, Gson and Application. The model, module model, view and presenter are cached
 * by DoubleCheck, but the six AppComponent-backed providers call through to the AppComponent on
 * every get().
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
import com.tordevia.zibotravel.di.module.OpenQrCodeFeeModule;
import com.tordevia.zibotravel.di.module.OpenQrCodeFeeModule_ProvideOpenQrCodeFeeModelFactory;
import com.tordevia.zibotravel.di.module.OpenQrCodeFeeModule_ProvideOpenQrCodeFeeViewFactory;
import com.tordevia.zibotravel.mvp.contract.travel.OpenQrCodeFeeContract;
import com.tordevia.zibotravel.mvp.model.travel.OpenQrCodeFeeModel;
import com.tordevia.zibotravel.mvp.model.travel.OpenQrCodeFeeModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travel.OpenQrCodeFeePresenter;
import com.tordevia.zibotravel.mvp.presenter.travel.OpenQrCodeFeePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.OpenQrCodeFeeActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies OpenQrCodeFeeActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerOpenQrCodeFeeComponent implements OpenQrCodeFeeComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Caches the concrete model; the module's model provider below is the only consumer in this
     * class.
     */
    private Provider<OpenQrCodeFeeModel> openQrCodeFeeModelProvider;
    private Provider<OpenQrCodeFeePresenter> openQrCodeFeePresenterProvider;
    private Provider<OpenQrCodeFeeContract.Model> provideOpenQrCodeFeeModelProvider;
    /**
     * Depends only on the module, so the module is first asked for the view when the presenter is
     * first built.
     */
    private Provider<OpenQrCodeFeeContract.View> provideOpenQrCodeFeeViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reached only from Builder.build() after both inputs have passed their null checks.
     */
    private DaggerOpenQrCodeFeeComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the lines that pass them to create(), because each factory
     * stores the reference it receives then; reordering could hand a factory a null field that
     * fails later at get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes three AppComponent values; the DoubleCheck wrapper means
        // repositoryManager(), gson() and application() are read for it only once.
        this.openQrCodeFeeModelProvider = DoubleCheck.provider(OpenQrCodeFeeModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module receives the cached model provider, not a raw factory, so even repeated calls
        // inside the module reuse one model.
        this.provideOpenQrCodeFeeModelProvider = DoubleCheck.provider(OpenQrCodeFeeModule_ProvideOpenQrCodeFeeModelFactory.create(builder.openQrCodeFeeModule, this.openQrCodeFeeModelProvider));
        this.provideOpenQrCodeFeeViewProvider = DoubleCheck.provider(OpenQrCodeFeeModule_ProvideOpenQrCodeFeeViewFactory.create(builder.openQrCodeFeeModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter's six inputs: contract model, contract view, and the error handler,
        // Application, image loader and app manager from the AppComponent. Example: inject twice
        // on one component and the factory behind this provider runs once, so both calls see the
        // same presenter.
        this.openQrCodeFeePresenterProvider = DoubleCheck.provider(OpenQrCodeFeePresenter_Factory.create(this.provideOpenQrCodeFeeModelProvider, this.provideOpenQrCodeFeeViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Sets mPresenter on the activity through the base activity's injector and hands the activity
     * back.
     */
    private OpenQrCodeFeeActivity injectOpenQrCodeFeeActivity(OpenQrCodeFeeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.openQrCodeFeePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(OpenQrCodeFeeActivity activity) {
        // Errors from building the presenter, such as a null from an AppComponent getter, appear
        // on the first call here.
        this.injectOpenQrCodeFeeActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OpenQrCodeFeeModule openQrCodeFeeModule;

        private Builder() {
        }

        /**
         * Module first, then AppComponent: with neither set, the exception names
         * OpenQrCodeFeeModule. A fresh component, with fresh caches, comes back on each call.
         */
        public OpenQrCodeFeeComponent build() {
            if (this.openQrCodeFeeModule == null) {
                throw new IllegalStateException(OpenQrCodeFeeModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerOpenQrCodeFeeComponent(this);
            }
        }

        public Builder openQrCodeFeeModule(OpenQrCodeFeeModule openQrCodeFeeModule) {
            // A null argument throws a NullPointerException right away; a second call overwrites
            // the first module.
            this.openQrCodeFeeModule = Preconditions.checkNotNull(openQrCodeFeeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same fail-fast null check as the module setter, returning this for chaining.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * No caching here; each get() calls the AppComponent, so its result is not held by this class.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Turns a null result into a NullPointerException with this message.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * One instance feeds both the model and presenter factories.
     */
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

    /**
     * Used only by the model factory.
     */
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
     * Used only by the presenter factory.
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
