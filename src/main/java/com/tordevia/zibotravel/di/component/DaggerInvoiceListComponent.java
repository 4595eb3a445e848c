/*
 * Connects InvoiceListActivity to its presenter using an AppComponent and an InvoiceListModule
 * supplied through the Builder. initialize() stacks the providers: AppComponent adapters feed
 * InvoiceListModel_Factory, the module wraps that model and its view as InvoiceListContract types,
 * and the presenter factory consumes both together with four more adapters. The only explicit
 * get() in this class sits on the inject path, so building the chain waits for the first
 * injection.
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
import com.tordevia.zibotravel.di.module.InvoiceListModule;
import com.tordevia.zibotravel.di.module.InvoiceListModule_ProvideInvoiceListModelFactory;
import com.tordevia.zibotravel.di.module.InvoiceListModule_ProvideInvoiceListViewFactory;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceListContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceListModel;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceListModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceListPresenter;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceListPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies InvoiceListActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerInvoiceListComponent implements InvoiceListComponent {
    /**
     * initialize() assigns every field exactly once; DoubleCheck-wrapped providers remember their
     * first result, whereas the adapter classes keep only the AppComponent reference.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<InvoiceListModel> invoiceListModelProvider;
    private Provider<InvoiceListPresenter> invoiceListPresenterProvider;
    private Provider<InvoiceListContract.Model> provideInvoiceListModelProvider;
    private Provider<InvoiceListContract.View> provideInvoiceListViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reached only from build(), which has already rejected missing inputs.
     */
    private DaggerInvoiceListComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Static entry point; configure the returned Builder before calling build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: the model needs three adapters, the module providers
     * need the model, and the presenter needs all of them, since each factory stores the provider
     * references it is given at creation.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The concrete model is built from repository manager, Gson and Application on first
        // request.
        this.invoiceListModelProvider = DoubleCheck.provider(InvoiceListModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module hands the presenter factory the model typed as InvoiceListContract.Model.
        this.provideInvoiceListModelProvider = DoubleCheck.provider(InvoiceListModule_ProvideInvoiceListModelFactory.create(builder.invoiceListModule, this.invoiceListModelProvider));
        // The view is obtained from the module alone, without AppComponent input.
        this.provideInvoiceListViewProvider = DoubleCheck.provider(InvoiceListModule_ProvideInvoiceListViewFactory.create(builder.invoiceListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments in the order the factory takes them: model, view, RxErrorHandler, Application,
        // ImageLoader, AppManager.
        this.invoiceListPresenterProvider = DoubleCheck.provider(InvoiceListPresenter_Factory.create(this.provideInvoiceListModelProvider, this.provideInvoiceListViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private InvoiceListActivity injectInvoiceListActivity(InvoiceListActivity instance) {
        // Fetching the presenter here is what first builds model, view and presenter; any further
        // inject() on this component assigns the identical presenter object.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.invoiceListPresenterProvider.get());
        return instance;
    }

    /**
     * Delegates and discards the returned activity.
     */
    @Override
    public void inject(InvoiceListActivity activity) {
        this.injectInvoiceListActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InvoiceListModule invoiceListModule;

        private Builder() {
        }

        /**
         * The module is validated before AppComponent; a builder with neither set reports the
         * module in its IllegalStateException message.
         */
        public InvoiceListComponent build() {
            if (this.invoiceListModule == null) {
                throw new IllegalStateException(InvoiceListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerInvoiceListComponent(this);
            }
        }

        /**
         * Null input fails here with NullPointerException; a second call overwrites the first.
         */
        public Builder invoiceListModule(InvoiceListModule invoiceListModule) {
            this.invoiceListModule = Preconditions.checkNotNull(invoiceListModule);
            return this;
        }

        /**
         * Rejects null like the module setter.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appManager() on every get() and fails with NullPointerException if it returns null.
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
     * Calls application(); the model and presenter factories share this adapter.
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
     * Calls gson(), needed only by the model factory.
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
     * Calls imageLoader(), needed only by the presenter factory.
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
     * Calls repositoryManager(), needed only by the model factory.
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
     * Calls rxErrorHandler(), needed only by the presenter factory.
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
