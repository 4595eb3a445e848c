/*
 * Assembles the ticket-code model, view and presenter and hands the presenter to
 * TicketInfoActivity. The Builder must receive a TicketCodeModule and an AppComponent before
 * build(). The constructor then wires every factory once in initialize(), and inject() is the only
 * entry point that pulls objects out of the graph. The small Provider classes turn AppComponent
 * getters into providers, and they re-query the AppComponent on each get(). Objects are created
 * lazily on the first inject() and cached for the life of this component.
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
import com.tordevia.zibotravel.di.module.TicketCodeModule;
import com.tordevia.zibotravel.di.module.TicketCodeModule_ProvideTicketCodeModelFactory;
import com.tordevia.zibotravel.di.module.TicketCodeModule_ProvideTicketCodeViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.TicketCodeModel;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.TicketCodeModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.TicketCodePresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.TicketCodePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TicketInfoActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerTicketCodeComponent implements TicketCodeComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * This provider is cached on top of the already cached ticketCodeModelProvider, so both the
     * concrete model and the module's contract model are produced once per component.
     */
    private Provider<TicketCodeContract.Model> provideTicketCodeModelProvider;
    private Provider<TicketCodeContract.View> provideTicketCodeViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TicketCodeModel> ticketCodeModelProvider;
    private Provider<TicketCodePresenter> ticketCodePresenterProvider;

    private DaggerTicketCodeComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order. A factory created before the provider it reads
     * would capture null, and would fail only later, when get() is first called.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() builds the concrete model from the repository manager, Gson and
        // Application adapters. DoubleCheck then keeps that instance for all later calls.
        this.ticketCodeModelProvider = DoubleCheck.provider(TicketCodeModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideTicketCodeModelProvider = DoubleCheck.provider(TicketCodeModule_ProvideTicketCodeModelFactory.create(builder.ticketCodeModule, this.ticketCodeModelProvider));
        // The view depends only on the module passed to the Builder, not on AppComponent.
        this.provideTicketCodeViewProvider = DoubleCheck.provider(TicketCodeModule_ProvideTicketCodeViewFactory.create(builder.ticketCodeModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter needs the model and view from the module, the error handler, Application,
        // image loader and app manager. All of them arrive as providers, so none is fetched until
        // the presenter is first requested.
        this.ticketCodePresenterProvider = DoubleCheck.provider(TicketCodePresenter_Factory.create(this.provideTicketCodeModelProvider, this.provideTicketCodeViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The presenter is written into the activity's presenter field through the BaseActivity
     * injector. Repeated injections through one component hand out the identical cached presenter.
     */
    private TicketInfoActivity injectTicketInfoActivity(TicketInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.ticketCodePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TicketInfoActivity activity) {
        this.injectTicketInfoActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TicketCodeModule ticketCodeModule;

        private Builder() {
        }

        /**
         * A missing module is reported ahead of a missing AppComponent. A Builder may be built
         * more than once, and each resulting component keeps separate cached objects.
         */
        public TicketCodeComponent build() {
            if (this.ticketCodeModule == null) {
                throw new IllegalStateException(TicketCodeModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTicketCodeComponent(this);
            }
        }

        public Builder ticketCodeModule(TicketCodeModule ticketCodeModule) {
            this.ticketCodeModule = Preconditions.checkNotNull(ticketCodeModule);
            return this;
        }

        /**
         * Passing null fails immediately with a NullPointerException. Calling the method again
         * overwrites the stored AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Without DoubleCheck, every get() forwards to appManager() on the AppComponent, and this
     * class keeps nothing.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null result becomes a NullPointerException with this message, raised during
            // creation of the presenter that needs it.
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
     * The error handler, image loader and app manager adapters are read only by the presenter
     * factory. Gson and the repository manager go only to the model factory, and Application goes
     * to both.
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
