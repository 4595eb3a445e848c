/*
 * Assembles the dependencies that give TravelPlansaActivity its presenter. Builder collects a
 * TravelPlansaModule and an AppComponent, and build checks both before the private constructor
 * runs initialize. Initialize wires providers into a chain: AppComponent adapters feed the model
 * factory, the module turns that model into the contract Model and supplies the View, and the
 * presenter factory combines both with app-wide services. Nothing is constructed during
 * initialize; the first presenter get, made by inject, pulls the whole chain.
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
import com.tordevia.zibotravel.di.module.TravelPlansaModule;
import com.tordevia.zibotravel.di.module.TravelPlansaModule_ProvideTravelPlansaModelFactory;
import com.tordevia.zibotravel.di.module.TravelPlansaModule_ProvideTravelPlansaViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.TravelPlansaContract;
import com.tordevia.zibotravel.mvp.model.busquery.TravelPlansaModel;
import com.tordevia.zibotravel.mvp.model.busquery.TravelPlansaModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.TravelPlansaPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.TravelPlansaPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.TravelPlansaActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TravelPlansaActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerTravelPlansaComponent implements TravelPlansaComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Contract-typed model handed to the presenter; the module's provide method builds it from the
     * value of travelPlansaModelProvider, which makes this field the only reader of that concrete
     * provider.
     */
    private Provider<TravelPlansaContract.Model> provideTravelPlansaModelProvider;
    private Provider<TravelPlansaContract.View> provideTravelPlansaViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TravelPlansaModel> travelPlansaModelProvider;
    private Provider<TravelPlansaPresenter> travelPlansaPresenterProvider;

    private DaggerTravelPlansaComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: each factory keeps the provider objects passed to it,
     * so every provider must already be assigned when its line runs, or a null would be captured
     * and fail at the first get. The model's three inputs come first, then the model, then the
     * module-backed model and view, then the remaining services, and the presenter last.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches: the first get builds the model, and every later get, from any
        // thread, returns that same instance.
        this.travelPlansaModelProvider = DoubleCheck.provider(TravelPlansaModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideTravelPlansaModelProvider = DoubleCheck.provider(TravelPlansaModule_ProvideTravelPlansaModelFactory.create(builder.travelPlansaModule, this.travelPlansaModelProvider));
        this.provideTravelPlansaViewProvider = DoubleCheck.provider(TravelPlansaModule_ProvideTravelPlansaViewFactory.create(builder.travelPlansaModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments follow the parameter order of the presenter factory's create: model, view,
        // RxErrorHandler, Application, ImageLoader, AppManager. applicationProvider is the same
        // adapter the model factory received.
        this.travelPlansaPresenterProvider = DoubleCheck.provider(TravelPlansaPresenter_Factory.create(this.provideTravelPlansaModelProvider, this.provideTravelPlansaViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Asking for the presenter is what first builds the model and view through the providers set
     * up in initialize; the result goes to the activity through the base activity's member
     * injector. Because the provider caches, a second activity injected by this same component
     * gets the same presenter object.
     */
    private TravelPlansaActivity injectTravelPlansaActivity(TravelPlansaActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.travelPlansaPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TravelPlansaActivity activity) {
        this.injectTravelPlansaActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TravelPlansaModule travelPlansaModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the module is
         * reported: builder().build() throws IllegalStateException with the message
         * "com.tordevia.zibotravel.di.module.TravelPlansaModule must be set".
         */
        public TravelPlansaComponent build() {
            if (this.travelPlansaModule == null) {
                throw new IllegalStateException(TravelPlansaModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTravelPlansaComponent(this);
            }
        }

        /**
         * A null argument throws NullPointerException here, so build's null checks only catch a
         * setter that was never called; calling a setter again replaces the earlier value.
         */
        public Builder travelPlansaModule(TravelPlansaModule travelPlansaModule) {
            this.travelPlansaModule = Preconditions.checkNotNull(travelPlansaModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The six adapter classes each forward get to one AppComponent method without caching, so
     * every get calls the AppComponent again; a null result throws NullPointerException with the
     * message below instead of reaching a model or presenter.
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
     * Like the ImageLoader and AppManager adapters, this one is read only by the presenter
     * factory.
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
