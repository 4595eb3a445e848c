/*
 * Builds the objects shared by the bus-query screens: seven activities and three fragments each
 * receive one of seven presenters. The builder takes an AppComponent for shared services and a
 * BusQueryModule, which supplies the contract-typed model and every view. initialize wires one
 * single-instance concrete model and passes it through the module into one contract-model
 * provider. That same provider goes to all seven presenter factories, so every presenter built by
 * one component shares one model. The presenter and view providers cache their results, so nothing
 * is created until an inject call first asks for a presenter.
 */
package com.tordevia.zibotravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.di.module.BusQueryModule_ProvideBusLineInfoMapViewFactory;
import com.tordevia.zibotravel.di.module.BusQueryModule_ProvideBusLineInfoViewFactory;
import com.tordevia.zibotravel.di.module.BusQueryModule_ProvideBusQueryMainViewFactory;
import com.tordevia.zibotravel.di.module.BusQueryModule_ProvideBusQueryModelFactory;
import com.tordevia.zibotravel.di.module.BusQueryModule_ProvideFavoriteMainViewFactory;
import com.tordevia.zibotravel.di.module.BusQueryModule_ProvideNearByStationMainViewFactory;
import com.tordevia.zibotravel.di.module.BusQueryModule_ProvideSearchAllViewFactory;
import com.tordevia.zibotravel.di.module.BusQueryModule_ProvideStationDetailViewFactory;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.model.busquery.BusQueryModel;
import com.tordevia.zibotravel.mvp.model.busquery.BusQueryModel_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.BusLineInfoPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.BusLineInfoPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.BusQueryMainPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.BusQueryMainPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.CollectionLineMainPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.CollectionLineMainPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.NearByStationMainPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.NearByStationMainPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.SearchAllPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.SearchAllPresenter_Factory;
import com.tordevia.zibotravel.mvp.presenter.busquery.StationDetailPresenter;
import com.tordevia.zibotravel.mvp.presenter.busquery.StationDetailPresenter_Factory;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailMapActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.SearchPoiActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox.BusNumberMapActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox.SearchNumberActivity;
import com.tordevia.zibotravel.mvp.ui.fragment.BusQueryMainFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.CollectionLineMainFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.NearByStationMainFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerBusQueryComponent implements BusQueryComponent {
    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    private Provider<BusLineInfoPresenter> busLineInfoPresenterProvider;

    private Provider<BusQueryMainPresenter> busQueryMainPresenterProvider;

    /**
     * Concrete model built once from the repository manager, Gson and Application providers. Only
     * the contract-model provider reads it.
     */
    private Provider<BusQueryModel> busQueryModelProvider;

    private Provider<CollectionLineMainPresenter> collectionLineMainPresenterProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<NearByStationMainPresenter> nearByStationMainPresenterProvider;

    /**
     * Each view provider below caches the view returned by its BusQueryModule method, so later
     * gets return that same view.
     */
    private Provider<BusQueryContract.BusLineInfoMapView> provideBusLineInfoMapViewProvider;

    private Provider<BusQueryContract.BusLineInfoView> provideBusLineInfoViewProvider;

    private Provider<BusQueryContract.BusQueryMainView> provideBusQueryMainViewProvider;

    /**
     * Single contract-typed model produced by the module from the concrete model. All seven
     * presenter factories take this provider, so they share one model instance.
     */
    private Provider<BusQueryContract.Model> provideBusQueryModelProvider;

    private Provider<BusQueryContract.CollectionLineMainView> provideFavoriteMainViewProvider;

    private Provider<BusQueryContract.NearByStationMainView> provideNearByStationMainViewProvider;

    private Provider<BusQueryContract.SearchAllView> provideSearchAllViewProvider;

    private Provider<BusQueryContract.StationDetailView> provideStationDetailViewProvider;

    /**
     * Used by both BusLineDetailMapActivity and BusNumberMapActivity, so injecting both from one
     * component gives them the same presenter object.
     */
    private Provider<RefreshBusLineInfoPresenter> refreshBusLineInfoPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Used by SearchAllActivity, SearchPoiActivity and SearchNumberActivity, which all receive the
     * same presenter object when injected by one component.
     */
    private Provider<SearchAllPresenter> searchAllPresenterProvider;

    private Provider<StationDetailPresenter> stationDetailPresenterProvider;

    /**
     * Private, so instances come only from Builder.build after both inputs have been checked.
     */
    private DaggerBusQueryComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the concrete Builder, whose only setters are appComponent and busQueryModule.
     */
    public static Builder builder() {
        return new Builder();
    }


    private BusLineDetailActivity injectBusLineDetailActivity(BusLineDetailActivity instance) {
        // The first get on a presenter provider builds the presenter, its view from the module
        // and, if not yet built, the shared model. Later gets return the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, busLineInfoPresenterProvider.get());
        return instance;
    }

    private BusLineDetailMapActivity injectBusLineDetailMapActivity(BusLineDetailMapActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, refreshBusLineInfoPresenterProvider.get());
        return instance;
    }

    private SearchAllActivity injectSearchAllActivity(SearchAllActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, searchAllPresenterProvider.get());
        return instance;
    }

    private StationInfoDetailActivity injectStationInfoDetailActivity(StationInfoDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, stationDetailPresenterProvider.get());
        return instance;
    }

    private SearchPoiActivity injectSearchPoiActivity(SearchPoiActivity instance) {
        // SearchPoiActivity receives the SearchAllPresenter, the same object this component gives
        // SearchAllActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, searchAllPresenterProvider.get());
        return instance;
    }

    private BusNumberMapActivity injectBusNumberMapActivity(BusNumberMapActivity instance) {
        // BusNumberMapActivity shares the RefreshBusLineInfoPresenter with
        // BusLineDetailMapActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, refreshBusLineInfoPresenterProvider.get());
        return instance;
    }

    private SearchNumberActivity injectSearchNumberActivity(SearchNumberActivity instance) {
        // SearchNumberActivity is the third screen holding the shared SearchAllPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, searchAllPresenterProvider.get());
        return instance;
    }

    private BusQueryMainFragment injectBusQueryMainFragment(BusQueryMainFragment instance) {
        // Fragments go through BaseFragment_MembersInjector rather than the activity injector, but
        // they draw presenters from the same cached providers.
        BaseFragment_MembersInjector.injectMPresenter(instance, busQueryMainPresenterProvider.get());
        return instance;
    }

    private CollectionLineMainFragment injectCollectionLineMainFragment(CollectionLineMainFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, collectionLineMainPresenterProvider.get());
        return instance;
    }

    private NearByStationMainFragment injectNearByStationMainFragment(NearByStationMainFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, nearByStationMainPresenterProvider.get());
        return instance;
    }

    /**
     * Order matters because each factory captures the provider fields as they stand when it is
     * created. The concrete model must come before the contract model, the three AppComponent-only
     * providers before the first presenter factory, and each view provider before the presenter
     * that uses it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Example: inject on BusLineDetailActivity and then on SearchAllActivity runs
        // BusQueryModel_Factory only once. The first call builds the model through
        // provideBusQueryModelProvider, and the second presenter gets the cached model.
        this.busQueryModelProvider = DoubleCheck.provider(BusQueryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module turns the concrete model into the BusQueryContract.Model type, and the cache
        // means this happens once per component.
        this.provideBusQueryModelProvider = DoubleCheck.provider(BusQueryModule_ProvideBusQueryModelFactory.create(builder.busQueryModule, busQueryModelProvider));
        // Module view methods take no inputs besides the module itself, so the view returned
        // depends on the module instance given to the builder.
        this.provideBusQueryMainViewProvider = DoubleCheck.provider(BusQueryModule_ProvideBusQueryMainViewFactory.create(builder.busQueryModule));
        // These three read from the AppComponent on each get and are used only by the presenters,
        // so they are set before the first presenter factory.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.busQueryMainPresenterProvider = DoubleCheck.provider(BusQueryMainPresenter_Factory.create(provideBusQueryModelProvider, provideBusQueryMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.provideNearByStationMainViewProvider = DoubleCheck.provider(BusQueryModule_ProvideNearByStationMainViewFactory.create(builder.busQueryModule));
        this.nearByStationMainPresenterProvider = DoubleCheck.provider(NearByStationMainPresenter_Factory.create(provideBusQueryModelProvider, provideNearByStationMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // The collection-line presenter takes its view from the module's favorite-main method,
        // which is typed as CollectionLineMainView.
        this.provideFavoriteMainViewProvider = DoubleCheck.provider(BusQueryModule_ProvideFavoriteMainViewFactory.create(builder.busQueryModule));
        this.collectionLineMainPresenterProvider = DoubleCheck.provider(CollectionLineMainPresenter_Factory.create(provideBusQueryModelProvider, provideFavoriteMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.provideStationDetailViewProvider = DoubleCheck.provider(BusQueryModule_ProvideStationDetailViewFactory.create(builder.busQueryModule));
        this.stationDetailPresenterProvider = DoubleCheck.provider(StationDetailPresenter_Factory.create(provideBusQueryModelProvider, provideStationDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.provideSearchAllViewProvider = DoubleCheck.provider(BusQueryModule_ProvideSearchAllViewFactory.create(builder.busQueryModule));
        this.searchAllPresenterProvider = DoubleCheck.provider(SearchAllPresenter_Factory.create(provideBusQueryModelProvider, provideSearchAllViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.provideBusLineInfoViewProvider = DoubleCheck.provider(BusQueryModule_ProvideBusLineInfoViewFactory.create(builder.busQueryModule));
        this.busLineInfoPresenterProvider = DoubleCheck.provider(BusLineInfoPresenter_Factory.create(provideBusQueryModelProvider, provideBusLineInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // The refresh presenter below gets the map view type, BusLineInfoMapView, not the plain
        // line-info view.
        this.provideBusLineInfoMapViewProvider = DoubleCheck.provider(BusQueryModule_ProvideBusLineInfoMapViewFactory.create(builder.busQueryModule));
        this.refreshBusLineInfoPresenterProvider = DoubleCheck.provider(RefreshBusLineInfoPresenter_Factory.create(
                provideBusQueryModelProvider, provideBusLineInfoMapViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(BusLineDetailActivity activity) {
        injectBusLineDetailActivity(activity);
    }

    @Override
    public void inject(BusLineDetailMapActivity activity) {
        // Delegates to the private injector, which sets the refresh presenter on the activity.
        injectBusLineDetailMapActivity(activity);

    }

    @Override
    public void inject(SearchAllActivity activity) {
        injectSearchAllActivity(activity);
    }

    @Override
    public void inject(StationInfoDetailActivity activity) {
        injectStationInfoDetailActivity(activity);
    }

    @Override
    public void inject(SearchPoiActivity activity) {
        injectSearchPoiActivity(activity);
    }

    @Override
    public void inject(BusNumberMapActivity activity) {
        injectBusNumberMapActivity(activity);
    }

    @Override
    public void inject(SearchNumberActivity activity) {
        injectSearchNumberActivity(activity);
    }


    @Override
    public void inject(BusQueryMainFragment fragment) {
        // Fragment injection follows the same path as the activities: the public inject delegates
        // to a private method that sets the presenter.
        injectBusQueryMainFragment(fragment);
    }

    @Override
    public void inject(CollectionLineMainFragment fragment) {
        injectCollectionLineMainFragment(fragment);
    }

    @Override
    public void inject(NearByStationMainFragment fragment) {
        injectNearByStationMainFragment(fragment);
    }

    /**
     * Reads the AppManager from the AppComponent on every get without caching it. A null result
     * throws NullPointerException with the given message, and the five providers below follow the
     * same pattern.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Application goes to the concrete model factory and to all seven presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the concrete model factory uses Gson.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the presenter factories use the image loader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the concrete model factory uses the repository manager.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the presenter factories use the error handler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs. There is no view setter because the module supplies every
     * view.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private BusQueryModule busQueryModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here, before build is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BusQueryComponent build() {
            // The module is checked before the AppComponent, so when both are missing the message
            // names BusQueryModule.
            if (busQueryModule == null) {
                throw new IllegalStateException(BusQueryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBusQueryComponent(this);
        }

        public Builder busQueryModule(BusQueryModule busQueryModule) {
            // The contract-model provider and every view provider use this one module instance.
            this.busQueryModule = Preconditions.checkNotNull(busQueryModule);
            return this;
        }
    }
}
