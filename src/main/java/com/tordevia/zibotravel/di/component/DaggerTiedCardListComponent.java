/*
 * Builds the presenter for the tied-card-list screen from an AppComponent and a
 * TiedCardListModule, both set on a Builder before build(). initialize() chains providers
 * together. Small adapters read shared objects from the AppComponent, and the model factory takes
 * repository manager, Gson and Application. The module turns that model and itself into the
 * contract's Model and View, and the presenter factory combines those with error handler,
 * Application, image loader and app manager. inject() takes the presenter from the end of that
 * chain and stores it on the activity.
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
import com.tordevia.zibotravel.di.module.TiedCardListModule;
import com.tordevia.zibotravel.di.module.TiedCardListModule_ProvideTiedCardListModelFactory;
import com.tordevia.zibotravel.di.module.TiedCardListModule_ProvideTiedCardListViewFactory;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardListContract;
import com.tordevia.zibotravel.mvp.model.invoice.TiedCardListModel;
import com.tordevia.zibotravel.mvp.model.invoice.TiedCardListModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardListPresenter;
import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardListPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.TiedCardListActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TiedCardListActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerTiedCardListComponent implements TiedCardListComponent {
    /**
     * The six AppComponent adapters are not cached: each get() calls the AppComponent again and
     * returns whatever it hands out.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Contract-typed providers from the module; the presenter factory receives these, not the
     * concrete model provider.
     */
    private Provider<TiedCardListContract.Model> provideTiedCardListModelProvider;
    private Provider<TiedCardListContract.View> provideTiedCardListViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TiedCardListModel> tiedCardListModelProvider;
    private Provider<TiedCardListPresenter> tiedCardListPresenterProvider;

    /**
     * Private so build() is the only way in, which ensures both builder fields are non-null when
     * initialize() reads them.
     */
    private DaggerTiedCardListComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only wires providers; nothing is constructed until inject() first calls get(). Order matters
     * because each create() call captures the current field values, so a provider assigned after
     * the factory that needs it would be passed as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first model built, so later get() calls on this component return
        // that same instance.
        this.tiedCardListModelProvider = DoubleCheck.provider(TiedCardListModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideTiedCardListModelProvider = DoubleCheck.provider(TiedCardListModule_ProvideTiedCardListModelFactory.create(builder.tiedCardListModule, this.tiedCardListModelProvider));
        // The view comes only from the module instance handed to the builder.
        this.provideTiedCardListViewProvider = DoubleCheck.provider(TiedCardListModule_ProvideTiedCardListViewFactory.create(builder.tiedCardListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments in order: contract Model, contract View, error handler, Application, image
        // loader, app manager. Two activities injected by the same component receive the same
        // cached presenter.
        this.tiedCardListPresenterProvider = DoubleCheck.provider(TiedCardListPresenter_Factory.create(this.provideTiedCardListModelProvider, this.provideTiedCardListViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first get() here drives the whole chain: presenter, then model, module outputs and
     * AppComponent lookups. BaseActivity_MembersInjector stores the result as the activity's
     * mPresenter.
     */
    private TiedCardListActivity injectTiedCardListActivity(TiedCardListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.tiedCardListPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TiedCardListActivity activity) {
        this.injectTiedCardListActivity(activity);
    }

    /**
     * Setters may be called in any order and again to replace a value, but each rejects null at
     * once with a NullPointerException.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private TiedCardListModule tiedCardListModule;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so when both are missing only the module is
         * named. Each call yields a separate component with its own cached objects.
         */
        public TiedCardListComponent build() {
            if (this.tiedCardListModule == null) {
                throw new IllegalStateException(TiedCardListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTiedCardListComponent(this);
            }
        }

        public Builder tiedCardListModule(TiedCardListModule tiedCardListModule) {
            this.tiedCardListModule = Preconditions.checkNotNull(tiedCardListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent raises NullPointerException with this message rather
            // than reaching the presenter.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories; each get() calls application() again.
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
