/*
 * Produces the presenter for NetworkPointActivity from an app-wide AppComponent and a
 * NetworkPointModule. The Builder accepts and null-checks both inputs, build() throws
 * IllegalStateException if either was never set, and the private constructor links a chain of
 * providers in initialize. Application services are looked up through the AppComponent each time
 * they are requested, whereas NetworkPointModel, its contract form, the view and the presenter are
 * each built once per component by DoubleCheck. Construction is lazy: the first inject call pulls
 * the presenter, which pulls everything it depends on.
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
import com.tordevia.zibotravel.di.module.NetworkPointModule;
import com.tordevia.zibotravel.di.module.NetworkPointModule_ProvideNetworkPointModelFactory;
import com.tordevia.zibotravel.di.module.NetworkPointModule_ProvideNetworkPointViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.zibotravel.mvp.model.travelsub.NetworkPointModel;
import com.tordevia.zibotravel.mvp.model.travelsub.NetworkPointModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.NetworkPointPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.NetworkPointPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies NetworkPointActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerNetworkPointComponent implements NetworkPointComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Caches the concrete NetworkPointModel so every later get() on this component yields the
     * instance made first.
     */
    private Provider<NetworkPointModel> networkPointModelProvider;
    private Provider<NetworkPointPresenter> networkPointPresenterProvider;
    private Provider<NetworkPointContract.Model> provideNetworkPointModelProvider;
    private Provider<NetworkPointContract.View> provideNetworkPointViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private; instances come only from Builder.build(), so both inputs are known to be non-null
     * here.
     */
    private DaggerNetworkPointComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The sequence follows dependencies: every provider field is assigned before a factory
     * captures it, because an unassigned field still holds null. If the
     * networkPointPresenterProvider line ran first, for instance, the presenter factory would hold
     * null for both the model and view providers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.networkPointModelProvider = DoubleCheck.provider(NetworkPointModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The presenter expects NetworkPointContract.Model; this binding gets it from the module,
        // fed by the cached NetworkPointModel.
        this.provideNetworkPointModelProvider = DoubleCheck.provider(NetworkPointModule_ProvideNetworkPointModelFactory.create(builder.networkPointModule, this.networkPointModelProvider));
        // Relies only on the module, so it can be created before any app-service provider.
        this.provideNetworkPointViewProvider = DoubleCheck.provider(NetworkPointModule_ProvideNetworkPointViewFactory.create(builder.networkPointModule));
        // Not wrapped in DoubleCheck, so the AppComponent is consulted again on every get();
        // sharing, if any, is decided there.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Passing providers instead of objects defers all construction. The first get() resolves
        // the view and the contract model, which in turn needs the repository manager, Gson and
        // Application, and then fetches the error handler, image loader, Application and app
        // manager.
        this.networkPointPresenterProvider = DoubleCheck.provider(NetworkPointPresenter_Factory.create(this.provideNetworkPointModelProvider, this.provideNetworkPointViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * BaseActivity_MembersInjector writes the presenter into the activity's mPresenter field. With
     * the presenter cached, injecting a second NetworkPointActivity through the same component
     * hands it the same presenter rather than a new one.
     */
    private NetworkPointActivity injectNetworkPointActivity(NetworkPointActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.networkPointPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(NetworkPointActivity activity) {
        // Public entry point; the helper returns the activity, but that value is dropped here.
        this.injectNetworkPointActivity(activity);
    }

    /**
     * The two inputs stay null until their setters run; setting one again replaces the earlier
     * value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private NetworkPointModule networkPointModule;

        private Builder() {
        }

        /**
         * The module is checked first, so when both inputs are absent the error names
         * NetworkPointModule. Each successful call returns a new component with its own cached
         * model, view and presenter, and the builder remains usable afterwards.
         */
        public NetworkPointComponent build() {
            if (this.networkPointModule == null) {
                throw new IllegalStateException(NetworkPointModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerNetworkPointComponent(this);
            }
        }

        /**
         * A null module throws NullPointerException immediately, so build() only ever sees modules
         * that were never set, not nulls.
         */
        public Builder networkPointModule(NetworkPointModule networkPointModule) {
            this.networkPointModule = Preconditions.checkNotNull(networkPointModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Bridges the AppComponent's app manager accessor to Provider without caching; the other
     * nested providers below repeat this shape for their own accessor.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // If the AppComponent returns null, this throws NullPointerException with the given
            // message instead of passing null on.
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

    /**
     * The Gson handed to NetworkPointModel comes through this provider.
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
     * The repository manager handed to NetworkPointModel comes through this provider.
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
     * Provides the error handler the presenter is built with, fetched fresh on each get().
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
