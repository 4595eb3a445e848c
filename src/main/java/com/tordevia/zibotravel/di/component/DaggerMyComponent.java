/*
 * Wires the MyFragment screen: an app-wide AppComponent and a MyModule go in, and a presenter
 * assigned to the fragment comes out. Builder gathers and null-checks the two inputs, build()
 * demands both, and the constructor links providers once in initialize. App services are fetched
 * from the AppComponent on every get(), while MyModel, the contract model, the view and
 * MyPresenter are cached per component. No model, view or presenter is created before the first
 * inject call.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.di.module.MyModule;
import com.tordevia.zibotravel.di.module.MyModule_ProvideMyModelFactory;
import com.tordevia.zibotravel.di.module.MyModule_ProvideMyViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.MyContract;
import com.tordevia.zibotravel.mvp.model.MyModel;
import com.tordevia.zibotravel.mvp.model.MyModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.MyPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.MyPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.fragment.MyFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies MyFragment with its presenter. Model, view and presenter are each created at most once
 * per component instance.
 */
public final class DaggerMyComponent implements MyComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Caches the concrete MyModel; after the first get() the same object is returned for the life
     * of this component.
     */
    private Provider<MyModel> myModelProvider;
    private Provider<MyPresenter> myPresenterProvider;
    private Provider<MyContract.Model> provideMyModelProvider;
    private Provider<MyContract.View> provideMyViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build() calls this, after both required inputs have been checked.
     */
    private DaggerMyComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before it is passed into a factory; a field used before its
     * assignment would still be null and be stored inside the factory. Swapping the
     * myModelProvider and provideMyModelProvider lines, for example, would pass null as the model
     * provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.myModelProvider = DoubleCheck.provider(MyModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The presenter works against MyContract.Model; this binding obtains it from the module
        // using the cached MyModel.
        this.provideMyModelProvider = DoubleCheck.provider(MyModule_ProvideMyModelFactory.create(builder.myModule, this.myModelProvider));
        // Depends only on the module and no other provider.
        this.provideMyViewProvider = DoubleCheck.provider(MyModule_ProvideMyViewFactory.create(builder.myModule));
        // Uncached: the AppComponent is asked again on each get().
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Takes six providers so construction is deferred; the first get() builds the view and the
        // model (with the repository manager, Gson and Application) and fetches the error handler,
        // image loader, Application and app manager.
        this.myPresenterProvider = DoubleCheck.provider(MyPresenter_Factory.create(this.provideMyModelProvider, this.provideMyViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Uses BaseFragment_MembersInjector to set the fragment's mPresenter. Because the presenter is
     * cached, two fragments injected by one component share a presenter; each new presenter needs
     * a new component.
     */
    private MyFragment injectMyFragment(MyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.myPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyFragment fragment) {
        // The only public path by which the fragment's presenter gets assigned; the helper's
        // return value is ignored.
        this.injectMyFragment(fragment);
    }

    /**
     * Both inputs begin null; a setter called twice keeps the later value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private MyModule myModule;

        private Builder() {
        }

        /**
         * The module check runs first, so if both inputs are missing the message names MyModule.
         * Each build() produces a separate component with its own cached objects.
         */
        public MyComponent build() {
            if (this.myModule == null) {
                throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerMyComponent(this);
            }
        }

        /**
         * A null argument throws NullPointerException right away, so build() only has to detect
         * inputs that were never set.
         */
        public Builder myModule(MyModule myModule) {
            this.myModule = Preconditions.checkNotNull(myModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads the AppManager from the AppComponent on each get(); the other nested providers below
     * repeat this pattern for their own accessor.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message.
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
     * Provides the Gson that MyModel is constructed with.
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
     * Provides the repository manager that MyModel is constructed with.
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

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null error handler is rejected here before it reaches the presenter.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
