/*
 * Builds the objects that give OnlineAccountActivity its presenter. A caller sets an
 * OnlineAccountModule and an AppComponent on the Builder, calls build(), then calls
 * inject(activity). initialize only links the factories together, so nothing is created until the
 * first inject. That call pulls the presenter, which pulls the module's model and view; the model
 * in turn is built from the repository manager, Gson and Application that the AppComponent
 * supplies. The AppComponent-backed providers ask the AppComponent again on every get(), while the
 * four DoubleCheck-wrapped providers keep their first result for the life of this component.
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
import com.tordevia.zibotravel.di.module.OnlineAccountModule;
import com.tordevia.zibotravel.di.module.OnlineAccountModule_ProvideOnlineAccountModelFactory;
import com.tordevia.zibotravel.di.module.OnlineAccountModule_ProvideOnlineAccountViewFactory;
import com.tordevia.zibotravel.mvp.contract.accountquery.OnlineAccountContract;
import com.tordevia.zibotravel.mvp.model.account.OnlineAccountModel;
import com.tordevia.zibotravel.mvp.model.account.OnlineAccountModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.accountquery.OnlineAccountPresenter;
import com.tordevia.zibotravel.mvp.presenter.accountquery.OnlineAccountPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies OnlineAccountActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerOnlineAccountComponent implements OnlineAccountComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Caches the concrete model built from the repository manager, Gson and Application, and feeds
     * it to the module's provide method below.
     */
    private Provider<OnlineAccountModel> onlineAccountModelProvider;
    private Provider<OnlineAccountPresenter> onlineAccountPresenterProvider;
    /**
     * Wraps the module's provide method, so the module is asked for the contract model at most
     * once.
     */
    private Provider<OnlineAccountContract.Model> provideOnlineAccountModelProvider;
    private Provider<OnlineAccountContract.View> provideOnlineAccountViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that both inputs
     * are set; initialize relies on that and does no null checks of its own.
     */
    private DaggerOnlineAccountComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create() keeps the provider objects it is passed at that moment. A
     * field must therefore be assigned before any line that passes it in, or the factory would
     * hold null and fail only at its first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider makes the factory a lazy, thread-safe single instance: the first
        // get() runs the factory, and every later get() returns that same object.
        this.onlineAccountModelProvider = DoubleCheck.provider(OnlineAccountModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideOnlineAccountModelProvider = DoubleCheck.provider(OnlineAccountModule_ProvideOnlineAccountModelFactory.create(builder.onlineAccountModule, this.onlineAccountModelProvider));
        this.provideOnlineAccountViewProvider = DoubleCheck.provider(OnlineAccountModule_ProvideOnlineAccountViewFactory.create(builder.onlineAccountModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Takes six inputs, and applicationProvider is shared with the model. Example: the first
        // get() pulls the module model, which pulls the concrete model and so calls
        // repositoryManager(), gson() and application(). It then pulls the view and four more
        // AppComponent values. A second get() returns the cached presenter and makes no
        // AppComponent calls.
        this.onlineAccountPresenterProvider = DoubleCheck.provider(OnlineAccountPresenter_Factory.create(this.provideOnlineAccountModelProvider, this.provideOnlineAccountViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Writes the presenter into the activity's mPresenter member through the base activity's
     * injector, and returns the same instance.
     */
    private OnlineAccountActivity injectOnlineAccountActivity(OnlineAccountActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.onlineAccountPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(OnlineAccountActivity activity) {
        // Any failure in building the presenter, such as a null from an AppComponent method, shows
        // up here on the first call, not at build().
        this.injectOnlineAccountActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OnlineAccountModule onlineAccountModule;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so when both are missing the message names
         * the module. Each call returns a new component with its own cached objects.
         */
        public OnlineAccountComponent build() {
            if (this.onlineAccountModule == null) {
                throw new IllegalStateException(OnlineAccountModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerOnlineAccountComponent(this);
            }
        }

        public Builder onlineAccountModule(OnlineAccountModule onlineAccountModule) {
            // Rejects null at once with a NullPointerException instead of waiting for build();
            // calling this again replaces the earlier module.
            this.onlineAccountModule = Preconditions.checkNotNull(onlineAccountModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Fails fast on null like the module setter; returns this so the calls can be chained.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent getter to Provider with no cache of its own, so the DoubleCheck
     * wrappers are what limit how often the getter runs.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of being injected.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A single instance of this provider serves both the model factory and the presenter factory.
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
     * Read only when the model is first built.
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

    /**
     * Read only when the model is first built, together with Gson and Application.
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
     * Passed only to the presenter factory, so it is read once per component when the presenter is
     * first built.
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
