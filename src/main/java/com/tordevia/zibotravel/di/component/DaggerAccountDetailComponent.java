/*
 * Wires the account list screen from an AccountDetailModule and an AppComponent: initialize links
 * providers in dependency order and inject copies the resulting presenter into
 * AccountListActivity. The contract-typed model and view come from the module's two factories, the
 * model one wrapping the concrete AccountDetailModel. Six wrappers forward to the AppComponent on
 * every request. No model or presenter exists until the first inject, and each later inject on the
 * same instance receives that same presenter.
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
import com.tordevia.zibotravel.di.module.AccountDetailModule;
import com.tordevia.zibotravel.di.module.AccountDetailModule_ProvideAboutUsModelFactory;
import com.tordevia.zibotravel.di.module.AccountDetailModule_ProvideAboutUsViewFactory;
import com.tordevia.zibotravel.mvp.contract.accountquery.AccountDetailContract;
import com.tordevia.zibotravel.mvp.model.account.AccountDetailModel;
import com.tordevia.zibotravel.mvp.model.account.AccountDetailModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.accountquery.AccountDetailPresenter;
import com.tordevia.zibotravel.mvp.presenter.accountquery.AccountDetailPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountListActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies AccountListActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerAccountDetailComponent implements AccountDetailComponent {
    /**
     * Concrete model; the presenter reaches it only through provideAboutUsModelProvider.
     */
    private Provider<AccountDetailModel> accountDetailModelProvider;
    /**
     * The only provider inject reads; its first get drives construction of everything below it.
     */
    private Provider<AccountDetailPresenter> accountDetailPresenterProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Holds the AccountDetailContract model produced by the module's model factory.
     */
    private Provider<AccountDetailContract.Model> provideAboutUsModelProvider;
    /**
     * Holds the AccountDetailContract view, taken from the module alone.
     */
    private Provider<AccountDetailContract.View> provideAboutUsViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerAccountDetailComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run inputs first: the three AppComponent wrappers the model needs, then the
     * model, the module's contract model and view, the three wrappers only the presenter needs,
     * and finally the presenter. Reordering so a factory is created before its input field is set
     * would pass it null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped in DoubleCheck so a second get, even from another thread, returns the first
        // model rather than a new one.
        this.accountDetailModelProvider = DoubleCheck.provider(AccountDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Takes the cached concrete model and yields the contract model the presenter expects.
        this.provideAboutUsModelProvider = DoubleCheck.provider(AccountDetailModule_ProvideAboutUsModelFactory.create(builder.accountDetailModule, this.accountDetailModelProvider));
        this.provideAboutUsViewProvider = DoubleCheck.provider(AccountDetailModule_ProvideAboutUsViewFactory.create(builder.accountDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six inputs in fixed order: contract model, contract view, error handler, application,
        // image loader, app manager; applicationProvider is the same instance the model used.
        this.accountDetailPresenterProvider = DoubleCheck.provider(AccountDetailPresenter_Factory.create(this.provideAboutUsModelProvider, this.provideAboutUsViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private AccountListActivity injectAccountListActivity(AccountListActivity instance) {
        // Sets the activity's presenter field through the base activity's injector; mPresenter is
        // the only member filled here.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.accountDetailPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AccountListActivity activity) {
        this.injectAccountListActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AccountDetailModule accountDetailModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing piece, module before AppComponent;
         * setter calls made with null never get this far because they throw at once.
         */
        public AccountDetailComponent build() {
            if (this.accountDetailModule == null) {
                throw new IllegalStateException(AccountDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAccountDetailComponent(this);
            }
        }

        public Builder accountDetailModule(AccountDetailModule accountDetailModule) {
            // Preconditions rejects null with NullPointerException, so a stored field is never
            // null.
            this.accountDetailModule = Preconditions.checkNotNull(accountDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to the AppComponent on every get with no caching; the same pattern repeats in the
     * five wrappers below, each turning a null return into NullPointerException.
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
     * Shared by the model and presenter factories; the other five wrappers each serve one of them.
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

    /**
     * Consumed only by the model factory.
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
     * Consumed only by the presenter factory.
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
