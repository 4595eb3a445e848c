/*
 * Connects UpdateLoginPwdActivity to its presenter through a chain of providers. Builder takes an
 * UpdateLoginPwdModule and an AppComponent; build rejects a missing one and otherwise the
 * constructor calls initialize. There, adapters over the AppComponent supply the concrete model,
 * the module maps that model to the contract Model and provides the View, and the presenter
 * factory takes those two plus four AppComponent services. The first call to inject triggers all
 * construction; afterwards the cached presenter, model and view are reused for this component.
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
import com.tordevia.zibotravel.di.module.UpdateLoginPwdModule;
import com.tordevia.zibotravel.di.module.UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory;
import com.tordevia.zibotravel.di.module.UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.UpdateLoginPwdContract;
import com.tordevia.zibotravel.mvp.model.account.UpdateLoginPwdModel;
import com.tordevia.zibotravel.mvp.model.account.UpdateLoginPwdModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.UpdateLoginPwdPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.UpdateLoginPwdPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdateLoginPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies UpdateLoginPwdActivity with its presenter. Model, view and presenter are each created
 * at most once per component instance.
 */
public final class DaggerUpdateLoginPwdComponent implements UpdateLoginPwdComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Typed as the contract interface because the presenter factory takes the contract Model, not
     * the concrete UpdateLoginPwdModel held by updateLoginPwdModelProvider.
     */
    private Provider<UpdateLoginPwdContract.Model> provideUpdateLoginPwdModelProvider;
    private Provider<UpdateLoginPwdContract.View> provideUpdateLoginPwdViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<UpdateLoginPwdModel> updateLoginPwdModelProvider;
    private Provider<UpdateLoginPwdPresenter> updateLoginPwdPresenterProvider;

    private DaggerUpdateLoginPwdComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Entry point for building; the builder starts with both inputs null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line may use only providers assigned on earlier lines, since factories capture provider
     * references at create time; the presenter line is last because it reads six of them.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Concrete model from three AppComponent services: repository manager, Gson and
        // Application.
        this.updateLoginPwdModelProvider = DoubleCheck.provider(UpdateLoginPwdModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's provide method receives the cached concrete model provider, so the contract
        // Model it yields comes from one UpdateLoginPwdModel per component.
        this.provideUpdateLoginPwdModelProvider = DoubleCheck.provider(UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory.create(builder.updateLoginPwdModule, this.updateLoginPwdModelProvider));
        this.provideUpdateLoginPwdViewProvider = DoubleCheck.provider(UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory.create(builder.updateLoginPwdModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order matters: the factory's create takes model, view, error handler,
        // Application, image loader and app manager in that order.
        this.updateLoginPwdPresenterProvider = DoubleCheck.provider(UpdateLoginPwdPresenter_Factory.create(this.provideUpdateLoginPwdModelProvider, this.provideUpdateLoginPwdViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The presenter get here is the first demand on the whole chain: it builds the presenter,
     * which pulls the contract model, which pulls the concrete model and its AppComponent
     * services. The base activity's member injector then hands the presenter to the activity, and
     * the same object is returned again for any later inject on this component.
     */
    private UpdateLoginPwdActivity injectUpdateLoginPwdActivity(UpdateLoginPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.updateLoginPwdPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(UpdateLoginPwdActivity activity) {
        this.injectUpdateLoginPwdActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UpdateLoginPwdModule updateLoginPwdModule;

        private Builder() {
        }

        /**
         * Two checks in fixed order: a missing module wins, so builder().appComponent(c).build()
         * and builder().build() both fail with IllegalStateException naming
         * com.tordevia.zibotravel.di.module.UpdateLoginPwdModule; only with the module set does a
         * missing AppComponent get reported.
         */
        public UpdateLoginPwdComponent build() {
            if (this.updateLoginPwdModule == null) {
                throw new IllegalStateException(UpdateLoginPwdModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerUpdateLoginPwdComponent(this);
            }
        }

        /**
         * Null is refused here with NullPointerException rather than at build; the setter returns
         * this so calls can be chained in either order.
         */
        public Builder updateLoginPwdModule(UpdateLoginPwdModule updateLoginPwdModule) {
            this.updateLoginPwdModule = Preconditions.checkNotNull(updateLoginPwdModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to appComponent.appManager() on every get; a null return becomes
     * NullPointerException with the fixed message, so null never enters the presenter.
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

    /**
     * Used only by the model factory.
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
     * Presenter-only dependency, with no caching of its own.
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
