/*
 * Wires the objects behind two bid-card screens, a card bid list activity and a bid agreement
 * activity, and gives each screen its presenter. The Builder must receive both a BidCardModule and
 * an AppComponent before build() runs initialize. Initialize links providers in dependency order:
 * app services read from AppComponent feed BidCardModel, which feeds the contract model, while the
 * module supplies the two views. Each inject call builds a new presenter from the cached model and
 * view, fills its four app-level fields, and stores it on the activity. Model and views are cached
 * per component instance, so both screens injected from one component share one model.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.di.module.BidCardModule;
import com.tordevia.zibotravel.di.module.BidCardModule_ProvideAgreementViewFactory;
import com.tordevia.zibotravel.di.module.BidCardModule_ProvideCardBidContractModelFactory;
import com.tordevia.zibotravel.di.module.BidCardModule_ProvideRecordListViewFactory;
import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.zibotravel.mvp.model.travelsub.bidcard.BidCardModel;
import com.tordevia.zibotravel.mvp.model.travelsub.bidcard.BidCardModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidAgreementPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidAgreementPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidAgreementPresenter_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter_MembersInjector;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid.BidAgreementActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid.CardBidListActivity;

import javax.inject.Provider;

public final class DaggerBidCardComponent implements BidCardComponent {
  /**
   * Every Provider field wrapped by DoubleCheck returns the same object from get() for the life of
   * this component instance.
   */
  private Provider<CardBidContract.AgreementView> provideAgreementViewProvider;

  private Provider<CardBidContract.RecordListView> provideRecordListViewProvider;

  private Provider<CardBidContract.Model> provideCardBidContractModelProvider;

  private Provider<BidCardModel> bidCardModelProvider;

  /**
   * These adapters forward to AppComponent so the model factory can take app services as
   * Providers; they cache nothing themselves.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The presenter member-injection methods read rxErrorHandler, application, imageLoader and
   * appManager straight from this reference each time a presenter is built.
   */
  private AppComponent appComponent;

  private DaggerBidCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider must exist before a later one is built on it;
   * bidCardModelProvider, for instance, is made from the three adapters and then passed into the
   * contract model factory, so swapping those steps would pass a still-null field.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() builds one BidCardModel from the repository manager, Gson and Application,
    // and every later get() on this component returns that same model.
    this.bidCardModelProvider =
        DoubleCheck.provider(
            BidCardModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module exposes the concrete BidCardModel as the CardBidContract.Model that both
    // presenters take; since it is cached, list and agreement presenters from one component share
    // it.
    this.provideCardBidContractModelProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideCardBidContractModelFactory.create(
                builder.bidCardModule, bidCardModelProvider));

    this.provideRecordListViewProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideRecordListViewFactory.create(builder.bidCardModule));

    // The field is assigned here but only read later by the inject methods, so its position among
    // the provider steps has no effect.
    this.appComponent = builder.appComponent;

    this.provideAgreementViewProvider =
        DoubleCheck.provider(
            BidCardModule_ProvideAgreementViewFactory.create(builder.bidCardModule));
  }

  @Override
  public void inject(CardBidListActivity activity) {
    injectCardBidListActivity(activity);
  }

  @Override
  public void inject(BidAgreementActivity activity) {
    injectBidAgreementActivity(activity);
  }

  /**
   * A new presenter is made on every call, since nothing caches it: the cached model and record
   * list view go to the constructor, then member injection fills the rest.
   */
  private BidRecordListPresenter getBidRecordListPresenter() {
    return injectBidRecordListPresenter(
        BidRecordListPresenter_Factory.newBidRecordListPresenter(
            provideCardBidContractModelProvider.get(), provideRecordListViewProvider.get()));
  }

  /**
   * Each value comes from AppComponent at call time, and checkNotNull throws NullPointerException
   * with the given message if AppComponent returns null, so a missing app service fails while the
   * screen is being injected rather than on later use.
   */
  private BidRecordListPresenter injectBidRecordListPresenter(BidRecordListPresenter instance) {
    BidRecordListPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BidRecordListPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BidRecordListPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BidRecordListPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is fully built and injected before it is handed to BaseActivity_MembersInjector.injectMPresenter together with the
   * activity.
   */
  private CardBidListActivity injectCardBidListActivity(CardBidListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBidRecordListPresenter());
    return instance;
  }

  /**
   * Built the same way as the list presenter but with the agreement view; it receives the same
   * cached model instance.
   */
  private BidAgreementPresenter getBidAgreementPresenter() {
    return injectBidAgreementPresenter(
        BidAgreementPresenter_Factory.newBidAgreementPresenter(
            provideCardBidContractModelProvider.get(), provideAgreementViewProvider.get()));
  }

  /**
   * The same four fields are filled in the same order and with the same null checks as for the
   * list presenter.
   */
  private BidAgreementPresenter injectBidAgreementPresenter(BidAgreementPresenter instance) {
    BidAgreementPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BidAgreementPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BidAgreementPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BidAgreementPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BidAgreementActivity injectBidAgreementActivity(BidAgreementActivity instance) {
    // Each inject(BidAgreementActivity) call gives the activity its own new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBidAgreementPresenter());
    return instance;
  }

  /**
   * Holds the two required inputs; the setters reject null at once through checkNotNull, and
   * build() rejects any input that was never set.
   */
  public static final class Builder {
    private BidCardModule bidCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Calling builder().appComponent(c).build() without bidCardModule throws IllegalStateException
     * with the message "com.tordevia.zibotravel.di.module.BidCardModule must be set"; the module
     * is checked before the AppComponent.
     */
    public BidCardComponent build() {
      if (bidCardModule == null) {
        throw new IllegalStateException(BidCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBidCardComponent(this);
    }

    public Builder bidCardModule(BidCardModule bidCardModule) {
      this.bidCardModule = Preconditions.checkNotNull(bidCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter calls AppComponent on every get() and throws NullPointerException if the result
   * is null; caching happens only in the DoubleCheck wrappers that use these adapters.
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
