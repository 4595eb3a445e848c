/*
 * Wires the pay password screen: the builder takes an AppComponent and a SetPayPwdModule,
 * initialize connects providers built from them, and inject gives SetPayPwdActivity a
 * SetPayPwdPresenter. Application-wide objects are read from the AppComponent whenever a provider
 * is asked. The model, the module's model and view bindings and the presenter are wrapped in
 * DoubleCheck, so each is built once per component instance. Building the component creates no
 * objects; they appear on the presenter provider's first get.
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
import com.tordevia.zibotravel.di.module.SetPayPwdModule;
import com.tordevia.zibotravel.di.module.SetPayPwdModule_ProvideSetPayPwdModelFactory;
import com.tordevia.zibotravel.di.module.SetPayPwdModule_ProvideSetPayPwdViewFactory;
import com.tordevia.zibotravel.mvp.contract.SetPayPwdContract;
import com.tordevia.zibotravel.mvp.model.account.SetPayPwdModel;
import com.tordevia.zibotravel.mvp.model.account.SetPayPwdModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.SetPayPwdPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.SetPayPwdPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.SetPayPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is written once during initialize; only the four DoubleCheck-wrapped providers keep
 * an instance between calls.
 */
public final class DaggerSetPayPwdComponent implements SetPayPwdComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<SetPayPwdContract.Model> provideSetPayPwdModelProvider;
    private Provider<SetPayPwdContract.View> provideSetPayPwdViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<SetPayPwdModel> setPayPwdModelProvider;
    private Provider<SetPayPwdPresenter> setPayPwdPresenterProvider;

    /**
     * Private; build calls it only after both the module and the AppComponent have been set.
     */
    private DaggerSetPayPwdComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any factory that takes it, since factories capture the
     * provider objects; reordering would pass null and fail on first use. applicationProvider is
     * passed to both the model and the presenter.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get creates SetPayPwdModel from repository manager, Gson and Application;
        // every later get returns that object.
        this.setPayPwdModelProvider = DoubleCheck.provider(SetPayPwdModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module turns the concrete model into the contract's Model type, and that result is
        // cached for the presenter.
        this.provideSetPayPwdModelProvider = DoubleCheck.provider(SetPayPwdModule_ProvideSetPayPwdModelFactory.create(builder.setPayPwdModule, this.setPayPwdModelProvider));
        // The view binding needs nothing but the module given to the builder.
        this.provideSetPayPwdViewProvider = DoubleCheck.provider(SetPayPwdModule_ProvideSetPayPwdViewFactory.create(builder.setPayPwdModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The first get creates the presenter from six providers, which also builds the cached
        // model and view; later calls reuse it.
        this.setPayPwdPresenterProvider = DoubleCheck.provider(SetPayPwdPresenter_Factory.create(this.provideSetPayPwdModelProvider, this.provideSetPayPwdViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Gives the activity the cached presenter through BaseActivity's members injector and returns
     * the same object it was given.
     */
    private SetPayPwdActivity injectSetPayPwdActivity(SetPayPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.setPayPwdPresenterProvider.get());
        return instance;
    }

    /**
     * Changes the activity in place; repeated calls on one component hand over the same presenter
     * each time.
     */
    @Override
    public void inject(SetPayPwdActivity activity) {
        this.injectSetPayPwdActivity(activity);
    }

    /**
     * Setters throw NullPointerException on null, so a missing input can only mean its setter was
     * never called, which build reports as IllegalStateException.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private SetPayPwdModule setPayPwdModule;

        private Builder() {
        }

        /**
         * Example: a builder with only setPayPwdModule set passes the first check and throws with
         * the AppComponent's canonical name plus " must be set".
         */
        public SetPayPwdComponent build() {
            if (this.setPayPwdModule == null) {
                throw new IllegalStateException(SetPayPwdModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerSetPayPwdComponent(this);
            }
        }

        public Builder setPayPwdModule(SetPayPwdModule setPayPwdModule) {
            this.setPayPwdModule = Preconditions.checkNotNull(setPayPwdModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter calls the AppComponent on every get without caching and throws
     * NullPointerException with the message shown if that call returns null.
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
