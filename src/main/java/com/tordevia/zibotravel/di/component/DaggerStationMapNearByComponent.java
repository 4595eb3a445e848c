/*
 * Connects StationMapNearByActivity to a presenter whose model and view come from a
 * StationMapNearByModule and whose shared services come from AppComponent. Callers go through
 * builder(), set both dependencies and call build(). The constructor only links factories. The
 * first inject call resolves the presenter, which resolves the contract model, the concrete model
 * (with the repository manager, Gson and Application) and the view. Nested adapters wrap each
 * AppComponent accessor as a Provider and turn a null result into an immediate failure.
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
import com.tordevia.zibotravel.di.module.StationMapNearByModule;
import com.tordevia.zibotravel.di.module.StationMapNearByModule_ProvideStationMapNearByModelFactory;
import com.tordevia.zibotravel.di.module.StationMapNearByModule_ProvideStationMapNearByViewFactory;
import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;
import com.tordevia.zibotravel.mvp.model.busquery.StationMapNearByModel;
import com.tordevia.zibotravel.mvp.model.busquery.StationMapNearByModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.StationMapNearByPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.StationMapNearByPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationMapNearByActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies StationMapNearByActivity with its presenter. Model, view and presenter are each created
 * at most once per component instance.
 */
public final class DaggerStationMapNearByComponent implements StationMapNearByComponent {
    /**
     * Adapters with no caching: every get() calls back into AppComponent. The DoubleCheck-wrapped
     * Provider fields are the ones that keep instances.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * The contract model the presenter actually receives. The module's factory derives it from the
     * concrete model in stationMapNearByModelProvider.
     */
    private Provider<StationMapNearByContract.Model> provideStationMapNearByModelProvider;
    private Provider<StationMapNearByContract.View> provideStationMapNearByViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Concrete model. It is reached only through the module's model factory, so it is created on
     * the first request for the contract model.
     */
    private Provider<StationMapNearByModel> stationMapNearByModelProvider;
    private Provider<StationMapNearByPresenter> stationMapNearByPresenterProvider;

    /**
     * Private constructor: the only way in is Builder.build(), which has already rejected a
     * missing module or AppComponent.
     */
    private DaggerStationMapNearByComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments are ordered by dependency. Each factory receives the provider references that
     * already exist at that point, so a provider used before its assignment would be passed as
     * null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The DoubleCheck wrapper stores the first model it gets, so later requests reuse that
        // same model.
        this.stationMapNearByModelProvider = DoubleCheck.provider(StationMapNearByModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideStationMapNearByModelProvider = DoubleCheck.provider(StationMapNearByModule_ProvideStationMapNearByModelFactory.create(builder.stationMapNearByModule, this.stationMapNearByModelProvider));
        // The view factory takes only the module. It is independent of AppComponent and of the
        // model chain.
        this.provideStationMapNearByViewProvider = DoubleCheck.provider(StationMapNearByModule_ProvideStationMapNearByViewFactory.create(builder.stationMapNearByModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Parameters follow the presenter factory: model, view, error handler, Application, image
        // loader, app manager. The same Application adapter also serves the model factory.
        this.stationMapNearByPresenterProvider = DoubleCheck.provider(StationMapNearByPresenter_Factory.create(this.provideStationMapNearByModelProvider, this.provideStationMapNearByViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * This get() is the point where all lazy creation happens, for the presenter and transitively
     * its model and view. Example: two activities injected by one component share one presenter
     * and therefore one view object.
     */
    private StationMapNearByActivity injectStationMapNearByActivity(StationMapNearByActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.stationMapNearByPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StationMapNearByActivity activity) {
        // Forwards to the private injector; the activity it returns is ignored.
        this.injectStationMapNearByActivity(activity);
    }

    /**
     * Gathers the module and AppComponent. Either setter may be called several times in any order,
     * and only the final value is kept.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StationMapNearByModule stationMapNearByModule;

        private Builder() {
        }

        /**
         * The module is tested before AppComponent, so with nothing set the error message names
         * StationMapNearByModule. Each call that succeeds produces a fresh component with its own
         * cached objects.
         */
        public StationMapNearByComponent build() {
            if (this.stationMapNearByModule == null) {
                throw new IllegalStateException(StationMapNearByModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerStationMapNearByComponent(this);
            }
        }

        public Builder stationMapNearByModule(StationMapNearByModule stationMapNearByModule) {
            // Passing null fails here with NullPointerException, so build() sees a missing value
            // only when the setter was never called.
            this.stationMapNearByModule = Preconditions.checkNotNull(stationMapNearByModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() reads appManager() from AppComponent. If that returns null, NullPointerException
     * is thrown with the message shown.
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

    /**
     * The one adapter shared by both the model and presenter factories, still with no caching of
     * its own.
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
     * Used by the model factory only.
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
     * Used by the presenter factory only.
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
     * Assigned first in initialize because the model factory depends on it.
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
     * Feeds the presenter factory. A null from AppComponent stops here instead of reaching the
     * presenter.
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
