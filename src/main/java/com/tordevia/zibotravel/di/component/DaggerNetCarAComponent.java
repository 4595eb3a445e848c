package com.tordevia.zibotravel.di.component;

import a.a.e;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.base.b;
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

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves two screens, NetCarAActivity and XYTravelActivity, from one presenter provider, and both
 * receive their presenter through b.a. The presenter takes six inputs, including the application,
 * image loader and app manager taken from the app component.
 */
public final class DaggerNetCarAComponent implements NetCarAComponent {
  private a_2<NetCarAModel> netCarAModelProvider;

  private a_2<NetCarAContract.Model> provideNetCarAModelProvider;

  private a_2<NetCarAContract.View> provideNetCarAViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private a_2<NetCarAPresenter> netCarAPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private DaggerNetCarAComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads fields assigned above it, so the order is a dependency order.
   * Repository manager, Gson and application come first for the model, and the model comes before
   * the module's model provider. Every presenter input comes before the presenter.
   * applicationProvider is shared between the model and presenter factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.netCarAModelProvider =
        a.a.a_2.a(
            NetCarAModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNetCarAModelProvider =
        a.a.a_2.a(
            NetCarAModule_ProvideNetCarAModelFactory.create(
                builder.netCarAModule, netCarAModelProvider));
    this.provideNetCarAViewProvider =
        a.a.a_2.a(
            NetCarAModule_ProvideNetCarAViewFactory.create(builder.netCarAModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.netCarAPresenterProvider =
        a.a.a_2.a(
            NetCarAPresenter_Factory.create(
                provideNetCarAModelProvider,
                provideNetCarAViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each inject call performs one get on the presenter provider. XYTravelActivity below uses the
   * same provider, so both activities get whatever that provider returns.
   */
  private NetCarAActivity injectNetCarAActivity(NetCarAActivity instance) {
    b.a(instance, netCarAPresenterProvider.get());
    return instance;
  }

  private XYTravelActivity injectXYTravelActivity(XYTravelActivity instance) {
    b.a(instance, netCarAPresenterProvider.get());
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

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and the app component must be set, in any order. netCarAModule is checked
     * first, so with neither set only the module is named in the IllegalStateException.
     */
    public NetCarAComponent build() {
      if (netCarAModule == null) {
        throw new IllegalStateException(NetCarAModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetCarAComponent(this);
    }

    public Builder netCarAModule(NetCarAModule netCarAModule) {
      this.netCarAModule = e.a(netCarAModule);
      return this;
    }

    /**
     * The argument goes through e.a before being stored. A builder whose setter is never called
     * keeps a null field, which build rejects.
     */
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = e.a(appComponent);
      return this;
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return e.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader type is written fully qualified because b in this file already names the
   * imported com.jess.arms.base class.
   */
  private static class ImageLoaderProvider implements a_2<com.jess.arms.http.imageloader.b> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.b get() {
      return e.a(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements a_2<d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public d get() {
      return e.a(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements a_2<i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return e.a(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return e.a(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return e.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
