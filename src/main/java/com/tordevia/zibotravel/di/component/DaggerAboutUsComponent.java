/*
 * Wires the about-us screen: the builder collects an AboutUsModule and an AppComponent, initialize
 * chains providers from them, and inject pulls the presenter out of that chain into the activity.
 * App-wide objects (repository manager, Gson, application, error handler, image loader, app
 * manager) are fetched from the AppComponent on every request. Creating the component builds no
 * model or presenter; the first inject does. A single component instance reused for several inject
 * calls hands each activity the same presenter.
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
import com.tordevia.zibotravel.di.module.AboutUsModule;
import com.tordevia.zibotravel.di.module.AboutUsModule_ProvideAboutUsModelFactory;
import com.tordevia.zibotravel.di.module.AboutUsModule_ProvideAboutUsViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.AboutUsContract;
import com.tordevia.zibotravel.mvp.model.AboutUsModel;
import com.tordevia.zibotravel.mvp.model.AboutUsModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.AboutUsPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.AboutUsPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.AboutUsActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies AboutUsActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
    /**
     * These six wrapper fields keep nothing of their own; each get asks the AppComponent again.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Model as the contract type, produced by the module from aboutUsModelProvider; this, not the
     * concrete model, is what the presenter receives.
     */
    private Provider<AboutUsContract.Model> provideAboutUsModelProvider;
    private Provider<AboutUsContract.View> provideAboutUsViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<AboutUsModel> aboutUsModelProvider;
    /**
     * Top of the chain and the only provider inject reads.
     */
    private Provider<AboutUsPresenter> aboutUsPresenterProvider;

    private DaggerAboutUsComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before any factory that takes it, as aboutUsModelProvider
     * before provideAboutUsModelProvider; moving a line above its inputs would hand the factory a
     * null field.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model takes repository manager, Gson and application; applicationProvider is the one
        // wrapper shared with the presenter.
        this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideAboutUsModelProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsModelFactory.create(builder.aboutUsModule, this.aboutUsModelProvider));
        // Takes only the module, so the view is whatever that module supplies.
        this.provideAboutUsViewProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsViewFactory.create(builder.aboutUsModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order is contract model, contract view, error handler, application, image
        // loader, app manager; the last three wrappers feed only this factory.
        this.aboutUsPresenterProvider = DoubleCheck.provider(AboutUsPresenter_Factory.create(this.provideAboutUsModelProvider, this.provideAboutUsViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
        // The first get builds the presenter and, through it, the contract model, the model and
        // the view; later calls return that same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.aboutUsPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AboutUsActivity activity) {
        this.injectAboutUsActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AboutUsModule aboutUsModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so with neither set the message names the
         * module; setters already reject null, so these checks only catch a setter never called.
         */
        public AboutUsComponent build() {
            if (this.aboutUsModule == null) {
                throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAboutUsComponent(this);
            }
        }

        public Builder aboutUsModule(AboutUsModule aboutUsModule) {
            // A null argument throws NullPointerException here instead of surfacing later in
            // build.
            this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Like the five wrappers after it, delegates to the AppComponent on each get; a null result
     * throws NullPointerException with the message shown.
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
     * Read only by the model factory, as is the Gson wrapper.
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
     * Read only by the presenter factory, as are the image loader and app manager wrappers.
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
