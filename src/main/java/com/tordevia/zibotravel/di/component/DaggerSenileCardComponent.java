/*
 * Wires the senile card screens: the builder collects an AppComponent and a SenileCardModule,
 * initialize connects providers built from them, and each inject call gives one of two activities
 * a SenileQueryPresenter. App-wide objects (repository manager, Gson, Application, error handler,
 * image loader, app manager) are asked from the AppComponent on every request. The model, the
 * module's model and view bindings and the presenter are wrapped in DoubleCheck, so each is built
 * once per component instance. Nothing is constructed in initialize itself; the first get on the
 * presenter provider builds the whole chain.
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
import com.tordevia.zibotravel.di.module.SenileCardModule;
import com.tordevia.zibotravel.di.module.SenileCardModule_ProvideSenileCardModelFactory;
import com.tordevia.zibotravel.di.module.SenileCardModule_ProvideSenileCardViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.zibotravel.mvp.model.travelsub.senile.SenileCardModel;
import com.tordevia.zibotravel.mvp.model.travelsub.senile.SenileCardModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.senile.SenileQueryPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile.SenileCardCheckActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile.SenileCardQueryActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field below is assigned once in initialize and never reassigned, so a component
 * instance keeps one fixed graph for its whole life.
 */
public final class DaggerSenileCardComponent implements SenileCardComponent {
  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Model binding taken from the module; it wraps senileCardModelProvider, so the presenter
   * receives whatever the module returns for the contract's Model type.
   */
  private Provider<SenileQueryContract.Model> provideSenileCardModelProvider;

  /**
   * View binding taken only from the module passed to the builder; it has no other inputs.
   */
  private Provider<SenileQueryContract.View> provideSenileCardViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<SenileCardModel> senileCardModelProvider;

  private Provider<SenileQueryPresenter> senileQueryPresenterProvider;

  /**
   * Private, so instances only come from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerSenileCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before a factory captures it, or that factory
   * would hold null and fail on its first get. The one applicationProvider is shared by the model
   * and presenter factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first SenileCardModel, so every later get from this component returns
    // that same object.
    this.senileCardModelProvider =
        DoubleCheck.provider(
            SenileCardModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSenileCardModelProvider =
        DoubleCheck.provider(
            SenileCardModule_ProvideSenileCardModelFactory.create(
                builder.senileCardModule, senileCardModelProvider));
    // Cached like the model binding, so the presenter and any other caller of this provider see
    // one view object per component.
    this.provideSenileCardViewProvider =
        DoubleCheck.provider(
            SenileCardModule_ProvideSenileCardViewFactory.create(builder.senileCardModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes six providers; the first get builds the model and view through their cached providers,
    // and later gets return that same presenter.
    this.senileQueryPresenterProvider =
        DoubleCheck.provider(
            SenileQueryPresenter_Factory.create(
                provideSenileCardModelProvider,
                provideSenileCardViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Hands the cached presenter to the activity through BaseActivity's members injector and returns
   * the same activity object.
   */
  private SenileCardCheckActivity injectSenileCardCheckActivity(SenileCardCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, senileQueryPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the same cached presenter as the check activity, so both activities share one presenter
   * when injected from one component instance.
   */
  private SenileCardQueryActivity injectSenileCardQueryActivity(SenileCardQueryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, senileQueryPresenterProvider.get());
    return instance;
  }

  /**
   * Changes the activity in place and returns nothing; injecting the same activity twice just
   * assigns the same presenter again.
   */
  @Override
  public void inject(SenileCardCheckActivity activity) {
    injectSenileCardCheckActivity(activity);
  }

  @Override
  public void inject(SenileCardQueryActivity activity) {
    injectSenileCardQueryActivity(activity);
  }

  /**
   * Setters reject null at once with a NullPointerException. build rejects a missing input with
   * IllegalStateException, and checks the module before the AppComponent.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private SenileCardModule senileCardModule;

    private Builder() {}

    /**
     * Example: with only appComponent set, this throws an exception whose message is the module's
     * canonical class name followed by " must be set".
     */
    public SenileCardComponent build() {
      if (senileCardModule == null) {
        throw new IllegalStateException(SenileCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSenileCardComponent(this);
    }

    public Builder senileCardModule(SenileCardModule senileCardModule) {
      this.senileCardModule = Preconditions.checkNotNull(senileCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these AppComponent adapters calls the AppComponent again on every get without caching,
   * and a null result throws NullPointerException with the message shown.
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

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
}
