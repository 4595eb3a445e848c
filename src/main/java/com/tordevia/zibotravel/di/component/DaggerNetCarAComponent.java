/*
 * Wires NetCarAPresenter from a NetCarAModule and the app-wide AppComponent, both gathered by the
 * builder. initialize turns the app component's repository manager, Gson and Application into
 * NetCarAModel, lets the module adapt that model to the contract type and supply the view, and
 * then composes the presenter. The model, contract and presenter providers are
 * DoubleCheck-wrapped, so one component instance builds each at most once, on its first get. The
 * app-component adapters are not wrapped and query the app component on every call.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.di.module.NetCarAModule;
import com.tordevia.zibotravel.di.module.NetCarAModule_ProvideNetCarAModelFactory;
import com.tordevia.zibotravel.di.module.NetCarAModule_ProvideNetCarAViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.zibotravel.mvp.model.travel.NetCarAModel;
import com.tordevia.zibotravel.mvp.model.travel.NetCarAModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.NetCarAPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.NetCarAPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.XYTravelActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves two screens, NetCarAActivity and XYTravelActivity, from one presenter provider, and both
 * receive their presenter through BaseActivity_MembersInjector.injectMPresenter. The presenter takes six inputs, including the application,
 * image loader and app manager taken from the app component.
 */
public final class DaggerNetCarAComponent implements NetCarAComponent {
  /**
   * Cached concrete model; the module-backed contract Model provider below draws from this one.
   */
  private Provider<NetCarAModel> netCarAModelProvider;

  private Provider<NetCarAContract.Model> provideNetCarAModelProvider;

  private Provider<NetCarAContract.View> provideNetCarAViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<NetCarAPresenter> netCarAPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Private, so construction goes through Builder.build, which has already checked both inputs.
   */
  private DaggerNetCarAComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters come first because each factory below keeps the provider references it receives
    // at creation; a field assigned later would reach the factory as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds NetCarAModel on the first get() and returns that instance afterwards.
    this.netCarAModelProvider =
        dagger.internal.DoubleCheck.provider(
            NetCarAModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNetCarAModelProvider =
        dagger.internal.DoubleCheck.provider(
            NetCarAModule_ProvideNetCarAModelFactory.create(
                builder.netCarAModule, netCarAModelProvider));
    // The view is produced by the module alone, with no app-component input.
    this.provideNetCarAViewProvider =
        dagger.internal.DoubleCheck.provider(
            NetCarAModule_ProvideNetCarAViewFactory.create(builder.netCarAModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Factory order: contract model, view, error handler, application, image loader, app manager.
    // applicationProvider is the same object that also feeds the model above.
    this.netCarAPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            NetCarAPresenter_Factory.create(
                provideNetCarAModelProvider,
                provideNetCarAViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * With the presenter provider cached, injecting NetCarAActivity and then XYTravelActivity from
   * one component gives both the same NetCarAPresenter object, and so one shared contract view
   * from the module.
   */
  private NetCarAActivity injectNetCarAActivity(NetCarAActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, netCarAPresenterProvider.get());
    return instance;
  }

  /**
   * Same body as the method above apart from the target type; which one runs depends only on the
   * inject overload the caller reaches.
   */
  private XYTravelActivity injectXYTravelActivity(XYTravelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, netCarAPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NetCarAActivity activity) {
    injectNetCarAActivity(activity);
  }

  @Override
  public void inject(XYTravelActivity activity) {
    injectXYTravelActivity(activity);
  }

  public static final class Builder {
    private NetCarAModule netCarAModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the app component; a missing one throws IllegalStateException
     * naming its canonical class, e.g. "com.tordevia.zibotravel.di.module.NetCarAModule must be
     * set".
     */
    public NetCarAComponent build() {
      if (netCarAModule == null) {
        throw new IllegalStateException(NetCarAModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetCarAComponent(this);
    }

    public Builder netCarAModule(NetCarAModule netCarAModule) {
      this.netCarAModule = Preconditions.checkNotNull(netCarAModule);
      return this;
    }

    /**
     * The argument goes through Preconditions.checkNotNull before being stored. A builder whose setter is never called
     * keeps a null field, which build rejects.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the app component afresh, and a null result throws NullPointerException with
   * the message below; the adapters that follow use the same pattern.
   */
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

  /**
   * The image loader type is written fully qualified, as this file does not import it by its
   * simple name.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the presenter's app manager input; the result is not cached here.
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

  /**
   * Shared by the model factory and the presenter factory.
   */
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
}
