/*
 * Assembles the presenter for SMSLoginActivity and stores it in the activity through
 * BaseActivity_MembersInjector. Builder collects an SMSLoginModule and the app-wide AppComponent,
 * and the constructor then wires a chain of providers without creating any object yet. The first
 * inject call pulls the presenter. The presenter pulls the contract model and view from the
 * module, and the concrete model pulls the repository manager, Gson and Application from
 * AppComponent. Six small nested adapters expose AppComponent accessors as Providers and refuse
 * null results.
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
import com.tordevia.zibotravel.di.module.SMSLoginModule;
import com.tordevia.zibotravel.di.module.SMSLoginModule_ProvideSMSLoginModelFactory;
import com.tordevia.zibotravel.di.module.SMSLoginModule_ProvideSMSLoginViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.SMSLoginContract;
import com.tordevia.zibotravel.mvp.model.account.SMSLoginModel;
import com.tordevia.zibotravel.mvp.model.account.SMSLoginModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.SMSLoginPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.SMSLoginPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.login.SMSLoginActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies SMSLoginActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerSMSLoginComponent implements SMSLoginComponent {
    /**
     * Adapters over AppComponent. Unlike the DoubleCheck-wrapped fields, these hold no cache and
     * ask AppComponent again on every get().
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Contract-typed model that the presenter factory receives. The module's factory builds it
     * from the concrete model held in sMSLoginModelProvider.
     */
    private Provider<SMSLoginContract.Model> provideSMSLoginModelProvider;
    private Provider<SMSLoginContract.View> provideSMSLoginViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Concrete model, read only by the module's model factory, so it is first created when the
     * contract model is first requested.
     */
    private Provider<SMSLoginModel> sMSLoginModelProvider;
    private Provider<SMSLoginPresenter> sMSLoginPresenterProvider;

    /**
     * Private, so a component exists only through Builder.build(), which has already checked that
     * both dependencies are set.
     */
    private DaggerSMSLoginComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is passed by value into the factory that depends on it. Moving
     * the model factory above the three adapter assignments would hand it null providers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first result, so the model factory runs at most once however many
        // providers ask for the model.
        this.sMSLoginModelProvider = DoubleCheck.provider(SMSLoginModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideSMSLoginModelProvider = DoubleCheck.provider(SMSLoginModule_ProvideSMSLoginModelFactory.create(builder.sMSLoginModule, this.sMSLoginModelProvider));
        // The view depends on the module alone and needs nothing from AppComponent.
        this.provideSMSLoginViewProvider = DoubleCheck.provider(SMSLoginModule_ProvideSMSLoginViewFactory.create(builder.sMSLoginModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments must follow the presenter factory's parameter order: model, view, error
        // handler, Application, image loader, app manager. applicationProvider is the same adapter
        // already given to the model factory.
        this.sMSLoginPresenterProvider = DoubleCheck.provider(SMSLoginPresenter_Factory.create(this.provideSMSLoginModelProvider, this.provideSMSLoginViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Asking for the presenter here is what triggers the whole chain: the presenter, then the
     * contract model, concrete model and view, each cached afterwards. Example: injecting two
     * activities from one component gives both the same presenter instance.
     */
    private SMSLoginActivity injectSMSLoginActivity(SMSLoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.sMSLoginPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SMSLoginActivity activity) {
        // Delegates to the private injector and discards the activity it returns.
        this.injectSMSLoginActivity(activity);
    }

    /**
     * Holds the two required dependencies. The setters may be called in any order and more than
     * once; the last value wins.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private SMSLoginModule sMSLoginModule;

        private Builder() {
        }

        /**
         * The module is checked first, so if neither dependency was set the exception names
         * SMSLoginModule. Each successful call creates a separate component with its own cached
         * model, view and presenter.
         */
        public SMSLoginComponent build() {
            if (this.sMSLoginModule == null) {
                throw new IllegalStateException(SMSLoginModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerSMSLoginComponent(this);
            }
        }

        public Builder sMSLoginModule(SMSLoginModule sMSLoginModule) {
            // Null is rejected here with a NullPointerException, so build() only ever meets a
            // field that was never set.
            this.sMSLoginModule = Preconditions.checkNotNull(sMSLoginModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to appManager() on each call. A null result throws NullPointerException with the
     * message below instead of reaching the presenter.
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
     * Shared by the model and presenter factories; each get() asks AppComponent anew.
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
     * Passed only to the model factory.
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
     * Passed only to the presenter factory.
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
     * Feeds the model factory and applies the same null check as the other adapters.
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
     * Used only by the presenter factory. Like the other adapters, it keeps no instance of its
     * own.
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
