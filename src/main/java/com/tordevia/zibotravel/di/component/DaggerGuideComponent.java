/*
 * Assembles the guide activity's presenter from a GuideModule and an AppComponent. Builder checks
 * both inputs, then initialize links forwarding adapters over the AppComponent to cached providers
 * for the model, the contract model, the view and the presenter. inject triggers the first
 * resolution and passes the presenter on to the activity; later injections through the same
 * component reuse it.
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
import com.tordevia.zibotravel.di.module.GuideModule;
import com.tordevia.zibotravel.di.module.GuideModule_ProvideByBusQrCodeModelFactory;
import com.tordevia.zibotravel.di.module.GuideModule_ProvideByBusQrCodeViewFactory;
import com.tordevia.zibotravel.mvp.contract.GuideContract;
import com.tordevia.zibotravel.mvp.model.travel.GuideModel;
import com.tordevia.zibotravel.mvp.model.travel.GuideModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.GuidePresenter;
import com.tordevia.zibotravel.mvp.presenter.GuidePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.login.GuideActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies GuideActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerGuideComponent implements GuideComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    /**
     * Cached GuideModel, given to the module's model provide method as its source.
     */
    private Provider<GuideModel> guideModelProvider;
    private Provider<GuidePresenter> guidePresenterProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Contract-typed providers for the model and view; their names are kept as they stand, and
     * they carry the guide contract types.
     */
    private Provider<GuideContract.Model> provideByBusQrCodeModelProvider;
    private Provider<GuideContract.View> provideByBusQrCodeViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Callable only from Builder.build, after both required inputs are known to be non-null.
     */
    private DaggerGuideComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order is dependency order: a provider must be assigned before any later factory captures it,
     * otherwise that factory keeps a null and fails at its first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model's repository manager, Gson and application are fetched from the AppComponent
        // once, on the first get, then kept with the model.
        this.guideModelProvider = DoubleCheck.provider(GuideModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideByBusQrCodeModelProvider = DoubleCheck.provider(GuideModule_ProvideByBusQrCodeModelFactory.create(builder.guideModule, this.guideModelProvider));
        // Built from the module alone, so the view returned is whatever that module instance
        // supplies, cached after the first request.
        this.provideByBusQrCodeViewProvider = DoubleCheck.provider(GuideModule_ProvideByBusQrCodeViewFactory.create(builder.guideModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Only the first get runs the presenter factory; afterwards the same GuidePresenter is
        // returned for every activity injected through this component.
        this.guidePresenterProvider = DoubleCheck.provider(GuidePresenter_Factory.create(this.provideByBusQrCodeModelProvider, this.provideByBusQrCodeViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Asks the cached presenter provider and hands the result to the base activity injector,
     * returning the same activity instance.
     */
    private GuideActivity injectGuideActivity(GuideActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.guidePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(GuideActivity activity) {
        this.injectGuideActivity(activity);
    }

    /**
     * Both fields start null; build turns a missing one into IllegalStateException.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private GuideModule guideModule;

        private Builder() {
        }

        /**
         * With only guideModule set, the module check passes and the AppComponent check throws;
         * with neither set, the message names GuideModule.
         */
        public GuideComponent build() {
            if (this.guideModule == null) {
                throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerGuideComponent(this);
            }
        }

        public Builder guideModule(GuideModule guideModule) {
            this.guideModule = Preconditions.checkNotNull(guideModule);
            return this;
        }

        /**
         * Preconditions.checkNotNull makes a null argument fail here with NullPointerException.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Holds the AppComponent and calls it on every get; a null result becomes NullPointerException
     * with the message below.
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

    /**
     * The repository manager is needed only by the model factory, so it is first requested when
     * the model is built.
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
     * Used only by the presenter factory; like the other adapters, a null from the AppComponent
     * fails while the presenter is being built.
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
