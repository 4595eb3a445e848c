/*
 * Builds the dependency graph for AddTravelPlansActivity on top of an application-wide
 * AppComponent. A caller gets a Builder from builder(), sets both the AddTravelPlansModule and the
 * AppComponent, and calls build(). At that point initialize only wires providers together and
 * constructs nothing. The first inject call pulls the presenter, which pulls the contract model
 * and view through the module. The concrete model in turn pulls the repository manager, Gson and
 * Application from the AppComponent through the small nested adapter providers. Module-derived
 * objects are memoized per component, while the adapters ask the AppComponent again on every get.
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
import com.tordevia.zibotravel.di.module.AddTravelPlansModule;
import com.tordevia.zibotravel.di.module.AddTravelPlansModule_ProvideAddTravelPlansModelFactory;
import com.tordevia.zibotravel.di.module.AddTravelPlansModule_ProvideAddTravelPlansViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.zibotravel.mvp.model.busquery.AddTravelPlansModel;
import com.tordevia.zibotravel.mvp.model.busquery.AddTravelPlansModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.AddTravelPlansPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.AddTravelPlansPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.AddTravelPlansActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies AddTravelPlansActivity with its presenter. Model, view and presenter are each created
 * at most once per component instance.
 */
public final class DaggerAddTravelPlansComponent implements AddTravelPlansComponent {
    /**
     * Wraps the concrete model factory; it feeds the module's model provider below and is never
     * handed to the presenter directly.
     */
    private Provider<AddTravelPlansModel> addTravelPlansModelProvider;
    /**
     * Memoized, so every inject call on this component assigns the same presenter, while a
     * component from a fresh Builder makes a different one.
     */
    private Provider<AddTravelPlansPresenter> addTravelPlansPresenterProvider;
    /**
     * These adapter fields are read only while initialize wires the factories; each holds nothing
     * but the AppComponent reference.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Routes the concrete model through the module and exposes it under the contract's Model type,
     * which is the type the presenter factory takes.
     */
    private Provider<AddTravelPlansContract.Model> provideAddTravelPlansModelProvider;
    /**
     * Built from the module instance alone, with no other provider as input.
     */
    private Provider<AddTravelPlansContract.View> provideAddTravelPlansViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent; initialize can therefore read both builder fields without checks.
     */
    private DaggerAddTravelPlansComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call captures the current field values: assigning the
     * presenter provider before the model or adapter providers would hand its factory nulls and
     * fail on the first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider makes the factory thread-safe and memoizing, so the model is
        // constructed on the first get and reused afterwards.
        this.addTravelPlansModelProvider = DoubleCheck.provider(AddTravelPlansModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideAddTravelPlansModelProvider = DoubleCheck.provider(AddTravelPlansModule_ProvideAddTravelPlansModelFactory.create(builder.addTravelPlansModule, this.addTravelPlansModelProvider));
        this.provideAddTravelPlansViewProvider = DoubleCheck.provider(AddTravelPlansModule_ProvideAddTravelPlansViewFactory.create(builder.addTravelPlansModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.addTravelPlansPresenterProvider = DoubleCheck.provider(AddTravelPlansPresenter_Factory.create(this.provideAddTravelPlansModelProvider, this.provideAddTravelPlansViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private AddTravelPlansActivity injectAddTravelPlansActivity(AddTravelPlansActivity instance) {
        // This get starts the whole lazy chain on first injection: presenter, contract model,
        // concrete model, then repository manager, Gson and Application from the AppComponent.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.addTravelPlansPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AddTravelPlansActivity activity) {
        // May be called more than once; thanks to memoization each call assigns the same presenter
        // instance.
        this.injectAddTravelPlansActivity(activity);
    }

    /**
     * Setters can be called in any order and repeatedly; the last non-null value wins.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private AddTravelPlansModule addTravelPlansModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so if neither was set the exception names
         * AddTravelPlansModule.
         */
        public AddTravelPlansComponent build() {
            if (this.addTravelPlansModule == null) {
                throw new IllegalStateException(AddTravelPlansModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAddTravelPlansComponent(this);
            }
        }

        public Builder addTravelPlansModule(AddTravelPlansModule addTravelPlansModule) {
            // A null argument is rejected here with a NullPointerException, so build's checks only
            // catch setters that were never called.
            this.addTravelPlansModule = Preconditions.checkNotNull(addTravelPlansModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent accessor to the Provider interface without caching, so each get
     * calls the AppComponent again.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent surfaces here as a NullPointerException with this
            // message, during injection rather than during build.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories, so both receive the Application from the same
     * accessor.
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
     * Consumed only by the model factory.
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
     * Consumed only by the presenter factory, as are the error handler and app manager adapters.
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
     * Consumed only by the model factory, alongside Gson and Application.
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
            // As with the other adapters, a null error handler fails here at injection time, not
            // at build time.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
