/*
 * Provides SttingActivity with a presenter built from an SttingModule and the shared AppComponent.
 * Builder enforces that both are supplied. The constructor connects providers without creating
 * anything. Creation happens on the first inject: the presenter pulls the contract model and view
 * from the module, and the concrete model pulls the repository manager, Gson and Application.
 * Nested classes adapt each AppComponent accessor to a Provider and refuse null values.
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
import com.tordevia.zibotravel.di.module.SttingModule;
import com.tordevia.zibotravel.di.module.SttingModule_ProvideSttingModelFactory;
import com.tordevia.zibotravel.di.module.SttingModule_ProvideSttingViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.SttingContract;
import com.tordevia.zibotravel.mvp.model.SttingModel;
import com.tordevia.zibotravel.mvp.model.SttingModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.SttingPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.SttingPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting.SttingActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies SttingActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerSttingComponent implements SttingComponent {
    /**
     * Pass-through adapters that call AppComponent on every get(). Caching happens only in the
     * DoubleCheck-wrapped fields.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Model in its contract type, built by the module from sttingModelProvider and supplied to the
     * presenter factory.
     */
    private Provider<SttingContract.Model> provideSttingModelProvider;
    private Provider<SttingContract.View> provideSttingViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Concrete model, used only as input to the module's model factory.
     */
    private Provider<SttingModel> sttingModelProvider;
    private Provider<SttingPresenter> sttingPresenterProvider;

    /**
     * Callable only from Builder.build(), after both dependencies have been checked.
     */
    private DaggerSttingComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A factory captures the provider objects passed to it at creation, so each provider is
     * assigned before any factory that uses it; otherwise that factory would hold null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory's result is kept by DoubleCheck after the first call.
        this.sttingModelProvider = DoubleCheck.provider(SttingModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideSttingModelProvider = DoubleCheck.provider(SttingModule_ProvideSttingModelFactory.create(builder.sttingModule, this.sttingModelProvider));
        // Built from the module alone, with no AppComponent input.
        this.provideSttingViewProvider = DoubleCheck.provider(SttingModule_ProvideSttingViewFactory.create(builder.sttingModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Must match the presenter factory's order: model, view, error handler, Application, image
        // loader, app manager. The Application adapter is the one already given to the model
        // factory.
        this.sttingPresenterProvider = DoubleCheck.provider(SttingPresenter_Factory.create(this.provideSttingModelProvider, this.provideSttingViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The get() call triggers creation of the presenter and, through it, the model and view. A
     * later inject on the same component reuses all three.
     */
    private SttingActivity injectSttingActivity(SttingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.sttingPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SttingActivity activity) {
        // Calls the private injector and drops its return value.
        this.injectSttingActivity(activity);
    }

    /**
     * Holds the two mandatory dependencies. Setters can be repeated in any order, and the last
     * call wins.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private SttingModule sttingModule;

        private Builder() {
        }

        /**
         * The SttingModule check runs first, so it is the one reported when both are missing. A
         * successful call returns a new component with its own cached instances.
         */
        public SttingComponent build() {
            if (this.sttingModule == null) {
                throw new IllegalStateException(SttingModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerSttingComponent(this);
            }
        }

        public Builder sttingModule(SttingModule sttingModule) {
            // Throws NullPointerException at once for null, so build() only reports setters that
            // were never called.
            this.sttingModule = Preconditions.checkNotNull(sttingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads appManager() on each get() and throws NullPointerException with the message below if
     * it is null.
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
     * Passed to both the model and presenter factories; it holds no cached value.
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
     * Consumed only by the presenter factory.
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
     * Set up first because the model factory needs it.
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
     * Serves only the presenter factory, and a null from AppComponent is caught here.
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
