/*
 * Wires the recharge screen with no module: the view is handed to the builder directly and wrapped
 * as a fixed-instance provider, while the concrete AccountRechargeActivityModel goes straight into
 * the presenter factory. Callers reach the builder only through builder(), which returns the
 * interface type, and must set both the AppComponent and the view before build. AppComponent
 * lookups happen on every request, and neither model nor presenter is constructed until the first
 * inject. Reusing one component for several activities would give them all the same presenter and
 * the single view set on the builder.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.mvp.contract.AccountRechargeActivityContract;
import com.tordevia.zibotravel.mvp.model.account.AccountRechargeActivityModel;
import com.tordevia.zibotravel.mvp.model.account.AccountRechargeActivityModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.accountquery.AccountRechargeActivityPresenter;
import com.tordevia.zibotravel.mvp.presenter.accountquery.AccountRechargeActivityPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies AccountRechargeActivity with its presenter. The view comes straight from the builder;
 * model and presenter are each created at most once per component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerAccountRechargeActivityComponent implements AccountRechargeActivityComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<AccountRechargeActivityModel> accountRechargeActivityModelProvider;
    /**
     * Cached presenter; inject reads only this field.
     */
    private Provider<AccountRechargeActivityPresenter> accountRechargeActivityPresenterProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Returns the builder's view object on every get; the view is fixed when the component is
     * built, so a new view needs a new component.
     */
    private Provider<AccountRechargeActivityContract.View> viewProvider;

    private DaggerAccountRechargeActivityComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * The declared return type hides the private Builder class, so only the interface's three
     * methods are reachable.
     */
    public static AccountRechargeActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Inputs come before their users: the model's three wrappers, the model, the view, then the
     * presenter's three wrappers; a factory built before its input field is assigned would receive
     * null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // No module sits between this cached model and the presenter factory.
        this.accountRechargeActivityModelProvider = DoubleCheck.provider(AccountRechargeActivityModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Not wrapped in DoubleCheck: the instance already exists, so there is nothing to build
        // once.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // the concrete model provider is passed raw where the factory expects the contract's model type
        this.accountRechargeActivityPresenterProvider = DoubleCheck.provider(AccountRechargeActivityPresenter_Factory.create((Provider) this.accountRechargeActivityModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private AccountRechargeActivity injectAccountRechargeActivity(AccountRechargeActivity instance) {
        // First get builds the presenter from the cached model and the builder's view; later
        // injects reuse it.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.accountRechargeActivityPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AccountRechargeActivity activity) {
        this.injectAccountRechargeActivity(activity);
    }

    /**
     * Private, so it is only created through builder(); both setters reject null at once.
     */
    private static final class Builder implements AccountRechargeActivityComponent.Builder {
        private AppComponent appComponent;
        /**
         * Held only until build; initialize copies it into viewProvider.
         */
        private AccountRechargeActivityContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccountRechargeActivityComponent build() {
            // AppComponent is checked before the view, so when both are missing the message names
            // AppComponent.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (this.view == null) {
                throw new IllegalStateException(AccountRechargeActivityContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountRechargeActivityComponent(this);
        }

        @Override
        public Builder view(AccountRechargeActivityContract.View view) {
            // Null throws NullPointerException here, so build's null check only catches a view
            // that was never set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Calls the AppComponent on each get and keeps nothing; like the five wrappers after it, a
     * null return becomes NullPointerException with this message.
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
     * The one wrapper both the model and presenter factories take.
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
     * Only the model factory reads this and the Gson wrapper.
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
     * Only the presenter factory reads this, the image loader and the app manager wrappers.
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
