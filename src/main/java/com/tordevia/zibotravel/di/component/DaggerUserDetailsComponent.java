/*
 * Builds the object graph for the user-details screen. The Builder takes a UserDetailsModule and
 * an AppComponent. initialize chains providers from app-wide services through the model and the
 * module into the presenter. inject then gives that presenter to the activity. Adapter providers
 * read the AppComponent on each get, while the DoubleCheck-wrapped ones keep their first result.
 * The only way to get an instance is builder(), then both setters, then build().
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
import com.tordevia.zibotravel.di.module.UserDetailsModule;
import com.tordevia.zibotravel.di.module.UserDetailsModule_ProvideUserDetailsModelFactory;
import com.tordevia.zibotravel.di.module.UserDetailsModule_ProvideUserDetailsViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.UserDetailsContract;
import com.tordevia.zibotravel.mvp.model.account.UserDetailsModel;
import com.tordevia.zibotravel.mvp.model.account.UserDetailsModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.UserDetailsPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.UserDetailsPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.UserDetailsActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies UserDetailsActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerUserDetailsComponent implements UserDetailsComponent {
    /**
     * These six adapters read app-wide objects out of the AppComponent and hold no cache of their
     * own; only the Provider-typed fields are DoubleCheck-wrapped.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<UserDetailsContract.Model> provideUserDetailsModelProvider;
    private Provider<UserDetailsContract.View> provideUserDetailsViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<UserDetailsModel> userDetailsModelProvider;
    private Provider<UserDetailsPresenter> userDetailsPresenterProvider;

    /**
     * Private so that only Builder.build creates instances, and build has already checked that
     * both inputs are present.
     */
    private DaggerUserDetailsComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives providers assigned on earlier lines, so moving a line above its
     * dependencies would hand a null provider to create. Nothing is built here yet: the factories
     * run only on the first get of the presenter provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model needs the repository manager, Gson and Application. The DoubleCheck wrapper
        // makes every later get return this same UserDetailsModel.
        this.userDetailsModelProvider = DoubleCheck.provider(UserDetailsModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module turns the concrete UserDetailsModel into the contract's Model type that the
        // presenter factory asks for.
        this.provideUserDetailsModelProvider = DoubleCheck.provider(UserDetailsModule_ProvideUserDetailsModelFactory.create(builder.userDetailsModule, this.userDetailsModelProvider));
        // The view comes from the module alone and has no other dependency in this graph.
        this.provideUserDetailsViewProvider = DoubleCheck.provider(UserDetailsModule_ProvideUserDetailsViewFactory.create(builder.userDetailsModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes the contract model and view plus four app-wide services.
        // applicationProvider is the same adapter already passed to the model.
        this.userDetailsPresenterProvider = DoubleCheck.provider(UserDetailsPresenter_Factory.create(this.provideUserDetailsModelProvider, this.provideUserDetailsViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first call builds the whole chain, from model to presenter. Later injections through the
     * same component reuse that presenter, so two activities injected by one component would share
     * it.
     */
    private UserDetailsActivity injectUserDetailsActivity(UserDetailsActivity instance) {
        // Sets the presenter field that BaseActivity declares rather than a field on
        // UserDetailsActivity itself.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.userDetailsPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(UserDetailsActivity activity) {
        // The returned activity is dropped because the interface method is void and injection
        // changes the instance in place.
        this.injectUserDetailsActivity(activity);
    }

    /**
     * Both parts are required. The setters reject null at once with a NullPointerException, and
     * build rejects a part that was never set with an IllegalStateException. Calling a setter
     * twice keeps the last value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private UserDetailsModule userDetailsModule;

        private Builder() {
        }

        public UserDetailsComponent build() {
            // The module is checked first, so when both parts are missing the message names
            // UserDetailsModule.
            if (this.userDetailsModule == null) {
                throw new IllegalStateException(UserDetailsModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerUserDetailsComponent(this);
            }
        }

        public Builder userDetailsModule(UserDetailsModule userDetailsModule) {
            this.userDetailsModule = Preconditions.checkNotNull(userDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get asks the AppComponent again. If the AppComponent returns null, checkNotNull throws
     * a NullPointerException carrying the message shown.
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
     * Shared by the model and the presenter factories; each of them calls get separately.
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
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
