/*
 * Builds the presenter for TaxiCardActivity and injects it into the activity through
 * BaseActivity_MembersInjector. A Builder must be given a TaxiCardActivityModule and the app-wide
 * AppComponent. The constructor then wires providers together without creating any objects. The
 * first inject call resolves the presenter, which resolves the module's contract model and view;
 * the concrete model in turn draws the repository manager, Gson and Application from AppComponent.
 * Six nested adapters turn AppComponent accessors into Providers that fail fast on null.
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
import com.tordevia.zibotravel.di.module.TaxiCardActivityModule;
import com.tordevia.zibotravel.di.module.TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory;
import com.tordevia.zibotravel.di.module.TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard.TaxiCardActivityModel;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard.TaxiCardActivityModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardActivityPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardActivityPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TaxiCardActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerTaxiCardActivityComponent implements TaxiCardActivityComponent {
    /**
     * Adapters with no memory: every get() calls the matching AppComponent method again. Only the
     * DoubleCheck-wrapped Provider fields keep what they create.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * The contract-typed model the presenter receives, produced by the module from the concrete
     * model in taxiCardActivityModelProvider.
     */
    private Provider<TaxiCardActivityContract.Model> provideTaxiCardActivityModelProvider;
    private Provider<TaxiCardActivityContract.View> provideTaxiCardActivityViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * The concrete model. Nothing but the module's model factory reads it, so it is first built
     * when the contract model is first requested.
     */
    private Provider<TaxiCardActivityModel> taxiCardActivityModelProvider;
    private Provider<TaxiCardActivityPresenter> taxiCardActivityPresenterProvider;

    /**
     * Private, so components come only from Builder.build(), which has already made sure both
     * dependencies were supplied.
     */
    private DaggerTaxiCardActivityComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are passed into factories by reference at creation time, so each must be assigned
     * before the factory that uses it. Building the model factory before the three adapters above
     * would give it null providers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck runs the model factory once and returns that same model on every later call.
        this.taxiCardActivityModelProvider = DoubleCheck.provider(TaxiCardActivityModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideTaxiCardActivityModelProvider = DoubleCheck.provider(TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory.create(builder.taxiCardActivityModule, this.taxiCardActivityModelProvider));
        // The view factory needs only the module; AppComponent plays no part in producing the
        // view.
        this.provideTaxiCardActivityViewProvider = DoubleCheck.provider(TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory.create(builder.taxiCardActivityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The arguments follow the presenter factory's parameter order: model, view, error
        // handler, Application, image loader, app manager. applicationProvider is reused from the
        // model factory.
        this.taxiCardActivityPresenterProvider = DoubleCheck.provider(TaxiCardActivityPresenter_Factory.create(this.provideTaxiCardActivityModelProvider, this.provideTaxiCardActivityViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * This get() is where lazy creation finally happens: the presenter first, and through it the
     * contract model, concrete model and view, all cached from then on. Example: two activities
     * injected by one component end up sharing a single presenter.
     */
    private TaxiCardActivity injectTaxiCardActivity(TaxiCardActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.taxiCardActivityPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TaxiCardActivity activity) {
        // Delegates to the private injector, ignoring the activity it returns.
        this.injectTaxiCardActivity(activity);
    }

    /**
     * Collects the module and AppComponent. Setters may be called repeatedly and in any order, and
     * the last value set is kept.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private TaxiCardActivityModule taxiCardActivityModule;

        private Builder() {
        }

        /**
         * TaxiCardActivityModule is checked before AppComponent, so an empty builder reports the
         * module. Each successful call creates a separate component whose cached model, view and
         * presenter are not shared with other components.
         */
        public TaxiCardActivityComponent build() {
            if (this.taxiCardActivityModule == null) {
                throw new IllegalStateException(TaxiCardActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTaxiCardActivityComponent(this);
            }
        }

        public Builder taxiCardActivityModule(TaxiCardActivityModule taxiCardActivityModule) {
            // A null argument is refused here with NullPointerException, so build() can only fail
            // on a setter that was never called.
            this.taxiCardActivityModule = Preconditions.checkNotNull(taxiCardActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appManager() on every get(). If that returns null, NullPointerException is thrown with
     * the message below rather than passing null to the presenter.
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
     * The only adapter shared by the model and presenter factories; it still caches nothing.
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
     * Handed only to the model factory.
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
     * Handed only to the presenter factory.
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
     * Assigned first in initialize, because the model factory cannot be built without it.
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
     * Used only by the presenter factory. As with the other adapters, a null from AppComponent is
     * stopped here.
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
