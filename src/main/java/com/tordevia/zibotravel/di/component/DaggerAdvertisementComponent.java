/*
 * Wires AdvertisementFragment to its presenter, using an AdvertisementModule plus an
 * application-wide AppComponent. Building through the Builder only links providers. Real objects
 * appear on the first inject call, when the presenter provider pulls the contract model and view
 * from the module. The concrete model underneath draws the repository manager, Gson and
 * Application from the AppComponent via nested adapter providers. Module-derived objects are
 * memoized per component, whereas the adapters query the AppComponent on every get.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.di.module.AdvertisementModule;
import com.tordevia.zibotravel.di.module.AdvertisementModule_ProvideAdvertisementModelFactory;
import com.tordevia.zibotravel.di.module.AdvertisementModule_ProvideAdvertisementViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.AdvertisementContract;
import com.tordevia.zibotravel.mvp.model.AdvertisementModel;
import com.tordevia.zibotravel.mvp.model.AdvertisementModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.AdvertisementPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.AdvertisementPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.fragment.AdvertisementFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies AdvertisementFragment with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerAdvertisementComponent implements AdvertisementComponent {
    /**
     * Concrete model factory wrapped for memoization; it reaches the presenter only through the
     * module's model provider.
     */
    private Provider<AdvertisementModel> advertisementModelProvider;
    /**
     * Memoized, so repeated inject calls on one component give each fragment the same presenter
     * instance.
     */
    private Provider<AdvertisementPresenter> advertisementPresenterProvider;
    /**
     * Adapter fields used only during initialize to feed the factories; each keeps just the
     * AppComponent.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Exposes the concrete model as the contract's Model type via the module; this is what the
     * presenter factory receives.
     */
    private Provider<AdvertisementContract.Model> provideAdvertisementModelProvider;
    /**
     * Takes only the module instance as input.
     */
    private Provider<AdvertisementContract.View> provideAdvertisementViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reachable only from Builder.build, after both builder fields were checked non-null, so
     * initialize needs no checks of its own.
     */
    private DaggerAdvertisementComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the field values at that moment, so dependencies must be assigned
     * first; moving the presenter assignment to the top would pass null providers and fail on
     * first use.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider builds the model once, on the first get, and returns that instance
        // thereafter, with thread-safe initialization.
        this.advertisementModelProvider = DoubleCheck.provider(AdvertisementModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideAdvertisementModelProvider = DoubleCheck.provider(AdvertisementModule_ProvideAdvertisementModelFactory.create(builder.advertisementModule, this.advertisementModelProvider));
        this.provideAdvertisementViewProvider = DoubleCheck.provider(AdvertisementModule_ProvideAdvertisementViewFactory.create(builder.advertisementModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.advertisementPresenterProvider = DoubleCheck.provider(AdvertisementPresenter_Factory.create(this.provideAdvertisementModelProvider, this.provideAdvertisementViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private AdvertisementFragment injectAdvertisementFragment(AdvertisementFragment instance) {
        // The first call triggers construction of the presenter, the contract model and view, and
        // the concrete model with its AppComponent dependencies.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.advertisementPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AdvertisementFragment fragment) {
        // Safe to call repeatedly in the sense that each call assigns the same memoized presenter.
        this.injectAdvertisementFragment(fragment);
    }

    /**
     * Both setters accept calls in any order; a later call replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private AdvertisementModule advertisementModule;

        private Builder() {
        }

        /**
         * Missing module is reported before missing AppComponent, so with neither set the message
         * names AdvertisementModule.
         */
        public AdvertisementComponent build() {
            if (this.advertisementModule == null) {
                throw new IllegalStateException(AdvertisementModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAdvertisementComponent(this);
            }
        }

        public Builder advertisementModule(AdvertisementModule advertisementModule) {
            // Null fails immediately with a NullPointerException, so build's checks only fire for
            // setters never called.
            this.advertisementModule = Preconditions.checkNotNull(advertisementModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Plain adapter from an AppComponent accessor to Provider; it caches nothing.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Returns null as a NullPointerException with this message, raised when injection
            // first needs it.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read by both the model factory and the presenter factory.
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
     * Passed to the model factory only.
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
     * Passed to the presenter factory only, like the error handler and app manager adapters.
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
     * Passed to the model factory together with Gson and Application.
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
            // A null error handler from the AppComponent fails here during injection.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
