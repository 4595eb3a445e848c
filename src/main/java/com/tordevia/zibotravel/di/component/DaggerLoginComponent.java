/*
 * Builds the objects a login screen needs from two inputs, an app-wide AppComponent and a
 * LoginModule, and hands the finished presenter to a LoginActivity. The Builder collects and
 * null-checks both inputs, build() refuses to continue until both are set, and the constructor
 * then wires a chain of providers once in initialize. Application services are read from the
 * AppComponent each time a provider's get() runs, while the login model, view and presenter are
 * cached per component by DoubleCheck. No model, view or presenter object exists until inject
 * first asks for the presenter.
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
import com.tordevia.zibotravel.di.module.LoginModule;
import com.tordevia.zibotravel.di.module.LoginModule_ProvideLoginModelFactory;
import com.tordevia.zibotravel.di.module.LoginModule_ProvideLoginViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.LoginContract;
import com.tordevia.zibotravel.mvp.model.account.LoginModel;
import com.tordevia.zibotravel.mvp.model.account.LoginModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.LoginPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.LoginPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies LoginActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerLoginComponent implements LoginComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the LoginModel and every later get() on
     * this component returns that same object.
     */
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<LoginContract.Model> provideLoginModelProvider;
    private Provider<LoginContract.View> provideLoginViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private so instances come only from Builder.build(), which has already confirmed that both
     * inputs are non-null.
     */
    private DaggerLoginComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is assigned before any factory that receives it, because a
     * field read before its assignment is still null and would be captured as a null provider. For
     * example, moving the provideLoginModelProvider assignment above the loginModelProvider one
     * would hand the module factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The presenter depends on LoginContract.Model, not on LoginModel directly; this binding
        // routes the cached LoginModel through the module to produce that contract type.
        this.provideLoginModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, this.loginModelProvider));
        // The view binding depends only on the module, so no other provider needs to be ready
        // before it.
        this.provideLoginViewProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
        // These three are not wrapped in DoubleCheck, so each get() asks the AppComponent again;
        // whether the same instance comes back is decided there.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory receives providers rather than objects, so nothing upstream is
        // built until the presenter is first requested. That request pulls in the view, the model
        // (and through it the repository manager, Gson and Application) and the four app services.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(this.provideLoginModelProvider, this.provideLoginViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Because the presenter provider is cached, injecting two LoginActivity instances through one
     * component gives both the same presenter; a new presenter needs a new component.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.loginPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
        // The activity's mPresenter is assigned only through this call; the instance returned by
        // the helper is discarded.
        this.injectLoginActivity(activity);
    }

    /**
     * Holds the two required inputs; both start null, and calling a setter twice keeps only the
     * last value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private LoginModule loginModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the exception
         * names LoginModule. Each call builds a separate component with its own caches, and the
         * builder can be reused.
         */
        public LoginComponent build() {
            if (this.loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerLoginComponent(this);
            }
        }

        /**
         * checkNotNull throws NullPointerException at once for a null argument, so a null is
         * rejected here rather than reported later by build() as missing.
         */
        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent accessor to the Provider interface without caching; the other nested
     * providers below follow the same shape for a different accessor.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent throws NullPointerException with this message instead
            // of flowing into the presenter.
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

    /**
     * LoginModel receives its Gson through this provider.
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
     * Supplies the error handler the presenter receives, queried anew on every get().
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
