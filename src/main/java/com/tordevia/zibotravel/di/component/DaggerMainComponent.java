/*
 * Assembles MainActivity's presenter from an app-wide AppComponent and a MainModule. The Builder
 * takes both inputs, rejects nulls, and build() throws until both are present; the private
 * constructor then links the providers in initialize. App services come from the AppComponent on
 * every get(), while MainModel, the contract model, the view and MainPresenter are each cached per
 * component instance. The first inject call triggers construction of the whole chain and assigns
 * the presenter to the activity.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.di.module.MainModule;
import com.tordevia.zibotravel.di.module.MainModule_ProvideMainModelFactory;
import com.tordevia.zibotravel.di.module.MainModule_ProvideMainViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.MainContract;
import com.tordevia.zibotravel.mvp.model.MainModel;
import com.tordevia.zibotravel.mvp.model.MainModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.MainPresenter;
import com.tordevia.zibotravel.mvp.presenter.MainPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies MainActivity with its presenter. Model, view and presenter are each created at most
 * once per component instance.
 */
public final class DaggerMainComponent implements MainComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Holds the concrete MainModel; the DoubleCheck wrapper makes repeated get() calls return the
     * first instance built.
     */
    private Provider<MainModel> mainModelProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private Provider<MainContract.Model> provideMainModelProvider;
    private Provider<MainContract.View> provideMainViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reachable only through Builder.build(), so initialize always sees a non-null module and
     * AppComponent.
     */
    private DaggerMainComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order: a provider field must hold its value before a factory
     * captures it, since an unassigned field is null. Putting the mainPresenterProvider line
     * first, for instance, would give the presenter factory six null providers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Converts the cached MainModel into the MainContract.Model the presenter asks for, by way
        // of the module.
        this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, this.mainModelProvider));
        // Needs only the module, so its position relative to the app-service providers does not
        // matter.
        this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
        // Left uncached here; each get() re-reads the AppComponent accessor.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six providers go in and nothing is built yet; the first get() resolves the view, the
        // contract model (which needs the repository manager, Gson and Application) and the error
        // handler, image loader, Application and app manager.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(this.provideMainModelProvider, this.provideMainViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Injection goes through BaseNFCActivity_MembersInjector, the injector for the activity's base
     * class, which writes the presenter into mPresenter. Since the presenter is cached, every
     * MainActivity injected by this component shares one presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseNFCActivity_MembersInjector.injectMPresenter(instance, this.mainPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MainActivity activity) {
        // Public entry point; the helper's return value is not used.
        this.injectMainActivity(activity);
    }

    /**
     * Both fields start null and are filled only by the setters below; a later call to a setter
     * overwrites the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private MainModule mainModule;

        private Builder() {
        }

        /**
         * Checks the module first, so with neither input set the message names MainModule. Calling
         * build() again yields a second, independent component with fresh caches.
         */
        public MainComponent build() {
            if (this.mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerMainComponent(this);
            }
        }

        /**
         * Fails fast with NullPointerException on null, unlike build(), which reports a missing
         * value with IllegalStateException.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Fetches the AppManager from the AppComponent each time, with no caching of its own.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null result throws NullPointerException with this message, so the presenter never
            // receives a null AppManager.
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

    /**
     * Feeds Gson into MainModel's constructor factory.
     */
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
     * Supplies the repository manager that MainModel is created with.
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
     * Supplies the presenter's error handler; the other nested providers share this same
     * non-caching pattern.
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
