/*
 * Builds the invoice history screen's model-view-presenter chain from an AppComponent and an
 * InvoiceHistoryModule, and places the presenter into InvoiceHistoryActivity. Callers go through
 * builder(), set both inputs, then call build(), which passes the Builder to initialize(). There,
 * adapters over AppComponent feed the model factory, the module exposes that model and its own
 * view as contract types, and these plus more adapters feed the presenter factory. Nothing is
 * requested from AppComponent or the module until inject() first asks for the presenter.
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
import com.tordevia.zibotravel.di.module.InvoiceHistoryModule;
import com.tordevia.zibotravel.di.module.InvoiceHistoryModule_ProvideInvoiceHistoryModelFactory;
import com.tordevia.zibotravel.di.module.InvoiceHistoryModule_ProvideInvoiceHistoryViewFactory;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceHistoryModel;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceHistoryModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceHistoryPresenter;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceHistoryPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceHistoryActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies InvoiceHistoryActivity with its presenter. Model, view and presenter are each created
 * at most once per component instance.
 */
public final class DaggerInvoiceHistoryComponent implements InvoiceHistoryComponent {
    /**
     * Each field is assigned once in initialize(); the Provider-typed fields hold DoubleCheck
     * wrappers that keep their first result, while the adapter fields ask AppComponent again on
     * every get().
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<InvoiceHistoryModel> invoiceHistoryModelProvider;
    private Provider<InvoiceHistoryPresenter> invoiceHistoryPresenterProvider;
    private Provider<InvoiceHistoryContract.Model> provideInvoiceHistoryModelProvider;
    private Provider<InvoiceHistoryContract.View> provideInvoiceHistoryViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so instances only come from Builder.build() after both inputs were checked for
     * null.
     */
    private DaggerInvoiceHistoryComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * A Builder can be built more than once; each build() yields a separate component with its own
     * presenter.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider fields as they stand when it is created, so moving a line
     * above the assignment of one of its inputs would pass null into that factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Gson is drawn only here, while the same applicationProvider also goes to the presenter
        // factory below.
        this.invoiceHistoryModelProvider = DoubleCheck.provider(InvoiceHistoryModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module takes the concrete model and returns it as InvoiceHistoryContract.Model, the
        // type the presenter factory expects.
        this.provideInvoiceHistoryModelProvider = DoubleCheck.provider(InvoiceHistoryModule_ProvideInvoiceHistoryModelFactory.create(builder.invoiceHistoryModule, this.invoiceHistoryModelProvider));
        this.provideInvoiceHistoryViewProvider = DoubleCheck.provider(InvoiceHistoryModule_ProvideInvoiceHistoryViewFactory.create(builder.invoiceHistoryModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments go in the order the factory takes them: model, view, error handler,
        // application, image loader, app manager; the four adapters are not cached, so each of
        // their get() calls reaches AppComponent.
        this.invoiceHistoryPresenterProvider = DoubleCheck.provider(InvoiceHistoryPresenter_Factory.create(this.provideInvoiceHistoryModelProvider, this.provideInvoiceHistoryViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private InvoiceHistoryActivity injectInvoiceHistoryActivity(InvoiceHistoryActivity instance) {
        // On the first call the presenter's get() pulls the model (which pulls repository manager,
        // Gson and Application), then the view and the other four AppComponent values; a second
        // activity injected through this component gets that same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.invoiceHistoryPresenterProvider.get());
        return instance;
    }

    /**
     * Public entry point; discards the activity that the private helper returns.
     */
    @Override
    public void inject(InvoiceHistoryActivity activity) {
        this.injectInvoiceHistoryActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InvoiceHistoryModule invoiceHistoryModule;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent, so if neither was set the
         * IllegalStateException names the module class.
         */
        public InvoiceHistoryComponent build() {
            if (this.invoiceHistoryModule == null) {
                throw new IllegalStateException(InvoiceHistoryModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerInvoiceHistoryComponent(this);
            }
        }

        /**
         * A null argument throws NullPointerException here at once; a repeated call keeps the last
         * value.
         */
        public Builder invoiceHistoryModule(InvoiceHistoryModule invoiceHistoryModule) {
            this.invoiceHistoryModule = Preconditions.checkNotNull(invoiceHistoryModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapter over appManager(); a null result throws NullPointerException with the message below
     * instead of reaching the presenter.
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
     * Adapter over application(); one instance is shared by the model and presenter factories.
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
     * Adapter over gson(), read only when the model is first built.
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
     * Adapter over imageLoader(), used only by the presenter factory.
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
     * Adapter over repositoryManager(), also read only for the model.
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
     * Adapter over rxErrorHandler(), handed only to the presenter factory.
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
