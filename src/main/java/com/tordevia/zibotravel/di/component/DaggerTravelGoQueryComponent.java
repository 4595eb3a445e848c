/*
 * Assembles the presenter for the travel-go query screen from an AppComponent and a
 * TravelGoQueryModule, both required by the Builder. initialize() builds a provider graph.
 * Adapters read shared objects off the AppComponent, and the model factory needs repository
 * manager, Gson and Application. The module converts the model and itself into the contract's
 * Model and View, and the presenter factory adds error handler, Application, image loader and app
 * manager. inject() fetches the presenter from the top of that graph and places it on the
 * activity.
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
import com.tordevia.zibotravel.di.module.TravelGoQueryModule;
import com.tordevia.zibotravel.di.module.TravelGoQueryModule_ProvideTravelGoQueryModelFactory;
import com.tordevia.zibotravel.di.module.TravelGoQueryModule_ProvideTravelGoQueryViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo.TravelGoQueryModel;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo.TravelGoQueryModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoQueryActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TravelGoQueryActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerTravelGoQueryComponent implements TravelGoQueryComponent {
    /**
     * These AppComponent adapters hold no value of their own; each get() delegates to the
     * AppComponent again.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * The presenter factory is given these contract-typed providers rather than the concrete model
     * provider.
     */
    private Provider<TravelGoQueryContract.Model> provideTravelGoQueryModelProvider;
    private Provider<TravelGoQueryContract.View> provideTravelGoQueryViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TravelGoQueryModel> travelGoQueryModelProvider;
    private Provider<TravelGoQueryPresenter> travelGoQueryPresenterProvider;

    /**
     * Only build() calls this, after checking that both builder fields are set.
     */
    private DaggerTravelGoQueryComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates providers without running them; objects appear lazily on the first get(). A create()
     * call captures fields as they are at that point, which is why each dependency is assigned
     * before the factory that takes it; reordering would hand a factory null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped in DoubleCheck so one model instance serves all later get() calls on this
        // component.
        this.travelGoQueryModelProvider = DoubleCheck.provider(TravelGoQueryModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Passes the cached concrete model provider to the module, which presents it as the
        // contract's Model.
        this.provideTravelGoQueryModelProvider = DoubleCheck.provider(TravelGoQueryModule_ProvideTravelGoQueryModelFactory.create(builder.travelGoQueryModule, this.travelGoQueryModelProvider));
        // Depends only on the module instance supplied to the builder.
        this.provideTravelGoQueryViewProvider = DoubleCheck.provider(TravelGoQueryModule_ProvideTravelGoQueryViewFactory.create(builder.travelGoQueryModule));
        // Needed only by the presenter factory, so created after the model chain but before the
        // presenter factory captures them.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments: Model, View, error handler, Application, image loader, app manager. The
        // DoubleCheck wrapper means activities injected by the same component share one presenter.
        this.travelGoQueryPresenterProvider = DoubleCheck.provider(TravelGoQueryPresenter_Factory.create(this.provideTravelGoQueryModelProvider, this.provideTravelGoQueryViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private TravelGoQueryActivity injectTravelGoQueryActivity(TravelGoQueryActivity instance) {
        // On the first call this get() constructs presenter, model and module outputs in turn;
        // BaseActivity_MembersInjector then sets the presenter as the activity's mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.travelGoQueryPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TravelGoQueryActivity activity) {
        this.injectTravelGoQueryActivity(activity);
    }

    /**
     * Setters reject null at once with a NullPointerException; calling one twice keeps the later
     * value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private TravelGoQueryModule travelGoQueryModule;

        private Builder() {
        }

        /**
         * The module check runs first, so if neither input is set only the module is reported.
         * Separate build() calls give separate components, each with its own cached instances.
         */
        public TravelGoQueryComponent build() {
            if (this.travelGoQueryModule == null) {
                throw new IllegalStateException(TravelGoQueryModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTravelGoQueryComponent(this);
            }
        }

        public Builder travelGoQueryModule(TravelGoQueryModule travelGoQueryModule) {
            this.travelGoQueryModule = Preconditions.checkNotNull(travelGoQueryModule);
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
            // Fails with NullPointerException and this message if appManager() returns null.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The one adapter shared by model and presenter factories; each get() calls application()
     * again.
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
