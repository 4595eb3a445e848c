/*
 * Builds the graph that gives DriverRouteActivity its DriverRoutePresenter. The Builder gathers a
 * DriverRouteModule and the shared AppComponent and will not build without either. initialize()
 * links AppComponent-backed adapters into a cached DriverRouteModel, then into the module's Model
 * and View bindings, and finally into a cached presenter. The graph stays lazy until inject runs,
 * which resolves the presenter and writes it into the activity's mPresenter field; each component
 * instance yields at most one presenter.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.di.module.DriverRouteModule;
import com.tordevia.zibotravel.di.module.DriverRouteModule_ProvideDriverRouteModelFactory;
import com.tordevia.zibotravel.di.module.DriverRouteModule_ProvideDriverRouteViewFactory;
import com.tordevia.zibotravel.mvp.contract.DriverRouteContract;
import com.tordevia.zibotravel.mvp.model.account.DriverRouteModel;
import com.tordevia.zibotravel.mvp.model.account.DriverRouteModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.DriverRoutePresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.DriverRoutePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox.DriverRouteActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDriverRouteComponent implements DriverRouteComponent {
  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached with DoubleCheck, so one DriverRouteModel serves this component for its whole lifetime.
   */
  private Provider<DriverRouteModel> driverRouteModelProvider;

  private Provider<DriverRoutePresenter> driverRoutePresenterProvider;

  /**
   * The DriverRouteModule binding that hands the model out as DriverRouteContract.Model; it is
   * built from driverRouteModelProvider, so both resolve to the same model object.
   */
  private Provider<DriverRouteContract.Model> provideDriverRouteModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<DriverRouteContract.View> provideDriverRouteViewProvider;

  /**
   * Reached only from Builder.build(), which guarantees that the module and AppComponent are
   * non-null before initialize reads them.
   */
  private DaggerDriverRouteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: each factory keeps references to the providers passed to it, so
   * repository manager, Gson and Application must exist before the model factory, and all six
   * inputs must exist before the presenter factory, or it would receive nulls.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.driverRouteModelProvider =
        DoubleCheck.provider(
            DriverRouteModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideDriverRouteModelProvider =
        DoubleCheck.provider(
            DriverRouteModule_ProvideDriverRouteModelFactory.create(
                builder.driverRouteModule, driverRouteModelProvider));
    // The View comes from the module only, not from AppComponent, and is cached after the first
    // request.
    this.provideDriverRouteViewProvider =
        DoubleCheck.provider(
            DriverRouteModule_ProvideDriverRouteViewFactory.create(builder.driverRouteModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The six providers are passed positionally to DriverRoutePresenter_Factory; DoubleCheck then
    // keeps the first presenter it builds.
    this.driverRoutePresenterProvider =
        DoubleCheck.provider(
            DriverRoutePresenter_Factory.create(
                provideDriverRouteModelProvider,
                provideDriverRouteViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling inject twice on one component, for example for two DriverRouteActivity instances, sets
   * both mPresenter fields to the same presenter, since the provider returns its cached object.
   */
  private DriverRouteActivity injectDriverRouteActivity(DriverRouteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, driverRoutePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DriverRouteActivity activity) {
    injectDriverRouteActivity(activity);
  }

  public static final class Builder {
    private DriverRouteModule driverRouteModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent, throwing IllegalStateException with the missing
     * type's canonical name.
     */
    public DriverRouteComponent build() {
      if (driverRouteModule == null) {

        throw new IllegalStateException(DriverRouteModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {

        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerDriverRouteComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a bad argument fails at the setter rather
     * than at build().
     */
    public Builder driverRouteModule(DriverRouteModule driverRouteModule) {
      this.driverRouteModule = Preconditions.checkNotNull(driverRouteModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to appComponent.appManager() on every get() without caching; a null reply becomes a
   * NullPointerException carrying the message shown.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives DriverRouteModel_Factory its repository manager; the result is held only through the
   * cached model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
