/*
 * Produces the presenter for TiedCardActivity from a TiedCardModule and the app-wide AppComponent,
 * both of which the Builder requires. Construction runs initialize() once to link factories and
 * cache wrappers, and inject() is what first pulls a presenter through them. That first pull
 * builds the concrete model, the module's model and view, and then the presenter. Later pulls
 * reuse these objects. The nested adapters forward to AppComponent getters on every get().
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
import com.tordevia.zibotravel.di.module.TiedCardModule;
import com.tordevia.zibotravel.di.module.TiedCardModule_ProvideTiedCardModelFactory;
import com.tordevia.zibotravel.di.module.TiedCardModule_ProvideTiedCardViewFactory;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardContract;
import com.tordevia.zibotravel.mvp.model.invoice.TiedCardModel;
import com.tordevia.zibotravel.mvp.model.invoice.TiedCardModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardPresenter;
import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.TiedCardActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TiedCardActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerTiedCardComponent implements TiedCardComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * The view comes from the module's factory and is cached. Together with the cached model
     * provider, it is fixed for the lifetime of this component.
     */
    private Provider<TiedCardContract.Model> provideTiedCardModelProvider;
    private Provider<TiedCardContract.View> provideTiedCardViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TiedCardModel> tiedCardModelProvider;
    private Provider<TiedCardPresenter> tiedCardPresenterProvider;

    private DaggerTiedCardComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory stores the providers it receives, so the fields must be set in this order: a
     * dependency assigned after its consumer would be captured as null and fail on first use.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck delays building the model until the first get(), using the repository
        // manager, Gson and Application adapters. It then returns that same model every time.
        this.tiedCardModelProvider = DoubleCheck.provider(TiedCardModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideTiedCardModelProvider = DoubleCheck.provider(TiedCardModule_ProvideTiedCardModelFactory.create(builder.tiedCardModule, this.tiedCardModelProvider));
        // Only the module is needed here, so the view reflects how the module was constructed.
        this.provideTiedCardViewProvider = DoubleCheck.provider(TiedCardModule_ProvideTiedCardViewFactory.create(builder.tiedCardModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory gets providers for the model, view, error handler, Application,
        // image loader and app manager. Its dependencies therefore resolve when the presenter is
        // first asked for, not during initialize().
        this.tiedCardPresenterProvider = DoubleCheck.provider(TiedCardPresenter_Factory.create(this.provideTiedCardModelProvider, this.provideTiedCardViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The presenter goes into the activity through the BaseActivity injector. Because of the
     * cache, two activities injected by this component would share one presenter.
     */
    private TiedCardActivity injectTiedCardActivity(TiedCardActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.tiedCardPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TiedCardActivity activity) {
        this.injectTiedCardActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TiedCardModule tiedCardModule;

        private Builder() {
        }

        /**
         * The module check comes first, so its message wins when both inputs are absent. Separate
         * build() calls produce components that share no cached objects.
         */
        public TiedCardComponent build() {
            if (this.tiedCardModule == null) {
                throw new IllegalStateException(TiedCardModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTiedCardComponent(this);
            }
        }

        public Builder tiedCardModule(TiedCardModule tiedCardModule) {
            this.tiedCardModule = Preconditions.checkNotNull(tiedCardModule);
            return this;
        }

        /**
         * Null fails here with a NullPointerException rather than in build(). A later call
         * overwrites the stored AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * No caching happens in this adapter, and appManager() is called on AppComponent for every
     * get().
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null return from AppComponent raises a NullPointerException with this message as
            // the presenter is being built.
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
     * Only the presenter factory reads the error handler adapter, as it does the image loader and
     * app manager adapters. The repository manager and Gson adapters reach only the model factory.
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
