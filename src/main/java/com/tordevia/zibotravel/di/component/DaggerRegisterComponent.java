/*
 * Wires RegisterActivity to its presenter. Builder input is a RegisterModule plus an AppComponent;
 * build() checks both, and initialize links providers without creating anything. On the first
 * inject, the presenter is built from the module's contract model and view and from four
 * AppComponent values. The module's model comes from a concrete model that itself needs the
 * repository manager, Gson and Application. The four DoubleCheck providers keep their first result
 * per component, whereas the AppComponent-backed ones delegate on each get().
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
import com.tordevia.zibotravel.di.module.RegisterModule;
import com.tordevia.zibotravel.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.tordevia.zibotravel.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.RegisterContract;
import com.tordevia.zibotravel.mvp.model.account.RegisterModel;
import com.tordevia.zibotravel.mvp.model.account.RegisterModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.RegisterPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.RegisterPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.login.RegisterActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies RegisterActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<RegisterContract.Model> provideRegisterModelProvider;
    private Provider<RegisterContract.View> provideRegisterViewProvider;
    /**
     * Caches the concrete model that is handed to the module's provide method.
     */
    private Provider<RegisterModel> registerModelProvider;
    /**
     * The provider inject reads from; it keeps the first presenter it builds.
     */
    private Provider<RegisterPresenter> registerPresenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Called only by Builder.build(), so both inputs are already known to be set.
     */
    private DaggerRegisterComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A provider must be assigned before any create() that takes it, because the factory stores
     * the reference it is given; out of order, a factory would keep null and fail on first use.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Thread-safe and lazy: the factory runs on the first get(), and later calls return the
        // stored model.
        this.registerModelProvider = DoubleCheck.provider(RegisterModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideRegisterModelProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterModelFactory.create(builder.registerModule, this.registerModelProvider));
        // The module alone supplies the view, and the result is cached after its first get().
        this.provideRegisterViewProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Example: the first inject runs this factory, which pulls model and view and then reads
        // rxErrorHandler(), application(), imageLoader() and appManager(). A later inject on the
        // same component gets the stored presenter with no further work.
        this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(this.provideRegisterModelProvider, this.provideRegisterViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Writes the presenter into mPresenter through the base activity's injector and returns the
     * same activity.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.registerPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(RegisterActivity activity) {
        // Presenter construction, and any null reported by an AppComponent getter, happens on the
        // first call here, not during build().
        this.injectRegisterActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RegisterModule registerModule;

        private Builder() {
        }

        /**
         * Reports the module before the AppComponent when both are absent; each successful call
         * creates an independent component.
         */
        public RegisterComponent build() {
            if (this.registerModule == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRegisterComponent(this);
            }
        }

        public Builder registerModule(RegisterModule registerModule) {
            // Throws a NullPointerException immediately on null; a repeated call replaces the
            // stored module.
            this.registerModule = Preconditions.checkNotNull(registerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Fail-fast null check, then returns this for chaining.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Uncached adapter over one AppComponent getter.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null result becomes a NullPointerException with this message.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories.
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
     * Read only when the model is first built.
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
     * Read only when the presenter is first built.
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
