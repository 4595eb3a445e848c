/*
 * Wires the route-list screens to one shared RouteListPresenter. A Builder collects a
 * CustomListModule and the app-wide AppComponent, and build() refuses to run without both.
 * initialize() then chains providers: small adapters read the repository manager, Gson,
 * Application, error handler, image loader and app manager from AppComponent and feed a cached
 * RouteListModel. The module turns that model into the contract Model and supplies the View, and
 * everything feeds a cached presenter. Nothing is created until the first inject call stores the
 * presenter into the screen's mPresenter field; later inject calls on the same component hand out
 * that same presenter.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.di.module.CustomListModule;
import com.tordevia.zibotravel.di.module.CustomListModule_ProvideRouteListModelFactory;
import com.tordevia.zibotravel.di.module.CustomListModule_ProvideRouteListViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.RouteListModel;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.RouteListModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.RouteListPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.RouteListPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.SearchResultActivity;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.RouteSearchFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCustomListComponent implements CustomListComponent {
  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Wrapped in DoubleCheck below, so RouteListModel is constructed at most once per component, the
   * first time the model binding asks for it.
   */
  private Provider<RouteListModel> routeListModelProvider;

  private Provider<RouteListPresenter> routeListPresenterProvider;

  /**
   * The CustomListModule binding that exposes the model as RouteListContract.Model; it reads
   * routeListModelProvider, so it and the presenter see one shared RouteListModel.
   */
  private Provider<RouteListContract.Model> provideRouteListModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<RouteListContract.View> provideRouteListViewProvider;

  /**
   * Private so that only Builder.build() can call it, after both inputs have been checked as
   * non-null.
   */
  private DaggerCustomListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider objects passed to it right then, so every field must be
   * assigned above the line that uses it; moving an assignment lower would hand null into a
   * factory. Only wiring happens here: no model, view or presenter exists until the first inject
   * call.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider runs the inner factory on the first get() and returns the cached object
    // afterwards, with locking so that concurrent first calls still get one instance.
    this.routeListModelProvider =
        DoubleCheck.provider(
            RouteListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRouteListModelProvider =
        DoubleCheck.provider(
            CustomListModule_ProvideRouteListModelFactory.create(
                builder.customListModule, routeListModelProvider));
    this.provideRouteListViewProvider =
        DoubleCheck.provider(
            CustomListModule_ProvideRouteListViewFactory.create(builder.customListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // This caching is what makes every injected screen share a presenter: the first get() builds
    // the model, view and presenter, and later gets return the same object.
    this.routeListPresenterProvider =
        DoubleCheck.provider(
            RouteListPresenter_Factory.create(
                provideRouteListModelProvider,
                provideRouteListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Example: injecting AllRoutesActivity and then SearchResultActivity through one component gives
   * both the identical RouteListPresenter, because the provider already holds it after the first
   * call.
   */
  private AllRoutesActivity injectAllRoutesActivity(AllRoutesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, routeListPresenterProvider.get());
    return instance;
  }

  /**
   * Fragments go through BaseFragment_MembersInjector instead of the activity injector, but they
   * receive the same cached presenter.
   */
  private RouteSearchFragment injectRouteSearchFragment(RouteSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, routeListPresenterProvider.get());
    return instance;
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, routeListPresenterProvider.get());
    return instance;
  }

  /**
   * Public entry points from CustomListComponent; each only delegates to the private injector for
   * its type, and whichever runs first triggers building the whole graph.
   */
  @Override
  public void inject(AllRoutesActivity activity) {
    injectAllRoutesActivity(activity);
  }

  @Override
  public void inject(SearchResultActivity activity) {
    injectSearchResultActivity(activity);
  }

  @Override
  public void inject(RouteSearchFragment fragment) {
    injectRouteSearchFragment(fragment);
  }

  public static final class Builder {
    private CustomListModule customListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when both are missing the
     * IllegalStateException names CustomListModule.
     */
    public CustomListComponent build() {
      if (customListModule == null) {

        throw new IllegalStateException(CustomListModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {

        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerCustomListComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build() can only see null when a setter
     * was never called.
     */
    public Builder customListModule(CustomListModule customListModule) {
      this.customListModule = Preconditions.checkNotNull(customListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks appComponent for the AppManager on every get(), with no cache of its own; a null result
   * throws NullPointerException with the given message instead of being injected.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories; like the other adapters it re-reads appComponent
   * on each get() and fails on null.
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

  /**
   * Supplies the repository manager that RouteListModel_Factory receives as its first argument.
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
