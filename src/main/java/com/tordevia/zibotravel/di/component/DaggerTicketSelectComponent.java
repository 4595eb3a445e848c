/*
 * Provides TicketSelectActivity with a presenter built from a TicketSelectModule and the shared
 * AppComponent, both given to the Builder. build() refuses to proceed until both are set, then the
 * constructor runs initialize() once to connect factories into cached providers. inject() triggers
 * construction on its first call: the model, the module's model and view, then the presenter. The
 * nested adapter classes expose AppComponent getters as providers and call those getters on each
 * request.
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
import com.tordevia.zibotravel.di.module.TicketSelectModule;
import com.tordevia.zibotravel.di.module.TicketSelectModule_ProvideTicketSelectModelFactory;
import com.tordevia.zibotravel.di.module.TicketSelectModule_ProvideTicketSelectViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.TicketSelectModel;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.TicketSelectModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.TicketSelectPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.TicketSelectPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketSelectActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TicketSelectActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerTicketSelectComponent implements TicketSelectComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * This field wraps the module's model factory around the cached concrete model provider, so
     * the module's provide method runs at most once for this component.
     */
    private Provider<TicketSelectContract.Model> provideTicketSelectModelProvider;
    private Provider<TicketSelectContract.View> provideTicketSelectViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TicketSelectModel> ticketSelectModelProvider;
    private Provider<TicketSelectPresenter> ticketSelectPresenterProvider;

    private DaggerTicketSelectComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The sequence follows dependencies: adapters first, then the model, then the module's model
     * and view, and the presenter last. Each factory keeps the provider references it is given, so
     * a field used before assignment would be captured as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // No model exists yet at this point. The first get() creates it from the repository
        // manager, Gson and Application, and DoubleCheck returns that object afterwards.
        this.ticketSelectModelProvider = DoubleCheck.provider(TicketSelectModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideTicketSelectModelProvider = DoubleCheck.provider(TicketSelectModule_ProvideTicketSelectModelFactory.create(builder.ticketSelectModule, this.ticketSelectModelProvider));
        // The module alone decides which view is returned, because the view factory reads nothing
        // from AppComponent.
        this.provideTicketSelectViewProvider = DoubleCheck.provider(TicketSelectModule_ProvideTicketSelectViewFactory.create(builder.ticketSelectModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // All six presenter inputs are providers, so the AppComponent getters behind them run only
        // when the presenter is first built. The Application adapter here is the instance also
        // given to the model factory.
        this.ticketSelectPresenterProvider = DoubleCheck.provider(TicketSelectPresenter_Factory.create(this.provideTicketSelectModelProvider, this.provideTicketSelectViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first call builds the chain, and every later call to inject on this component stores the
     * same cached presenter into the activity.
     */
    private TicketSelectActivity injectTicketSelectActivity(TicketSelectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.ticketSelectPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TicketSelectActivity activity) {
        this.injectTicketSelectActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TicketSelectModule ticketSelectModule;

        private Builder() {
        }

        /**
         * When neither input was set, only the module's message is thrown, because the module is
         * checked first. Every successful build() returns a fresh component with independent
         * caches.
         */
        public TicketSelectComponent build() {
            if (this.ticketSelectModule == null) {
                throw new IllegalStateException(TicketSelectModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTicketSelectComponent(this);
            }
        }

        /**
         * A null module triggers a NullPointerException at once. Setting it again replaces the
         * previous value.
         */
        public Builder ticketSelectModule(TicketSelectModule ticketSelectModule) {
            this.ticketSelectModule = Preconditions.checkNotNull(ticketSelectModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * This adapter keeps only the AppComponent reference. Each get() asks appManager() anew, so
     * any sharing of the result comes from AppComponent.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from AppComponent is turned into a NullPointerException with this text while
            // the presenter is under construction.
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

    /**
     * Only the presenter factory uses this adapter. The repository manager and Gson adapters serve
     * only the model factory.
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
