/*
 * Wires the objects behind a custom-bus fragment and hands it its presenter. The Builder needs a
 * BusCustomModule and an AppComponent before build() runs initialize. Initialize sets up
 * AppComponent adapters first, then a cached BusCustomModel built from them, then the module's
 * contract model and view. Each inject call makes a new presenter from the cached model and view,
 * fills four app-level fields straight from AppComponent, and sets it on the fragment.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.di.module.BusCustomModule;
import com.tordevia.zibotravel.di.module.BusCustomModule_ProvideBusCustomModelFactory;
import com.tordevia.zibotravel.di.module.BusCustomModule_ProvideBusCustomViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.BusCustomModel;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.BusCustomModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BusCustomPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BusCustomPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BusCustomPresenter_MembersInjector;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.BusCustomFragment;

import javax.inject.Provider;

public final class DaggerBusCustomComponent implements BusCustomComponent {
  private Provider<BusCustomContract.View> provideBusCustomViewProvider;

  private Provider<BusCustomContract.Model> provideBusCustomModelProvider;

  private Provider<BusCustomModel> busCustomModelProvider;

  /**
   * These adapters forward to AppComponent on every get() and hold no cached value; they exist so
   * the model factory can take app services as Providers.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The presenter member-injection method reads its four app services from this reference each
   * time a presenter is built.
   */
  private AppComponent appComponent;

  private DaggerBusCustomComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps follow dependencies: the adapters must exist before busCustomModelProvider is built
   * on them, and that provider must exist before the module's model factory wraps it.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Through DoubleCheck, the first get() builds one BusCustomModel and this component returns it
    // on every later call.
    this.busCustomModelProvider =
        DoubleCheck.provider(
            BusCustomModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.provideBusCustomModelProvider =
        DoubleCheck.provider(
            BusCustomModule_ProvideBusCustomModelFactory.create(
                builder.busCustomModule, busCustomModelProvider));

    // The view comes only from the module, so every presenter built by this component receives the
    // same cached view object.
    this.provideBusCustomViewProvider =
        DoubleCheck.provider(BusCustomModule_ProvideBusCustomViewFactory.create(builder.busCustomModule));

    // The field is only read after construction, by the presenter injection method.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BusCustomFragment fragment) {
    injectBusCustomFragment(fragment);
  }

  /**
   * Nothing caches the presenter, so injecting the fragment twice yields two presenters that share
   * one cached model and one cached view.
   */
  private BusCustomPresenter getBusCustomPresenter() {
    return injectBusCustomPresenter(
        BusCustomPresenter_Factory.newBusCustomPresenter(provideBusCustomModelProvider.get(), provideBusCustomViewProvider.get()));
  }

  /**
   * Fields are set after construction; if AppComponent returns null for any of them, checkNotNull
   * throws NullPointerException with the given message while the fragment is being injected.
   */
  private BusCustomPresenter injectBusCustomPresenter(BusCustomPresenter instance) {
    BusCustomPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BusCustomPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BusCustomPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BusCustomPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BusCustomFragment injectBusCustomFragment(BusCustomFragment instance) {
    // The presenter is fully built and injected before BaseFragment_MembersInjector stores it on
    // the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, getBusCustomPresenter());
    return instance;
  }

  /**
   * The setters reject null at once, and build() throws IllegalStateException naming whichever
   * required input was never set, checking the module first.
   */
  public static final class Builder {
    private BusCustomModule busCustomModule;

    private AppComponent appComponent;

    private Builder() {}

    public BusCustomComponent build() {
      if (busCustomModule == null) {
        throw new IllegalStateException(BusCustomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusCustomComponent(this);
    }

    public Builder busCustomModule(BusCustomModule busCustomModule) {
      this.busCustomModule = Preconditions.checkNotNull(busCustomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter asks AppComponent again on every get() and throws NullPointerException on a null
   * result.
   */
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
