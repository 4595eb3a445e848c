/*
 * Gives four activities one shared presenter: a Builder takes an AppComponent and an HCEModule,
 * build validates them, and initialize chains the providers. The repository manager, Gson and
 * Application go into the model, the module turns that model into the contract Model and supplies
 * an HCEView, and those two plus RxErrorHandler and Application go into the presenter. Because the
 * presenter provider is memoized, every activity injected through the same component instance
 * receives the same presenter object, built on the first inject call of any of the four.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.di.module.HCEModule;
import com.tordevia.zibotravel.di.module.HCEModule_ProvideHCEInfoViewFactory;
import com.tordevia.zibotravel.di.module.HCEModule_ProvideHCEModelFactory;
import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.model.travel.HCEModel;
import com.tordevia.zibotravel.mvp.model.travel.HCEModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEApplyActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEApplyingActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEInfoActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCESuccessActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies HCEApplyActivity, HCEInfoActivity, HCEApplyingActivity and HCESuccessActivity with
 * their presenter. Model, view and presenter are each created at most once per component instance.
 */
public final class DaggerHCEComponent implements HCEComponent {
    /**
     * The nested-class providers hold only the AppComponent and re-read it on every get(); the
     * Provider fields are memoizing wrappers set in initialize.
     */
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private Provider<HCEModel> hCEModelProvider;
    private Provider<HCEPresenter> hCEPresenterProvider;
    private Provider<HCEContract.HCEView> provideHCEInfoViewProvider;
    private Provider<HCEContract.Model> provideHCEModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reached only from Builder.build, after both inputs are known to be non-null.
     */
    private DaggerHCEComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the field values at that moment, so a provider used
     * as input must already be assigned or null would be passed on.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() creates the model from the three app-level providers; DoubleCheck
        // returns that one instance on every later get().
        this.hCEModelProvider = DoubleCheck.provider(HCEModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's model provide method sees the memoized model and itself runs at most once
        // per component.
        this.provideHCEModelProvider = DoubleCheck.provider(HCEModule_ProvideHCEModelFactory.create(builder.hCEModule, this.hCEModelProvider));
        // Only the module is needed here, so all four activities share whatever single HCEView the
        // module provides.
        this.provideHCEInfoViewProvider = DoubleCheck.provider(HCEModule_ProvideHCEInfoViewFactory.create(builder.hCEModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Four inputs; the two AppComponent bridges are unmemoized but consulted only when this
        // memoized presenter is first built.
        this.hCEPresenterProvider = DoubleCheck.provider(HCEPresenter_Factory.create(this.provideHCEModelProvider, this.provideHCEInfoViewProvider, this.rxErrorHandlerProvider, this.applicationProvider));
    }

    /**
     * All four helpers read the same memoized presenter provider, so injecting HCEApplyActivity
     * and then HCEInfoActivity through one component gives both the identical presenter.
     */
    private HCEApplyActivity injectHCEApplyActivity(HCEApplyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.hCEPresenterProvider.get());
        return instance;
    }
    private HCEInfoActivity injectHCEInfoActivity(HCEInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.hCEPresenterProvider.get());
        return instance;
    }
    private HCEApplyingActivity injectHCEApplyingActivity(HCEApplyingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.hCEPresenterProvider.get());
        return instance;
    }
    /**
     * Same pattern as the other helpers; whichever helper runs first triggers creation of model,
     * view and presenter.
     */
    private HCESuccessActivity injectHCESuccessActivity(HCESuccessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.hCEPresenterProvider.get());
        return instance;
    }

    /**
     * The overload is picked from the argument's static type, and each one delegates to its
     * matching helper and ignores the returned instance.
     */
    @Override
    public void inject(HCEApplyActivity activity) {
        this.injectHCEApplyActivity(activity);
    }
    @Override
    public void inject(HCEInfoActivity activity) {
        this.injectHCEInfoActivity(activity);
    }
    @Override
    public void inject(HCEApplyingActivity activity) {
        this.injectHCEApplyingActivity(activity);
    }
    @Override
    public void inject(HCESuccessActivity activity) {
        this.injectHCESuccessActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HCEModule hCEModule;

        private Builder() {
        }

        /**
         * HCEModule is tested before AppComponent, so with both missing the message names the
         * module.
         */
        public HCEComponent build() {
            if (this.hCEModule == null) {
                throw new IllegalStateException(HCEModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerHCEComponent(this);
            }
        }

        /**
         * Null is refused here immediately; a second call overwrites the first value.
         */
        public Builder hCEModule(HCEModule hCEModule) {
            this.hCEModule = Preconditions.checkNotNull(hCEModule);
            return this;
        }

        /**
         * Same null rule as the module setter; both setters must be called before build, in any
         * order.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.application() to the Provider interface expected by the model and
     * presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null Application stops here with a NullPointerException and this message.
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

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Not cached: each call goes back to the AppComponent, so the object returned is
            // whatever it hands out at that time.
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
            // The same null check guards the error handler before it reaches the presenter.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
