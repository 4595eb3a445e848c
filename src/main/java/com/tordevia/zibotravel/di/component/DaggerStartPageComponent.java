/*
 * Wires the presenter for StartPageActivity and injects it into the activity's presenter field. A
 * Builder must receive both a StartPageModule and the shared AppComponent before build() will
 * construct the component. Construction only links providers together; objects are created lazily,
 * on the first inject call. From there, control flows from the presenter to the module's contract
 * model and view, and from the concrete model to AppComponent's repository manager, Gson and
 * Application. Nested adapter classes turn each AppComponent accessor into a Provider that fails
 * fast on null.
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
import com.tordevia.zibotravel.di.module.StartPageModule;
import com.tordevia.zibotravel.di.module.StartPageModule_ProvideStartPageModelFactory;
import com.tordevia.zibotravel.di.module.StartPageModule_ProvideStartPageViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.StartPageContract;
import com.tordevia.zibotravel.mvp.model.StartPageModel;
import com.tordevia.zibotravel.mvp.model.StartPageModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.StartPagePresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.StartPagePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.StartPageActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies StartPageActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerStartPageComponent implements StartPageComponent {
    /**
     * Thin adapters that query AppComponent on every get(). Only the four Provider fields wrapped
     * in DoubleCheck keep the objects they create.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * The model in its contract type, produced by the module from startPageModelProvider and
     * handed to the presenter factory.
     */
    private Provider<StartPageContract.Model> provideStartPageModelProvider;
    private Provider<StartPageContract.View> provideStartPageViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * The concrete model. Its only consumer is the module's model factory.
     */
    private Provider<StartPageModel> startPageModelProvider;
    private Provider<StartPagePresenter> startPagePresenterProvider;

    /**
     * Reachable only from Builder.build(), after both required dependencies have been verified.
     */
    private DaggerStartPageComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment must come after the providers it passes along, because factories capture the
     * provider references at creation time. Reordering would give a factory a null field.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped in DoubleCheck so the model is built once and then reused by every later get().
        this.startPageModelProvider = DoubleCheck.provider(StartPageModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideStartPageModelProvider = DoubleCheck.provider(StartPageModule_ProvideStartPageModelFactory.create(builder.startPageModule, this.startPageModelProvider));
        // Needs only the module, so no AppComponent adapter is involved in producing the view.
        this.provideStartPageViewProvider = DoubleCheck.provider(StartPageModule_ProvideStartPageViewFactory.create(builder.startPageModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The argument order is model, view, error handler, Application, image loader, app
        // manager, matching the presenter factory. The Application adapter is shared with the
        // model factory.
        this.startPagePresenterProvider = DoubleCheck.provider(StartPagePresenter_Factory.create(this.provideStartPageModelProvider, this.provideStartPageViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The get() here starts all deferred creation, resolving the presenter's model and view as
     * well. A second inject on the same component returns the cached presenter rather than
     * building another.
     */
    private StartPageActivity injectStartPageActivity(StartPageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.startPagePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StartPageActivity activity) {
        // Hands off to the private injector; its return value is not used.
        this.injectStartPageActivity(activity);
    }

    /**
     * Accumulates the module and AppComponent. Setters can be called repeatedly in either order,
     * and the last call wins.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StartPageModule startPageModule;

        private Builder() {
        }

        /**
         * If both dependencies are missing, the StartPageModule check fires first. Every
         * successful call yields a new component whose cached instances are independent of earlier
         * ones.
         */
        public StartPageComponent build() {
            if (this.startPageModule == null) {
                throw new IllegalStateException(StartPageModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerStartPageComponent(this);
            }
        }

        public Builder startPageModule(StartPageModule startPageModule) {
            // A null argument fails immediately with NullPointerException, so build() can only
            // fail on a field that was never set.
            this.startPageModule = Preconditions.checkNotNull(startPageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appManager() on each request and throws NullPointerException carrying the message
     * below when it returns null.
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
     * Given to both the model and the presenter factories; nothing is cached in this adapter.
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
     * Only the model factory receives this adapter.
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
     * Only the presenter factory receives this adapter.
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
     * The first adapter assigned, because the model factory needs it.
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
     * Supplies the presenter factory. A null from AppComponent is turned into a
     * NullPointerException here, not downstream.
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
