/*
 * Produces the presenter for the travel-go top-up screen from an AppComponent and a
 * TravelGoTopUpModule supplied through the Builder. initialize() connects providers. Adapters pull
 * shared objects from the AppComponent, and the model factory consumes repository manager, Gson
 * and Application. The module derives the contract's Model and View from that model and itself,
 * and the presenter factory combines them with error handler, Application, image loader and app
 * manager. inject() reads the presenter at the end of this chain into the activity.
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
import com.tordevia.zibotravel.di.module.TravelGoTopUpModule;
import com.tordevia.zibotravel.di.module.TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory;
import com.tordevia.zibotravel.di.module.TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo.TravelGoTopUpModel;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo.TravelGoTopUpModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoTopUpActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies TravelGoTopUpActivity with its presenter. Model, view and presenter are each created at
 * most once per component instance.
 */
public final class DaggerTravelGoTopUpComponent implements TravelGoTopUpComponent {
    /**
     * Not cached: every get() on one of these adapters goes back to the AppComponent.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Contract-typed outputs of the module, used as the presenter's Model and View inputs.
     */
    private Provider<TravelGoTopUpContract.Model> provideTravelGoTopUpModelProvider;
    private Provider<TravelGoTopUpContract.View> provideTravelGoTopUpViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TravelGoTopUpModel> travelGoTopUpModelProvider;
    private Provider<TravelGoTopUpPresenter> travelGoTopUpPresenterProvider;

    /**
     * Private, so instances come only from build(), which has already rejected a missing module or
     * AppComponent.
     */
    private DaggerTravelGoTopUpComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires without constructing; the first get() does the work. Each factory receives the field
     * values current at its create() call, so every dependency is assigned above the line that
     * uses it, otherwise the factory would hold null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck stores the first model made and returns it to every later get() on this
        // component.
        this.travelGoTopUpModelProvider = DoubleCheck.provider(TravelGoTopUpModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Handed the cached concrete model provider, the module's provide method exposes it as the
        // contract's Model.
        this.provideTravelGoTopUpModelProvider = DoubleCheck.provider(TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory.create(builder.travelGoTopUpModule, this.travelGoTopUpModelProvider));
        // Built from the module instance alone.
        this.provideTravelGoTopUpViewProvider = DoubleCheck.provider(TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory.create(builder.travelGoTopUpModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments, in order: Model, View, error handler, Application, image loader, app manager.
        // With DoubleCheck, one component injects the same presenter into every activity it is
        // given.
        this.travelGoTopUpPresenterProvider = DoubleCheck.provider(TravelGoTopUpPresenter_Factory.create(this.provideTravelGoTopUpModelProvider, this.provideTravelGoTopUpViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private TravelGoTopUpActivity injectTravelGoTopUpActivity(TravelGoTopUpActivity instance) {
        // The first get() builds the presenter and everything it depends on;
        // BaseActivity_MembersInjector then stores it as the activity's mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.travelGoTopUpPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TravelGoTopUpActivity activity) {
        // Errors raised while building the chain, such as a null from an AppComponent method, come
        // out of this call.
        this.injectTravelGoTopUpActivity(activity);
    }

    /**
     * Each setter throws NullPointerException on null right away and returns the builder; setting
     * a value again replaces it.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private TravelGoTopUpModule travelGoTopUpModule;

        private Builder() {
        }

        /**
         * Tests the module before the AppComponent, so with both unset the message names the
         * module only. A new component, with its own cached model, view and presenter, is returned
         * per call.
         */
        public TravelGoTopUpComponent build() {
            if (this.travelGoTopUpModule == null) {
                throw new IllegalStateException(TravelGoTopUpModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTravelGoTopUpComponent(this);
            }
        }

        public Builder travelGoTopUpModule(TravelGoTopUpModule travelGoTopUpModule) {
            this.travelGoTopUpModule = Preconditions.checkNotNull(travelGoTopUpModule);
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
            // Converts a null appManager() result into a NullPointerException with this message.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both the model and the presenter factory; each get() calls application() again.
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
