/*
 * Wires the object graph behind TurnByTurnActivity's presenter. A Builder gathers a
 * TurnByTurnModule and an AppComponent and, once both are set, constructs the component, whose
 * initialize links provider objects without creating any model or presenter. Calling inject is
 * what first asks the presenter provider for a value; that request walks back through the module's
 * model and view providers to the concrete model and the AppComponent adapters. The concrete
 * model, contract model, view and presenter sit behind caching providers, while the six
 * AppComponent adapters hold no state besides the AppComponent.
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
import com.tordevia.zibotravel.di.module.TurnByTurnModule;
import com.tordevia.zibotravel.di.module.TurnByTurnModule_ProvideTurnByTurnModelFactory;
import com.tordevia.zibotravel.di.module.TurnByTurnModule_ProvideTurnByTurnViewFactory;
import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;
import com.tordevia.zibotravel.mvp.model.busquery.TurnByTurnModel;
import com.tordevia.zibotravel.mvp.model.busquery.TurnByTurnModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.TurnByTurnPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.TurnByTurnPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.TurnByTurnActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TurnByTurnActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerTurnByTurnComponent implements TurnByTurnComponent {
    /**
     * Fields are listed alphabetically, not in wiring order; initialize shows the order in which
     * they depend on one another.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<TurnByTurnContract.Model> provideTurnByTurnModelProvider;
    private Provider<TurnByTurnContract.View> provideTurnByTurnViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TurnByTurnModel> turnByTurnModelProvider;
    /**
     * Read only by injectTurnByTurnActivity; it is assigned last because it takes six of the other
     * providers directly and the rest through the model.
     */
    private Provider<TurnByTurnPresenter> turnByTurnPresenterProvider;

    /**
     * Only Builder.build calls this, after both inputs are checked, so initialize can read
     * builder.appComponent and builder.turnByTurnModule without null checks.
     */
    private DaggerTurnByTurnComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lines are ordered so that every provider exists before the factory that captures it is
     * created; moving the presenter line above, say, the AppManager line would hand its factory a
     * null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Repository manager, Gson and Application adapters go into the concrete model; the
        // DoubleCheck wrapper keeps one model per component.
        this.turnByTurnModelProvider = DoubleCheck.provider(TurnByTurnModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideTurnByTurnModelProvider = DoubleCheck.provider(TurnByTurnModule_ProvideTurnByTurnModelFactory.create(builder.turnByTurnModule, this.turnByTurnModelProvider));
        // The view factory needs only the module, unlike the model factory above, which also needs
        // the concrete model provider.
        this.provideTurnByTurnViewProvider = DoubleCheck.provider(TurnByTurnModule_ProvideTurnByTurnViewFactory.create(builder.turnByTurnModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.turnByTurnPresenterProvider = DoubleCheck.provider(TurnByTurnPresenter_Factory.create(this.provideTurnByTurnModelProvider, this.provideTurnByTurnViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The presenter obtained here is cached, so repeated inject calls on one component reuse it;
     * it reaches the activity through the base activity's member injector.
     */
    private TurnByTurnActivity injectTurnByTurnActivity(TurnByTurnActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.turnByTurnPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TurnByTurnActivity activity) {
        this.injectTurnByTurnActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TurnByTurnModule turnByTurnModule;

        private Builder() {
        }

        /**
         * Validation happens only here: with no module set, build throws IllegalStateException
         * reading "com.tordevia.zibotravel.di.module.TurnByTurnModule must be set" even if the
         * AppComponent is also absent.
         */
        public TurnByTurnComponent build() {
            if (this.turnByTurnModule == null) {
                throw new IllegalStateException(TurnByTurnModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTurnByTurnComponent(this);
            }
        }

        public Builder turnByTurnModule(TurnByTurnModule turnByTurnModule) {
            this.turnByTurnModule = Preconditions.checkNotNull(turnByTurnModule);
            return this;
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for null, so a null
         * AppComponent never gets as far as build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapters like this one keep no cached value: each get calls the matching AppComponent method
     * and throws NullPointerException with the given message if it returns null.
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
     * Shared by the model factory and the presenter factory.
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
     * Feeds only the presenter factory; the model factory never receives the error handler.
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
