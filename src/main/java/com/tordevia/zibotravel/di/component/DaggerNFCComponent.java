package com.tordevia.zibotravel.di.component;

import a.a.e;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.i;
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

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the two bus-card activities. Here the presenter needs only the model, the view and
 * the error handler, so this component has no image-loader or app-manager provider.
 */
public final class DaggerNFCComponent implements NFCComponent {
  private a_2<NFCModel> nFCModelProvider;

  private a_2<NFCConstract.Model> provideNFCModelProvider;

  private a_2<NFCConstract.View> provideNFCViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private a_2<NFCPresenter> nFCPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private DaggerNFCComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The three app-level providers come before the model
   * factory, and the model comes before the module's model provider. All three presenter inputs
   * come before the presenter factory. Moving a create call above an assignment it reads would
   * pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.nFCModelProvider =
        a.a.a_2.a(
            NFCModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNFCModelProvider =
        a.a.a_2.a(
            NFCModule_ProvideNFCModelFactory.create(builder.nFCModule, nFCModelProvider));
    this.provideNFCViewProvider =
        a.a.a_2.a(NFCModule_ProvideNFCViewFactory.create(builder.nFCModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.nFCPresenterProvider =
        a.a.a_2.a(
            NFCPresenter_Factory.create(
                provideNFCModelProvider, provideNFCViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Both activities are injected through BaseNFCActivity_MembersInjector.injectMPresenter with a
   * presenter from the same provider, so a change to the presenter wiring affects both screens.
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

  @Override
  public void inject(BusCardRechargeChooseAmountActivity busCardRechargeChooseAmountActivity) {
    injectBusCardRechargeChooseAmountActivity(busCardRechargeChooseAmountActivity);
  }

  public static final class Builder {
    private NFCModule nFCModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * A missing part fails with an IllegalStateException naming it. nFCModule is checked first, so
     * if both are missing only the module is reported.
     */
    public NFCComponent build() {
      if (nFCModule == null) {
        throw new IllegalStateException(NFCModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerNFCComponent(this);
    }

    public Builder nFCModule(NFCModule nFCModule) {
      this.nFCModule = e.a(nFCModule);
      return this;
    }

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
