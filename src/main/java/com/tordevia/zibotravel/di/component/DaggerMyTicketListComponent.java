/*
 * Builds the object graph for MyTicketFragment. A builder collects a MyTicketListModule and the
 * app-wide AppComponent. initialize then chains providers: the app component supplies the
 * repository manager, Gson and Application to MyTicketListModel, and the module adapts that model
 * to the contract type and supplies the view. MyTicketListPresenter is composed from those two
 * plus four more app-component services. Calling inject hands the fragment its presenter through
 * the base fragment's members injector. The model, contract bindings and presenter are each
 * wrapped in DoubleCheck, so one component instance builds each of them at most once.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.di.module.MyTicketListModule;
import com.tordevia.zibotravel.di.module.MyTicketListModule_ProvideMyTicketListModelFactory;
import com.tordevia.zibotravel.di.module.MyTicketListModule_ProvideMyTicketListViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.MyTicketListModel;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.MyTicketListModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.MyTicketListPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.MyTicketListPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.MyTicketFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyTicketListComponent implements MyTicketListComponent {
  /**
   * Caches the concrete model for this component; the module-backed contract Model provider below
   * is fed from it rather than from a fresh factory.
   */
  private Provider<MyTicketListModel> myTicketListModelProvider;

  private Provider<MyTicketContract.Model> provideMyTicketListModelProvider;

  private Provider<MyTicketContract.View> provideMyTicketListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MyTicketListPresenter> myTicketListPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or app component.
   */
  private DaggerMyTicketListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The app-component adapters must exist before the factories below, because each factory keeps
    // the provider references it is handed at creation; a field still null at that moment would be
    // stored as null and fail on the first get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() build the model and every later get() return that same
    // instance; this line only wires, nothing is constructed yet.
    this.myTicketListModelProvider =
        dagger.internal.DoubleCheck.provider(
            MyTicketListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyTicketListModelProvider =
        dagger.internal.DoubleCheck.provider(
            MyTicketListModule_ProvideMyTicketListModelFactory.create(
                builder.myTicketListModule, myTicketListModelProvider));
    // The view comes from the module alone, with no app-component input.
    this.provideMyTicketListViewProvider =
        dagger.internal.DoubleCheck.provider(
            MyTicketListModule_ProvideMyTicketListViewFactory.create(builder.myTicketListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Presenter inputs in factory order: contract model, view, error handler, application, image
    // loader, app manager. The same applicationProvider object also feeds the model above. Because
    // this is DoubleCheck-wrapped, calling inject for two fragments on one component gives both
    // the same presenter: the first get() builds it and the second returns it.
    this.myTicketListPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MyTicketListPresenter_Factory.create(
                provideMyTicketListModelProvider,
                provideMyTicketListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call here is what actually builds the presenter and, through its providers, the
   * model and view; later calls reuse the cached objects.
   */
  private MyTicketFragment injectMyTicketFragment(MyTicketFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myTicketListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyTicketFragment fragment) {
    injectMyTicketFragment(fragment);
  }

  public static final class Builder {
    private MyTicketListModule myTicketListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the app component; a missing one throws IllegalStateException
     * naming its canonical class, e.g. "com.tordevia.zibotravel.di.module.MyTicketListModule must
     * be set".
     */
    public MyTicketListComponent build() {
      if (myTicketListModule == null) {
        throw new IllegalStateException(MyTicketListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTicketListComponent(this);
    }

    public Builder myTicketListModule(MyTicketListModule myTicketListModule) {
      // The argument is passed through Preconditions.checkNotNull before being stored. If this setter is never called,
      // the field stays null and build rejects it.
      this.myTicketListModule = Preconditions.checkNotNull(myTicketListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider. It is not DoubleCheck-wrapped, so each
   * get() asks the app component again, and a null return throws NullPointerException with the
   * message below. The five other adapters in this class follow the same pattern for their own
   * accessor.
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
   * Used twice: by the model factory and by the presenter factory.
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
