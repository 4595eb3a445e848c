/*
 * Wires the city screen's MVP pieces: a Builder collects an AppComponent and an HCECityModule,
 * build checks both, and initialize links providers so that the repository manager, Gson and
 * Application feed the model. The module then turns that model into the contract Model and
 * supplies the View, and the presenter is built from Model, View, RxErrorHandler and Application.
 * Nothing is created in initialize itself. The first inject call pulls the whole chain through the
 * presenter provider, and later calls on the same component reuse what was built.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.di.module.HCECityModule;
import com.tordevia.zibotravel.di.module.HCECityModule_ProvideHCECityModelFactory;
import com.tordevia.zibotravel.di.module.HCECityModule_ProvideHCECityViewFactory;
import com.tordevia.zibotravel.mvp.contract.travel.HCECityContract;
import com.tordevia.zibotravel.mvp.model.travel.HCECityModel;
import com.tordevia.zibotravel.mvp.model.travel.HCECityModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCECityPresenter;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCECityPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCESupportCityActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies HCESupportCityActivity with its presenter. Model, view and presenter are each created
 * at most once per component instance.
 */
public final class DaggerHCECityComponent implements HCECityComponent {
    /**
     * The four nested-class providers cache nothing and ask the AppComponent again on every get();
     * the four Provider fields are DoubleCheck wrappers assigned in initialize.
     */
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private Provider<HCECityModel> hCECityModelProvider;
    private Provider<HCECityPresenter> hCECityPresenterProvider;
    private Provider<HCECityContract.Model> provideHCECityModelProvider;
    private Provider<HCECityContract.View> provideHCECityViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so the only way in is Builder.build, which has already rejected a missing module or
     * AppComponent.
     */
    private DaggerHCECityComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field must be assigned before the line that passes it on, because create receives the
     * field's current value; moving the model or presenter line above its inputs would hand it
     * null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoizes: the first get() runs the factory with the three app-level
        // providers, and later gets return that same model.
        this.hCECityModelProvider = DoubleCheck.provider(HCECityModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Wrapped again in DoubleCheck, so the module's provide method runs at most once, on the
        // first request for the contract Model.
        this.provideHCECityModelProvider = DoubleCheck.provider(HCECityModule_ProvideHCECityModelFactory.create(builder.hCECityModule, this.hCECityModelProvider));
        // Takes only the module, so the View given to the presenter comes from the module, not
        // from the activity passed to inject.
        this.provideHCECityViewProvider = DoubleCheck.provider(HCECityModule_ProvideHCECityViewFactory.create(builder.hCECityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The error handler and Application providers are not memoized, but because this wrapper
        // builds the presenter once, they are queried only on that first build.
        this.hCECityPresenterProvider = DoubleCheck.provider(HCECityPresenter_Factory.create(this.provideHCECityModelProvider, this.provideHCECityViewProvider, this.rxErrorHandlerProvider, this.applicationProvider));
    }

    /**
     * The first call builds model, view and presenter in one chain; any later injection through
     * this component, even into another activity instance, receives the same presenter.
     */
    private HCESupportCityActivity injectHCESupportCityActivity(HCESupportCityActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.hCECityPresenterProvider.get());
        return instance;
    }

    /**
     * Called by the activity with itself; the instance returned by the helper is dropped.
     */
    @Override
    public void inject(HCESupportCityActivity activity) {
        this.injectHCESupportCityActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HCECityModule hCECityModule;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither input set the exception names
         * HCECityModule; construction happens only when both are present.
         */
        public HCECityComponent build() {
            if (this.hCECityModule == null) {
                throw new IllegalStateException(HCECityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerHCECityComponent(this);
            }
        }

        /**
         * Rejects null at once rather than at build; calling it again replaces the earlier module.
         */
        public Builder hCECityModule(HCECityModule hCECityModule) {
            this.hCECityModule = Preconditions.checkNotNull(hCECityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Bridges AppComponent.application() to a Provider; the classes below do the same for Gson,
     * the repository manager and the error handler.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from the AppComponent fails here with a NullPointerException carrying this
            // message instead of reaching the model or presenter.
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
            // Read on each call with no caching; only the memoized presenter wrapper keeps this
            // from running more than once.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
