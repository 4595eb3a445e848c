/*
 * Connects KeywordSearchActivity to a KeywordSearchPresenter built from an AppComponent and a
 * KeywordSearchModule supplied through the Builder. initialize() wraps the module's view provider
 * in DoubleCheck and creates four adapters over AppComponent, then hands all five providers to the
 * presenter factory. inject() asks for the presenter, which is the moment the view and the
 * AppComponent values are first requested.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.di.module.KeywordSearchModule;
import com.tordevia.zibotravel.di.module.KeywordSearchModule_ProvideKeywordSearchViewFactory;
import com.tordevia.zibotravel.mvp.contract.busquery.KeywordSearchContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.KeywordSearchPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.KeywordSearchPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.KeywordSearchActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies KeywordSearchActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerKeywordSearchComponent implements KeywordSearchComponent {
    /**
     * Assigned once in initialize(); the two Provider-typed fields cache through DoubleCheck,
     * while the four adapters query AppComponent again on every get().
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<KeywordSearchPresenter> keywordSearchPresenterProvider;
    private Provider<KeywordSearchContract.View> provideKeywordSearchViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build() calls this, after both inputs passed the null checks.
     */
    private DaggerKeywordSearchComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns an empty Builder; build() throws until both setters have been called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter line must stay last, because the factory keeps the provider fields it receives
     * and any not yet assigned would be passed as null.
     */
    private void initialize(final Builder builder) {
        this.provideKeywordSearchViewProvider = DoubleCheck.provider(KeywordSearchModule_ProvideKeywordSearchViewFactory.create(builder.keywordSearchModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Five inputs in the order the factory takes them: view, error handler, application, image
        // loader, app manager.
        this.keywordSearchPresenterProvider = DoubleCheck.provider(KeywordSearchPresenter_Factory.create(this.provideKeywordSearchViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private KeywordSearchActivity injectKeywordSearchActivity(KeywordSearchActivity instance) {
        // The first call creates the presenter from the module's view and the four AppComponent
        // values; a later inject() on this component receives the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.keywordSearchPresenterProvider.get());
        return instance;
    }

    /**
     * Public entry point; ignores the activity the helper returns.
     */
    @Override
    public void inject(KeywordSearchActivity activity) {
        this.injectKeywordSearchActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private KeywordSearchModule keywordSearchModule;

        private Builder() {
        }

        /**
         * The module is checked first, so with nothing set the IllegalStateException names
         * KeywordSearchModule.
         */
        public KeywordSearchComponent build() {
            if (this.keywordSearchModule == null) {
                throw new IllegalStateException(KeywordSearchModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerKeywordSearchComponent(this);
            }
        }

        /**
         * Null throws NullPointerException immediately; a repeated call replaces the earlier
         * module.
         */
        public Builder keywordSearchModule(KeywordSearchModule keywordSearchModule) {
            this.keywordSearchModule = Preconditions.checkNotNull(keywordSearchModule);
            return this;
        }

        /**
         * Same null rule for AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appManager() on each get(); a null result becomes a NullPointerException with the
     * message below.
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
     * Calls application() without caching.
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
     * Calls imageLoader() without caching.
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
     * Calls rxErrorHandler() without caching; all four adapters here feed only the presenter
     * factory.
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
