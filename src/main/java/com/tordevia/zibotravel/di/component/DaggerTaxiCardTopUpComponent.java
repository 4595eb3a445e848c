/*
 * Builds the object graph for the taxi-card top-up screen from two inputs set on the Builder: a
 * TaxiCardTopUpModule and the app-wide AppComponent. build() checks both inputs, and the
 * constructor then links factories into providers once through initialize(). inject() pulls the
 * presenter from that graph into the activity. The nested Provider classes adapt AppComponent
 * getters so that the generated factories can use them. Nothing is constructed until the first
 * inject(), and later calls reuse the cached objects.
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
import com.tordevia.zibotravel.di.module.TaxiCardTopUpModule;
import com.tordevia.zibotravel.di.module.TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory;
import com.tordevia.zibotravel.di.module.TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard.TaxiCardTopUpModel;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard.TaxiCardTopUpModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardTopUpPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardTopUpPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardTopUpActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TaxiCardTopUpActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerTaxiCardTopUpComponent implements TaxiCardTopUpComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * The module's factory supplies the contract-typed model and is handed the cached
     * concrete-model provider. This provider is itself cached, so the module's provide method runs
     * at most once per component.
     */
    private Provider<TaxiCardTopUpContract.Model> provideTaxiCardTopUpModelProvider;
    private Provider<TaxiCardTopUpContract.View> provideTaxiCardTopUpViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TaxiCardTopUpModel> taxiCardTopUpModelProvider;
    private Provider<TaxiCardTopUpPresenter> taxiCardTopUpPresenterProvider;

    private DaggerTaxiCardTopUpComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each factory captures provider fields when it is created. The
     * AppComponent adapters must exist before the model factory, and the model and view providers
     * must exist before the presenter factory. Moving a line up would hand a null provider to a
     * factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Only the factory is wired at this point. DoubleCheck calls it on the first get() to
        // build the model from the repository manager, Gson and Application, then returns that
        // same instance on every later get().
        this.taxiCardTopUpModelProvider = DoubleCheck.provider(TaxiCardTopUpModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideTaxiCardTopUpModelProvider = DoubleCheck.provider(TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory.create(builder.taxiCardTopUpModule, this.taxiCardTopUpModelProvider));
        // The view factory takes only the module, so the view comes from whatever the module was
        // constructed with.
        this.provideTaxiCardTopUpViewProvider = DoubleCheck.provider(TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory.create(builder.taxiCardTopUpModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory is given providers rather than objects, so its six dependencies
        // resolve only when the presenter is first requested. applicationProvider is the same
        // adapter the model factory uses.
        this.taxiCardTopUpPresenterProvider = DoubleCheck.provider(TaxiCardTopUpPresenter_Factory.create(this.provideTaxiCardTopUpModelProvider, this.provideTaxiCardTopUpViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first call builds the whole chain. Because the provider caches, a second activity
     * injected by this same component receives the same presenter object.
     */
    private TaxiCardTopUpActivity injectTaxiCardTopUpActivity(TaxiCardTopUpActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.taxiCardTopUpPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TaxiCardTopUpActivity activity) {
        this.injectTaxiCardTopUpActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TaxiCardTopUpModule taxiCardTopUpModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing only the
         * module's message appears. Each build() yields a new component with its own cached model,
         * view and presenter.
         */
        public TaxiCardTopUpComponent build() {
            if (this.taxiCardTopUpModule == null) {
                throw new IllegalStateException(TaxiCardTopUpModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTaxiCardTopUpComponent(this);
            }
        }

        /**
         * Null is rejected here with a NullPointerException instead of at build(). A second call
         * replaces the earlier module.
         */
        public Builder taxiCardTopUpModule(TaxiCardTopUpModule taxiCardTopUpModule) {
            this.taxiCardTopUpModule = Preconditions.checkNotNull(taxiCardTopUpModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * These adapters are not cached, so each get() calls the AppComponent again. Whether the same
     * AppManager comes back each time depends on that component.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // If the AppComponent returns null, this throws a NullPointerException carrying the
            // message while the dependent model or presenter is being built.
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
     * Only the presenter factory reads this adapter, along with the image loader and app manager
     * adapters. The repository manager and Gson adapters feed only the model factory.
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
