/*
 * Builds StationMapNearByContract.Model values for the nearby-station map screen. get() obtains a
 * StationMapNearByModel from modelProvider and passes it through
 * StationMapNearByModule.provideStationMapNearByModel, which returns it as is.
 * Preconditions.checkNotNull throws NullPointerException on a null result.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;
import com.tordevia.zibotravel.mvp.model.busquery.StationMapNearByModel;

import javax.inject.Provider;

public final class StationMapNearByModule_ProvideStationMapNearByModelFactory implements Factory<StationMapNearByContract.Model> {
    private final StationMapNearByModule module;
    /**
     * Asked again on each get(); sharing of one model across calls rests on this provider, not on
     * this factory.
     */
    private final Provider<StationMapNearByModel> modelProvider;

    public StationMapNearByModule_ProvideStationMapNearByModelFactory(StationMapNearByModule module, Provider<StationMapNearByModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static StationMapNearByModule_ProvideStationMapNearByModelFactory create(StationMapNearByModule module, Provider<StationMapNearByModel> modelProvider) {
        return new StationMapNearByModule_ProvideStationMapNearByModelFactory(module, modelProvider);
    }

    /**
     * Static route for callers that already hold both the module and the model, skipping
     * modelProvider.
     */
    public static StationMapNearByContract.Model proxyProvideStationMapNearByModel(StationMapNearByModule instance, StationMapNearByModel model) {
        return Preconditions.checkNotNull(instance.provideStationMapNearByModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StationMapNearByContract.Model get() {
        return Preconditions.checkNotNull(module.provideStationMapNearByModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
