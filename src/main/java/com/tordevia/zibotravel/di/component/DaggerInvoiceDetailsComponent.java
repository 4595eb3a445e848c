/*
 * Connects InvoiceDetailsActivity to its presenter. A Builder takes an AppComponent and an
 * InvoiceDetailsModule, and build fails fast if either is unset. initialize wires the repository
 * manager, Gson and Application into the model, routes the model through the module into the
 * contract Model, gets the View from the module, and combines those with the RxErrorHandler,
 * Application, ImageLoader and AppManager into the presenter. Objects are built only when inject
 * first asks for the presenter, and the same instances then serve every later inject call on this
 * component.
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
import com.tordevia.zibotravel.di.module.InvoiceDetailsModule;
import com.tordevia.zibotravel.di.module.InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory;
import com.tordevia.zibotravel.di.module.InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceDetailsContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceDetailsModel;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceDetailsModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceDetailsPresenter;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceDetailsPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceDetailsActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies InvoiceDetailsActivity with its presenter. Model, view and presenter are each created
 * at most once per component instance.
 */
public final class DaggerInvoiceDetailsComponent implements InvoiceDetailsComponent {
    /**
     * The nested-class bridges keep only the AppComponent and call it on each get(); the Provider
     * fields are memoizing wrappers assigned in initialize.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<InvoiceDetailsModel> invoiceDetailsModelProvider;
    private Provider<InvoiceDetailsPresenter> invoiceDetailsPresenterProvider;
    private Provider<InvoiceDetailsContract.Model> provideInvoiceDetailsModelProvider;
    private Provider<InvoiceDetailsContract.View> provideInvoiceDetailsViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private; construction goes through Builder.build after both inputs pass its checks.
     */
    private DaggerInvoiceDetailsComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives a provider field's current value, so inputs are assigned first;
     * putting the presenter line earlier would pass null for the fields not yet set.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Memoized: the repository manager, Gson and Application providers are used once, when the
        // model is first requested.
        this.invoiceDetailsModelProvider = DoubleCheck.provider(InvoiceDetailsModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's provide method runs once, with the single model instance as input.
        this.provideInvoiceDetailsModelProvider = DoubleCheck.provider(InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory.create(builder.invoiceDetailsModule, this.invoiceDetailsModelProvider));
        // The View is taken from the module, independent of the activity passed to inject.
        this.provideInvoiceDetailsViewProvider = DoubleCheck.provider(InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory.create(builder.invoiceDetailsModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The image loader and app manager are needed only by the presenter, so these bridges are
        // created just before it.
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six inputs in factory order; DoubleCheck ensures a single presenter for the life of this
        // component.
        this.invoiceDetailsPresenterProvider = DoubleCheck.provider(InvoiceDetailsPresenter_Factory.create(this.provideInvoiceDetailsModelProvider, this.provideInvoiceDetailsViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first call creates model, view and presenter together; later calls on the same component
     * hand out that same presenter.
     */
    private InvoiceDetailsActivity injectInvoiceDetailsActivity(InvoiceDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.invoiceDetailsPresenterProvider.get());
        return instance;
    }

    /**
     * Called by the activity with itself; the helper's returned instance is not used.
     */
    @Override
    public void inject(InvoiceDetailsActivity activity) {
        this.injectInvoiceDetailsActivity(activity);
    }

    /**
     * Both inputs are required, and the setters can be called in any order before build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private InvoiceDetailsModule invoiceDetailsModule;

        private Builder() {
        }

        /**
         * Because the module is checked before the AppComponent, an empty Builder fails with a
         * message naming InvoiceDetailsModule.
         */
        public InvoiceDetailsComponent build() {
            if (this.invoiceDetailsModule == null) {
                throw new IllegalStateException(InvoiceDetailsModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerInvoiceDetailsComponent(this);
            }
        }

        /**
         * Null is rejected at once; calling this twice keeps the second module.
         */
        public Builder invoiceDetailsModule(InvoiceDetailsModule invoiceDetailsModule) {
            this.invoiceDetailsModule = Preconditions.checkNotNull(invoiceDetailsModule);
            return this;
        }

        /**
         * Same immediate null rejection for the AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Bridges appManager() to a Provider and re-reads it on every get().
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null app manager ends here with a NullPointerException and this message.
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
            // Gson is requested only while the memoized model is being built, so this runs once
            // per component.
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
            // The repository manager is checked for null before the model factory can use it.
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
            // Not cached; each get() queries the AppComponent and checks the result for null.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
