/*
 * Assembles the dependencies of BuyTicketActivity from a BuyTicketModule and an application-wide
 * AppComponent. The Builder collects both inputs, and build() links providers without constructing
 * anything. On the first inject call the presenter provider requests the contract model and view
 * from the module. The concrete model pulls the repository manager, Gson and Application from the
 * AppComponent through nested adapters. Module-derived objects live once per component, while the
 * adapters query the AppComponent on each get.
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
import com.tordevia.zibotravel.di.module.BuyTicketModule;
import com.tordevia.zibotravel.di.module.BuyTicketModule_ProvideBuyTicketModelFactory;
import com.tordevia.zibotravel.di.module.BuyTicketModule_ProvideBuyTicketViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.BuyTicketModel;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.BuyTicketModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BuyTicketPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BuyTicketPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.BuyTicketActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies BuyTicketActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerBuyTicketComponent implements BuyTicketComponent {
    /**
     * Adapters below are only read in initialize, where the factories capture them; each wraps
     * just the AppComponent.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized concrete model, handed only to the module's model provider.
     */
    private Provider<BuyTicketModel> buyTicketModelProvider;
    /**
     * Memoized, so every inject on this component receives the same presenter; a separately built
     * component gets its own.
     */
    private Provider<BuyTicketPresenter> buyTicketPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Gives the presenter factory the concrete model as the contract's Model type, via the module.
     */
    private Provider<BuyTicketContract.Model> provideBuyTicketModelProvider;
    /**
     * Its only input is the module instance.
     */
    private Provider<BuyTicketContract.View> provideBuyTicketViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Called only from Builder.build after both fields passed the null checks.
     */
    private DaggerBuyTicketComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories capture field values when create runs, so each dependency is assigned before the
     * factory that uses it; otherwise the presenter factory would hold null providers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider constructs the model on the first get, thread-safely, and returns
        // that instance afterwards.
        this.buyTicketModelProvider = DoubleCheck.provider(BuyTicketModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideBuyTicketModelProvider = DoubleCheck.provider(BuyTicketModule_ProvideBuyTicketModelFactory.create(builder.buyTicketModule, this.buyTicketModelProvider));
        this.provideBuyTicketViewProvider = DoubleCheck.provider(BuyTicketModule_ProvideBuyTicketViewFactory.create(builder.buyTicketModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes the module's model and view plus four AppComponent adapters.
        this.buyTicketPresenterProvider = DoubleCheck.provider(BuyTicketPresenter_Factory.create(this.provideBuyTicketModelProvider, this.provideBuyTicketViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private BuyTicketActivity injectBuyTicketActivity(BuyTicketActivity instance) {
        // First call builds the presenter chain down to the AppComponent objects; later calls
        // reuse it.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.buyTicketPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BuyTicketActivity activity) {
        // Each call assigns the same memoized presenter, however often it runs.
        this.injectBuyTicketActivity(activity);
    }

    /**
     * Setters may run in any order; the last non-null value wins.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private BuyTicketModule buyTicketModule;

        private Builder() {
        }

        /**
         * Module is checked before AppComponent, so if both are missing the message names
         * BuyTicketModule.
         */
        public BuyTicketComponent build() {
            if (this.buyTicketModule == null) {
                throw new IllegalStateException(BuyTicketModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerBuyTicketComponent(this);
            }
        }

        public Builder buyTicketModule(BuyTicketModule buyTicketModule) {
            // Null is refused immediately with a NullPointerException; build only catches setters
            // never called.
            this.buyTicketModule = Preconditions.checkNotNull(buyTicketModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Non-caching bridge from an AppComponent accessor to Provider.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null app manager fails here with this message at injection time, not at build.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by both the model and the presenter factories.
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
     * Used by the model factory only.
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
     * Used by the presenter factory only, like the error handler and app manager adapters.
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
     * Used by the model factory alongside Gson and Application.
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
            // A null error handler from the AppComponent fails here once injection asks for it.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
