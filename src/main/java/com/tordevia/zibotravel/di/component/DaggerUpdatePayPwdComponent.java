/*
 * Supplies UpdatePayPwdActivity's presenter by linking providers built from an UpdatePayPwdModule
 * and an AppComponent. The builder must receive both before build will construct the component,
 * and the constructor's initialize call only links provider objects. On inject, the cached
 * presenter provider creates the presenter from the module's contract Model and View and four
 * AppComponent services; the contract Model comes from a cached UpdatePayPwdModel built with the
 * repository manager, Gson and Application. The component has to be built before inject, and one
 * component gives every activity it injects the same presenter.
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
import com.tordevia.zibotravel.di.module.UpdatePayPwdModule;
import com.tordevia.zibotravel.di.module.UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory;
import com.tordevia.zibotravel.di.module.UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory;
import com.tordevia.zibotravel.mvp.contract.UpdatePayPwdContract;
import com.tordevia.zibotravel.mvp.model.account.UpdatePayPwdModel;
import com.tordevia.zibotravel.mvp.model.account.UpdatePayPwdModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.UpdatePayPwdPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.UpdatePayPwdPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdatePayPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies UpdatePayPwdActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerUpdatePayPwdComponent implements UpdatePayPwdComponent {
    /**
     * Alphabetical field order; the six adapter-typed fields wrap the AppComponent, while the four
     * Provider-typed ones cache values.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<UpdatePayPwdContract.Model> provideUpdatePayPwdModelProvider;
    private Provider<UpdatePayPwdContract.View> provideUpdatePayPwdViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<UpdatePayPwdModel> updatePayPwdModelProvider;
    private Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider;

    /**
     * Reached only from build after its checks, so initialize reads both builder fields as
     * non-null.
     */
    private DaggerUpdatePayPwdComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order is load-bearing: each factory stores the providers passed to it, so a
     * provider used before its assignment would be stored as null and only fail later, at the
     * first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.updatePayPwdModelProvider = DoubleCheck.provider(UpdatePayPwdModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module stands between the concrete model and the presenter: its provide method turns
        // the cached UpdatePayPwdModel into the contract Model the presenter expects.
        this.provideUpdatePayPwdModelProvider = DoubleCheck.provider(UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory.create(builder.updatePayPwdModule, this.updatePayPwdModelProvider));
        this.provideUpdatePayPwdViewProvider = DoubleCheck.provider(UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory.create(builder.updatePayPwdModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory gets providers, not values, so nothing here calls the
        // AppComponent; the six follow create's parameter order of model, view, RxErrorHandler,
        // Application, ImageLoader, AppManager.
        this.updatePayPwdPresenterProvider = DoubleCheck.provider(UpdatePayPwdPresenter_Factory.create(this.provideUpdatePayPwdModelProvider, this.provideUpdatePayPwdViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * One get on the presenter provider does all construction on first use and returns the cached
     * presenter afterwards; the base activity's member injector then assigns it to the activity.
     */
    private UpdatePayPwdActivity injectUpdatePayPwdActivity(UpdatePayPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.updatePayPwdPresenterProvider.get());
        return instance;
    }

    /**
     * The helper's returned activity is ignored; injection changes the given activity in place.
     */
    @Override
    public void inject(UpdatePayPwdActivity activity) {
        this.injectUpdatePayPwdActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UpdatePayPwdModule updatePayPwdModule;

        private Builder() {
        }

        /**
         * For example, builder().build() throws IllegalStateException with
         * "com.tordevia.zibotravel.di.module.UpdatePayPwdModule must be set"; the AppComponent
         * message appears only once the module has been set, because the module is checked first.
         */
        public UpdatePayPwdComponent build() {
            if (this.updatePayPwdModule == null) {
                throw new IllegalStateException(UpdatePayPwdModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerUpdatePayPwdComponent(this);
            }
        }

        public Builder updatePayPwdModule(UpdatePayPwdModule updatePayPwdModule) {
            this.updatePayPwdModule = Preconditions.checkNotNull(updatePayPwdModule);
            return this;
        }

        /**
         * A null argument throws NullPointerException here from Preconditions.checkNotNull, before
         * build is reached.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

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
     * Shared by the model and presenter factories; it asks the AppComponent for application() each
     * time a get is made.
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
     * Forwards to repositoryManager() and is used by the model factory only; a null from the
     * AppComponent throws NullPointerException with this message.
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
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
