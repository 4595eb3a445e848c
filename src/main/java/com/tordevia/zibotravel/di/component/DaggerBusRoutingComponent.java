/*
 * Supplies the BusRoutingActivity dependency graph, built from a BusRoutingModule and an
 * application-wide AppComponent. Callers use builder(), set both inputs, then build(); initialize
 * links providers without creating anything. The first inject call asks the presenter provider for
 * an instance, which requests the contract model and view from the module. The concrete model
 * requests the repository manager, Gson and Application from the AppComponent through nested
 * adapters. Module-derived objects are memoized per component, and the adapters consult the
 * AppComponent each time.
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
import com.tordevia.zibotravel.di.module.BusRoutingModule;
import com.tordevia.zibotravel.di.module.BusRoutingModule_ProvideBusRoutingModelFactory;
import com.tordevia.zibotravel.di.module.BusRoutingModule_ProvideBusRoutingViewFactory;
import com.tordevia.zibotravel.mvp.contract.BusRoutingContract;
import com.tordevia.zibotravel.mvp.model.travel.BusRoutingModel;
import com.tordevia.zibotravel.mvp.model.travel.BusRoutingModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.BusRoutingPresenter;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.BusRoutingPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.BusRoutingActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies BusRoutingActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerBusRoutingComponent implements BusRoutingComponent {
    /**
     * Adapter fields are read only inside initialize, where the factories capture them; each wraps
     * the AppComponent and nothing else.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized concrete model provider, consumed only by the module's model provider.
     */
    private Provider<BusRoutingModel> busRoutingModelProvider;
    /**
     * Memoized, so one component injects the same presenter on every call, and a new component
     * creates a new one.
     */
    private Provider<BusRoutingPresenter> busRoutingPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * The module turns the concrete model into the contract's Model type that the presenter
     * factory takes.
     */
    private Provider<BusRoutingContract.Model> provideBusRoutingModelProvider;
    /**
     * Needs nothing but the module instance.
     */
    private Provider<BusRoutingContract.View> provideBusRoutingViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build calls this, after verifying both builder fields, so initialize reads them
     * unchecked.
     */
    private DaggerBusRoutingComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Because create captures field values at call time, dependencies are assigned before their
     * consumers; reversing that order would give the presenter factory null providers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider creates the model once on first get, thread-safely, and reuses it.
        this.busRoutingModelProvider = DoubleCheck.provider(BusRoutingModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideBusRoutingModelProvider = DoubleCheck.provider(BusRoutingModule_ProvideBusRoutingModelFactory.create(builder.busRoutingModule, this.busRoutingModelProvider));
        this.provideBusRoutingViewProvider = DoubleCheck.provider(BusRoutingModule_ProvideBusRoutingViewFactory.create(builder.busRoutingModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.busRoutingPresenterProvider = DoubleCheck.provider(BusRoutingPresenter_Factory.create(this.provideBusRoutingModelProvider, this.provideBusRoutingViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private BusRoutingActivity injectBusRoutingActivity(BusRoutingActivity instance) {
        // This get drives first-time construction of the presenter and, beneath it, the module
        // objects and the model with its AppComponent inputs.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.busRoutingPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BusRoutingActivity activity) {
        // Repeated calls are allowed; each assigns the same memoized presenter.
        this.injectBusRoutingActivity(activity);
    }

    /**
     * Setter order does not matter, and a repeated setter overwrites the previous value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private BusRoutingModule busRoutingModule;

        private Builder() {
        }

        /**
         * With both inputs missing, the module check runs first and its message is the one thrown.
         */
        public BusRoutingComponent build() {
            if (this.busRoutingModule == null) {
                throw new IllegalStateException(BusRoutingModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerBusRoutingComponent(this);
            }
        }

        public Builder busRoutingModule(BusRoutingModule busRoutingModule) {
            // Rejects null right away with a NullPointerException, leaving build to catch only
            // unset fields.
            this.busRoutingModule = Preconditions.checkNotNull(busRoutingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards each get to the AppComponent without caching.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null app manager becomes a NullPointerException with this message at injection
            // time.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared between the model and presenter factories.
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

    /**
     * Feeds only the model factory.
     */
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

    /**
     * Feeds only the presenter factory, as do the error handler and app manager adapters.
     */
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
     * Feeds the model factory together with Gson and Application.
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

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null error handler is reported here when injection first requests it.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
