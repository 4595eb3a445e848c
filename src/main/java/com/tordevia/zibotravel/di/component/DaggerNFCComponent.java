/*
 * Wires the NFC presenter into two bus card activities, BusCardInfoActivity and
 * BusCardRechargeChooseAmountActivity, which both receive it through
 * BaseNFCActivity_MembersInjector. The builder takes an NFCModule and the AppComponent. initialize
 * feeds the repository manager, Gson and Application from the app component into NFCModel, and the
 * module turns that model into the contract model and supplies the view. NFCPresenter is built
 * from those two plus the RxErrorHandler. DoubleCheck wrapping means one component builds each of
 * the model, view and presenter at most once.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.di.module.NFCModule;
import com.tordevia.zibotravel.di.module.NFCModule_ProvideNFCModelFactory;
import com.tordevia.zibotravel.di.module.NFCModule_ProvideNFCViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.zibotravel.mvp.model.travel.NFCModel;
import com.tordevia.zibotravel.mvp.model.travel.NFCModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.NFCPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeChooseAmountActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNFCComponent implements NFCComponent {
  private Provider<NFCModel> nFCModelProvider;

  private Provider<NFCConstract.Model> provideNFCModelProvider;

  private Provider<NFCConstract.View> provideNFCViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * NFCPresenter takes only the contract model, view and error handler; the Application provider
   * reaches just the model.
   */
  private Provider<NFCPresenter> nFCPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private DaggerNFCComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters must be created before the factories that take them, since each factory keeps
    // the reference passed at creation and a still-null field would be kept as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds NFCModel and caches it for the lifetime of this component.
    this.nFCModelProvider =
        dagger.internal.DoubleCheck.provider(
            NFCModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNFCModelProvider =
        dagger.internal.DoubleCheck.provider(
            NFCModule_ProvideNFCModelFactory.create(builder.nFCModule, nFCModelProvider));
    this.provideNFCViewProvider =
        dagger.internal.DoubleCheck.provider(NFCModule_ProvideNFCViewFactory.create(builder.nFCModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Both activities injected from the same component receive this one cached presenter instance.
    this.nFCPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            NFCPresenter_Factory.create(
                provideNFCModelProvider, provideNFCViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The first injection from either activity is what builds the presenter and its model and view;
   * initialize only wires the providers.
   */
  private BusCardInfoActivity injectBusCardInfoActivity(BusCardInfoActivity instance) {
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, nFCPresenterProvider.get());
    return instance;
  }

  private BusCardRechargeChooseAmountActivity injectBusCardRechargeChooseAmountActivity(
      BusCardRechargeChooseAmountActivity instance) {
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, nFCPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BusCardInfoActivity activity) {
    injectBusCardInfoActivity(activity);
  }

  /**
   * Java picks the inject overload by the argument's static type, so a caller must hold the exact
   * activity type to reach the right injection method.
   */
  @Override
  public void inject(BusCardRechargeChooseAmountActivity busCardRechargeChooseAmountActivity) {
    injectBusCardRechargeChooseAmountActivity(busCardRechargeChooseAmountActivity);
  }

  public static final class Builder {
    private NFCModule nFCModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the app component; a missing one throws IllegalStateException
     * whose message starts with that type's canonical name.
     */
    public NFCComponent build() {
      if (nFCModule == null) {
        throw new IllegalStateException(NFCModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNFCComponent(this);
    }

    public Builder nFCModule(NFCModule nFCModule) {
      this.nFCModule = Preconditions.checkNotNull(nFCModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: each get() calls the app component again, and a null result throws
   * NullPointerException with the message below. The three other adapters here work the same way.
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
   * Consumed only by the NFCModel factory in this component.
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
