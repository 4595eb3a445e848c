/*
 * Builds one presenter for the real-name screens and injects it into IdentityValidationActivity or
 * RealNameActivity. The Builder takes a RealNameModule and an AppComponent, and build() refuses to
 * continue without either. initialize links the factories without creating anything. The first
 * inject then creates the presenter from the module's model and view plus four AppComponent
 * values; the concrete model itself comes from the repository manager, Gson and Application. The
 * presenter provider keeps its first result, so every activity injected by one component instance
 * receives the same presenter object, whichever of the two inject methods is used.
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
import com.tordevia.zibotravel.di.module.RealNameModule;
import com.tordevia.zibotravel.di.module.RealNameModule_ProvideRealNameModelFactory;
import com.tordevia.zibotravel.di.module.RealNameModule_ProvideRealNameViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;
import com.tordevia.zibotravel.mvp.model.account.RealNameModel;
import com.tordevia.zibotravel.mvp.model.account.RealNameModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.RealNamePresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.RealNamePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies IdentityValidationActivity and RealNameActivity with their presenter. Model, view and
 * presenter are each created at most once per component instance.
 */
public final class DaggerRealNameComponent implements RealNameComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<RealNameContract.Model> provideRealNameModelProvider;
    private Provider<RealNameContract.View> provideRealNameViewProvider;
    /**
     * Caches the concrete model that the module's provide method receives.
     */
    private Provider<RealNameModel> realNameModelProvider;
    /**
     * Shared by both injectors, which is why both activity types end up with one presenter per
     * component.
     */
    private Provider<RealNamePresenter> realNamePresenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build() calls this, after confirming the module and AppComponent are non-null.
     */
    private DaggerRealNameComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is required: each create() keeps the provider references it is given, so a
     * field passed before it was set would stay null inside that factory and fail at get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The DoubleCheck wrapper means this factory, and the three AppComponent getters it uses,
        // run at most once per component.
        this.realNameModelProvider = DoubleCheck.provider(RealNameModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Receives the cached model provider, so the module sees the same concrete model however
        // often it calls get().
        this.provideRealNameModelProvider = DoubleCheck.provider(RealNameModule_ProvideRealNameModelFactory.create(builder.realNameModule, this.realNameModelProvider));
        // The view comes from the module, not from the activity passed to inject, and is cached
        // after its first get().
        this.provideRealNameViewProvider = DoubleCheck.provider(RealNameModule_ProvideRealNameViewFactory.create(builder.realNameModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Example: inject an IdentityValidationActivity and then a RealNameActivity with one
        // component. The first call runs this factory and builds the model and view chain. The
        // second call returns that same presenter, and the AppComponent is not consulted again.
        this.realNamePresenterProvider = DoubleCheck.provider(RealNamePresenter_Factory.create(this.provideRealNameModelProvider, this.provideRealNameViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Puts the shared presenter into mPresenter via the base activity's injector and returns the
     * activity.
     */
    private IdentityValidationActivity injectIdentityValidationActivity(IdentityValidationActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.realNamePresenterProvider.get());
        return instance;
    }
    /**
     * Same as the identity-validation injector; the two differ only in the activity type they
     * accept.
     */
    private RealNameActivity injectRealNameActivity(RealNameActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.realNamePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(IdentityValidationActivity activity) {
        // The first call on a component is where failures from building the presenter surface.
        this.injectIdentityValidationActivity(activity);
    }
    @Override
    public void inject(RealNameActivity activity) {
        // If this is the first inject on the component, it is the call that builds the presenter;
        // otherwise it reuses the cached one.
        this.injectRealNameActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RealNameModule realNameModule;

        private Builder() {
        }

        /**
         * The module is checked first, so a builder missing both fields reports RealNameModule.
         * Every call yields a separate component whose presenter is not shared with other
         * components.
         */
        public RealNameComponent build() {
            if (this.realNameModule == null) {
                throw new IllegalStateException(RealNameModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRealNameComponent(this);
            }
        }

        public Builder realNameModule(RealNameModule realNameModule) {
            // Null throws a NullPointerException here, before build(); setting the module again
            // replaces it.
            this.realNameModule = Preconditions.checkNotNull(realNameModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Fails fast on null; returns this so the setters can be chained in any order.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Holds the AppComponent and asks it on every get(); only the DoubleCheck wrappers limit how
     * often that happens.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Any null from the AppComponent is turned into a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves both the model and presenter factories with one instance.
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
     * The model factory is its only consumer.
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
     * Read once per component, when the presenter is first built.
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
