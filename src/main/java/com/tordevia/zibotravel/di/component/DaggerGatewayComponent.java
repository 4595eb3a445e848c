/*
 * Creates the presenter for the gateway activity from two required inputs, a GatewayModule and an
 * AppComponent. initialize connects uncached adapters, which forward calls to the AppComponent, to
 * cached providers for the model, view and presenter, in dependency order. inject is the only
 * entry point that resolves anything: the presenter's first get pulls in its model and view and
 * stores the results for later calls. The component is meant to be created through builder() and
 * build.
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
import com.tordevia.zibotravel.di.module.GatewayModule;
import com.tordevia.zibotravel.di.module.GatewayModule_ProvideGatewayModelFactory;
import com.tordevia.zibotravel.di.module.GatewayModule_ProvideGatewayViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.GatewayContract;
import com.tordevia.zibotravel.mvp.model.GatewayModel;
import com.tordevia.zibotravel.mvp.model.GatewayModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.GatewayPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.GatewayPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.login.GatewayActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies GatewayActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerGatewayComponent implements GatewayComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Holds the cached GatewayModel; the module's model provide method receives this provider, not
     * a fresh factory.
     */
    private Provider<GatewayModel> gatewayModelProvider;
    private Provider<GatewayPresenter> gatewayPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<GatewayContract.Model> provideGatewayModelProvider;
    /**
     * The view provider takes no other input than the module.
     */
    private Provider<GatewayContract.View> provideGatewayViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Runs initialize exactly once per component, so every provider field is set before inject can
     * be called.
     */
    private DaggerGatewayComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Later lines read earlier fields, so the adapters come first, then the model chain, then the
     * view, and the presenter last; a reordered line would capture a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gatewayModelProvider = DoubleCheck.provider(GatewayModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Two layers of caching: the concrete model and the contract-typed result each keep their
        // first value, so the model is built at most once here.
        this.provideGatewayModelProvider = DoubleCheck.provider(GatewayModule_ProvideGatewayModelFactory.create(builder.gatewayModule, this.gatewayModelProvider));
        this.provideGatewayViewProvider = DoubleCheck.provider(GatewayModule_ProvideGatewayViewFactory.create(builder.gatewayModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter receives applicationProvider, the same adapter the model was given, so
        // both obtain the Application from one AppComponent.
        this.gatewayPresenterProvider = DoubleCheck.provider(GatewayPresenter_Factory.create(this.provideGatewayModelProvider, this.provideGatewayViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The presenter is obtained from the cached provider, so injecting twice through one component
     * yields the same GatewayPresenter in both activities.
     */
    private GatewayActivity injectGatewayActivity(GatewayActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.gatewayPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(GatewayActivity activity) {
        this.injectGatewayActivity(activity);
    }

    /**
     * Each setter returns this for chaining; the last value set for a field wins.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private GatewayModule gatewayModule;

        private Builder() {
        }

        /**
         * Checks run in a fixed order, module first, so a builder with only appComponent set
         * throws IllegalStateException mentioning GatewayModule.
         */
        public GatewayComponent build() {
            if (this.gatewayModule == null) {
                throw new IllegalStateException(GatewayModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerGatewayComponent(this);
            }
        }

        /**
         * Null is refused immediately with NullPointerException via Preconditions.checkNotNull.
         */
        public Builder gatewayModule(GatewayModule gatewayModule) {
            this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every get calls appManager() anew, so this adapter adds no caching; a null return is turned
     * into NullPointerException with the message shown.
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
     * The repository manager is reached only through the model factory, so it is first requested
     * when the model is built.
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
     * As with the other adapters, a null from rxErrorHandler() fails at the moment the presenter
     * is being created.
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
