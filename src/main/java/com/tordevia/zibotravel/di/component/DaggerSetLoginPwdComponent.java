/*
 * Wires the login password screen: the builder takes an AppComponent and a SetLoginPwdModule,
 * initialize connects providers built from them, and inject gives SetLoginPwdActivity a
 * SetLoginPwdPresenter. Shared objects such as the repository manager, Gson and Application are
 * fetched from the AppComponent whenever asked. The model, the module's model and view bindings
 * and the presenter are DoubleCheck-wrapped, so each exists at most once per component instance.
 * No object is built until the presenter provider's first get.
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
import com.tordevia.zibotravel.di.module.SetLoginPwdModule;
import com.tordevia.zibotravel.di.module.SetLoginPwdModule_ProvideSetLoginPwdModelFactory;
import com.tordevia.zibotravel.di.module.SetLoginPwdModule_ProvideSetLoginPwdViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.SetLoginPwdContract;
import com.tordevia.zibotravel.mvp.model.account.SetLoginPwdModel;
import com.tordevia.zibotravel.mvp.model.account.SetLoginPwdModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.SetLoginPwdPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.SetLoginPwdPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.login.SetLoginPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are filled once by initialize; the six AppComponent-backed ones cache nothing, while the
 * four DoubleCheck-wrapped ones each hold a single instance.
 */
public final class DaggerSetLoginPwdComponent implements SetLoginPwdComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<SetLoginPwdContract.Model> provideSetLoginPwdModelProvider;
    private Provider<SetLoginPwdContract.View> provideSetLoginPwdViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<SetLoginPwdModel> setLoginPwdModelProvider;
    private Provider<SetLoginPwdPresenter> setLoginPwdPresenterProvider;

    /**
     * Reached only from Builder.build after both inputs passed their null checks.
     */
    private DaggerSetLoginPwdComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, because each factory captures the provider
     * objects it is given; moving a line above its inputs would leave a null captured.
     * applicationProvider feeds both the model and the presenter.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Builds SetLoginPwdModel from repository manager, Gson and Application on first get, then
        // returns that cached object.
        this.setLoginPwdModelProvider = DoubleCheck.provider(SetLoginPwdModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module maps the concrete model to the contract's Model type; the cached result is
        // what the presenter receives.
        this.provideSetLoginPwdModelProvider = DoubleCheck.provider(SetLoginPwdModule_ProvideSetLoginPwdModelFactory.create(builder.setLoginPwdModule, this.setLoginPwdModelProvider));
        // The view binding depends only on the module given to the builder.
        this.provideSetLoginPwdViewProvider = DoubleCheck.provider(SetLoginPwdModule_ProvideSetLoginPwdViewFactory.create(builder.setLoginPwdModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // First get builds the presenter with the model, view, error handler, Application, image
        // loader and app manager; later gets return the same presenter.
        this.setLoginPwdPresenterProvider = DoubleCheck.provider(SetLoginPwdPresenter_Factory.create(this.provideSetLoginPwdModelProvider, this.provideSetLoginPwdViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Assigns the cached presenter to the activity through BaseActivity's members injector and
     * returns the same activity.
     */
    private SetLoginPwdActivity injectSetLoginPwdActivity(SetLoginPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.setLoginPwdPresenterProvider.get());
        return instance;
    }

    /**
     * Works on the given activity in place; calling it again assigns the same presenter again
     * rather than a new one.
     */
    @Override
    public void inject(SetLoginPwdActivity activity) {
        this.injectSetLoginPwdActivity(activity);
    }

    /**
     * Holds the two inputs until build; neither can be set to null, because checkNotNull throws
     * NullPointerException at once.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private SetLoginPwdModule setLoginPwdModule;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither input set the message names
         * SetLoginPwdModule; the AppComponent message appears only once the module is present.
         */
        public SetLoginPwdComponent build() {
            if (this.setLoginPwdModule == null) {
                throw new IllegalStateException(SetLoginPwdModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerSetLoginPwdComponent(this);
            }
        }

        public Builder setLoginPwdModule(SetLoginPwdModule setLoginPwdModule) {
            this.setLoginPwdModule = Preconditions.checkNotNull(setLoginPwdModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * All six adapters follow one pattern: each get asks the AppComponent again, and a null result
     * throws NullPointerException with the fixed message.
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
