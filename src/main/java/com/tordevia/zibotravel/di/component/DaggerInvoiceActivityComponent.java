/*
 * Connects InvoiceActivity to its presenter through a chain of providers. The Builder gathers an
 * AppComponent and an InvoiceActivityModule, and build throws if either is absent. initialize
 * links the repository manager, Gson and Application into the model, passes the model through the
 * module to get the contract Model, takes the View from the module, and feeds those with the
 * RxErrorHandler, Application, ImageLoader and AppManager into the presenter. Creation waits for
 * the first inject call, and the memoizing wrappers mean later injections through the same
 * component reuse the same presenter, view and model.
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
import com.tordevia.zibotravel.di.module.InvoiceActivityModule;
import com.tordevia.zibotravel.di.module.InvoiceActivityModule_ProvideInvoiceActivityModelFactory;
import com.tordevia.zibotravel.di.module.InvoiceActivityModule_ProvideInvoiceActivityViewFactory;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceActivityContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceActivityModel;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceActivityModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceActivityPresenter;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceActivityPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies InvoiceActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerInvoiceActivityComponent implements InvoiceActivityComponent {
    /**
     * The six nested-class fields are plain bridges that call the AppComponent on each get(); the
     * four Provider fields memoize and are set in initialize.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<InvoiceActivityModel> invoiceActivityModelProvider;
    private Provider<InvoiceActivityPresenter> invoiceActivityPresenterProvider;
    private Provider<InvoiceActivityContract.Model> provideInvoiceActivityModelProvider;
    private Provider<InvoiceActivityContract.View> provideInvoiceActivityViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build calls this, so both inputs are already non-null.
     */
    private DaggerInvoiceActivityComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A provider must be assigned before any create that receives it, because the factory takes
     * the field's value at that moment and would otherwise get null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck runs the model factory once, on first get(), and returns that instance
        // afterwards.
        this.invoiceActivityModelProvider = DoubleCheck.provider(InvoiceActivityModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The contract Model is produced by the module from the memoized model, at most once per
        // component.
        this.provideInvoiceActivityModelProvider = DoubleCheck.provider(InvoiceActivityModule_ProvideInvoiceActivityModelFactory.create(builder.invoiceActivityModule, this.invoiceActivityModelProvider));
        // The View is whatever the module provides; the activity passed to inject plays no part in
        // it.
        this.provideInvoiceActivityViewProvider = DoubleCheck.provider(InvoiceActivityModule_ProvideInvoiceActivityViewFactory.create(builder.invoiceActivityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // These two bridges feed only the presenter, so they are set just before the presenter
        // line that uses them.
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order follows the factory: Model, View, error handler, Application, image
        // loader, app manager; memoization keeps one presenter per component.
        this.invoiceActivityPresenterProvider = DoubleCheck.provider(InvoiceActivityPresenter_Factory.create(this.provideInvoiceActivityModelProvider, this.provideInvoiceActivityViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first call here builds the full chain; a second activity injected through the same
     * component would receive the same presenter.
     */
    private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.invoiceActivityPresenterProvider.get());
        return instance;
    }

    /**
     * Called by the activity with itself; the helper's return value is ignored.
     */
    @Override
    public void inject(InvoiceActivity activity) {
        this.injectInvoiceActivity(activity);
    }

    /**
     * Holds the two required inputs until build; they can be set in any order.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private InvoiceActivityModule invoiceActivityModule;

        private Builder() {
        }

        /**
         * The module check comes first, so when both are missing the exception names
         * InvoiceActivityModule.
         */
        public InvoiceActivityComponent build() {
            if (this.invoiceActivityModule == null) {
                throw new IllegalStateException(InvoiceActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerInvoiceActivityComponent(this);
            }
        }

        /**
         * Rejects null immediately rather than deferring to build; a second call replaces the
         * first module.
         */
        public Builder invoiceActivityModule(InvoiceActivityModule invoiceActivityModule) {
            this.invoiceActivityModule = Preconditions.checkNotNull(invoiceActivityModule);
            return this;
        }

        /**
         * Same immediate null check for the AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls appManager() on the AppComponent again; nothing is stored here.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null app manager throws a NullPointerException with this message.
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
            // Used by both the model and presenter factories, each of which builds only once per
            // component.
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
            // Null is stopped here so the presenter never receives a missing image loader.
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
            // Re-read on every call and checked for null before it reaches the presenter.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
