/*
 * Assembles the dependencies for EnteroldPwdActivity and injects its EnteroldPwdPresenter. A
 * Builder takes an EnteroldPwdModule and the app-wide AppComponent; build() rejects either being
 * unset. initialize() wires AppComponent adapters into a cached EnteroldPwdModel, passes that
 * through the module's Model binding, takes the View from the module, and feeds all of it plus the
 * error handler, Application, image loader and app manager into a cached presenter. The first
 * inject call triggers construction, and later calls on the same component reuse that presenter.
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
import com.tordevia.zibotravel.di.module.EnteroldPwdModule;
import com.tordevia.zibotravel.di.module.EnteroldPwdModule_ProvideEnteroldPwdModelFactory;
import com.tordevia.zibotravel.di.module.EnteroldPwdModule_ProvideEnteroldPwdViewFactory;
import com.tordevia.zibotravel.mvp.contract.userquery.EnteroldPwdContract;
import com.tordevia.zibotravel.mvp.model.account.EnteroldPwdModel;
import com.tordevia.zibotravel.mvp.model.account.EnteroldPwdModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.userquery.EnteroldPwdPresenter;
import com.tordevia.zibotravel.mvp.presenter.userquery.EnteroldPwdPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.EnteroldPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEnteroldPwdComponent implements EnteroldPwdComponent {
  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * DoubleCheck-wrapped, so at most one EnteroldPwdModel is built per component, on first demand.
   */
  private Provider<EnteroldPwdModel> enteroldPwdModelProvider;

  private Provider<EnteroldPwdPresenter> enteroldPwdPresenterProvider;

  /**
   * Exposes the model as EnteroldPwdContract.Model through the module; it reads
   * enteroldPwdModelProvider, so the two never produce separate model objects.
   */
  private Provider<EnteroldPwdContract.Model> provideEnteroldPwdModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<EnteroldPwdContract.View> provideEnteroldPwdViewProvider;

  /**
   * Only Builder.build() calls this, and only after confirming that both required inputs were
   * supplied.
   */
  private DaggerEnteroldPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each create call stores the providers given to it;
   * a provider assigned after its consumer would be captured as null. No objects are created here,
   * only the chain that will create them.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.enteroldPwdModelProvider =
        DoubleCheck.provider(
            EnteroldPwdModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideEnteroldPwdModelProvider =
        DoubleCheck.provider(
            EnteroldPwdModule_ProvideEnteroldPwdModelFactory.create(
                builder.enteroldPwdModule, enteroldPwdModelProvider));
    // Takes the View solely from EnteroldPwdModule and caches it after the first request.
    this.provideEnteroldPwdViewProvider =
        DoubleCheck.provider(
            EnteroldPwdModule_ProvideEnteroldPwdViewFactory.create(builder.enteroldPwdModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The final link: its first get() pulls the model, view and the four AppComponent values,
    // builds the presenter once and keeps it.
    this.enteroldPwdPresenterProvider =
        DoubleCheck.provider(
            EnteroldPwdPresenter_Factory.create(
                provideEnteroldPwdModelProvider,
                provideEnteroldPwdViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Writes the cached presenter into the activity's mPresenter field; a second activity injected
   * through this component gets the very same presenter object.
   */
  private EnteroldPwdActivity injectEnteroldPwdActivity(EnteroldPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, enteroldPwdPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(EnteroldPwdActivity activity) {
    injectEnteroldPwdActivity(activity);
  }

  public static final class Builder {
    private EnteroldPwdModule enteroldPwdModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the EnteroldPwdModule check fires first, so the
     * IllegalStateException names that module.
     */
    public EnteroldPwdComponent build() {
      if (enteroldPwdModule == null) {

        throw new IllegalStateException(EnteroldPwdModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {

        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerEnteroldPwdComponent(this);
    }

    /**
     * A null module throws NullPointerException here, so build() only reports a missing module
     * when this setter was never called.
     */
    public Builder enteroldPwdModule(EnteroldPwdModule enteroldPwdModule) {
      this.enteroldPwdModule = Preconditions.checkNotNull(enteroldPwdModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching of its own: each get() asks appComponent again, and a null answer throws
   * NullPointerException with the message shown.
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

  /**
   * Read by both the model factory and the presenter factory; a null Application fails whichever
   * of them asks first.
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

  /**
   * Supplies the presenter's error handler under the same non-null rule as the other adapters.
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
}
