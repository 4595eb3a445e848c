/*
 * Wires the home page fragment to its presenter. The Builder supplies an AppComponent and a
 * HomePageModule, and build refuses to proceed unless both are set. initialize then chains
 * providers: the repository manager, Gson and Application build the model, the module adapts it to
 * the contract Model and provides the View, and the presenter takes those plus the RxErrorHandler,
 * Application, ImageLoader and AppManager. Objects come into being lazily when inject first asks
 * for the presenter, after which the same instances are reused for the life of the component.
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
import com.tordevia.zibotravel.di.module.HomePageModule;
import com.tordevia.zibotravel.di.module.HomePageModule_ProvideHomePageModelFactory;
import com.tordevia.zibotravel.di.module.HomePageModule_ProvideHomePageViewFactory;
import com.tordevia.zibotravel.mvp.contract.HomePageContract;
import com.tordevia.zibotravel.mvp.model.HomePageModel;
import com.tordevia.zibotravel.mvp.model.HomePageModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.HomePagePresenter;
import com.tordevia.zibotravel.mvp.presenter.HomePagePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.fragment.HomePageFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies HomePageFragment with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerHomePageComponent implements HomePageComponent {
    /**
     * Six nested-class bridges read the AppComponent afresh on each get(); the four Provider
     * fields are DoubleCheck wrappers assigned in initialize.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private Provider<HomePageModel> homePageModelProvider;
    private Provider<HomePagePresenter> homePagePresenterProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<HomePageContract.Model> provideHomePageModelProvider;
    private Provider<HomePageContract.View> provideHomePageViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private; only Builder.build creates instances, after its null checks pass.
     */
    private DaggerHomePageComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Inputs are assigned before the factories that take them, since create captures each field's
     * current value and a later assignment would leave null in the factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Memoized, so the three app-level providers are consulted once, when the model is first
        // requested.
        this.homePageModelProvider = DoubleCheck.provider(HomePageModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's provide method runs on the first request only and is fed the single
        // memoized model.
        this.provideHomePageModelProvider = DoubleCheck.provider(HomePageModule_ProvideHomePageModelFactory.create(builder.homePageModule, this.homePageModelProvider));
        // The View comes from the module alone, never from the fragment passed to inject.
        this.provideHomePageViewProvider = DoubleCheck.provider(HomePageModule_ProvideHomePageViewFactory.create(builder.homePageModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The image loader and app manager bridges are needed only by the presenter, so they are
        // created just before it.
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six inputs in factory order: Model, View, error handler, Application, image loader, app
        // manager. DoubleCheck makes this the only presenter per component.
        this.homePagePresenterProvider = DoubleCheck.provider(HomePagePresenter_Factory.create(this.provideHomePageModelProvider, this.provideHomePageViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Uses the fragment-side members injector; the first call triggers the whole model, view and
     * presenter chain, and later calls reuse it.
     */
    private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.homePagePresenterProvider.get());
        return instance;
    }

    /**
     * Called with the fragment itself; nothing is returned to the caller.
     */
    @Override
    public void inject(HomePageFragment fragment) {
        this.injectHomePageFragment(fragment);
    }

    /**
     * Both setters are required before build, in either order.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private HomePageModule homePageModule;

        private Builder() {
        }

        /**
         * With neither input set, the first check fires, so the error names HomePageModule rather
         * than AppComponent.
         */
        public HomePageComponent build() {
            if (this.homePageModule == null) {
                throw new IllegalStateException(HomePageModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerHomePageComponent(this);
            }
        }

        /**
         * A null module is rejected here, before build; repeated calls keep the last value.
         */
        public Builder homePageModule(HomePageModule homePageModule) {
            this.homePageModule = Preconditions.checkNotNull(homePageModule);
            return this;
        }

        /**
         * Same immediate null rejection for the AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes AppComponent.appManager() as a Provider; no value is cached between calls.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null result fails here with a NullPointerException and this message.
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
            // Queried by both the model and presenter factories, but each of those is built once
            // per component.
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
            // The image loader is checked for null on every call, before the presenter can hold
            // it.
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

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Same null guard for the error handler; it is read each time get() is called.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
