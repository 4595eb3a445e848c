/*
 * Builds the objects for the bus QR code guide screen and hands the activity its presenter. A
 * builder collects an AppComponent and the screen's view. initialize wires providers that pull
 * shared services from the AppComponent, and inject places the presenter into the activity. The
 * model and presenter providers each hold a single instance per component, so nothing is created
 * until the first inject, and later inject calls on the same component reuse that presenter and
 * the model inside it.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.zibotravel.mvp.model.travel.BusQRcodeGuideModel;
import com.tordevia.zibotravel.mvp.model.travel.BusQRcodeGuideModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.BusQRcodeGuidePresenter;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.BusQRcodeGuidePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses the unchecked warning raised by the raw Provider cast in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerBusQRcodeGuideComponent implements BusQRcodeGuideComponent {
    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Caches one model built from the repository manager, Gson and Application providers, and the
     * presenter receives that same instance.
     */
    private Provider<BusQRcodeGuideModel> busQRcodeGuideModelProvider;

    /**
     * Caches one presenter, so every inject call on this component hands its activity that same
     * presenter object.
     */
    private Provider<BusQRcodeGuidePresenter> busQRcodeGuidePresenterProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Wraps the view passed to the builder, so get returns that one object each time.
     */
    private Provider<BusQRcodeGuideContract.View> viewProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerBusQRcodeGuideComponent(Builder builder) {
        this.initialize(builder);
    }

    public static BusQRcodeGuideComponent.Builder builder() {
        return new Builder();
    }

    private BusQRcodeGuideActivity injectBusQRcodeGuideActivity(BusQRcodeGuideActivity instance) {
        // The first get creates the presenter and, through its factory, the model; later calls
        // return the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.busQRcodeGuidePresenterProvider.get());
        return instance;
    }

    /**
     * Each factory keeps the provider references it receives, so every provider must be assigned
     * before the factory that takes it. Moving the presenter line above the AppComponent providers
     * would hand it null references.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck runs the model factory once, on the first get, even when get is called from
        // several threads, and returns that result afterwards.
        this.busQRcodeGuideModelProvider = DoubleCheck.provider(BusQRcodeGuideModel_Factory.create
                (repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider =  InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The error handler, image loader and app manager providers feed only the presenter
        // factory below, so they must be set before it.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // the concrete model provider is passed raw where the factory expects the contract's model type
        this.busQRcodeGuidePresenterProvider = DoubleCheck.provider(BusQRcodeGuidePresenter_Factory.create
                ((Provider) busQRcodeGuideModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                 appManagerProvider));
    }

    @Override
    public void inject(BusQRcodeGuideActivity activity) {
        injectBusQRcodeGuideActivity(activity);
    }

    /**
     * Reads the AppManager from the AppComponent on every get without caching it. A null result
     * throws NullPointerException with the given message, and the five providers below follow the
     * same pattern.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both the model factory and the presenter factory receive this Application provider.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the model factory uses Gson.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the presenter factory uses the image loader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the model factory uses the repository manager.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the presenter factory uses the error handler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two required inputs. Each setter rejects null at once, and build refuses to run if
     * either input was never set.
     */
    private static final class Builder implements BusQRcodeGuideComponent.Builder {
        private AppComponent appComponent;

        private BusQRcodeGuideContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BusQRcodeGuideComponent build() {
            // AppComponent is checked before the view, so when both are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BusQRcodeGuideContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerBusQRcodeGuideComponent( this);
        }

        @Override
        public Builder view(BusQRcodeGuideContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
