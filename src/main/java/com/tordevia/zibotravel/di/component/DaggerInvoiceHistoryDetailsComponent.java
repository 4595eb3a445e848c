/*
 * Assembles the invoice history details screen: an AppComponent and an InvoiceHistoryDetailsModule
 * go in through the Builder, and InvoiceHistoryDetailsActivity receives a presenter from inject().
 * initialize() links adapters over AppComponent into the model factory, routes the resulting model
 * and the module's view through the module as contract types, and passes those with further
 * adapters to the presenter factory. All objects are produced lazily: the first presenter request
 * walks the whole chain, and later requests return the presenter already held.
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
import com.tordevia.zibotravel.di.module.InvoiceHistoryDetailsModule;
import com.tordevia.zibotravel.di.module.InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsModelFactory;
import com.tordevia.zibotravel.di.module.InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsViewFactory;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryDetailsContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceHistoryDetailsModel;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceHistoryDetailsModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceHistoryDetailsPresenter;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceHistoryDetailsPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceHistoryDetailsActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies InvoiceHistoryDetailsActivity with its presenter. Model, view and presenter are each
 * created at most once per component instance.
 */
public final class DaggerInvoiceHistoryDetailsComponent implements InvoiceHistoryDetailsComponent {
    /**
     * Set only inside initialize(); the four Provider-typed fields wrap factories in DoubleCheck,
     * while the six adapter fields hold no value of their own and delegate each get() to
     * AppComponent.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<InvoiceHistoryDetailsModel> invoiceHistoryDetailsModelProvider;
    private Provider<InvoiceHistoryDetailsPresenter> invoiceHistoryDetailsPresenterProvider;
    private Provider<InvoiceHistoryDetailsContract.Model> provideInvoiceHistoryDetailsModelProvider;
    private Provider<InvoiceHistoryDetailsContract.View> provideInvoiceHistoryDetailsViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build() reaches this constructor, so initialize() can read both builder fields
     * as non-null.
     */
    private DaggerInvoiceHistoryDetailsComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a fresh Builder with nothing set; build() fails until both setters were called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order because each factory captures the provider fields at creation
     * time; an input assigned after its consumer would be handed over as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model needs repository manager, Gson and Application; none are fetched yet, only
        // their adapters are stored.
        this.invoiceHistoryDetailsModelProvider = DoubleCheck.provider(InvoiceHistoryDetailsModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Converts the concrete model into InvoiceHistoryDetailsContract.Model through the module,
        // which is what the presenter factory consumes.
        this.provideInvoiceHistoryDetailsModelProvider = DoubleCheck.provider(InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsModelFactory.create(builder.invoiceHistoryDetailsModule, this.invoiceHistoryDetailsModelProvider));
        // The view depends only on the module, so this step may sit anywhere before the presenter
        // line.
        this.provideInvoiceHistoryDetailsViewProvider = DoubleCheck.provider(InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsViewFactory.create(builder.invoiceHistoryDetailsModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six inputs, in the order the factory takes them: contract model, contract view, error
        // handler, application, image loader, app manager.
        this.invoiceHistoryDetailsPresenterProvider = DoubleCheck.provider(InvoiceHistoryDetailsPresenter_Factory.create(this.provideInvoiceHistoryDetailsModelProvider, this.provideInvoiceHistoryDetailsViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private InvoiceHistoryDetailsActivity injectInvoiceHistoryDetailsActivity(InvoiceHistoryDetailsActivity instance) {
        // On the first call the presenter's get() pulls the model, which pulls its three
        // AppComponent values, then the view and the remaining four values; later calls, even for
        // another activity, receive that same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.invoiceHistoryDetailsPresenterProvider.get());
        return instance;
    }

    /**
     * Returns void, dropping the instance the private helper hands back.
     */
    @Override
    public void inject(InvoiceHistoryDetailsActivity activity) {
        this.injectInvoiceHistoryDetailsActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InvoiceHistoryDetailsModule invoiceHistoryDetailsModule;

        private Builder() {
        }

        /**
         * Checks run module first, then AppComponent; either gap raises IllegalStateException
         * whose message starts with that class's canonical name.
         */
        public InvoiceHistoryDetailsComponent build() {
            if (this.invoiceHistoryDetailsModule == null) {
                throw new IllegalStateException(InvoiceHistoryDetailsModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerInvoiceHistoryDetailsComponent(this);
            }
        }

        /**
         * Rejects null immediately with NullPointerException, so build() only has to catch setters
         * that were never called; calling again replaces the earlier module.
         */
        public Builder invoiceHistoryDetailsModule(InvoiceHistoryDetailsModule invoiceHistoryDetailsModule) {
            this.invoiceHistoryDetailsModule = Preconditions.checkNotNull(invoiceHistoryDetailsModule);
            return this;
        }

        /**
         * Same null handling as the module setter.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Delegates to appManager() on each call without caching; a null result is turned into
     * NullPointerException here.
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
     * Delegates to application(); both the model and presenter factories hold this one adapter.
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
     * Delegates to gson(); only the model factory uses it.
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
     * Delegates to imageLoader() for the presenter factory.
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
     * Delegates to repositoryManager(); only the model factory uses it.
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
     * Delegates to rxErrorHandler() for the presenter factory.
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
