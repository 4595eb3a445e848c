/*
 * Wires the forgotten-password screen: a builder validates a ForgetPwdModule and an AppComponent,
 * and the component then builds a provider chain from them once, in initialize. Shared
 * application-wide objects are fetched from the AppComponent through small forwarding adapters,
 * while the model, the contract-typed model, the view and the presenter are cached providers.
 * Calling inject resolves the presenter, and with it the rest of the chain, and hands it to the
 * activity.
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
import com.tordevia.zibotravel.di.module.ForgetPwdModule;
import com.tordevia.zibotravel.di.module.ForgetPwdModule_ProvideForgetPwdModelFactory;
import com.tordevia.zibotravel.di.module.ForgetPwdModule_ProvideForgetPwdViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.ForgetPwdContract;
import com.tordevia.zibotravel.mvp.model.account.ForgetPwdModel;
import com.tordevia.zibotravel.mvp.model.account.ForgetPwdModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.ForgetPwdPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.ForgetPwdPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.login.ForgetPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ForgetPwdActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cache for the concrete model; its single instance is what the module's model provide method
     * is given.
     */
    private Provider<ForgetPwdModel> forgetPwdModelProvider;
    private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Contract-typed model and view providers, both built from the module and fed to the presenter
     * factory.
     */
    private Provider<ForgetPwdContract.Model> provideForgetPwdModelProvider;
    private Provider<ForgetPwdContract.View> provideForgetPwdViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so the only path to an instance is Builder.build, which has already rejected a
     * missing module or AppComponent.
     */
    private DaggerForgetPwdComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapping in DoubleCheck means the repository manager, Gson and application are read from
        // the AppComponent once, when the model is first built, not on each request.
        this.forgetPwdModelProvider = DoubleCheck.provider(ForgetPwdModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideForgetPwdModelProvider = DoubleCheck.provider(ForgetPwdModule_ProvideForgetPwdModelFactory.create(builder.forgetPwdModule, this.forgetPwdModelProvider));
        // The view comes solely from the module instance given to the builder, not from the
        // AppComponent.
        this.provideForgetPwdViewProvider = DoubleCheck.provider(ForgetPwdModule_ProvideForgetPwdViewFactory.create(builder.forgetPwdModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Of the six presenter inputs, two are the cached model and view; the other four are
        // uncached adapters, but the presenter itself is cached, so they are consulted at most
        // once through this path.
        this.forgetPwdPresenterProvider = DoubleCheck.provider(ForgetPwdPresenter_Factory.create(this.provideForgetPwdModelProvider, this.provideForgetPwdViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Returns the same instance it was given; the first call triggers construction of the
     * presenter, later calls reuse it.
     */
    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.forgetPwdPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(ForgetPwdActivity activity) {
        this.injectForgetPwdActivity(activity);
    }

    /**
     * Holds the two inputs until build; both start null and stay null unless a setter is called.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ForgetPwdModule forgetPwdModule;

        private Builder() {
        }

        /**
         * Example: builder().forgetPwdModule(m).build() passes the first check and throws
         * IllegalStateException naming AppComponent; with neither set, the module is reported
         * first.
         */
        public ForgetPwdComponent build() {
            if (this.forgetPwdModule == null) {
                throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerForgetPwdComponent(this);
            }
        }

        public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
            this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
            return this;
        }

        /**
         * A null argument throws NullPointerException here rather than the IllegalStateException
         * later reported by build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter holds only the AppComponent and defers the call until get, so construction of
     * the component never touches the AppComponent's objects.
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
            // A null application from the AppComponent becomes a NullPointerException here, which
            // would surface while the model or presenter is being built.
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

    /**
     * The error handler is needed only by the presenter; the model factory never receives it.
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
