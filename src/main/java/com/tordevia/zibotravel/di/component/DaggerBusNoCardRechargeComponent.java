/*
 * Wires the objects behind a no-card bus recharge activity and gives it a presenter. The Builder
 * needs a BusNoCardRechargeModule and an AppComponent before build() runs initialize. Initialize
 * creates AppComponent adapters, a cached BusNoCardRechargeModel built from them, the module's
 * contract model and view, and then a cached presenter that takes all six dependencies through its
 * factory. Because the presenter itself is cached, every inject call on one component instance
 * gives an activity the same presenter object.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.di.module.BusNoCardRechargeModule;
import com.tordevia.zibotravel.di.module.BusNoCardRechargeModule_ProvideBusNoCardRechargeModelFactory;
import com.tordevia.zibotravel.di.module.BusNoCardRechargeModule_ProvideBusNoCardRechargeViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.BusNoCardRechargeContract;
import com.tordevia.zibotravel.mvp.model.travel.BusNoCardRechargeModel;
import com.tordevia.zibotravel.mvp.model.travel.BusNoCardRechargeModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.BusNoCardRechargePresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.BusNoCardRechargePresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusNoCardRechargeActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBusNoCardRechargeComponent implements BusNoCardRechargeComponent {
  /**
   * These adapter fields forward to AppComponent on every get() and cache nothing; they let
   * factories take app services as Providers.
   */
  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * This field and the other DoubleCheck-wrapped fields return one shared object for the life of
   * this component.
   */
  private Provider<BusNoCardRechargeModel> busNoCardRechargeModelProvider;

  private Provider<BusNoCardRechargeContract.Model> provideBusNoCardRechargeModelProvider;

  private Provider<BusNoCardRechargeContract.View> provideBusNoCardRechargeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * The presenter is held in a cached provider, so it is created once on the first inject and
   * reused after that.
   */
  private Provider<BusNoCardRechargePresenter> busNoCardRechargePresenterProvider;

  private DaggerBusNoCardRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order: the model needs the first three adapters, the contract
   * model needs the model provider, and the presenter needs the module outputs plus all four
   * app-service adapters; any provider created after the step that uses it would be passed as a
   * still-null field.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() builds one BusNoCardRechargeModel from the repository manager, Gson and
    // Application; later calls return it.
    this.busNoCardRechargeModelProvider =
        DoubleCheck.provider(
            BusNoCardRechargeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module exposes the concrete model as the contract Model type that the presenter factory
    // takes.
    this.provideBusNoCardRechargeModelProvider =
        DoubleCheck.provider(
            BusNoCardRechargeModule_ProvideBusNoCardRechargeModelFactory.create(
                builder.busNoCardRechargeModule, busNoCardRechargeModelProvider));

    this.provideBusNoCardRechargeViewProvider =
        DoubleCheck.provider(
            BusNoCardRechargeModule_ProvideBusNoCardRechargeViewFactory.create(
                builder.busNoCardRechargeModule));

    // These three adapters are needed only by the presenter factory, so they are created just
    // before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Unlike presenters that are filled through member injection after construction, this
    // presenter receives the error handler, Application, image loader and app manager through its
    // factory along with the model and view.
    this.busNoCardRechargePresenterProvider =
        DoubleCheck.provider(
            BusNoCardRechargePresenter_Factory.create(
                provideBusNoCardRechargeModelProvider,
                provideBusNoCardRechargeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BusNoCardRechargeActivity activity) {
    injectBusNoCardRechargeActivity(activity);
  }

  private BusNoCardRechargeActivity injectBusNoCardRechargeActivity(
      BusNoCardRechargeActivity instance) {
    // The first call to get() builds the whole chain of model, view, app services and presenter; a
    // second inject on the same component reuses that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, busNoCardRechargePresenterProvider.get());
    return instance;
  }

  /**
   * The setters reject null at once through checkNotNull, and build() rejects a missing input.
   */
  public static final class Builder {
    private BusNoCardRechargeModule busNoCardRechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if both are missing the exception names
     * BusNoCardRechargeModule.
     */
    public BusNoCardRechargeComponent build() {
      if (busNoCardRechargeModule == null) {
        throw new IllegalStateException(
            BusNoCardRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusNoCardRechargeComponent(this);
    }

    public Builder busNoCardRechargeModule(BusNoCardRechargeModule busNoCardRechargeModule) {
      this.busNoCardRechargeModule = Preconditions.checkNotNull(busNoCardRechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter calls AppComponent on every get() and throws NullPointerException with the given
   * message if the result is null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The type is written fully qualified here because ImageLoader is not imported in this file.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * App manager lookups go through AppComponent only when the cached presenter is first built,
   * since that is the only provider that reads them.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
